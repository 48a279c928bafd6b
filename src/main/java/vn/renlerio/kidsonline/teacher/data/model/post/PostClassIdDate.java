/*
 * Gson request body of class_id and date; student_id is added only through setStudentId.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostClassIdDate {

    @SerializedName("student_id")
    private Integer studentId;

    @SerializedName("class_id")
    private Integer classId;

    @SerializedName("date")
    private Long date;

    /**
     * The primitive int autoboxes into the Integer field, so after this call student_id is never
     * null.
     */
    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public PostClassIdDate(Integer classId, Long date) {
        this.classId = classId;
        this.date = date;
    }
}
