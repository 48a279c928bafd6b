/*
 * Realm-persisted, Gson-mapped survey question group that owns a list of child Questions. The
 * server's integer flags count as true only when they equal 1, so null and any other number read
 * as false. Changing the free-text answer posts EventSurveyChanged before the new value is stored,
 * while other setters post nothing.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * id is the Realm primary key, so two groups with the same id map to the same stored row.
 */
public class ParentQuestion extends RealmObject {

    @Expose
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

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
    @SerializedName("questions")
    private RealmList<Question> questions;

    /**
     * questions stays null until it is set or deserialized, so callers of getQuestions must handle
     * null.
     */
    public ParentQuestion() {
        this.questions = null;
    }

    public boolean isRequired() {
        // Comparing Integer.valueOf(1) with the field keeps a null flag from unboxing: null, 0 and
        // 2 all give false.
        return Integer.valueOf(1).equals(this.required);
    }

    public boolean isAnswered() {
        return Integer.valueOf(1).equals(this.answered);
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getAnswered() {
        return answered;
    }

    /**
     * Stored as 1 or 0, so isAnswered returns exactly the boolean that was passed here.
     */
    public void setAnswered(boolean answered) {
        this.answered = answered ? 1 : 0;
    }

    public void setCanAnswerText(Integer canAnswerText) {
        this.canAnswerText = canAnswerText;
    }

    public String getTitleAnswerText() {
        return titleAnswerText;
    }

    public void setTitleAnswerText(String titleAnswerText) {
        this.titleAnswerText = titleAnswerText;
    }

    public String getContentAnswerText() {
        return this.contentAnswerText;
    }

    public void setContentAnswerText(String contentAnswerText) {
        // The event is posted before assignment, so a subscriber delivered on the posting thread
        // still sees the previous text.
        EventBus.getDefault().post(new EventSurveyChanged());

        this.contentAnswerText = contentAnswerText;
    }

    /**
     * Returns the RealmList field itself typed as List, not a copy.
     */
    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(RealmList<Question> questions) {
        this.questions = questions;
    }
}
