package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Body for deleting one message sent to a student.
 */
public class PostDeleteMessage {

    @SerializedName("id")
    private Integer id;
    @SerializedName("student_id")
    private Integer studentId;

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public PostDeleteMessage(Integer id) {
        this.id = id;
    }
}
