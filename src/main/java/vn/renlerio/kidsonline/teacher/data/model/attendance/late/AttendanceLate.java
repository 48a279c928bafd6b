/*
 * Represents one late-attendance class record together with its student list. Gson reads it from
 * JSON, and it is passed around as a Parcelable that nests each AttendanceLateStudent through that
 * class's own CREATOR. Several getters turn missing server values into defaults: a null classId
 * becomes 0, a null student list becomes an empty list, and a missing can_edit counts as editable.
 * copy overwrites every field from another instance and shares that instance's student list rather
 * than cloning it.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.late;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AttendanceLate implements Parcelable {
    @Expose
    @SerializedName("class_late_id")
    private int classLateId;
    @SerializedName("class_id")
    private Integer classId;
    @Expose
    @SerializedName("class_late_name")
    private String classLateName;
    @Expose
    @SerializedName("total_student")
    private int totalStudent;
    @Expose
    @SerializedName("count_student_attendance")
    private int countStudentAttendance;
    /**
     * Gson accepts either "check_attendance" or "check_attendance_late" for this flag. Any value
     * other than 1 is read as not yet checked.
     */
    @SerializedName(value = "check_attendance", alternate = "check_attendance_late")
    private Integer checkAttendance;
    /**
     * Stays null when the JSON has no "students" key. getAttendanceLateStudents and
     * getCountAttendanceLateStudents both tolerate that.
     */
    @SerializedName("students")
    private List<AttendanceLateStudent> attendanceLateStudents = null;
    @SerializedName("date")
    private Long date;
    @SerializedName("can_edit")
    private Integer canUpdate;

    public AttendanceLate() {
    }

    /**
     * Must mirror writeToParcel, which writes classId last even though it is declared second.
     * createTypedArrayList rebuilds each student with AttendanceLateStudent.CREATOR and returns
     * null if a null list was written.
     */
    protected AttendanceLate(Parcel in) {
        classLateId = in.readInt();
        classLateName = in.readString();
        totalStudent = in.readInt();
        countStudentAttendance = in.readInt();
        checkAttendance = (Integer) in.readValue(Integer.class.getClassLoader());
        attendanceLateStudents = in.createTypedArrayList(AttendanceLateStudent.CREATOR);
        date = (Long) in.readValue(Long.class.getClassLoader());
        canUpdate = (Integer) in.readValue(Integer.class.getClassLoader());
        classId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Assigns field by field, so existing references to this object see the new values. Afterwards
     * both objects hold the same List instance, and a student added through either one shows up in
     * the other.
     */
    public void copy(AttendanceLate attendance) {
        this.classLateId = attendance.classLateId;
        this.classLateName = attendance.classLateName;
        this.totalStudent = attendance.totalStudent;
        this.countStudentAttendance = attendance.countStudentAttendance;
        this.checkAttendance = attendance.checkAttendance;
        this.attendanceLateStudents = attendance.attendanceLateStudents;
        this.date = attendance.date;
        this.canUpdate = attendance.canUpdate;
        this.classId = attendance.classId;
    }

    //CheckAttendance để kiểm tra xem tiết kiểm tra này đã được điểm danh hay chưa
    //1 là đã điểm danh
    // != 1 là chưa điểm danh
    public boolean isAlreadyAssessment() {
        return Integer.valueOf(1).equals(checkAttendance);
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public int getClassLateId() {
        return classLateId;
    }

    public void setClassLateId(int classLateId) {
        this.classLateId = classLateId;
    }

    public String getClassLateName() {
        return classLateName;
    }

    public void setClassLateName(String classLateName) {
        this.classLateName = classLateName;
    }

    public int getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
    }

    public int getCountStudentAttendance() {
        return countStudentAttendance;
    }

    public void setCountStudentAttendance(int countStudentAttendance) {
        this.countStudentAttendance = countStudentAttendance;
    }


    public Long getDate() {
        return date;
    }

    public Integer getCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(Integer canUpdate) {
        this.canUpdate = canUpdate;
    }

    /**
     * Returns 0 rather than null when class_id was missing, so unboxing the result cannot throw.
     */
    public Integer getClassId() {
        return classId == null ? 0 : classId;
    }
    public static Creator<AttendanceLate> getCREATOR() {
        return CREATOR;
    }

    /**
     * True unless can_edit is exactly 0. A missing value (null) or any other number, such as 1 or
     * 2, counts as editable.
     */
    public boolean canUpdate() {
        return !Integer.valueOf(0).equals(canUpdate);
    }

    /**
     * Same test as isAlreadyAssessment: null or any value other than 1 gives false.
     */
    public boolean isAlreadyAttendance() {
        return Integer.valueOf(1).equals(checkAttendance);
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Integer getCheckAttendance() {
        return checkAttendance;
    }

    public void setCheckAttendance(Integer checkAttendance) {
        this.checkAttendance = checkAttendance;
    }

    /**
     * For a null list, each call returns a fresh empty ArrayList that is not stored, so items
     * added to it are lost. Attach a list with setAttendanceLateStudents instead.
     */
    public List<AttendanceLateStudent> getAttendanceLateStudents() {
        return attendanceLateStudents == null ? new ArrayList<>() : attendanceLateStudents;
    }

    public void setAttendanceLateStudents(List<AttendanceLateStudent> attendanceLateStudents) {
        this.attendanceLateStudents = attendanceLateStudents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList accepts a null list, and createTypedArrayList turns it back into null.
     * classId goes last to match the read order in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.classLateId);
        dest.writeString(this.classLateName);
        dest.writeInt(this.totalStudent);
        dest.writeInt(this.countStudentAttendance);
        dest.writeValue(this.checkAttendance);
        dest.writeTypedList(this.attendanceLateStudents);
        dest.writeValue(this.date);
        dest.writeValue(this.canUpdate);
        dest.writeValue(this.classId);
    }

    /**
     * Counts without allocating, returning 0 when the list is null.
     */
    public int getCountAttendanceLateStudents() {
        return attendanceLateStudents == null ? 0 : attendanceLateStudents.size();
    }

    public static final Parcelable.Creator<AttendanceLate> CREATOR = new Parcelable.Creator<AttendanceLate>() {
        @Override
        public AttendanceLate createFromParcel(Parcel source) {
            return new AttendanceLate(source);
        }

        @Override
        public AttendanceLate[] newArray(int size) {
            return new AttendanceLate[size];
        }
    };
}
