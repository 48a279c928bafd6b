/*
 * Holds one student's hygiene entry for a day, filled by Gson from keys such as student_id,
 * defecation and status_color, and parceled for handoff between Android components. getStatusColor
 * converts the server color text and falls back to a fixed color. The Parcel constructor has to
 * mirror writeToParcel field for field, in the same order.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import android.graphics.Color;
import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentHygienic extends NotableStudent {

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
    @SerializedName("note")
    private String note;

    /**
     * Boxed Integer, so absence in the JSON stays null rather than 0, and writeValue/readValue
     * preserve that null across parcels.
     */
    @SerializedName("defecation")
    private Integer defecation;

    @SerializedName("status_classification")
    private String statusClassification;

    /**
     * Color string from the server; callers get the parsed int through getStatusColor instead of
     * this text.
     */
    @SerializedName("status_color")
    private String statusColor;

    public StudentHygienic() {
    }

    /**
     * A null status_color makes Color.parseColor throw, and so does a malformed one such as
     * "blue-ish". Both cases are caught and return the fixed fallback color.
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

    public Integer getDefecation() {
        return defecation;
    }

    public void setDefecation(Integer defecation) {
        this.defecation = defecation;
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
     * Order is studentId, name, avatar, note, defecation. Integers go through writeValue so that
     * null values survive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.note);
        dest.writeValue(this.defecation);
    }

    /**
     * Must read in the same order writeToParcel writes; a mismatch silently shifts values into the
     * wrong fields.
     */
    protected StudentHygienic(Parcel in) {
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.note = in.readString();
        this.defecation = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Parcelable factory used by the framework to recreate instances and allocate arrays of this
     * type.
     */
    public static final Creator<StudentHygienic> CREATOR = new Creator<StudentHygienic>() {
        @Override
        public StudentHygienic createFromParcel(Parcel source) {
            return new StudentHygienic(source);
        }

        @Override
        public StudentHygienic[] newArray(int size) {
            return new StudentHygienic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
