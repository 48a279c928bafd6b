/*
 * Realm/Gson model of one answer option, holding a label, an index label, a checked flag and
 * optional extra free text. Flags count as true only when they equal 1. setChecked and
 * setContentAnswerText post EventSurveyChanged before storing, and getIndexLabel and
 * getContentAnswerText replace null with 0 or "" and keep the replacement. Unlike the question
 * classes, id here is not a Realm primary key.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import org.greenrobot.eventbus.EventBus;

public class Suggest extends RealmObject {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("index_label")
    private Integer indexLabel;

    /**
     * Sent and stored as an integer, where only 1 means checked.
     */
    @Expose
    @SerializedName("checked")
    private Integer checked;

    @Expose
    @SerializedName("can_answer_text")
    private Integer canAnswerText;

    @Expose
    @SerializedName("title_answer_text")
    private String titleAnswerText;

    @Expose
    @SerializedName("content_answer_text")
    private String contentAnswerText;

    public boolean isChecked() {
        // Uses Integer.valueOf(1).equals so a null flag reads as unchecked instead of failing on
        // unboxing.
        return Integer.valueOf(1).equals(this.checked);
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

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getIndexLabel() {
        // A missing index is stored as 0, so this never returns null and later calls skip the
        // replacement.
        if (indexLabel == null) {
            indexLabel = 0;
        }
        return indexLabel;
    }

    public void setIndexLabel(Integer indexLabel) {
        this.indexLabel = indexLabel;
    }

    /**
     * Posts the change event first, then stores 1 or 0, so isChecked reflects the boolean passed
     * in.
     */
    public void setChecked(boolean checked) {
        EventBus.getDefault().post(new EventSurveyChanged());

        this.checked = checked ? 1 : 0;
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
        // Replaces null with an empty string and keeps it, so callers can use the text without a
        // null check.
        if (contentAnswerText == null) {
            contentAnswerText = "";
        }
        return this.contentAnswerText;
    }

    public void setContentAnswerText(String contentAnswerText) {
        // Like setChecked, this posts the event before the field is assigned.
        EventBus.getDefault().post(new EventSurveyChanged());

        this.contentAnswerText = contentAnswerText;
    }
}
