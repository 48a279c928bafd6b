/*
 * A Parcelable choice for a health field that pairs a stored value with its label. The label is
 * either a string resource, set locally through setLabel, or the "label" text that arrives from
 * JSON. getLabel picks between them, and the parcel carries both so either kind survives being
 * passed between screens.
 */
package vn.renlerio.kidsonline.teacher.data.model.health;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a health field, with the value stored for it.
 */
public class Option implements Parcelable {

    @SerializedName("value")
    private Integer value;
    @SerializedName("label")
    private String label;
    /**
     * Marked transient, so Gson neither reads nor writes it; 0 means no local resource.
     */
    private transient int labelRes;

    public Option() {
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Local options carry a string resource; options from the server carry their own text.
     */
    public String getLabel(Context context) {
        // A non-zero resource wins over the server text, so an option with labelRes set shows the
        // localized string even if label also holds text.
        return labelRes != 0 ? context.getString(labelRes) : label;
    }

    public void setLabel(@StringRes int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null value distinct from 0; the write order here must match the read
        // order in the Parcel constructor.
        dest.writeValue(this.value);
        dest.writeString(this.label);
        dest.writeInt(this.labelRes);
    }

    protected Option(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them, so a missing value comes back as
        // null.
        this.value = (Integer) in.readValue(Integer.class.getClassLoader());
        this.label = in.readString();
        this.labelRes = in.readInt();
    }

    public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel source) {
            return new Option(source);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
