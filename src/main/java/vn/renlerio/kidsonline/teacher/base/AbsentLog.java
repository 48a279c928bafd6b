/*
 * Holds one action recorded on an absence request, with its acceptance flag, times, date range and
 * note. Gson fills the fields from the JSON keys named in SerializedName. The Parcelable methods
 * let the object travel between Android components in a Parcel. The action is kept as a raw
 * integer and turned into a LogAction when read, while the date getters hide missing values.
 */
package vn.renlerio.kidsonline.teacher.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.data.model.messages.LogAction;

public class AbsentLog  implements Parcelable {
    @SerializedName("action")
    private Integer action;

    @SerializedName("is_accepted")
    private Integer isAccepted;

    @SerializedName("modified_time")
    private Long modifiedTime;

    @SerializedName("from_date")
    private Long fromDate;

    @SerializedName("to_date")
    private Long toDate;

    @SerializedName("note")
    private String note;

    public LogAction getAction() {
        // A null action stays null instead of being looked up.
        return action == null ? null : LogAction.valueOf(action);
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public Integer getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(Integer isAccepted) {
        this.isAccepted = isAccepted;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public Long getFromDate() {
        // A missing start date reads as 0 rather than null, so callers can unbox it; getToDate
        // does the same, though the parcel still carries the null.
        return fromDate == null ? 0L : fromDate;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getToDate() {
        return toDate == null ? 0L : toDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public static Creator<AbsentLog> getCREATOR() {
        return CREATOR;
    }

    public AbsentLog() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each boxed value, so null fields survive the round
        // trip.
        dest.writeValue(this.action);
        dest.writeValue(this.isAccepted);
        dest.writeValue(this.modifiedTime);
        dest.writeValue(this.fromDate);
        dest.writeValue(this.toDate);
        dest.writeString(this.note);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later field.
     */
    protected AbsentLog(Parcel in) {
        this.action = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isAccepted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.modifiedTime = (Long) in.readValue(Long.class.getClassLoader());
        this.fromDate = (Long) in.readValue(Long.class.getClassLoader());
        this.toDate = (Long) in.readValue(Long.class.getClassLoader());
        this.note = in.readString();
    }

    public static final Creator<AbsentLog> CREATOR = new Creator<AbsentLog>() {
        @Override
        public AbsentLog createFromParcel(Parcel source) {
            return new AbsentLog(source);
        }

        @Override
        public AbsentLog[] newArray(int size) {
            return new AbsentLog[size];
        }
    };
}
