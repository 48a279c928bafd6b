/*
 * Groups prepared comment strings under a title, as one entry in the areas lists of the daily
 * responses. Gson parses it from JSON, and screens pass it as a Parcelable.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SampleComment implements Parcelable {

    @SerializedName("title")
    private String title;
    /**
     * Maps the comments key, and the getter and setter keep the field's spelling.
     */
    @SerializedName("comments")
    private List<String> commments;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getCommments() {
        return commments;
    }

    public void setCommments(List<String> commments) {
        this.commments = commments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written before the list and read back in that order, and a null list stays
        // null after the round trip.
        dest.writeString(this.title);
        dest.writeStringList(this.commments);
    }

    public SampleComment() {
    }

    protected SampleComment(Parcel in) {
        this.title = in.readString();
        this.commments = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SampleComment> CREATOR = new Parcelable.Creator<SampleComment>() {
        @Override
        public SampleComment createFromParcel(Parcel source) {
            return new SampleComment(source);
        }

        @Override
        public SampleComment[] newArray(int size) {
            return new SampleComment[size];
        }
    };
}
