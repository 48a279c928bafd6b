/*
 * Realm/Gson model of a single question, holding its server type code, its required, answered and
 * free-text flags, optional text fields, and its Suggest options. getType maps the type code to
 * the Type enum. Setters for content, answered and the text answers post EventSurveyChanged before
 * storing the value. The text getters replace null with an empty string and keep it. countChecked
 * has no Gson annotations and is managed only through its getter and setter.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Question extends RealmObject {

    @Expose
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    /**
     * Numeric type code that getType translates. It must be non-null, because the switch unboxes
     * it.
     */
    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("required")
    private Integer required;

    @Expose
    @SerializedName("answered")
    private Integer answered;

    @Expose
    @SerializedName("can_answer_text")
    private Integer canAnswerText;

    @Expose
    @SerializedName("title_answer_text")
    private String titleAnswerText;

    @Expose
    @SerializedName("content_answer_text")
    private String contentAnswerText;

    @Expose
    @SerializedName("answer_text_value")
    private String answerTextValue;

    @Expose
    @SerializedName("suggests")
    private RealmList<Suggest> suggests;

    /**
     * Defaults to 0 from the constructor.
     */
    private int countChecked;

    public void setCountChecked(int countChecked) {
        this.countChecked = countChecked;
    }

    public int getCountChecked() {
        return countChecked;
    }

    public Question() {
        this.suggests = null;
        this.countChecked = 0;
    }

    /**
     * Only the value 1 counts as answered. A null or any other number gives false.
     */
    public boolean isAnswered() {
        return Integer.valueOf(1).equals(this.answered);
    }

    public boolean isRequired() {
        return Integer.valueOf(1).equals(this.required);
    }

    public boolean canAnswerText() {
        return Integer.valueOf(1).equals(this.canAnswerText);
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Type getType() {
        switch (this.type) {
            case 1:
                return Type.SINGLE_ANSWER;
            case 2:
                return Type.MULTI_ANSWER;
            case 3:
                return Type.TEXT;
            case 4:
                return Type.RATING;
            // Codes outside 1 to 4, such as 0 or 5, fall back to SINGLE_ANSWER.
            default:
                return Type.SINGLE_ANSWER;
        }
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        // The event is posted before the field changes, so a subscriber delivered on the posting
        // thread reads the old content.
        EventBus.getDefault().post(new EventSurveyChanged());

        this.content = content;
    }

    public void setAnswered(boolean answered) {
        EventBus.getDefault().post(new EventSurveyChanged());

        // Stored as 1 or 0, so isAnswered mirrors the last value passed in.
        this.answered = answered ? 1 : 0;
    }

    public void setCanAnswerText(Integer canAnswerText) {
        this.canAnswerText = canAnswerText;
    }

    public String getTitleAnswerText() {
        return this.titleAnswerText;
    }

    public void setTitleAnswerText(String titleAnswerText) {
        this.titleAnswerText = titleAnswerText;
    }

    public String getContentAnswerText() {
        // Writes an empty string back to the field, so later reads and callers never get null.
        if (contentAnswerText == null) {
            contentAnswerText = "";
        }
        return this.contentAnswerText;
    }

    public void setContentAnswerText(String contentAnswerText) {
        EventBus.getDefault().post(new EventSurveyChanged());

        this.contentAnswerText = contentAnswerText;
    }

    public void setRequired(Integer required) {
        this.required = required;
    }

    public List<Suggest> getSuggests() {
        return suggests;
    }

    public void setSuggests(RealmList<Suggest> suggests) {
        this.suggests = suggests;
    }

    public String getAnswerTextValue() {
        // Same null-to-empty replacement as getContentAnswerText, stored so it applies to later
        // reads too.
        if (answerTextValue == null) {
            answerTextValue = "";
        }
        return this.answerTextValue;
    }

    public void setAnswerTextValue(String answerTextValue) {
        // Posts the change event before storing, like the other answer setters.
        EventBus.getDefault().post(new EventSurveyChanged());

        this.answerTextValue = answerTextValue;
    }

    /**
     * Enum values for server codes 1, 2, 3 and 4, in that order, with SINGLE_ANSWER also used as
     * the fallback.
     */
    public enum Type {
        SINGLE_ANSWER,
        MULTI_ANSWER,
        TEXT,
        RATING
    }
}
