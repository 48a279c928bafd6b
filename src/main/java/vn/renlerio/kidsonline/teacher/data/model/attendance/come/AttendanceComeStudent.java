/*
 * Holds one student's row in the arrival attendance list. Gson fills it from the JSON keys named
 * in the annotations, and it travels between Android components as a Parcelable. The temperature,
 * status-color and check-policy getters turn missing values into fallbacks, so callers can skip
 * some null checks. writeToParcel and the Parcel constructor must list the same fields in the same
 * order, because a Parcel is read back in sequence with no field names.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.come;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.data.model.attendance.Temperature;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;

public class AttendanceComeStudent extends NotableStudent {

    @SerializedName("student_id")
    private Integer studentId;
    /**
     * Gson fills this field from either the "student_name" key or the "name" key; the avatar field
     * below works the same way.
     */
    @SerializedName(value = "student_name", alternate = "name")
    private String studentName;
    @SerializedName(value = "student_avatar", alternate = "avatar")
    private String studentAvatar;
    @SerializedName("note")
    private String note;
    @SerializedName("class_name")
    private String nameClassMain;
    @SerializedName("type")
    private Integer type;
    @SerializedName("has_absent_request")
    private Integer hasAbsentRequest;
    @SerializedName("absent_request_note")
    private String absentRequestNote;
    @SerializedName("absent_request_time")
    private Long absentRequestTime;
    @SerializedName("note_check_policy")
    private String noteCheckPolicy;
    /**
     * Nested object that supplies both the reading and its display color; it stays null when the
     * JSON has no "temperature" key.
     */
    @SerializedName("temperature")
    private Temperature temperature;
    @SerializedName("status_color")
    private String statusColor;
    @SerializedName("status_classification")
    private String statusClassification;

    /**
     * Falls back to the color string "#000" when no temperature object arrived; otherwise the
     * nested object decides the color.
     */
    public String getTemperatureColor() {
        return temperature == null ? "#000" : temperature.getTemperatureColor();
    }

    /**
     * Returns null rather than 0 when there is no temperature object, so a missing reading stays
     * distinguishable from a real value.
     */
    public Float getTemperature() {
        return temperature == null ? null : temperature.getTemperature();
    }

    public String getNameClassMain() {
        return nameClassMain;
    }

    /**
     * Color.parseColor throws when statusColor is missing, malformed or an unknown name. The catch
     * turns any such failure into the fixed fallback color, so bad server data never reaches the
     * caller as an exception.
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
     * Maps a null policy note to "", so the result can be shown or concatenated without a null
     * check.
     */
    public String getNoteCheckPolicy() {
        return this.noteCheckPolicy == null ? "":this.noteCheckPolicy;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    //has_absent_request == 1 thì tức là ph đăng kí nghỉ phép, ngược lại != 1 thì tức là ph không đăng kí nghỉ phép.
    public boolean hasAbsentRequest() {
        // Calling equals on the constant keeps this null-safe: a missing has_absent_request gives
        // false, the same as 0 or 2.
        return Integer.valueOf(1).equals(hasAbsentRequest);
    }

    public void setHasAbsentRequest(Integer hasAbsentRequest) {
        this.hasAbsentRequest = hasAbsentRequest;
    }

    public String getAbsentRequestNote() {
        return absentRequestNote;
    }

    public void setAbsentRequestNote(String absentRequestNote) {
        this.absentRequestNote = absentRequestNote;
    }

    public Long getAbsentRequestTime() {
        return absentRequestTime;
    }

    public void setAbsentRequestTime(Long absentRequestTime) {
        this.absentRequestTime = absentRequestTime;
    }

    public AttendanceComeStudent() {
    }

    /**
     * 0 tells the framework that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxed Integer and Long fields go through writeValue, which writes a type tag and so can
     * carry null; writeString also accepts null. A new field must be appended here and in the
     * constructor below at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.note);
        dest.writeValue(this.type);
        dest.writeValue(this.hasAbsentRequest);
        dest.writeString(this.absentRequestNote);
        dest.writeValue(this.absentRequestTime);
        dest.writeString(this.noteCheckPolicy);
        dest.writeString(this.statusColor);
        dest.writeString(this.statusClassification);
        dest.writeString(this.nameClassMain);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. readValue returns null for a
     * null that was written, which keeps the boxed fields nullable after the round trip.
     */
    protected AttendanceComeStudent(Parcel in) {
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.note = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasAbsentRequest = (Integer) in.readValue(Integer.class.getClassLoader());
        this.absentRequestNote = in.readString();
        this.absentRequestTime = (Long) in.readValue(Long.class.getClassLoader());
        this.noteCheckPolicy = in.readString();
        this.statusColor = in.readString();
        this.statusClassification = in.readString();
        this.nameClassMain = in.readString();
    }

    /**
     * Parcelable requires a public static CREATOR field; the framework calls it to rebuild single
     * instances and arrays when unparceling.
     */
    public static final Parcelable.Creator<AttendanceComeStudent> CREATOR = new Parcelable.Creator<AttendanceComeStudent>() {
        @Override
        public AttendanceComeStudent createFromParcel(Parcel source) {
            return new AttendanceComeStudent(source);
        }

        @Override
        public AttendanceComeStudent[] newArray(int size) {
            return new AttendanceComeStudent[size];
        }
    };
}
