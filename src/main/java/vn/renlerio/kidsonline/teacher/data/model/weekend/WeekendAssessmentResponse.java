/*
 * Gson target for the weekend assessment list: the student rows, a label, a warning flag, an
 * upload limit and the weekend date, read through plain accessors and one derived flag.
 */
package vn.renlerio.kidsonline.teacher.data.model.weekend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response when get weekend assessment list
 */

public class WeekendAssessmentResponse {

    @SerializedName("students")
    private List<StudentWeekendAssessment> students;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("warning")
    private Integer warning;

    /**
     * This is a primitive int, so a missing limit_upload reads as 0 rather than null.
     */
    @SerializedName("limit_upload")
    private int limitUpload;

    @Expose
    @SerializedName("weekend_date")
    private Long weekendDate;

    /**
     * True only when warning is exactly 1; null or any other value gives false without unboxing.
     */
    public boolean isWarning() {
        return Integer.valueOf(1).equals(warning);
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getWarning() {
        return warning;
    }

    public void setWarning(Integer warning) {
        this.warning = warning;
    }

    public Long getWeekendDate() {
        return weekendDate;
    }

    public void setWeekendDate(Long weekendDate) {
        this.weekendDate = weekendDate;
    }

    /**
     * May be null when the response has no students key.
     */
    public List<StudentWeekendAssessment> getStudents() {
        return students;
    }

    public void setStudents(List<StudentWeekendAssessment> students) {
        this.students = students;
    }

    public int getLimitUpload() {
        return limitUpload;
    }

    public void setLimitUpload(int limitUpload) {
        this.limitUpload = limitUpload;
    }
}
