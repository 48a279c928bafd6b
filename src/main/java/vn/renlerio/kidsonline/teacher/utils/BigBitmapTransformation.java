/*
 * Glide transformation that caps a bitmap's longer side at maxSize. Glide compares instances
 * through equals and hashCode and keys its disk cache through updateDiskCacheKey, all three built
 * from ID and maxSize, so two instances with the same limit share cached results.
 */
package vn.renlerio.kidsonline.teacher.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales down bitmaps whose longer side exceeds maxSize pixels, keeping the aspect ratio; smaller
 * bitmaps pass through unchanged. Keeps huge photos from exhausting memory in the later transforms.
 */
public class BigBitmapTransformation extends BitmapTransformation {
    private static final String ID = "vn.renlerio.kidsonline.teacher.utils.BigBitmapTransformation";
    private final int maxSize;

    public BigBitmapTransformation(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; only the bitmap's own size decides.
        int longer = Math.max(toTransform.getWidth(), toTransform.getHeight());
        if (longer <= maxSize) return toTransform;
        // Example: 4000×3000 with maxSize 1000 gives scale 0.25, so 1000×750; a 5000×2 strip gives
        // a height of 0.4, rounded to 0 and raised to 1 by the max.
        float scale = (float) maxSize / longer;
        int width = Math.max(1, Math.round(toTransform.getWidth() * scale));
        int height = Math.max(1, Math.round(toTransform.getHeight() * scale));
        return Bitmap.createScaledBitmap(toTransform, width, height, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BigBitmapTransformation && ((BigBitmapTransformation) o).maxSize == maxSize;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + maxSize;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + maxSize).getBytes(Charset.forName("UTF-8")));
    }
}
