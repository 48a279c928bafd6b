/*
 * Gson request body naming one survey by id and date. studentId is set separately and stays out of
 * the JSON while it is null.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.model;

import com.google.gson.annotations.SerializedName;

public class PostSurveyIdDate {
    @SerializedName("survey_id")
    private Integer surveyId;

    @SerializedName("student_id")
    private Integer studentId;

    @SerializedName("date")
    private Long date;

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public PostSurveyIdDate(Integer surveyId, Long date) {
        this.surveyId = surveyId;
        this.date = date;
    }
}
