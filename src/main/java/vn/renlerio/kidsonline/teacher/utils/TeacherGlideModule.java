package vn.renlerio.kidsonline.teacher.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * The app's Glide setup; Glide's annotation processor generates GlideApp and GlideRequest in this
 * package from it. Remote images load through OkHttp, so authorised GlideUrls carry their headers.
 */
@GlideModule
public final class TeacherGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }

    /**
     * No Glide modules are declared in any manifest, so skipping the manifest scan saves start-up
     * time.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
