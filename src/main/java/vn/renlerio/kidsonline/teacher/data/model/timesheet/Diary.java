/*
 * Diary entry that Gson builds from the server response: teacher lists for the whole diary and for
 * three separate shifts, a student total, the template, an action code and the diary id. Each
 * field is filled only from the JSON key named in its annotation, and plain getters and setters
 * expose them. Nothing is computed or checked here, so any list or value may be null when its key
 * is missing.
 */
package vn.renlerio.kidsonline.teacher.data.model.timesheet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.login.User;

/**
 * Response item from Diary
 */

public class Diary {

    @SerializedName("teachers")
    private List<User> teachers;

    /**
     * The student total arrives as a string, not a number, so callers must parse it themselves.
     */
    @SerializedName("total_student")
    private String totalStudent;

    /**
     * Each shift list is kept apart from teachers and may be null on its own when its key is
     * absent.
     */
    @SerializedName("shift_1_teachers")
    private List<User> shift1Teachers;

    @SerializedName("shift_2_teachers")
    private List<User> shift2Teachers;

    @SerializedName("shift_3_teachers")
    private List<User> shift3Teachers;

    @SerializedName("template")
    private Template template;

    /**
     * The action code is stored as sent; this class gives its values no meaning.
     */
    @SerializedName("action")
    private Integer action;
    /**
     * Stored in the field id but read from the JSON key diary_id.
     */
    @SerializedName("diary_id")
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public String getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(String totalStudent) {
        this.totalStudent = totalStudent;
    }

    public List<User> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<User> teachers) {
        this.teachers = teachers;
    }

    public List<User> getShift1Teachers() {
        return shift1Teachers;
    }

    public void setShift1Teachers(List<User> shift1Teachers) {
        this.shift1Teachers = shift1Teachers;
    }

    public List<User> getShift2Teachers() {
        return shift2Teachers;
    }

    public void setShift2Teachers(List<User> shift2Teachers) {
        this.shift2Teachers = shift2Teachers;
    }

    public List<User> getShift3Teachers() {
        return shift3Teachers;
    }

    public void setShift3Teachers(List<User> shift3Teachers) {
        this.shift3Teachers = shift3Teachers;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }
}
