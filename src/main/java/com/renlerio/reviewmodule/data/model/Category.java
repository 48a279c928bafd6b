/*
 * Read from JSON by Gson and passed between screens as a Parcelable. The parcel holds the id, the
 * name and the FAQs, in that order.
 */
package com.renlerio.reviewmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A feedback category with its FAQs.
 */
public class Category implements Parcelable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("faqs")
    private List<Faq> faqs;

    protected Category(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Faq.CREATOR rebuilds each FAQ. A null list written by writeTypedList comes back as null
        // here.
        faqs = in.createTypedArrayList(Faq.CREATOR);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Faq> getFaqs() {
        // For missing FAQs a fresh empty list is returned but not stored, so adding to it changes
        // nothing.
        return faqs == null ? new ArrayList<>() : faqs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // Must stay in step with the read order of the Parcel constructor.
        dest.writeTypedList(faqs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
