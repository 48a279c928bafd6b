package com.renlerio.reviewmodule.data.db;

import com.bumptech.glide.load.model.GlideUrl;

public interface DbHelper {
    /**
     * The image address, relative paths resolved against the module's base URL, with the
     * Authorization header.
     */
    GlideUrl validateImageUrl(String imageUrl);
}
