/*
 * The teacher's report for one day of a medicine note, parcelled so it can move between screens.
 * Its date, usage flag and comment come from JSON, and the fields are written to and read from the
 * parcel in a fixed order.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The teacher's report for one day of a medicine note: whether the medicine was given (is_used 1)
 * and a comment. date is epoch seconds.
 */
public class MedicineFeedback implements Parcelable {

    @SerializedName("date")
    private Long date;
    @SerializedName("is_used")
    private Integer isUsed;
    @SerializedName("comment")
    private String comment;

    public Long getDate() {
        return date;
    }

    public boolean isUsed() {
        // A null is_used and any value other than 1 both read as not given.
        return Integer.valueOf(1).equals(isUsed);
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed values go through writeValue so nulls survive, and the parcel constructor must
        // read them back in this same order.
        dest.writeValue(this.date);
        dest.writeValue(this.isUsed);
        dest.writeString(this.comment);
    }

    /**
     * Rebuilds the fields in the order writeToParcel wrote them; CREATOR calls it.
     */
    protected MedicineFeedback(Parcel in) {
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.isUsed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.comment = in.readString();
    }

    public static final Parcelable.Creator<MedicineFeedback> CREATOR = new Parcelable.Creator<MedicineFeedback>() {
        @Override
        public MedicineFeedback createFromParcel(Parcel source) {
            return new MedicineFeedback(source);
        }

        @Override
        public MedicineFeedback[] newArray(int size) {
            return new MedicineFeedback[size];
        }
    };
}
