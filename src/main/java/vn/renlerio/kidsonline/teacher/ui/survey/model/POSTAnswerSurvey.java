/*
 * Gson request body for submitting a student's answers to one survey. The constructor sets survey
 * id, date and answers, and the setters add student id and draft flag. Gson's default
 * serialization leaves out any field that is still null.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class POSTAnswerSurvey {

    @SerializedName("survey_id")
    private Integer surveyId;

    @SerializedName("student_id")
    private Integer studentId;

    @SerializedName("date")
    private Long date;

    @SerializedName("is_draft")
    private Integer isDraft;

    @SerializedName("answers")
    private List<SurveyAnswer> answers;

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    /**
     * The draft flag is sent as a number, so setDraft(true) produces "is_draft": 1 and false
     * produces 0.
     */
    public void setDraft(boolean draft) {
        isDraft = draft ? 1 : 0;
    }

    public POSTAnswerSurvey(Integer surveyId, Long date, List<SurveyAnswer> answers) {
        this.surveyId = surveyId;
        this.date = date;
        this.answers = answers;
    }
}
