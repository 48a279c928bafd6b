/*
 * Represents one student row on the leave-attendance sheet, filled by Gson from the JSON keys on
 * its fields and read through the NotableStudent accessors it overrides. Besides the student's
 * identity and note, it carries the late-pick-up class, the chosen transporter id and that
 * student's list of transporters. Display helpers turn the server's colour strings and temperature
 * into view values, with fallbacks when they are missing. Parcelling carries only studentId,
 * studentName, studentAvatar, note and time; the other fields of a copy rebuilt from a Parcel keep
 * their default values.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.leave;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.attendance.Temperature;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.data.model.messages.Transporter;

public class AttendanceLeaveStudent extends NotableStudent {

    @SerializedName("type")
    private Integer type;
    @SerializedName("class_late_id")
    private Integer classLateId;
    @SerializedName("transport_id")
    private Integer transportId;
    @SerializedName("transport_is_guardian")
    private Integer transportIsGuardian;
    @SerializedName("type_attendance_late")
    private Integer hasAttendanceLate;
    @SerializedName("note_late")
    private String noteLate;
    @SerializedName("can_edit")
    private Integer canEdit;
    @SerializedName("student_id")
    private Integer studentId;
    @SerializedName("student_name")
    private String studentName;
    @SerializedName("student_avatar")
    private String studentAvatar;
    @SerializedName("note")
    private String note;
    @SerializedName("student_transporters")
    private List<Transporter> transporters;
    @SerializedName("time")
    private String time;

    @SerializedName("status_color")
    private String statusColor;
    @SerializedName("status_classification")
    private String statusClassification;
    @SerializedName("temperature")
    private Temperature temperature;

    /**
     * Without a temperature record the fixed string "#000" is returned; otherwise the Temperature
     * object supplies the colour.
     */
    public String getTemperatureColor() {
        if (temperature == null) return "#000";
        return temperature.getTemperatureColor();
    }

    /**
     * Returns null rather than 0 when no temperature was sent, so callers can tell a missing
     * reading from a zero one.
     */
    public Float getTemperature() {
        if (temperature == null) return null;
        return temperature.getTemperature();
    }

    /**
     * Color.parseColor throws for a null or unrecognised status_color. Any exception therefore
     * falls back to the fixed colour "#00c1f1", so the caller still gets a colour int.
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

    /**
     * True only when can_edit is exactly 1; a missing key reads as not editable.
     */
    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getClassLateId() {
        return classLateId;
    }

    public void setClassLateId(Integer classLateId) {
        this.classLateId = classLateId;
    }

    public Integer getTransportId() {
        return transportId;
    }

    public void setTransportId(Integer transportId) {
        this.transportId = transportId;
    }

    public Integer getTransportIsGuardian() {
        return transportIsGuardian;
    }

    public void setTransportIsGuardian(Integer transportIsGuardian) {
        this.transportIsGuardian = transportIsGuardian;
    }

    public Integer getHasAttendanceLate() {
        return hasAttendanceLate;
    }

    public void setHasAttendanceLate(Integer hasAttendanceLate) {
        this.hasAttendanceLate = hasAttendanceLate;
    }

    public String getNoteLate() {
        return noteLate;
    }

    public void setNoteLate(String noteLate) {
        this.noteLate = noteLate;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }


    public List<Transporter> getTransporters() {
        return transporters;
    }

    public void setTransporters(List<Transporter> transporters) {
        this.transporters = transporters;
    }

    public static final Parcelable.Creator<AttendanceLeaveStudent> CREATOR = new Parcelable.Creator<AttendanceLeaveStudent>() {
        @Override
        public AttendanceLeaveStudent createFromParcel(Parcel source) {
            return new AttendanceLeaveStudent(source);
        }

        @Override
        public AttendanceLeaveStudent[] newArray(int size) {
            return new AttendanceLeaveStudent[size];
        }
    };

    public static Parcelable.Creator<AttendanceLeaveStudent> getCREATOR() {
        return CREATOR;
    }

    @Override
    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }


    @Override
    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    @Override
    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five fields that the Parcel constructor reads, in the same order. The type,
        // class-late, transport, late-note, colour and temperature fields are not written.
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.note);
        dest.writeString(this.time);
    }

    public AttendanceLeaveStudent() {
    }

    protected AttendanceLeaveStudent(Parcel in) {
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.note = in.readString();
        this.time = in.readString();
    }

    /**
     * Returns the name of the first transporter in list order whose id equals transportId. A null
     * or empty transporter list yields the dont_have_transporter string, and a non-empty list with
     * no match yields pick_transporter. For example, with transporters of ids 2 and 6 and
     * transportId 6, the second transporter's name is returned.
     */
    public String getCurrentTransporterName(Context context) {
        if (transporters == null || transporters.size() == 0)
            return context.getString(R.string.dont_have_transporter);

        for (Transporter transporter : transporters) {
            if (transporter.getId().equals(transportId)) {
                return transporter.getName();
            }
        }

        return context.getString(R.string.pick_transporter);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
