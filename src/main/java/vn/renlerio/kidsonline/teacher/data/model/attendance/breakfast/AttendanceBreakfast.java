/*
 * Holds one breakfast attendance sheet for a class. It carries the student rows, the breakfast
 * options a teacher can pick from, a note, and server flags for whether attendance was already
 * taken and whether it may be edited. Gson fills it from the JSON keys given by @SerializedName,
 * and Parcelable lets it pass between Android components. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them. Each student carries a breakfast type, which
 * findOptionPosition maps to an index in the options list.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AttendanceBreakfast implements Parcelable {

    public static final Creator<AttendanceBreakfast> CREATOR = new Creator<AttendanceBreakfast>() {
        @Override
        public AttendanceBreakfast createFromParcel(Parcel source) {
            return new AttendanceBreakfast(source);
        }

        @Override
        public AttendanceBreakfast[] newArray(int size) {
            return new AttendanceBreakfast[size];
        }
    };
    @Expose
    @SerializedName("students")
    private ArrayList<AttendanceBreakfastStudent> students = null;
    @Expose
    @SerializedName("check_attendance")
    private Integer checkAttendance;
    @Expose
    @SerializedName("can_update")
    private Integer canUpdate;
    @Expose
    @SerializedName("options")
    private List<AttendanceBreakfastOption> options = null;
    @Expose
    @SerializedName("attendance_breakfast_note")
    private String attendanceBreakfastNote;

    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("date")
    private Long date;

    @SerializedName("disabled_quick_assessment")
    private Integer disableQuickAssessment;

    public AttendanceBreakfast() {
    }

    /**
     * Reads back in writeToParcel's order: checkAttendance, canUpdate, options, note, students.
     * Each list is created fresh before readList fills it, so a list written out as null comes
     * back as an empty list rather than null.
     */
    protected AttendanceBreakfast(Parcel in) {
        this.checkAttendance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canUpdate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.options = new ArrayList<AttendanceBreakfastOption>();
        in.readList(this.options, AttendanceBreakfastOption.class.getClassLoader());
        this.attendanceBreakfastNote = in.readString();
        this.students = new ArrayList<AttendanceBreakfastStudent>();
        in.readList(this.students, AttendanceBreakfastStudent.class.getClassLoader());
    }

    /**
     * Only the integer 1 counts as true; 0, any other value and a missing (null) field all give
     * false without an unboxing exception, and isAlreadyAttendance and canUpdate follow the same
     * rule.
     */
    public boolean disableQuickAssessment() {
        return Integer.valueOf(1).equals(disableQuickAssessment);
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public boolean isAlreadyAttendance() {
        return Integer.valueOf(1).equals(checkAttendance);
    }

    public Integer getCheckAttendance() {
        return checkAttendance;
    }

    public void setCheckAttendance(Integer checkAttendance) {
        this.checkAttendance = checkAttendance;
    }

    public AttendanceBreakfast withCheckAttendance(Integer checkAttendance) {
        this.checkAttendance = checkAttendance;
        return this;
    }

    public Integer getCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(Integer canUpdate) {
        this.canUpdate = canUpdate;
    }

    public AttendanceBreakfast withCanUpdate(Integer canUpdate) {
        this.canUpdate = canUpdate;
        return this;
    }

    public List<AttendanceBreakfastOption> getOptions() {
        return options;
    }

    public void setOptions(List<AttendanceBreakfastOption> options) {
        this.options = options;
    }

    public AttendanceBreakfast withOptions(List<AttendanceBreakfastOption> options) {
        this.options = options;
        return this;
    }

    public String getAttendanceBreakfastNote() {
        return attendanceBreakfastNote;
    }

    public void setAttendanceBreakfastNote(String attendanceBreakfastNote) {
        this.attendanceBreakfastNote = attendanceBreakfastNote;
    }

    public AttendanceBreakfast withAttendanceBreakfastNote(String attendanceBreakfastNote) {
        this.attendanceBreakfastNote = attendanceBreakfastNote;
        return this;
    }

    public ArrayList<AttendanceBreakfastStudent> getStudents() {
        return students;
    }

    public void setStudents(ArrayList<AttendanceBreakfastStudent> students) {
        this.students = students;
    }

    public AttendanceBreakfast withStudents(ArrayList<AttendanceBreakfastStudent> students) {
        this.students = students;
        return this;
    }

    /**
     * writeValue keeps the Integer flags nullable, and writeList records each option and student
     * with its class name so readList can rebuild them through their CREATORs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.checkAttendance);
        dest.writeValue(this.canUpdate);
        dest.writeList(this.options);
        dest.writeString(this.attendanceBreakfastNote);
        dest.writeList(this.students);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean canUpdate() {
        return Integer.valueOf(1).equals(canUpdate);
    }

    /**
     * Scans options in order and returns the index of the first option whose type equals
     * breakfastType; when none matches it returns 0, which looks the same as matching the first
     * option. For example, with option types 1, 2, 3, a type of 2 gives 1 and a type of 9 gives 0.
     */
    public int findOptionPosition(Integer breakfastType) {
        for (AttendanceBreakfastOption option : options) {
            if (option.getType().equals(breakfastType))
                return options.indexOf(option);
        }
        return 0;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Integer getClassId() {
        return classId;
    }
}
