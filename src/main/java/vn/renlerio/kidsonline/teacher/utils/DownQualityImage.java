package vn.renlerio.kidsonline.teacher.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes a smaller JPEG copy of a photo before it is uploaded: at most MAX_SIZE pixels on the
 * longer side, quality QUALITY. The copy goes to the temp directory (the app's cache), so the
 * upload may delete it afterwards without touching the original.
 */
public class DownQualityImage {
    private static final int MAX_SIZE = 1920;
    private static final int QUALITY = 80;

    /**
     * Returns the copy's path, or the original path when the photo cannot be read or written.
     */
    public String getImageDownQuality(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return path;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIZE) {
            float scale = (float) MAX_SIZE / longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        try {
            File out = File.createTempFile("upload_", ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            }
            return out.getPath();
        } catch (IOException e) {
            LogUtils.e(e);
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
