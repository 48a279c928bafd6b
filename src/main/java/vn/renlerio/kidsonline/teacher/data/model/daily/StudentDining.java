/*
 * Holds one student's dining entry for a day, filled by Gson from keys such as student_id, amount
 * and status_color, and passed between Android components as a Parcelable. getStatusColor turns
 * the server's color string into an int color and falls back to a fixed color. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import android.graphics.Color;
import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentDining extends NotableStudent {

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
     * Boxed, so an amount missing from the JSON stays null instead of becoming 0; writeValue and
     * readValue carry that null across a parcel.
     */
    @SerializedName("amount")
    private Integer amount;

    @SerializedName("status_classification")
    private String statusClassification;

    /**
     * Raw color text from the server; it is read only through getStatusColor, which converts it.
     */
    @SerializedName("status_color")
    private String statusColor;
    
    /**
     * Color.parseColor throws on a null or unparseable string, so any such value yields the fixed
     * default color instead of an exception while a row is drawn.
     */
    public int getStatusColor() {
        try {
            return Color.parseColor(statusColor);
        } catch (Exception e) {
            return Color.parseColor("#00c1f1");
        }
    }

    public StudentDining() {
    }

    public String getStatusClassification() {
        return statusClassification;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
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
     * Writes studentId, name, avatar, note, amount in that order. writeValue is used for the
     * Integer fields so that null round-trips.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.note);
        dest.writeValue(this.amount);
    }

    /**
     * Reads values back in writeToParcel order; swapping two reads on either side would, for
     * example, put the avatar string into the name.
     */
    protected StudentDining(Parcel in) {
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.note = in.readString();
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this; the framework calls createFromParcel to rebuild an
     * instance and newArray to allocate typed arrays.
     */
    public static final Creator<StudentDining> CREATOR = new Creator<StudentDining>() {
        @Override
        public StudentDining createFromParcel(Parcel source) {
            return new StudentDining(source);
        }

        @Override
        public StudentDining[] newArray(int size) {
            return new StudentDining[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
