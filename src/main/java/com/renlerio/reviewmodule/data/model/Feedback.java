/*
 * Gson model of a feedback that is also passed between screens as a Parcelable. The parcel holds,
 * in order: id, content, photos, categories, user name, creation time, comment count and the three
 * permission flags. The Parcel constructor must read them back in that same order. Nullable
 * Integer and Long fields go through writeValue and readValue so that a null survives the trip.
 */
package com.renlerio.reviewmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A feedback of the user. Flags are Integers where only 1 means true. The deleted photos are
 * form state only and are not sent as such.
 */
public class Feedback implements Parcelable {
    @SerializedName("id")
    private Integer id;

    @SerializedName("content")
    private String content;

    @SerializedName("photos")
    private List<Photo> photo;

    @SerializedName("categories")
    private List<Category> categories;

    @SerializedName("user_name")
    private String userName;

    /**
     * In seconds.
     */
    @SerializedName("created_at")
    private Long createdAt;

    @SerializedName("count_comment")
    private Integer countComment;

    @SerializedName("can_comment")
    private Integer canComment;

    @SerializedName("can_edit")
    private Integer canEdit;

    @SerializedName("can_delete")
    private Integer canDelete;

    /**
     * Neither written to the parcel nor read by Gson, so it is lost when the Feedback goes through
     * a Parcel.
     */
    private transient List<Photo> deletedImages;

    public Feedback() {
    }

    protected Feedback(Parcel in) {
        // readValue returns null where null was written, so an absent id stays null after the
        // cast.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        content = in.readString();
        // Photo.CREATOR rebuilds each photo, including its local uri.
        photo = in.createTypedArrayList(Photo.CREATOR);
        categories = in.createTypedArrayList(Category.CREATOR);
        userName = in.readString();
        createdAt = (Long) in.readValue(Long.class.getClassLoader());
        countComment = (Integer) in.readValue(Integer.class.getClassLoader());
        canComment = (Integer) in.readValue(Integer.class.getClassLoader());
        canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        canDelete = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Never null: a feedback without photos gives an empty list that it keeps.
     */
    public List<Photo> getPhoto() {
        if (photo == null) {
            photo = new ArrayList<>();
        }
        return photo;
    }

    public void setPhoto(List<Photo> photo) {
        this.photo = photo;
    }

    public List<Photo> getDeletedImages() {
        return deletedImages;
    }

    public void setDeletedImages(List<Photo> deletedImages) {
        this.deletedImages = deletedImages;
    }

    public List<Category> getCategories() {
        // Unlike getPhoto, this may return null.
        return categories;
    }

    public String getUserName() {
        return userName;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Integer getCountComment() {
        return countComment;
    }

    /**
     * Takes a primitive, so the count can be set but never put back to null.
     */
    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public boolean canComment() {
        // Comparing with Integer.valueOf(1) avoids unboxing, so a null flag reads as false instead
        // of throwing; 0 or 2 also read as false.
        return Integer.valueOf(1).equals(canComment);
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public boolean canDelete() {
        return Integer.valueOf(1).equals(canDelete);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written with writeValue so a null id survives; the order below is the contract with the
        // Parcel constructor.
        dest.writeValue(id);
        dest.writeString(content);
        dest.writeTypedList(photo);
        dest.writeTypedList(categories);
        dest.writeString(userName);
        dest.writeValue(createdAt);
        dest.writeValue(countComment);
        dest.writeValue(canComment);
        dest.writeValue(canEdit);
        dest.writeValue(canDelete);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };
}
