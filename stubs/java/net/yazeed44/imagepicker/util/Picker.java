// Stand-in for the yazeed44 ImagePicker fork's Picker (not served). A device-gallery stand-in:
// startActivity() shows a dialog listing the media files of Picker.files (set by a test or the
// start-up; when empty, the device's DCIM/Pictures/Movies folders are scanned), lets the user
// tick them within the limits, and hands ImageEntry objects to the PickListener.
package net.yazeed44.imagepicker.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

public class Picker {

    public interface PickListener {
        void onPickedSuccessfully(ArrayList<ImageEntry> images);

        void onCancel();
    }

    /** Paths offered by the picker; empty = scan the device's public media folders. */
    public static final List<String> files = new ArrayList<>();
    private static final String IMAGE = "(?i).+\\.(jpe?g|png|gif|webp|bmp|heic)", VIDEO = "(?i).+\\.(mp4|3gp|mkv|webm|mov)";

    private final Builder b;

    Picker(Builder b) { this.b = b; }

    /**
     * In this stub, startActivity shows an AlertDialog on the builder's context with one tickable
     * row per file name, instead of starting the library's own picker activity; the listener still
     * receives the picked ImageEntry list or onCancel.
     */
    public void startActivity() {
        List<ImageEntry> all = new ArrayList<>();
        List<String> paths = new ArrayList<>(files);
        if (paths.isEmpty())
            for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES})
                scan(Environment.getExternalStoragePublicDirectory(dir), paths, 2);
        for (String p : paths) {
            boolean video = p.matches(VIDEO);
            if (video ? b.videos && (b.videoMaxMs <= 0 || durationMs(p) <= b.videoMaxMs) : p.matches(IMAGE))
                all.add(new ImageEntry(p, video, video ? 0 : rotation(p)));
        }
        String[] names = new String[all.size()];
        for (int i = 0; i < names.length; i++) names[i] = new File(all.get(i).path).getName();
        boolean[] checked = new boolean[names.length];
        EditText description = new EditText(b.context);
        description.setHint(b.descriptionHint);
        AlertDialog.Builder db = new AlertDialog.Builder(b.context)
                .setOnCancelListener(d -> b.listener.onCancel())
                .setNegativeButton(android.R.string.cancel, (d, w) -> b.listener.onCancel())
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    ArrayList<ImageEntry> picked = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) if (checked[i]) picked.add(finish(all.get(i), description));
                    if (picked.isEmpty()) b.listener.onCancel();
                    else b.listener.onPickedSuccessfully(picked);
                })
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> {
                    if (isChecked && !allowed(all, checked, which)) {
                        checked[which] = false;
                        ListView lv = ((AlertDialog) d).getListView();
                        lv.setItemChecked(which, false);
                    }
                });
        if (b.inputDescription) db.setView(description);
        db.show();
    }

    /** Whether ticking item i keeps the pick within the overall, photo and video limits. */
    private boolean allowed(List<ImageEntry> all, boolean[] checked, int i) {
        int photos = 0, videos = 0;
        for (int k = 0; k < checked.length; k++)
            if (checked[k] && k != i) { if (all.get(k).isVideo) videos++; else photos++; }
        return photos + videos < b.limit && (all.get(i).isVideo ? videos < b.limitVideo : photos < b.limitPhoto);
    }

    private ImageEntry finish(ImageEntry e, EditText description) {
        if (b.inputDescription) e.setDescription(description.getText().toString().trim());
        if (b.crop && !e.isVideo && b.ratioX > 0 && b.ratioY > 0) crop(e);
        return e;
    }

    /** Cuts the centre of the upright image to ratioX:ratioY into a new JPEG in the cache folder. */
    private void crop(ImageEntry e) {
        Bitmap src = e.getScaledBitmap();
        if (src == null) return;
        Matrix m = new Matrix();
        m.postRotate(e.getOrientation());
        src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
        int w = src.getWidth(), h = src.getHeight();
        if (w * b.ratioY > h * b.ratioX) w = h * b.ratioX / b.ratioY; else h = w * b.ratioY / b.ratioX;
        Bitmap out = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        File f = new File(b.context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(f)) {
            out.compress(Bitmap.CompressFormat.JPEG, 95, os);
            e.path = f.getPath();
            e.setOrientation(0);
        } catch (Exception ignored) {
            // the uncropped file is kept
        }
    }

    private static void scan(File dir, List<String> out, int depth) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File f : list)
            if (f.isDirectory()) { if (depth > 0) scan(f, out, depth - 1); } else out.add(f.getPath());
    }

    private static int rotation(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (Exception e) {
            return 0;
        }
    }

    private static long durationMs(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            return Long.parseLong(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
    }

    public static class Builder {
        final Context context;
        final PickListener listener;
        int limit = Integer.MAX_VALUE, limitPhoto = Integer.MAX_VALUE, limitVideo = Integer.MAX_VALUE, ratioX, ratioY;
        boolean videos, crop, inputDescription;
        long videoMaxMs;
        String descriptionHint;

        public Builder(Context context, PickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLimit(int n) { limit = n; return this; }

        public Builder setLimitPhoto(int n) { limitPhoto = n; return this; }

        public Builder setLimitVideo(int n) { limitVideo = n; return this; }

        public Builder setVideosEnabled(boolean enabled) { videos = enabled; return this; }

        public Builder setVideoLengthLimitInMilliSeconds(long ms) { videoMaxMs = ms; return this; }

        public Builder singleImage() { limit = 1; return this; }

        public Builder multipleImage() { if (limit == 1) limit = Integer.MAX_VALUE; return this; }

        public Builder setCropAfterPick(boolean crop) { this.crop = crop; return this; }

        public Builder withAspectRatio(int x, int y) { ratioX = x; ratioY = y; return this; }

        public Builder setInputDescription(boolean input) { inputDescription = input; return this; }

        public Builder setDescriptionHint(String hint) { descriptionHint = hint; return this; }

        public Picker build() { return new Picker(this); }
    }
}
