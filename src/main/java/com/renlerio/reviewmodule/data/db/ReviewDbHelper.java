/*
 * Turns an image address into a GlideUrl for Glide. An address without "http" is joined to the
 * stored base URL with exactly one slash between them. The stored token, when not empty, goes in
 * the Authorization header.
 */
package com.renlerio.reviewmodule.data.db;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper;
import com.renlerio.reviewmodule.di.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewDbHelper implements DbHelper {
    private final ReviewPreferencesHelper preferences;

    @Inject
    public ReviewDbHelper(@ApplicationContext Context context) {
        this.preferences = new ReviewPreferencesHelper(context);
    }

    @Override
    public GlideUrl validateImageUrl(String imageUrl) {
        // A null address is treated as empty, so it resolves to the base URL itself with a
        // trailing slash.
        String url = imageUrl == null ? "" : imageUrl;
        // An address containing "http" anywhere is taken as absolute and left as it is.
        if (!url.contains("http")) {
            String baseUrl = preferences.getBaseUrl();
            // For example, base b and "/img/a.png" lose the leading slash and become
            // "b/img/a.png".
            if (url.startsWith("/")) {
                url = url.substring(1);
            }
            url = (baseUrl.endsWith("/") ? baseUrl : baseUrl + "/") + url;
        }
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        if (!TextUtils.isEmpty(preferences.getToken())) {
            headers.addHeader("Authorization", preferences.getToken());
        }
        return new GlideUrl(url, headers.build());
    }
}
