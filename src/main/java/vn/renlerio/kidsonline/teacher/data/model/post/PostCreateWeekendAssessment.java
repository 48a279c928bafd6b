/*
 * Request body carrying a note on one student in a class for a given date, serialized by Gson.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostCreateWeekendAssessment {

    @SerializedName("class_id")
    private Integer classId;

    @SerializedName("student_id")
    private Integer studentId;

    @SerializedName("note")
    private String note;

    @SerializedName("date")
    private Long date;

    /**
     * Only setIsDraft fills is_draft; the constructor leaves it null, and Gson's default settings
     * then omit it.
     */
    @SerializedName("is_draft")
    private Integer isDraft;

    public void setIsDraft(Integer isDraft) {
        this.isDraft = isDraft;
    }

    public PostCreateWeekendAssessment(Integer classId, Integer studentId, String note, Long date) {
        this.classId = classId;
        this.studentId = studentId;
        this.note = note;
        this.date = date;
    }
}
