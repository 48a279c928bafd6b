/*
 * Displays one remote image full screen. After injection it reads the "url" extra, builds request
 * headers that carry the stored Authorization value when there is one, and lets Glide load the
 * image. The no_image drawable is shown for a missing or empty url and for a failed load. The
 * close button only finishes the activity.
 */
package com.pr.commentmodule.ui.imageviewer;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseActivity;
import com.pr.commentmodule.data.db.CommentDbHelper;

/**
 * Shows the image at the "url" extra full screen, fetched with the stored Authorization value.
 */
public class ImageViewerActivity extends BaseActivity implements ImageViewerViewComment {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_image_viewer);
        ImageView imageView = findViewById(R.id.iv_image);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.no_image);
            return;
        }
        LazyHeaders.Builder headers = new LazyHeaders.Builder();
        CommentOptions options = new CommentDbHelper(this).getOptions();
        // With no stored options, or an empty auth value, the request goes out with no
        // Authorization header at all.
        if (options != null && !TextUtils.isEmpty(options.getAuth())) {
            headers.addHeader("Authorization", options.getAuth());
        }
        Glide.with(this).load(new GlideUrl(url, headers.build())).error(R.drawable.no_image).into(imageView);
    }
}
