/*
 * Groups a list of contents under one time string. Gson parses it from "time" and "contents", and
 * it is parcelled as that string followed by a typed list of AdvanceLearnContent.
 * AdvanceLearnActivity keeps a list of these as its details and parcels them through this class's
 * CREATOR.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.learn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvanceLearnDetail implements Parcelable {

    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("contents")
    private List<AdvanceLearnContent> advanceLearnContents = null;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<AdvanceLearnContent> getAdvanceLearnContents() {
        return advanceLearnContents;
    }

    public void setAdvanceLearnContents(List<AdvanceLearnContent> advanceLearnContents) {
        this.advanceLearnContents = advanceLearnContents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        // Each content is written by AdvanceLearnContent.writeToParcel, and a null list comes back
        // null on the read side.
        dest.writeTypedList(this.advanceLearnContents);
    }

    public AdvanceLearnDetail() {
    }

    protected AdvanceLearnDetail(Parcel in) {
        this.time = in.readString();
        // Must stay second, after the time string, to match writeToParcel.
        this.advanceLearnContents = in.createTypedArrayList(AdvanceLearnContent.CREATOR);
    }

    public static final Creator<AdvanceLearnDetail> CREATOR = new Creator<AdvanceLearnDetail>() {
        @Override
        public AdvanceLearnDetail createFromParcel(Parcel source) {
            return new AdvanceLearnDetail(source);
        }

        @Override
        public AdvanceLearnDetail[] newArray(int size) {
            return new AdvanceLearnDetail[size];
        }
    };
}
