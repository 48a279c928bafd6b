/*
 * Carries a sticker that Gson fills from the id, path and description keys and that can be passed
 * between screens as a Parcelable. writeToParcel and the protected Parcel constructor must write
 * and read the three fields in the same order.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.assessment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A sticker a teacher can add to a daily assessment: its image path and a short caption.
 */
public class AssessmentEmoticon implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("path")
    private String path;
    @SerializedName("description")
    private String description;

    public AssessmentEmoticon() {
    }

    public Integer getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is a nullable Integer, so it goes through writeValue, which records a type tag; a
        // plain writeInt could not carry null.
        dest.writeValue(this.id);
        dest.writeString(this.path);
        dest.writeString(this.description);
    }

    protected AssessmentEmoticon(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.path = in.readString();
        this.description = in.readString();
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * called CREATOR.
     */
    public static final Parcelable.Creator<AssessmentEmoticon> CREATOR = new Parcelable.Creator<AssessmentEmoticon>() {
        @Override
        public AssessmentEmoticon createFromParcel(Parcel source) {
            return new AssessmentEmoticon(source);
        }

        @Override
        public AssessmentEmoticon[] newArray(int size) {
            return new AssessmentEmoticon[size];
        }
    };
}
