/*
 * Holds the lunch-attendance sheet for one meal of one class and date: the sheet flags, the menu
 * items for the meal and the student rows with their chosen meal ids. Gson fills it from JSON, and
 * it is passed between Android components as a Parcelable whose writer and reader keep the same
 * field order. The lists are rebuilt through MealMenuDetail.CREATOR and
 * AttendanceLunchStudent.CREATOR. findPositions links the two lists by turning a student's meal
 * ids into indexes in the menu list.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.lunch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AttendanceMeal implements Parcelable {
  @Expose
  @SerializedName("check_attendance")
  private Integer checkAttendance;
  @Expose
  @SerializedName("can_update")
  private Integer canUpdate;
  @Expose
  @SerializedName("meal_id")
  private Integer mealId;
  @Expose
  @SerializedName("meal_menu_detail")
  private List<MealMenuDetail> mealMenuDetail = null;
  @Expose
  @SerializedName("attendance_lunch_note")
  private String attendanceLunchNote;
  @Expose
  @SerializedName("students")
  private ArrayList<AttendanceLunchStudent> students = null;


  @SerializedName("class_id")
  private Integer classId;
  @SerializedName("date")
  private Long date;
  @SerializedName("menu_class_id")
  private Integer menuClassId;
  @SerializedName("menu_id")
  private Integer menuId;

    /**
     * Read as a flag through disableQuickAssessment(), where only the value 1 counts as disabled.
     */
    @SerializedName("disabled_quick_assessment")
    private Integer disableQuickAssessment;

    public boolean disableQuickAssessment() {
      return Integer.valueOf(1).equals(disableQuickAssessment);
    }

  /**
   * A null-safe check: a missing check_attendance, or any value other than 1, reads as false.
   */
  public boolean isAlreadyAttendance() {
    return Integer.valueOf(1).equals(checkAttendance);
  }

  public Integer getCheckAttendance() {
    return checkAttendance;
  }

  public void setCheckAttendance(Integer checkAttendance) {
    this.checkAttendance = checkAttendance;
  }

  public AttendanceMeal withCheckAttendance(Integer checkAttendance) {
    this.checkAttendance = checkAttendance;
    return this;
  }

  public Integer getCanUpdate() {
    return canUpdate;
  }

  public void setCanUpdate(Integer canUpdate) {
    this.canUpdate = canUpdate;
  }

  public AttendanceMeal withCanUpdate(Integer canUpdate) {
    this.canUpdate = canUpdate;
    return this;
  }

  public Integer getMealId() {
    return mealId;
  }

  public void setMealId(Integer mealId) {
    this.mealId = mealId;
  }

  public AttendanceMeal withMealId(Integer mealId) {
    this.mealId = mealId;
    return this;
  }

  public List<MealMenuDetail> getMealMenuDetail() {
    return mealMenuDetail;
  }

  public void setMealMenuDetail(List<MealMenuDetail> mealMenuDetail) {
    this.mealMenuDetail = mealMenuDetail;
  }

  public AttendanceMeal withMealMenuDetail(List<MealMenuDetail> mealMenuDetail) {
    this.mealMenuDetail = mealMenuDetail;
    return this;
  }

  public String getAttendanceLunchNote() {
    return attendanceLunchNote;
  }

  public void setAttendanceLunchNote(String attendanceLunchNote) {
    this.attendanceLunchNote = attendanceLunchNote;
  }

  public AttendanceMeal withAttendanceLunchNote(String attendanceLunchNote) {
    this.attendanceLunchNote = attendanceLunchNote;
    return this;
  }

  /**
   * Returns a new empty list when students is null. That list is not stored, so adding to it does
   * not change this object.
   */
  public ArrayList<AttendanceLunchStudent> getStudents() {
    return students == null ? new ArrayList<AttendanceLunchStudent>() : students;
  }

  public void setStudents(ArrayList<AttendanceLunchStudent> students) {
    this.students = students;
  }

  public AttendanceMeal withStudents(ArrayList<AttendanceLunchStudent> students) {
    this.students = students;
    return this;
  }

  public boolean canUpdate() {
    return Integer.valueOf(1).equals(canUpdate);
  }

  /**
   * Converts meal ids into the indexes of the matching entries in mealMenuDetail, in menu order
   * rather than the order of mealIds. For example, menu items with meal ids 3, 5 and 7, given
   * mealIds [7, 3], produce [0, 2]. indexOf returns the first entry equal to the current one, so
   * each entry's own index is used as long as no earlier entry equals it. mealMenuDetail must be
   * set before this is called, because the loop iterates it directly.
   */
  public List<Integer> findPositions(List<Integer> mealIds) {
    List<Integer> positions = new ArrayList<>();


    for (MealMenuDetail mealMenuDetail : mealMenuDetail) {
      if (mealIds.contains(mealMenuDetail.getMealId())) {
        positions.add(this.mealMenuDetail.indexOf(mealMenuDetail));
      }
    }

    return positions;
  }

  public Integer getClassId() {
    return classId;
  }

  public void setClassId(Integer classId) {
    this.classId = classId;
  }

  /**
   * A missing date becomes 0, so callers get a primitive long without an unboxing failure.
   */
  public long getDate() {
    return date == null ? 0L : date;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public Integer getMenuClassId() {
    return menuClassId;
  }

  public void setMenuClassId(Integer menuClassId) {
    this.menuClassId = menuClassId;
  }

  public Integer getMenuId() {
    return menuId;
  }

  public void setMenuId(Integer menuId) {
    this.menuId = menuId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The field order mirrors writeToParcel, including disableQuickAssessment between date and
   * menuClassId. Moving any read out of step shifts every later value.
   */
  protected AttendanceMeal(Parcel in) {
    this.checkAttendance = (Integer) in.readValue(Integer.class.getClassLoader());
    this.canUpdate = (Integer) in.readValue(Integer.class.getClassLoader());
    this.mealId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.mealMenuDetail = in.createTypedArrayList(MealMenuDetail.CREATOR);
    this.attendanceLunchNote = in.readString();
    this.students = in.createTypedArrayList(AttendanceLunchStudent.CREATOR);
    this.classId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.date = (Long) in.readValue(Long.class.getClassLoader());
    this.disableQuickAssessment = (Integer) in.readValue(Integer.class.getClassLoader());
    this.menuClassId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.menuId = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  public static final Parcelable.Creator<AttendanceMeal> CREATOR = new Parcelable.Creator<AttendanceMeal>() {
    @Override
    public AttendanceMeal createFromParcel(Parcel source) {
      return new AttendanceMeal(source);
    }

    @Override
    public AttendanceMeal[] newArray(int size) {
      return new AttendanceMeal[size];
    }
  };

  public AttendanceMeal() {
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeTypedList pairs with createTypedArrayList for both lists, and writeValue lets null
    // Integer and Long fields come back as null on the other side.
    dest.writeValue(this.checkAttendance);
    dest.writeValue(this.canUpdate);
    dest.writeValue(this.mealId);
    dest.writeTypedList(this.mealMenuDetail);
    dest.writeString(this.attendanceLunchNote);
    dest.writeTypedList(this.students);
    dest.writeValue(this.classId);
    dest.writeValue(this.date);
    dest.writeValue(this.disableQuickAssessment);
    dest.writeValue(this.menuClassId);
    dest.writeValue(this.menuId);
  }
}
