/*
 * Student entry attached to a comment: read from JSON, stored by Realm inside Comment.students and
 * parceled along with it. writeToParcel and the parcel constructor must keep the same order of
 * name, class and avatar.
 */
package com.pr.commentmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class StudentComment extends RealmObject implements Parcelable {

    @SerializedName("name")
    private String name;

    /**
     * The JSON key is "class", which cannot be a Java field name, so it maps to clzz.
     */
    @SerializedName("class")
    private String clzz;

    @SerializedName(value = "avatar")
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClzz() {
        return clzz;
    }

    public void setClzz(String clzz) {
        this.clzz = clzz;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.clzz);
        dest.writeString(this.avatar);
    }

    /**
     * Realm requires a public no-argument constructor.
     */
    public StudentComment() {
    }

    protected StudentComment(Parcel in) {
        this.name = in.readString();
        this.clzz = in.readString();
        this.avatar = in.readString();
    }

    public static final Parcelable.Creator<StudentComment> CREATOR = new Parcelable.Creator<StudentComment>() {
        @Override
        public StudentComment createFromParcel(Parcel source) {
            return new StudentComment(source);
        }

        @Override
        public StudentComment[] newArray(int size) {
            return new StudentComment[size];
        }
    };
}
