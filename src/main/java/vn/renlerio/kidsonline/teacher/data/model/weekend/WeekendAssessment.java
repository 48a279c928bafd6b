/*
 * Assessment written for one student for a weekend: a note, a list of emoticon strings, a date and
 * integer flags for acceptance, commenting, likes, replies, draft state and content type, all
 * filled by Gson. Accessors with boolean results treat only the value 1 as true. The class is
 * Parcelable so it can travel inside StudentWeekendAssessment, and the Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. hashCode is built from the note and the
 * emoticons.
 */
package vn.renlerio.kidsonline.teacher.data.model.weekend;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Weekend assessment item
 */


public class WeekendAssessment implements Parcelable {


    /**
     * CREATOR rebuilds instances through the protected Parcel constructor, as Android's Parcelable
     * contract requires.
     */
    public static final Creator<WeekendAssessment> CREATOR = new Creator<WeekendAssessment>() {
        @Override
        public WeekendAssessment createFromParcel(Parcel source) {
            return new WeekendAssessment(source);
        }

        @Override
        public WeekendAssessment[] newArray(int size) {
            return new WeekendAssessment[size];
        }
    };
    @SerializedName("accepted")
    private Integer accepted;
    @SerializedName("number_feedback")
    private Integer numberOfFeedback;
    @SerializedName("can_comment")
    private Integer canComment;
    @SerializedName("comment_type")
    private Integer commentType;
    @SerializedName("use_like")
    private Integer useLike;
    @SerializedName("is_reply")
    private Integer isReply;
    @SerializedName("assessment_id")
    private Integer assessmentId;
    /**
     * id has no SerializedName, so Gson maps it from the JSON key id; it is separate from
     * assessmentId, which comes from assessment_id.
     */
    @Expose
    private Integer id;
    @Expose
    @SerializedName("student_id")
    private Integer studentId;
    @Expose
    @SerializedName("note")
    private String note;
    /**
     * Stays null, not empty, when the JSON has no emoticons; hashCode handles that case on its
     * own.
     */
    @Expose
    @SerializedName("emoticons")
    private List<String> emoticons = null;
    @Expose
    @SerializedName("date")
    private Long date;

    @SerializedName("is_draft")
    private Integer isDraft;


    @SerializedName("content_type")
    private Integer contentType;

    public Integer getContentType() {
        return contentType;
    }


    public boolean isDraft() {
        return Integer.valueOf(1).equals(isDraft);
    }

    /**
     * Field order here must mirror writeToParcel, and a new field must be added at the same
     * position in both. Otherwise every later value is read into the wrong field.
     */
    protected WeekendAssessment(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.note = in.readString();
        // createStringArrayList returns null when writeStringList wrote a null list, so the
        // null-emoticons case survives the round trip.
        this.emoticons = in.createStringArrayList();
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.accepted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numberOfFeedback = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commentType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useLike = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isReply = (Integer) in.readValue(Integer.class.getClassLoader());
        this.assessmentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDraft = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contentType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public WeekendAssessment(){

    }

    /**
     * Combines the emoticons and note hashes with bitwise OR, or uses the note alone when
     * emoticons is null; note must be non-null. equals is not overridden here, so this hash does
     * not change how instances compare.
     */
    @Override
    public int hashCode() {
        if (emoticons == null) {
            return note.hashCode();
        }
        return emoticons.hashCode() | note.hashCode();
    }

    public Integer getAccepted() {
        return accepted;
    }

    public void setAccepted(Integer accepted) {
        this.accepted = accepted;
    }

    /**
     * As a side effect, reading a missing count stores 0 in the field, so a later writeToParcel
     * sends 0 rather than null.
     */
    public Integer getNumberOfFeedback() {
        if (numberOfFeedback == null) {
            numberOfFeedback = 0;
        }
        return numberOfFeedback;
    }

    public void setNumberOfFeedback(Integer numberOfFeedback) {
        this.numberOfFeedback = numberOfFeedback;
    }

    public Integer getCanComment() {
        return canComment;
    }

    public void setCanComment(Integer canComment) {
        this.canComment = canComment;
    }

    public Integer getCommentType() {
        return commentType;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public Integer getUseLike() {
        return useLike;
    }

    public void setUseLike(Integer useLike) {
        this.useLike = useLike;
    }

    public Integer getIsReply() {
        return isReply;
    }

    public void setIsReply(Integer isReply) {
        this.isReply = isReply;
    }

    public Integer getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(Integer assessmentId) {
        this.assessmentId = assessmentId;
    }

    /**
     * canComment, isAccepted and isUseLike follow the same rule: true only for exactly 1, false
     * for null, 0 or any other value.
     */
    public boolean canComment() {
        return Integer.valueOf(1).equals(canComment);
    }

    public boolean isAccepted() {
        return Integer.valueOf(1).equals(accepted);
    }


    public boolean isUseLike() {
        return Integer.valueOf(1).equals(useLike);
    }

    /**
     * Returns true only when isReply is 1; null or any other value is false.
     */
    public boolean isReply() {
        return Integer.valueOf(1).equals(isReply);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getEmoticons() {
        return emoticons;
    }

    public void setEmoticons(List<String> emoticons) {
        this.emoticons = emoticons;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields go through writeValue, which records a type tag so nulls and values both
        // round-trip; the note and emoticon list use the string writers.
        dest.writeValue(this.id);
        dest.writeValue(this.studentId);
        dest.writeString(this.note);
        dest.writeStringList(this.emoticons);
        dest.writeValue(this.date);
        dest.writeValue(this.accepted);
        dest.writeValue(this.numberOfFeedback);
        dest.writeValue(this.canComment);
        dest.writeValue(this.commentType);
        dest.writeValue(this.useLike);
        dest.writeValue(this.isReply);
        dest.writeValue(this.assessmentId);
        dest.writeValue(this.isDraft);
        dest.writeValue(this.contentType);
    }


}
