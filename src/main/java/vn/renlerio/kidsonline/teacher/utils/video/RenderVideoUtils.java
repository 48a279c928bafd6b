/*
 * Compresses a picked video at HD quality into a new .mp4 named by the current time in
 * milliseconds, inside the shared Movies directory, and reports progress and results to the
 * caller's listener. cancelRender stops the compression that is running.
 */
package vn.renlerio.kidsonline.teacher.utils.video;

import android.os.Environment;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;

import java.io.File;
import java.io.IOException;

import net.yazeed44.imagepicker.data.model.ImageEntry;

public class RenderVideoUtils {

    /**
     * Entries that are not videos return early, and the listener is never called for them.
     * createNewFile throws IOException if the file cannot be created in that directory.
     */
    public static void renderVideo(ImageEntry imageEntry, CompressionListener listener) throws IOException {
        if (!imageEntry.isVideo) {
            return;
        }
        File file = new File(String.format("%s/%s.mp4",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                System.currentTimeMillis()));
        if (!file.exists()) {
            file.createNewFile();
        }

        VideoCompressor.start(imageEntry.path, file.getPath(), listener, VideoQuality.HD, false,false);
    }

    public static void cancelRender() {
        VideoCompressor.cancel();
    }
}
