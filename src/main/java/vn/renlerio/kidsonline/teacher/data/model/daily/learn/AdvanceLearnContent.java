/*
 * Holds one content entry: a detail id, a color, a text and an offset, all parsed from JSON and
 * parcelled field by field. AdvanceLearnDetail reads its contents list through this class's
 * CREATOR, so the order detailId, color, content, offset is also part of the parent's parcel
 * format.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.learn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvanceLearnContent implements Parcelable {

    @Expose
    @SerializedName("detail_id")
    private Integer detailId;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("offset")
    private Integer offset;

    public Integer getDetailId() {
        return detailId;
    }

    public void setDetailId(Integer detailId) {
        this.detailId = detailId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Integers use writeValue so that null stays distinct from 0 after a round trip.
        dest.writeValue(this.detailId);
        dest.writeString(this.color);
        dest.writeString(this.content);
        dest.writeValue(this.offset);
    }

    public AdvanceLearnContent() {
    }

    /**
     * Reads in the same order as writeToParcel. Because color and content are both strings,
     * swapping them on only one side would not fail and would silently exchange the two values.
     */
    protected AdvanceLearnContent(Parcel in) {
        this.detailId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.color = in.readString();
        this.content = in.readString();
        this.offset = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this public static field both for single objects and for the typed lists built
     * by createTypedArrayList.
     */
    public static final Parcelable.Creator<AdvanceLearnContent> CREATOR = new Parcelable.Creator<AdvanceLearnContent>() {
        @Override
        public AdvanceLearnContent createFromParcel(Parcel source) {
            return new AdvanceLearnContent(source);
        }

        @Override
        public AdvanceLearnContent[] newArray(int size) {
            return new AdvanceLearnContent[size];
        }
    };
}
