/*
 * Holds a hygiene record for a class on a given date, with its students, sample comment areas and
 * server flags. Unlike the neighbouring models it is not Parcelable, so only Gson or the setters
 * build it. Each boolean helper treats the integer 1 as true and null or any other value as false.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HygienicResponse {

    @SerializedName("can_edit")
    private Integer canEdit;
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("date")
    private Long date;
    @SerializedName("students")
    private ArrayList<StudentHygienic> students;
    @Expose
    @SerializedName("areas")
    private List<SampleComment> areas = null;
    @SerializedName("disabled_quick_assessment")
    private Integer disableQuickAssessment;
    /**
     * Read through isAlreadyAssessment, where 1 means finished.
     */
    @SerializedName("is_finished")
    private Integer isFinished;

    public boolean disableQuickAssessment() {
        return Integer.valueOf(1).equals(disableQuickAssessment);
    }

    /**
     * The constant is on the left of the comparison, so a missing can_edit gives false instead of
     * throwing.
     */
    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public ArrayList<StudentHygienic> getStudents() {
        return students;
    }

    public void setStudents(ArrayList<StudentHygienic> students) {
        this.students = students;
    }

    public List<SampleComment> getAreas() {
        return areas;
    }

    public void setAreas(List<SampleComment> areas) {
        this.areas = areas;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public boolean isAlreadyAssessment() {
        return Integer.valueOf(1).equals(isFinished);
    }
}
