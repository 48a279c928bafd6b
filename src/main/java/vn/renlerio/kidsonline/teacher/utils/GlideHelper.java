/*
 * Loads remote images into ImageViews with Glide. A no-image or no-avatar drawable is shown
 * instead when the context is null, hasImage rejects the URL, or loading fails. validateImageUrl
 * turns relative paths into absolute URLs before loading, and each request uses that URL as its
 * cache signature. Variants add rounded corners, a loading or avatar thumbnail, and a timeout.
 * getAuthorizedUrl builds a URL that carries an Authorization header taken from a given value or
 * from the stored "auth" preference.
 */
package vn.renlerio.kidsonline.teacher.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.prefs.preference.SharedPreferenceUtils;

public class GlideHelper {
    /**
     * Milliseconds passed to Glide's timeout, so each load gets 30 seconds.
     */
    static int LOADING_TIMEOUT = 30000;
    static final String FAKE_URL = "http://thuvienanhdep.net/wp-content/uploads/2016/10/hinh-anh-dep-nhat-the-gioi-ve-su-hoan-hao-khien-moi-nguoi-ngo-ngang2.jpg";

    /**
     * Empty text, or any URL containing "noimage" or "no_image" in any letter case, counts as no
     * image. A path ending in "NoImage.png" therefore shows the placeholder without a network
     * call.
     */
    public static boolean hasImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl) || imageUrl.toLowerCase().contains("noimage") || imageUrl.toLowerCase().contains("no_image"))
            return false;
        return true;
    }

    public static void load(Context context, String imageUrl, ImageView imageRecipe) {
        if (context == null || !hasImage(imageUrl)) {
            imageRecipe.setImageResource(R.drawable.no_image);
            return;
        }
        String url = validateImageUrl(imageUrl);
        // The thumbnail shows the loading resource until the full image arrives. The error request
        // passes radius 0, so the fallback image is not rounded.
        GlideApp.with(context)
                .load(url)
                .thumbnail(GlideApp.with(context).load(R.raw.loading))
                .timeout(LOADING_TIMEOUT)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(getNoImageRequest(context, 0))
                .fallback(R.drawable.no_image)
                .signature(new ObjectKey(url))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageRecipe);
    }

    /**
     * Rounding is applied only for a positive radius. The radius is in dp, passed through
     * UIUtil.dpToPx and truncated to whole pixels.
     */
    public static GlideRequest<Drawable> getNoImageRequest(Context context, float cornerRadius) {
        GlideRequest<Drawable> request = GlideApp.with(context).load(R.drawable.no_image);
        if (cornerRadius > 0) {
            request.transforms(
                    new CenterCrop(),
                    new RoundedCorners((int) UIUtil.dpToPx(context, cornerRadius)));
        }
        return request;
    }


    /**
     * Unlike the three-argument load, a missing URL still goes through Glide, so the placeholder
     * gets the same rounding. The error image is rounded with the same radius.
     */
    public static void load(final Context context, String imageUrl, ImageView imageRecipe, float cornerRadius) {
        if (context == null) {
            imageRecipe.setImageResource(R.drawable.no_image);
            return;
        }
        if (!hasImage(imageUrl)) {
            getNoImageRequest(context, cornerRadius).into(imageRecipe);
            return;
        }
        String url = validateImageUrl(imageUrl);
        GlideRequest<Drawable> requet = GlideApp.with(context)
                .load(url)
                .thumbnail(GlideApp.with(context).load(R.raw.loading))
                .timeout(LOADING_TIMEOUT)
                .error(getNoImageRequest(context, cornerRadius))
                .fallback(R.drawable.no_image)
                .signature(new ObjectKey(url))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide to show the error request as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the drawable on the view itself.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Center crop and rounding are added only for a positive radius; with zero, the image is
        // loaded untransformed.
        if (cornerRadius > 0)
            requet.transforms(
                    new CenterCrop(),
                    new RoundedCorners(
                            (int) UIUtil.dpToPx(context, cornerRadius)));
        requet.into(imageRecipe);
    }

    public static void loadAvatar(final Context context, String imageUrl, ImageView imageRecipe, float cornerRadius) {
        Integer noImageRes = R.drawable.ic_no_avatar;
        if (context == null) {
            imageRecipe.setImageResource(R.drawable.ic_no_avatar);
            return;
        }
        // RoundedCorners rejects a radius that is not positive, so rounding is added only above zero.
        RequestOptions shape = cornerRadius > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) UIUtil.dpToPx(context, cornerRadius)))
                : new RequestOptions().transform(new CenterCrop());
        // The main image first goes through BigBitmapTransformation(512), then center crop and
        // optional rounding. shape leaves out that first step and is used for the placeholder and
        // error images.
        RequestOptions avatarOptions = cornerRadius > 0
                ? new RequestOptions().transform(new BigBitmapTransformation(512), new CenterCrop(), new RoundedCorners((int) UIUtil.dpToPx(context, cornerRadius)))
                : new RequestOptions().transform(new BigBitmapTransformation(512), new CenterCrop());
        if (!hasImage(imageUrl)) {
            GlideApp.with(context)
                    .load(noImageRes)
                    .apply(shape).into(imageRecipe);
            return;
        }
        String url = validateImageUrl(imageUrl);
        // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed result on disk,
        // unlike the AUTOMATIC strategy in the other loaders.
        GlideApp.with(context)
                .load(url)
                .timeout(LOADING_TIMEOUT)
                .thumbnail(GlideApp.with(context).load(noImageRes)
                        .apply(shape))
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(GlideApp.with(context).load(noImageRes)
                        .apply(shape))
                .fallback(R.drawable.ic_no_avatar)
                .apply(avatarOptions)
                .signature(new ObjectKey(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageRecipe);
    }

    /**
     * A null ImageView is ignored here. override(512) asks Glide for a 512 by 512 pixel image
     * instead of one sized to the view.
     */
    public static void loadAvatar(Context context, String imageUrl, ImageView imageRecipe) {
        if (imageRecipe == null) return;
        if (context == null || !hasImage(imageUrl)) {
            imageRecipe.setImageResource(R.drawable.ic_no_avatar);
            return;
        }
        String url = validateImageUrl(imageUrl);
        GlideApp.with(context)
                .load(url)
                .timeout(LOADING_TIMEOUT)
                .thumbnail(GlideApp.with(context).load(R.drawable.ic_no_avatar))
                .error(GlideApp.with(context).load(R.drawable.ic_no_avatar))
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(512)
                .fallback(R.drawable.ic_no_avatar)
                .signature(new ObjectKey(url))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageRecipe);
    }

    /**
     * The header is added only for non-empty auth; an empty value gives a GlideUrl with no extra
     * headers.
     */
    public static GlideUrl getAuthorizedUrl(String imageUrl, String auth) {
        String formattedUrl = validateImageUrl(imageUrl);
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        if (!TextUtils.isEmpty(auth))
            builder.addHeader("Authorization", auth);
        return new GlideUrl(formattedUrl, builder.build());
    }

    public static GlideUrl getAuthorizedUrl(String imageUrl, Context context) {
        // A null context or a missing "auth" preference gives "", and so no header.
        String auth = context != null ? SharedPreferenceUtils.getDefaultPref(context).getString("auth", "") : "";
        return getAuthorizedUrl(imageUrl, auth);
    }

    /**
     * Any URL containing "http" anywhere is returned unchanged. Otherwise the path is joined to
     * Constants.BASE_URL with exactly one slash, so "/img/a.jpg" and "img/a.jpg" both become the
     * base followed by a single slash and img/a.jpg.
     */
    public static String validateImageUrl(final String url) {
        if (url.contains("http"))
            return url;
        String newUrl = url;
        // Only one leading slash is removed, so "//x" keeps one slash and the joined URL gets two.
        if (newUrl.startsWith("/"))
            newUrl = newUrl.replaceFirst("/", "");
        if (Constants.BASE_URL.endsWith("/"))
            return Constants.BASE_URL + newUrl;
        else
            return Constants.BASE_URL + "/" + newUrl;

    }
}
