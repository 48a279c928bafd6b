/*
 * Extends MedicineNote into a log entry by adding the action code and the time of the change.
 * Parceling writes the superclass fields first and then these two, and the Parcel constructor
 * reads them back in that order.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MedicineLog extends MedicineNote {

    @SerializedName("action")
    private Integer action;

    @SerializedName("modified_time")
    private Long modifiedTime;

    public Long getModifiedTime() {
        return modifiedTime;
    }

    /**
     * A null action gives null, and so does any code LogAction does not map, such as 3.
     */
    public LogAction getAction() {
        return action == null ? null : LogAction.valueOf(action);
    }

    public MedicineLog() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields must come first because the Parcel constructor calls super(in)
        // before it reads action and modifiedTime.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.action);
        dest.writeValue(this.modifiedTime);
    }

    protected MedicineLog(Parcel in) {
        super(in);
        this.action = (Integer) in.readValue(Integer.class.getClassLoader());
        this.modifiedTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This class needs its own CREATOR so that unparceling builds a MedicineLog, not a plain
     * MedicineNote.
     */
    public static final Parcelable.Creator<MedicineLog> CREATOR = new Parcelable.Creator<MedicineLog>() {
        @Override
        public MedicineLog createFromParcel(Parcel source) {
            return new MedicineLog(source);
        }

        @Override
        public MedicineLog[] newArray(int size) {
            return new MedicineLog[size];
        }
    };
}
