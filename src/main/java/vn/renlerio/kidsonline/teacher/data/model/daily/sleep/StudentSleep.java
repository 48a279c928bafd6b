/*
 * Fills the abstract student and note accessors of NotableStudent from its own Gson fields, so the
 * shared note screens can show a nap row through the base type. The setters let a row be built or
 * changed on the device, and the whole row is passed between screens as a Parcelable. Only the
 * eight fields declared here are parcelled, in one order that writeToParcel and the Parcel
 * constructor share. Nothing declared in NotableStudent or BaseNoteStudent is written, so an
 * unparcelled row starts checked whatever it was before.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;

/**
 * One student's nap for the day: the times fell asleep and woke ("HH:mm"), the sleep option
 * chosen (type, one of the SleepOption types) and the teacher's note. student_color tints the name.
 */
public class StudentSleep extends NotableStudent implements Parcelable {

    @SerializedName("student_id")
    private Integer studentId;
    @SerializedName("student_name")
    private String studentName;
    @SerializedName("student_avatar")
    private String studentAvatar;
    @SerializedName("student_color")
    private String studentColor;
    @SerializedName("note")
    private String note;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * May be null; getType returns it as is, so callers must not unbox it without a check.
     */
    @SerializedName("type")
    private Integer type;

    /**
     * Gson builds rows through this no-argument constructor; code can then fill a row with the
     * setters.
     */
    public StudentSleep() {
    }

    public String getStudentColor() {
        return studentColor;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getType() {
        return type;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public void setStudentColor(String studentColor) {
        this.studentColor = studentColor;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * These overrides are what the NotableStudent-based screens read; they return the raw fields,
     * null included.
     */
    @Override
    public Integer getStudentId() {
        return studentId;
    }

    @Override
    public String getStudentName() {
        return studentName;
    }

    @Override
    public String getStudentAvatar() {
        return studentAvatar;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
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
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.studentColor);
        dest.writeString(this.note);
        // The times are written as plain strings, so their "HH:mm" text comes back unchanged.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        // type, like studentId, is a nullable Integer and goes through writeValue; the reader
        // casts it back with the Integer class loader.
        dest.writeValue(this.type);
    }

    /**
     * Each read must match the write at the same position. All six middle fields are strings, so
     * swapping two reads would not fail; the values would silently land in the wrong fields.
     */
    protected StudentSleep(Parcel in) {
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.studentColor = in.readString();
        this.note = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<StudentSleep> CREATOR = new Parcelable.Creator<StudentSleep>() {
        @Override
        public StudentSleep createFromParcel(Parcel source) {
            return new StudentSleep(source);
        }

        @Override
        public StudentSleep[] newArray(int size) {
            return new StudentSleep[size];
        }
    };
}
