/*
 * Represents one student row on the lunch-attendance sheet: identity, note and the ids of the
 * meals the student takes, plus colour, absence and allergy strings from the server used for
 * display. Gson fills it from the JSON keys on the fields. The overridden NotableStudent accessors
 * expose id, name, avatar and note, and the note is read from student_note. The with* methods set
 * a field and return the same object for chaining. All eleven fields cross a Parcel, written and
 * read in one fixed order.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.lunch;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;

public class AttendanceLunchStudent extends NotableStudent implements Parcelable {
  @SerializedName("student_background_color")
  private String backgroundColor;
  @SerializedName("student_color")
  private String studentColor;
  @SerializedName("student_absent")
  private String studentAbsent;
  @SerializedName("student_allergic")
  private String studentAllergic
          ;
  @SerializedName("status_color")
  private String statusColor;
  @SerializedName("status_classification")
  private String statusClassification;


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
  @SerializedName("student_meal_ids")
  private List<Integer> studentMealIds = null;
  @Expose
  @SerializedName("student_note")
  private String studentNote;

  public String getStudentAllergic() {
    return studentAllergic;
  }

  public void setStudentAllergic(String studentAllergic) {
    this.studentAllergic = studentAllergic;
  }

  /**
   * Falls back to the fixed colour "#00c1f1" when status_color is null or cannot be parsed, so the
   * row still gets a colour int.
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

  /**
   * Changes this object rather than copying it; the returned reference is the same instance.
   */
  public AttendanceLunchStudent withStudentId(Integer studentId) {
    this.studentId = studentId;
    return this;
  }

  @Override
  public String getStudentName() {
    return studentName;
  }

  public void setStudentName(String studentName) {
    this.studentName = studentName;
  }

  public AttendanceLunchStudent withStudentName(String studentName) {
    this.studentName = studentName;
    return this;
  }

  @Override
  public String getStudentAvatar() {
    return studentAvatar;
  }

  public void setStudentAvatar(String studentAvatar) {
    this.studentAvatar = studentAvatar;
  }

  public AttendanceLunchStudent withStudentAvatar(String studentAvatar) {
    this.studentAvatar = studentAvatar;
    return this;
  }

  public List<Integer> getStudentMealIds() {
    return studentMealIds;
  }

  public void setStudentMealIds(List<Integer> studentMealIds) {
    this.studentMealIds = studentMealIds;
  }

  public AttendanceLunchStudent withStudentMealIds(List<Integer> studentMealIds) {
    this.studentMealIds = studentMealIds;
    return this;
  }

  /**
   * Maps the generic note accessors onto studentNote, so a note set through them is serialized and
   * parcelled as the student_note value.
   */
  @Override
  public String getNote() {
    return studentNote;
  }
  @Override
  public void setNote(String studentNote) {
    this.studentNote = studentNote;
  }

  public AttendanceLunchStudent withStudentNote(String studentNote) {
    this.studentNote = studentNote;
    return this;
  }

  public String getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public String getStudentColor() {
    return studentColor;
  }

  public void setStudentColor(String studentColor) {
    this.studentColor = studentColor;
  }

  public String getStudentAbsent() {
    return studentAbsent;
  }

  public void setStudentAbsent(String studentAbsent) {
    this.studentAbsent = studentAbsent;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads in the order writeToParcel writes. studentMealIds gets a fresh list first because
   * readList only appends into an existing one, so a restored student has a non-null meal-id list.
   */
  protected AttendanceLunchStudent(Parcel in) {
    this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.studentName = in.readString();
    this.studentAvatar = in.readString();
    this.studentMealIds = new ArrayList<Integer>();
    in.readList(this.studentMealIds, Integer.class.getClassLoader());
    this.studentNote = in.readString();
    this.statusColor = in.readString();
    this.statusClassification = in.readString();
      this.studentAllergic = in.readString();
      this.backgroundColor = in.readString();
      this.studentColor = in.readString();
      this.studentAbsent = in.readString();
  }

  public static final Parcelable.Creator<AttendanceLunchStudent> CREATOR = new Parcelable.Creator<AttendanceLunchStudent>() {
    @Override
    public AttendanceLunchStudent createFromParcel(Parcel source) {
      return new AttendanceLunchStudent(source);
    }

    @Override
    public AttendanceLunchStudent[] newArray(int size) {
      return new AttendanceLunchStudent[size];
    }
  };

  public AttendanceLunchStudent() {
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is shared with the Parcel constructor, so a new field must be added at the same
    // position in both.
    dest.writeValue(this.studentId);
    dest.writeString(this.studentName);
    dest.writeString(this.studentAvatar);
    dest.writeList(this.studentMealIds);
    dest.writeString(this.studentNote);
    dest.writeString(this.statusColor);
    dest.writeString(this.statusClassification);
      dest.writeString(this.studentAllergic);
  dest.writeString(this.backgroundColor);
        dest.writeString(this.studentColor);
        dest.writeString(this.studentAbsent);
  }
}
