/*
 * Gson reads the id and path from the server. fromEntry builds a Photo from an image-picker entry,
 * and toEntry turns it back into one. uri is transient, so Gson skips it, but it is still written
 * to the parcel after the id and path.
 */
package com.renlerio.reviewmodule.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.File;

import net.yazeed44.imagepicker.data.model.ImageEntry;

/**
 * A feedback photo: one stored on the server has an id and a path, one just picked has only a
 * local uri.
 */
public class Photo implements Parcelable {
    @SerializedName("id")
    private Integer id;

    @SerializedName("path")
    private String path;

    private transient Uri uri;

    public static Photo fromEntry(ImageEntry entry) {
        Photo photo = new Photo();
        photo.path = entry.path;
        // The local uri is derived from the picked path, so for a picked photo toEntry gives back
        // that same path.
        photo.uri = Uri.fromFile(new File(entry.path));
        return photo;
    }

    public ImageEntry toEntry() {
        // Prefers the local file's path. A server photo with no uri falls back to its stored path.
        return new ImageEntry(uri != null ? uri.getPath() : path, false, 0);
    }

    /**
     * Private, so Photos come only from Gson, fromEntry or a Parcel.
     */
    private Photo() {
    }

    protected Photo(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        path = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
