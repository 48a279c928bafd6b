/*
 * Request body for saving a weekend assessment. It is filled through setters rather than a
 * constructor and holds the assessment id, a note, a draft flag, one new emoticon, the emoticons
 * to rotate and the emoticons to remove.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostUpdateWeekendAssessment {
    @SerializedName("assessment_id")
    @Expose
    private Integer assessmentId;
    /**
     * isDraft is write-only here: it has a setter but no getter.
     */
    @SerializedName("is_draft")
    private Integer isDraft;
    @SerializedName("new_emoticon")
    @Expose
    private String newEmoticon;

    /**
     * Both lists start null. The setters store the caller's lists by reference, so edits the
     * caller makes after setting them change this body.
     */
    @Expose
    @SerializedName("emoticons_rotate")
    private List<EmoticonsRotate> emoticonsRotate = null;


    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("emoticons_remove")
    @Expose
    private List<String> emoticonsRemove = null;

    public void setIsDraft(Integer isDraft) {
        this.isDraft = isDraft;
    }

    public Integer getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(Integer assessmentId) {
        this.assessmentId = assessmentId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getEmoticonsRemove() {
        return emoticonsRemove;
    }

    public void setEmoticonsRemove(List<String> emoticonsRemove) {
        this.emoticonsRemove = emoticonsRemove;
    }

    public List<EmoticonsRotate> getEmoticonsRotate() {
        return emoticonsRotate;
    }

    public void setEmoticonsRotate(List<EmoticonsRotate> emoticonsRotate) {
        this.emoticonsRotate = emoticonsRotate;
    }

    public String getNewEmoticon() {
        return newEmoticon;
    }

    public void setNewEmoticon(String newEmoticon) {
        this.newEmoticon = newEmoticon;
    }
}
