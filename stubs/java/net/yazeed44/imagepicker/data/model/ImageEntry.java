// Stand-in for the yazeed44 ImagePicker fork's ImageEntry (not served): one picked photo or video
// file, with the upload bookkeeping the app keeps on it, and helpers to get a scaled bitmap or a
// size-capped base64 JPEG of it.
package net.yazeed44.imagepicker.data.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class ImageEntry implements Parcelable {
    public String path;
    public boolean isVideo;
    /** Position of the item in its album (set by the uploader). */
    public int offset;
    public String genId;
    public String S3Url;
    private String description;
    /** Clockwise rotation in degrees that shows the image upright. */
    private int orientation;
    private boolean uploaded;
    private int progress;
    private int maxDimen = 1024;
    private Context context;

    public ImageEntry(String path, boolean isVideo, int orientation) {
        this.path = path;
        this.isVideo = isVideo;
        this.orientation = orientation;
    }

    /** Lets content:// paths be opened through the ContentResolver. */
    public void setContext(Context context) { this.context = context.getApplicationContext(); }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public int getOrientation() { return orientation; }

    public void setOrientation(int orientation) { this.orientation = orientation; }

    public boolean getUploaded() { return uploaded; }

    public void setUploaded(boolean uploaded) { this.uploaded = uploaded; }

    public int getProgress() { return progress; }

    public void setProgress(int progress) { this.progress = progress; }

    /** Longest side, in pixels, of the bitmaps made from this entry. */
    public void setMaxDimen(int maxDimen) { this.maxDimen = maxDimen; }

    /** The image (or a video frame), longest side at most maxDimen, not rotated; null if unreadable. */
    public Bitmap getScaledBitmap() {
        if (TextUtils.isEmpty(path)) return null;
        if (isVideo) return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = open()) { BitmapFactory.decodeStream(in, null, o); }
            o.inJustDecodeBounds = false;
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= maxDimen) o.inSampleSize *= 2;
            Bitmap b;
            try (InputStream in = open()) { b = BitmapFactory.decodeStream(in, null, o); }
            if (b == null) return null;
            float s = Math.min(1f, maxDimen / (float) Math.max(b.getWidth(), b.getHeight()));
            return s < 1 ? Bitmap.createScaledBitmap(b, Math.round(b.getWidth() * s), Math.round(b.getHeight() * s), true) : b;
        } catch (Exception e) {
            return null;
        }
    }

    /** Upright JPEG of getScaledBitmap(), quality lowered until it fits maxKb (down to 10), as base64. */
    public String getBase64(int maxKb) {
        Bitmap b = getScaledBitmap();
        if (b == null) return null;
        if (orientation % 360 != 0) {
            Matrix m = new Matrix();
            m.postRotate(orientation);
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int q = 100;
        do {
            out.reset();
            b.compress(Bitmap.CompressFormat.JPEG, q, out);
            q -= 10;
        } while (out.size() > maxKb * 1024 && q >= 10);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private InputStream open() throws Exception {
        return path.startsWith("content:") ? context.getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(path);
        p.writeInt(isVideo ? 1 : 0);
        p.writeInt(offset);
        p.writeString(genId);
        p.writeString(S3Url);
        p.writeString(description);
        p.writeInt(orientation);
        p.writeInt(uploaded ? 1 : 0);
        p.writeInt(progress);
        p.writeInt(maxDimen);
    }

    public static final Creator<ImageEntry> CREATOR = new Creator<ImageEntry>() {
        @Override
        public ImageEntry createFromParcel(Parcel p) {
            ImageEntry e = new ImageEntry(p.readString(), p.readInt() == 1, 0);
            e.offset = p.readInt();
            e.genId = p.readString();
            e.S3Url = p.readString();
            e.description = p.readString();
            e.orientation = p.readInt();
            e.uploaded = p.readInt() == 1;
            e.progress = p.readInt();
            e.maxDimen = p.readInt();
            return e;
        }

        @Override
        public ImageEntry[] newArray(int n) { return new ImageEntry[n]; }
    };
}
