/*
 * Represents one student's row on the breakfast sheet: id, name, avatar, the chosen breakfast type
 * and a note, plus a status label and colour sent by the server. It extends NotableStudent and
 * overrides the note accessors to use its own note field. The breakfast type matches an option's
 * type, which AttendanceBreakfast.findOptionPosition turns into a list index.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;

public class AttendanceBreakfastStudent extends NotableStudent implements Parcelable {

    public static final Creator<AttendanceBreakfastStudent> CREATOR = new Creator<AttendanceBreakfastStudent>() {
        @Override
        public AttendanceBreakfastStudent createFromParcel(Parcel source) {
            return new AttendanceBreakfastStudent(source);
        }

        @Override
        public AttendanceBreakfastStudent[] newArray(int size) {
            return new AttendanceBreakfastStudent[size];
        }
    };
    @SerializedName("status_classification")
    private String statusClassification;
    /**
     * Kept as the raw server string and turned into a colour int only when getStatusColor is
     * called.
     */
    @SerializedName("status_color")
    private String statusColor;

    @Expose
    @SerializedName("student_id")
    private Integer studentId;
    @Expose
    @SerializedName("student_name")
    private String studentName;
    @Expose
    @SerializedName("student_avatar")
    private String studentAvatar;
    @Expose
    @SerializedName("breakfast_type")
    private Integer breakfastType;
    @Expose
    @SerializedName("note")
    private String note;

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on anything else. A
     * null, empty or malformed value is caught here and replaced by a fixed default, so callers
     * always receive a usable colour int.
     */
    public int getStatusColor() {
        try {
            return Color.parseColor(statusColor);
        } catch (Exception e) {
            return Color.parseColor("#00c1f1");
        }
    }

    public String getStatusClassification() {
        return statusClassification;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public AttendanceBreakfastStudent withStudentId(Integer studentId) {
        this.studentId = studentId;
        return this;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public AttendanceBreakfastStudent withStudentName(String studentName) {
        this.studentName = studentName;
        return this;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public AttendanceBreakfastStudent withStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
        return this;
    }

    public Integer getBreakfastType() {
        return breakfastType;
    }

    public void setBreakfastType(Integer breakfastType) {
        this.breakfastType = breakfastType;
    }

    public AttendanceBreakfastStudent withBreakfastType(Integer breakfastType) {
        this.breakfastType = breakfastType;
        return this;
    }

    /**
     * Overrides NotableStudent's note accessors so code holding a NotableStudent reads and writes
     * this class's note field, the one read from the note key and parceled.
     */
    @Override
    public String getNote() {
        return note;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    public AttendanceBreakfastStudent withNote(String note) {
        this.note = note;
        return this;
    }

    /**
     * Order is studentId, studentName, studentAvatar, breakfastType, note; the Parcel constructor
     * below reads the same sequence, and writeValue keeps the two Integer fields nullable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeValue(this.breakfastType);
        dest.writeString(this.note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AttendanceBreakfastStudent() {
    }

    protected AttendanceBreakfastStudent(Parcel in) {
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.breakfastType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.note = in.readString();
    }
}
