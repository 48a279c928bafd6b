/*
 * Pairs a color string with a note string; entries are read from a JSON "colors" array and written
 * to a Parcel as two strings.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.learn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvanceLearnColor implements Parcelable {

    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("note")
    private String note;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order color then note must match the Parcel constructor. Either string may be null,
        // and readString returns null for it.
        dest.writeString(this.color);
        dest.writeString(this.note);
    }

    public AdvanceLearnColor() {
    }

    protected AdvanceLearnColor(Parcel in) {
        this.color = in.readString();
        this.note = in.readString();
    }

    /**
     * AdvanceLearnActivity rebuilds its colors list through this CREATOR, so this class's parcel
     * order is part of that parent's parcel format.
     */
    public static final Creator<AdvanceLearnColor> CREATOR = new Creator<AdvanceLearnColor>() {
        @Override
        public AdvanceLearnColor createFromParcel(Parcel source) {
            return new AdvanceLearnColor(source);
        }

        @Override
        public AdvanceLearnColor[] newArray(int size) {
            return new AdvanceLearnColor[size];
        }
    };
}
