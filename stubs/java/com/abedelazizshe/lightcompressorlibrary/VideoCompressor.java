// Stand-in for LightCompressor's VideoCompressor (com.abedelazizshe, not served). No re-encoding
// is done here (no MediaCodec on the JVM): the source is copied unchanged to the destination on a
// worker thread, with progress by bytes copied. Callbacks arrive on the main thread.
package com.abedelazizshe.lightcompressorlibrary;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompressor {
    private static volatile boolean cancelled;

    public static void start(String srcPath, String destPath, CompressionListener listener, VideoQuality quality,
                             boolean isMinBitRateEnabled, boolean keepOriginalResolution) {
        cancelled = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            long total = new File(srcPath).length(), done = 0;
            try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (cancelled) {
                        main.post(() -> listener.onCancelled(destPath));
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    float p = total > 0 ? done * 100f / total : 100f;
                    main.post(() -> listener.onProgress(p));
                }
            } catch (Exception e) {
                main.post(() -> listener.onFailure(String.valueOf(e.getMessage()), destPath));
                return;
            }
            main.post(() -> listener.onSuccess(destPath));
        }, "VideoCompressor").start();
    }

    public static void cancel() { cancelled = true; }
}
