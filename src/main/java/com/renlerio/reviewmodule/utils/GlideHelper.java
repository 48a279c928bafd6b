/*
 * Static helpers that load images into ImageViews with Glide. When the context is null or the path
 * is empty, each shows a placeholder at once without Glide. Otherwise string paths go through
 * validateImageUrl to become full URLs, and each load adds an error image, a fallback image and
 * automatic disk caching. The plain variant cross-fades the image in, the Uri variant center-crops
 * with 8 dp corners, the float variant rounds by the given dp, and the avatar variant uses the
 * avatar placeholder with no fade. The string variants key their cache entries by the URL through
 * an ObjectKey signature.
 */
package com.renlerio.reviewmodule.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper;

public class GlideHelper {

    public static void load(Context context, String imagePath, ImageView imageView) {

        if (context == null || TextUtils.isEmpty(imagePath)) {
            // Shown right away, so Glide never gets an empty path.
            imageView.setImageResource(R.drawable.no_image);
        } else {
            String url = validateImageUrl(context, imagePath);

            RequestBuilder<Drawable> error = Glide.with(context).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(Glide.with(context).load(R.drawable.no_image))
                    .fallback(R.drawable.no_image).signature(new ObjectKey(url)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            error.into(imageView);
        }
    }

    public static void load(Context context, Uri imagePath, ImageView imageView) {

        if (context == null || TextUtils.isEmpty(imagePath.toString())) {
            imageView.setImageResource(R.drawable.no_image);
        } else {

            // Loads the Uri as given, with no URL rewriting and no signature.
            RequestBuilder<Drawable> error = Glide.with(context).load(imagePath)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transforms(new CenterCrop(), new RoundedCorners((int) UIUtil.dpToPx(context, 8)))
                    .error(Glide.with(context).load(R.drawable.no_image))
                    .fallback(R.drawable.no_image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            error.into(imageView);
        }
    }

    public static void load(Context context, String imagePath, ImageView imageView, float margin) {

        if (context == null || TextUtils.isEmpty(imagePath)) {
            imageView.setImageResource(R.drawable.no_image);
        } else {
            String url = validateImageUrl(context, imagePath);

            RequestBuilder<Drawable> error = Glide.with(context).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(Glide.with(context).load(R.drawable.no_image))
                    .fallback(R.drawable.no_image)
                    .transforms(new CenterCrop(), new RoundedCorners((int) UIUtil.dpToPx(context, margin)))
                    .signature(new ObjectKey(url)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            error.into(imageView);
        }
    }

    public static void loadAvatar(Context context, String imagePath, ImageView imageView) {

        if (context == null || TextUtils.isEmpty(imagePath)) {
            imageView.setImageResource(R.drawable.ic_no_avatar);
        } else {
            String url = validateImageUrl(context, imagePath);

            // Loads with no cross-fade, unlike the other variants.
            RequestBuilder<Drawable> error = Glide.with(context).load(url)
                    .error(Glide.with(context).load(R.drawable.ic_no_avatar))
                    .fallback(R.drawable.ic_no_avatar).signature(new ObjectKey(url)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            error.into(imageView);
        }
    }

    public static String validateImageUrl(Context context, String imagePath) {
        // A path containing "http" anywhere is returned unchanged; any other path is joined to the
        // module's stored base url.
        if (imagePath.contains("http")) {
            return imagePath;
        } else {
            if (imagePath.startsWith("/")) {
                // Only the first slash is removed, so the join below adds exactly one: path
                // "/img/a.jpg" with base "B/" or "B" both give "B/img/a.jpg".
                imagePath = imagePath.replaceFirst("/", "");
            }
            String baseUrl = new ReviewPreferencesHelper(context).getBaseUrl();
            return baseUrl.endsWith("/") ? baseUrl + imagePath : baseUrl + "/" + imagePath;
        }
    }
}
