/*
 * Parcelable pair of a title and its content. The parcel holds the title, then the content.
 */
package com.renlerio.reviewmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A question and its answer. One built from a title alone heads a category in the FAQ list.
 */
public class Faq implements Parcelable {
    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    /**
     * content stays null here, so FaqExpanded.of gives such a row no answer child.
     */
    public Faq(String title) {
        this.title = title;
    }

    protected Faq(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, which reads the title before the content.
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Faq> CREATOR = new Creator<Faq>() {
        @Override
        public Faq createFromParcel(Parcel in) {
            return new Faq(in);
        }

        @Override
        public Faq[] newArray(int size) {
            return new Faq[size];
        }
    };
}
