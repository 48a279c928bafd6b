package vn.renlerio.kidsonline.teacher.ui.uploadFile;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One file to upload: its local path (or url) and its display name, plus the upload state shown
 * in the grid. It is Parcelable for intent extras and Serializable because the upload screen puts
 * the list into the service's bundle with putSerializable.
 */
public class FileEntry implements Parcelable, Serializable {

    public static final Creator<FileEntry> CREATOR = new Creator<FileEntry>() {
        @Override
        public FileEntry createFromParcel(Parcel source) {
            return new FileEntry(source);
        }

        @Override
        public FileEntry[] newArray(int size) {
            return new FileEntry[size];
        }
    };

    private final String path;
    private String name;
    /**
     * Percent sent, 0 to 100.
     */
    private int progress;
    private boolean uploaded;

    public FileEntry(String path, String name) {
        this.path = path;
        this.name = name;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected FileEntry(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
        this.progress = in.readInt();
        this.uploaded = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean getUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeInt(this.progress);
        dest.writeByte(this.uploaded ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
