package com.renlerio.reviewmodule.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * What the feedback form offers: the categories (with their FAQs), a note shown above the form and
 * how many photos may be attached.
 */
public class FeedbackSetting {
    @SerializedName("categories")
    private List<Category> categories;

    @SerializedName("note")
    private String note;

    @SerializedName("photo_limit")
    private int photoLimit;

    public List<Category> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }

    public String getNote() {
        return note;
    }

    public int getPhotoLimit() {
        return photoLimit;
    }
}
