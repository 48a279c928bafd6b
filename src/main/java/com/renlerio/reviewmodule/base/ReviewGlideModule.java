/*
 * Glide library module. It makes GlideUrl-to-InputStream loads go through OkHttp and, on newer
 * Android, drops the EXIF-based image header parser. It also holds private helpers that measure
 * the total size of internal storage.
 */
package com.renlerio.reviewmodule.base;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.bumptech.glide.module.LibraryGlideModule;


import java.io.InputStream;

public final class ReviewGlideModule extends LibraryGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace swaps out the loader registered for this model and data pair, so image URL
        // requests are fetched by OkHttp.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
        // removeIf on the parser list needs Java 8 collection support, so this step runs only on
        // API 24 (N) and above. Older devices keep the EXIF parser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registry.getImageHeaderParsers().removeIf(imageHeaderParser -> imageHeaderParser instanceof ExifInterfaceImageHeaderParser);
        }
    }

    private long getTotalBytesOfInternalStorage() {
        //The app's current data directory
        StatFs fullStorageStat = new StatFs(Environment.getDataDirectory().getPath());
        // StatFs.getTotalBytes exists only from API 18 (JELLY_BEAN_MR2), so older releases compute
        // the size from block figures instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return getTotalBytesOfInternalStorageWithStatFs(fullStorageStat);
        } else {
            return getTotalBytesOfInternalStorageWithStatFsPreJBMR2(fullStorageStat);
        }
    }

    private long getTotalBytesOfInternalStorageWithStatFs(StatFs stat) {
        return stat.getTotalBytes();
    }

    /**
     * Both int values are widened before multiplying to avoid int overflow. For example, 4096-byte
     * blocks times 1,000,000 blocks is 4,096,000,000, which is above the int limit of
     * 2,147,483,647.
     */
    private long getTotalBytesOfInternalStorageWithStatFsPreJBMR2(StatFs stat) {
        //noinspection deprecation
        return ((long) stat.getBlockSize()) * ((long) stat.getBlockCount());
    }
}
