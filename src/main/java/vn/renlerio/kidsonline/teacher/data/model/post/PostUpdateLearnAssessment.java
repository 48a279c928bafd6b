/*
 * Request body for learning assessments of a class on a date, with a list of per-student entries
 * and an activity id. There is no constructor, so every field starts null and is filled through
 * its setter. The getters return the stored values, and getStudents hands back the same list, not
 * a copy.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import vn.renlerio.kidsonline.teacher.data.model.daily.StudentLearn;

public class PostUpdateLearnAssessment {

    @SerializedName("class_id")
    private Integer classId;

    @SerializedName("date")
    private Long date;

    /**
     * Declared as ArrayList rather than List, so setStudents accepts only ArrayList instances.
     */
    @SerializedName("students")
    private ArrayList<StudentLearn> students;

    @SerializedName("activity_id")
    private Integer activityId;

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

    public ArrayList<StudentLearn> getStudents() {
        return students;
    }

    public void setStudents(ArrayList<StudentLearn> students) {
        this.students = students;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }
}
