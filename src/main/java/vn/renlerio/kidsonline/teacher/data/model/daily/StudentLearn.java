/*
 * Holds one student's learning entry for a day, filled by Gson and parceled for Android component
 * handoff. The note field is bound to the JSON key feedback, so getNote and setNote read and write
 * that value. getStatusColor parses the server's color text with a fixed fallback. The parcel
 * layout has four values shared by writeToParcel and the Parcel constructor.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import android.graphics.Color;
import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentLearn extends NotableStudent {

    @Expose
    @SerializedName("student_id")
    private Integer studentId;

    @Expose
    @SerializedName("student_name")
    private String studentName;

    @Expose
    @SerializedName("student_avatar")
    private String studentAvatar;

    /**
     * Bound to "feedback", not "note", so the JSON feedback text is what NotableStudent's note
     * accessors expose.
     */
    @Expose
    @SerializedName("feedback")
    private String note;

    @SerializedName("status_classification")
    private String statusClassification;

    /**
     * Server color string, converted only by getStatusColor.
     */
    @SerializedName("status_color")
    private String statusColor;

    public StudentLearn() {

    }

    /**
     * A null or unparseable color string makes Color.parseColor throw; the catch returns the fixed
     * default so rendering continues.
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

    /**
     * Writes studentId, name, avatar and note in that order; the Parcel constructor below reads
     * the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.note);
    }

    /**
     * The read order must match writeToParcel exactly, or strings land in the wrong fields.
     */
    protected StudentLearn(Parcel in) {
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.note = in.readString();
    }

    /**
     * Factory the Parcelable machinery uses to rebuild instances and create arrays.
     */
    public static final Creator<StudentLearn> CREATOR = new Creator<StudentLearn>() {
        @Override
        public StudentLearn createFromParcel(Parcel source) {
            return new StudentLearn(source);
        }

        @Override
        public StudentLearn[] newArray(int size) {
            return new StudentLearn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
