/*
 * Holds one class's leave-attendance sheet as Gson decodes it from JSON: the sheet flags, the list
 * of AttendanceLeaveStudent rows and the classes offered for late pick-up. The server sends its
 * flags as integers, and helper methods turn them into booleans where only the value 1 counts as
 * true, so null or any other number means false. The object also travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, and the student list is rebuilt through AttendanceLeaveStudent.CREATOR.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.leave;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.attendance.late.ClassLate;

public class AttendanceLeave implements Parcelable {
    @SerializedName("check_attendance")
    private Integer checkAttendance;
    @SerializedName("can_update")
    private Integer canUpdate;
    @SerializedName("students")
    private List<AttendanceLeaveStudent> attendanceLeaveStudents = null;
    @SerializedName("module_code")
    private Integer moduleCode;
    @SerializedName("title")
    private String title;
    @SerializedName("time_can_update")
    private String timeCanUpdate;
    @SerializedName("default_leave_time")
    private String defaultTimeLeave;
    @SerializedName("check_class")
    private Integer checkClass;
    @SerializedName("date")
    private Long date;
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("is_transport")
    private Integer useTransport;
    @SerializedName("is_pick_up_late")
    private Integer usePickUpLate;

    /**
     * Returns a new empty list instead of null when the JSON had no class_picks_up_late key. That
     * empty list is not stored in the field, so anything added to it is lost.
     */
    public List<ClassLate> getClassLates() {
        return classLates == null ? new ArrayList<>() : classLates;
    }

    @SerializedName("class_picks_up_late")
    private List<ClassLate> classLates;

    /**
     * Integer.valueOf(1).equals(...) is null-safe, so a missing is_pick_up_late key gives false
     * rather than an unboxing exception. useTransport, canUpdate, isAlreadyAttendance and
     * isActiveClass use the same pattern.
     */
    public boolean usePickUpLate() {
        return Integer.valueOf(1).equals(usePickUpLate);
    }

    public boolean useTransport() {
        return Integer.valueOf(1).equals(useTransport);
    }

    public String getTimeCanUpdate() {
        return timeCanUpdate;
    }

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

    public List<AttendanceLeaveStudent> getAttendanceLeaveStudents() {
        return attendanceLeaveStudents;
    }

    public void setAttendanceLeaveStudents(List<AttendanceLeaveStudent> attendanceLeaveStudents) {
        this.attendanceLeaveStudents = attendanceLeaveStudents;
    }

    public static final Parcelable.Creator<AttendanceLeave> CREATOR = new Parcelable.Creator<AttendanceLeave>() {
        @Override
        public AttendanceLeave createFromParcel(Parcel source) {
            return new AttendanceLeave(source);
        }

        @Override
        public AttendanceLeave[] newArray(int size) {
            return new AttendanceLeave[size];
        }
    };


    protected AttendanceLeave(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them. readValue restores null
        // Integer and Long values, which a primitive readInt could not.
        this.moduleCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.checkAttendance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attendanceLeaveStudents = in.createTypedArrayList(AttendanceLeaveStudent.CREATOR);
        this.defaultTimeLeave = in.readString();
        this.classId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.canUpdate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.timeCanUpdate = in.readString();
        this.checkClass = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useTransport = (Integer) in.readValue(Integer.class.getClassLoader());
        this.usePickUpLate = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList fills an existing list, so one is created first; after unparcelling, classLates
        // is non-null.
        this.classLates = new ArrayList<>();
        in.readList(this.classLates, ClassLate.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract with the Parcel constructor, so adding or moving a field means
        // changing both together.
        dest.writeValue(this.moduleCode);
        dest.writeString(this.title);
        dest.writeValue(this.checkAttendance);
        dest.writeTypedList(this.attendanceLeaveStudents);
        dest.writeString(this.defaultTimeLeave);
        dest.writeValue(this.classId);
        dest.writeValue(this.date);
        dest.writeValue(this.canUpdate);
        dest.writeString(this.timeCanUpdate);
        dest.writeValue(this.checkClass);
        dest.writeValue(this.useTransport);
        dest.writeValue(this.usePickUpLate);
        dest.writeList(this.classLates);
    }

    public AttendanceLeave() {
    }

    /**
     * Scans classLates in order and returns the name of the first late-pick-up class whose id
     * matches. For example, with classes of ids 4 and 9, asking for 9 returns the second class's
     * name. Asking for 5 returns an empty string, as does a null or empty list.
     */
    public String getCurrentClassNameIfHave(Integer ClassLateId) {
        if (classLates == null || classLates.size() == 0)
            return "";

        for (ClassLate classLate : classLates) {
            if (classLate.getClassId().equals(ClassLateId)) {
                return classLate.getClassName();
            }
        }

        return "";
    }

    public boolean isActiveClass() {
        return Integer.valueOf(1).equals(this.checkClass);
    }
}
