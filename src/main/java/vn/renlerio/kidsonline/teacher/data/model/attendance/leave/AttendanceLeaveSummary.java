/*
 * Carries a class's attendance head counts as Gson reads them from the total, on_class,
 * unexcused_absences, excused_absences and late keys, with plain getters and setters.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.leave;

import com.google.gson.annotations.SerializedName;

/**
 * Every count is a boxed Integer, so a key absent from the JSON leaves its field null, and callers
 * must check for null before unboxing.
 */
public class AttendanceLeaveSummary {


  @SerializedName("total")
  private Integer total;
  @SerializedName("on_class")
  private Integer onClass;
  @SerializedName("unexcused_absences")
  private Integer unexcusedAbsences;
  @SerializedName("excused_absences")
  private Integer excusedAbsences;
  @SerializedName("late")
  private Integer late;


  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  public Integer getOnClass() {
    return onClass;
  }

  public void setOnClass(Integer onClass) {
    this.onClass = onClass;
  }

  public Integer getUnexcusedAbsences() {
    return unexcusedAbsences;
  }

  public void setUnexcusedAbsences(Integer unexcusedAbsences) {
    this.unexcusedAbsences = unexcusedAbsences;
  }

  public Integer getExcusedAbsences() {
    return excusedAbsences;
  }

  public void setExcusedAbsences(Integer excusedAbsences) {
    this.excusedAbsences = excusedAbsences;
  }

  public Integer getLate() {
    return late;
  }

  public void setLate(Integer late) {
    this.late = late;
  }
}
