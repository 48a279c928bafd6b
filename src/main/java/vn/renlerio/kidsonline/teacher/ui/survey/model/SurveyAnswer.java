package vn.renlerio.kidsonline.teacher.ui.survey.model;

import com.google.gson.annotations.SerializedName;

/**
 * One answer sent with POSTAnswerSurvey: the question, the chosen suggestion (0 for none) and any
 * written text. extra_answer is 1 when the text belongs to a suggestion's or question's extra
 * field.
 */
public class SurveyAnswer {

    @SerializedName("question_id")
    private Integer questionId;

    @SerializedName("suggest_id")
    private int suggestId;

    @SerializedName("answer_text")
    private String answerText;

    @SerializedName("extra_answer")
    private int extraAnswer;

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setSuggestId(int suggestId) {
        this.suggestId = suggestId;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setExtraAnswer(int extraAnswer) {
        this.extraAnswer = extraAnswer;
    }
}
