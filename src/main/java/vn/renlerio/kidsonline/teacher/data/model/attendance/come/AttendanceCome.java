/*
 * Holds a class's arrival attendance for one date: a summary, the student rows, the status choices
 * in types, and server flags for whether attendance was taken, whether it may be edited and
 * whether check_class is set. Gson fills it from JSON, and Parcelable carries it across Android
 * components. The Parcel constructor must mirror writeToParcel's field order exactly. classId and
 * date can be set by the caller after loading.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.come;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceCome implements Parcelable {


    public static final Creator<AttendanceCome> CREATOR = new Creator<AttendanceCome>() {
        @Override
        public AttendanceCome createFromParcel(Parcel source) {
            return new AttendanceCome(source);
        }

        @Override
        public AttendanceCome[] newArray(int size) {
            return new AttendanceCome[size];
        }
    };
    @SerializedName("summary")
    private AttendanceComeSummary attendanceComeSummary = null;
    @SerializedName("students")
    private List<AttendanceComeStudent> attendanceComeStudents = null;
    @SerializedName("module_code")
    private Integer moduleCode;
    @SerializedName("title")
    private String title;
    @SerializedName("check_attendance")
    private Integer checkAttendance;
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("date")
    private Long date;
    @SerializedName("can_update")
    private Integer canUpdate;
    /**
     * Gson reads the note from either attendance_come_note or note, and writes it back under
     * attendance_come_note.
     */
    @SerializedName(value = "attendance_come_note", alternate = "note")
    private String attendanceNote;
    @SerializedName("types")
    private List<AttendanceCheckStatus> types;
    @SerializedName("check_class")
    private Integer checkClass;

    /**
     * Reads in the exact order writeToParcel writes: moduleCode, title, checkAttendance, summary,
     * students, classId, date, canUpdate, note, types, checkClass. createTypedArrayList returns
     * null when a null list was written, so null lists stay null after the round trip, and
     * readParcelable likewise gives back a null summary.
     */
    protected AttendanceCome(Parcel in) {
        this.moduleCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.checkAttendance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attendanceComeSummary = in.readParcelable(AttendanceComeSummary.class.getClassLoader());
        this.attendanceComeStudents = in.createTypedArrayList(AttendanceComeStudent.CREATOR);
        this.classId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.canUpdate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attendanceNote = in.readString();
        this.types = in.createTypedArrayList(AttendanceCheckStatus.CREATOR);
        this.checkClass = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public AttendanceCome() {
    }

    public List<AttendanceCheckStatus> getTypes() {
        return types;
    }

    public String getAttendanceNote() {
        return attendanceNote;
    }

    public void setAttendanceNote(String attendanceNote) {
        this.attendanceNote = attendanceNote;
    }

    /**
     * As with the other flags here, only the integer 1 means true; null and any other value give
     * false.
     */
    public boolean canUpdate() {
        return Integer.valueOf(1).equals(canUpdate);
    }

    public boolean isAlreadyAttendance() {
        return Integer.valueOf(1).equals(checkAttendance);
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public Integer getModuleCode() {
        return moduleCode;
    }

    public Integer getCheckAttendance() {
        return checkAttendance;
    }

    public void setCheckAttendance(Integer checkAttendance) {
        this.checkAttendance = checkAttendance;
    }

    public AttendanceComeSummary getAttendanceComeSummary() {
        return attendanceComeSummary;
    }

    public void setAttendanceComeSummary(AttendanceComeSummary attendanceComeSummary) {
        this.attendanceComeSummary = attendanceComeSummary;
    }

    public List<AttendanceComeStudent> getAttendanceComeStudents() {
        return attendanceComeStudents;
    }

    public void setAttendanceComeStudents(List<AttendanceComeStudent> attendanceComeStudents) {
        this.attendanceComeStudents = attendanceComeStudents;
    }

    /**
     * Reads the check_class flag; only the value 1 counts, so a missing flag means false.
     */
    public boolean isExtraClassActive() {
        return Integer.valueOf(1).equals(checkClass);
    }

    /**
     * writeTypedList writes each element through its own writeToParcel without a class name. This
     * is why the reader passes AttendanceComeStudent.CREATOR and AttendanceCheckStatus.CREATOR
     * rather than a class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.moduleCode);
        dest.writeString(this.title);
        dest.writeValue(this.checkAttendance);
        dest.writeParcelable(this.attendanceComeSummary, flags);
        dest.writeTypedList(this.attendanceComeStudents);
        dest.writeValue(this.classId);
        dest.writeValue(this.date);
        dest.writeValue(this.canUpdate);
        dest.writeString(this.attendanceNote);
        dest.writeTypedList(this.types);
        dest.writeValue(this.checkClass);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
