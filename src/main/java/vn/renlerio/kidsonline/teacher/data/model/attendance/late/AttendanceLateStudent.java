/*
 * Holds one student's late-attendance entry. Gson fills it, it is passed as a Parcelable, and it
 * carries the attendance times, the recording user and the student's list of transporters.
 * getCurrentTransporterName matches transporterId against that list to produce button text,
 * falling back to string resources when the list is empty or nothing matches. The status color and
 * the has_attendance_late flag use the same null-tolerant decoding as AttendanceComeStudent. The
 * parcel methods write and read every field this class declares, in one fixed order.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.late;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.data.model.messages.Transporter;

public class AttendanceLateStudent extends NotableStudent {

    @Expose
    @SerializedName("class_id")
    private int classId;
    @Expose
    @SerializedName("class_name")
    private String className;
    /**
     * Stored as a primitive int, so a missing student_id becomes 0 rather than null.
     */
    @Expose
    @SerializedName("student_id")
    private int studentId;
    @Expose
    @SerializedName("student_name")
    private String studentName;
    @Expose
    @SerializedName("student_avatar")
    private String studentAvatar;
    @SerializedName("class_late_id")
    private Integer classLateId;

    @Expose
    @SerializedName("time_leave")
    private Long timeLeave;
    @Expose
    @SerializedName("type_attendance")
    private int typeAttendance;
    @Expose
    @SerializedName("time_attendance")
    private Long timeAttendance;
    /**
     * Primitive int, so a missing transporter_id becomes 0, which is then matched against
     * transporter ids like any other value.
     */
    @Expose
    @SerializedName("transporter_id")
    private int transporterId;
    @Expose
    @SerializedName("note")
    private String note;
    @Expose
    @SerializedName("attendance_user")
    private String attendanceUser;
    @Expose
    @SerializedName("student_transporters")
    private List<Transporter> studentTransporters = null;

    @Expose
    @SerializedName("can_delete")
    private int canDelete;

    @SerializedName("has_attendance_late")
    private Integer hasAttendanceLate;
    @SerializedName("status_color")
    private String statusColor;
    @SerializedName("status_classification")
    private String statusClassification;


    /**
     * Any parse failure, whether from a null, malformed or unknown color string, yields the fixed
     * fallback color instead of an exception.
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
     * Null-safe comparison: a missing has_attendance_late gives false, the same as any value other
     * than 1.
     */
    public boolean hasAttendanceLate() {
        return Integer.valueOf(1).equals(hasAttendanceLate);
    }

    public AttendanceLateStudent() {
    }

    public void setTransporterId(int transporterId) {
        this.transporterId = transporterId;
    }

    //Chỉ thị Text của nút Ô TÍCH tên NGƯỜI ĐƯA
    public String getCurrentTransporterName(Context context) {
        // A null or empty list returns dont_have_transporter before any id check. Otherwise the
        // first transporter whose getId() equals the boxed transporterId supplies the name.
        // Example: with ids 3 and 5 and transporterId 5, the id-5 name is returned; with
        // transporterId 0, nothing matches and pick_transporter is returned.
        if (studentTransporters == null || studentTransporters.size() == 0) {
            return context.getString(R.string.dont_have_transporter);
        } else {
            for (Transporter transporter : studentTransporters) {
                if (transporter.getId().equals(transporterId)) {
                    return transporter.getName();
                }
            }
            return context.getString(R.string.pick_transporter);
        }
    }

    public void setClassLateId(Integer classLateId) {
        this.classLateId = classLateId;
    }




    public void setTimeLeave(Long timeLeave) {
        this.timeLeave = timeLeave;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public Long getTimeLeave() {
        return timeLeave;
    }

    public int getTypeAttendance() {
        return typeAttendance;
    }

    public Long getTimeAttendance() {
        return timeAttendance;
    }

    public int getTransporterId() {
        return transporterId;
    }

    public String getAttendanceUser() {
        return attendanceUser;
    }

    public List<Transporter> getStudentTransporters() {
        return studentTransporters;
    }

    public int getCanDelete() {
        return canDelete;
    }

    /**
     * Boxes the primitive field, so this getter never returns null.
     */
    @Override
    public Integer getStudentId() {
        return studentId;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Primitive ints go through writeInt, and nullable Long and Integer fields through writeValue
     * so that null survives. The constructor below must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.classId);
        dest.writeString(this.className);
        dest.writeInt(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeValue(this.timeLeave);
        dest.writeInt(this.typeAttendance);
        dest.writeValue(this.timeAttendance);
        dest.writeInt(this.transporterId);
        dest.writeString(this.note);
        dest.writeString(this.attendanceUser);
        dest.writeTypedList(this.studentTransporters);
        dest.writeInt(this.canDelete);
        dest.writeValue(this.classLateId);
        dest.writeValue(this.hasAttendanceLate);
        dest.writeString(this.statusColor);
        dest.writeString(this.statusClassification);
    }

    /**
     * readInt is used exactly where writeInt was used; mixing it with readValue would shift every
     * later field. The transporter list is rebuilt with Transporter.CREATOR, matching
     * writeTypedList.
     */
    protected AttendanceLateStudent(Parcel in) {
        this.classId = in.readInt();
        this.className = in.readString();
        this.studentId = in.readInt();
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.timeLeave = (Long) in.readValue(Long.class.getClassLoader());
        this.typeAttendance = in.readInt();
        this.timeAttendance = (Long) in.readValue(Long.class.getClassLoader());
        this.transporterId = in.readInt();
        this.note = in.readString();
        this.attendanceUser = in.readString();
        this.studentTransporters = in.createTypedArrayList(Transporter.CREATOR);
        this.canDelete = in.readInt();
        this.classLateId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasAttendanceLate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusColor = in.readString();
        this.statusClassification = in.readString();
    }

    /**
     * Static CREATOR that the Parcelable contract requires for rebuilding students and student
     * arrays.
     */
    public static final Parcelable.Creator<AttendanceLateStudent> CREATOR = new Parcelable.Creator<AttendanceLateStudent>() {
        @Override
        public AttendanceLateStudent createFromParcel(Parcel source) {
            return new AttendanceLateStudent(source);
        }

        @Override
        public AttendanceLateStudent[] newArray(int size) {
            return new AttendanceLateStudent[size];
        }
    };
}
