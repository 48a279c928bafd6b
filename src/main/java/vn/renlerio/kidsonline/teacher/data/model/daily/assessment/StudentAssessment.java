/*
 * Represents one student's assessment inside AssessmentResponse, filled by Gson and carried
 * between Android components as a Parcelable. Many server flags are kept as boxed Integers and
 * read through boolean helpers that count only 1 as true. Besides server data, it holds a local
 * voice file path and a lazily created emoticon list. equals and hashCode depend only on
 * studentId, so collections treat two entries for the same student as one. The parcel layout is an
 * 18-value sequence shared by writeToParcel and the Parcel constructor.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.assessment;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;

public class StudentAssessment extends NotableStudent {

    /**
     * Boxed so absent keys stay null; getApprovedStatus uses a null accepted to return an empty
     * string.
     */
    @SerializedName("assessment_id")
    private Integer assessmentId;
    @SerializedName("can_edit")
    private Integer canEdit;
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

    @Expose
    @SerializedName("student_id")
    private Integer studentId;

    @Expose
    @SerializedName("student_name")
    private String studentName;

    @Expose
    @SerializedName("student_avatar")
    private String studentAvatar;

    @Expose
    @SerializedName("note")
    private String note;

    /**
     * IDs of chosen emoticons; read through getEmoticons, which replaces null with an empty list.
     */
    @SerializedName("emoticons")
    private List<Integer> emoticons;
    @SerializedName("content")
    private String content;

    @SerializedName("voice_url")
    private String voiceUrl;

    private String pathVoice;

    @SerializedName("status_classification")
    private String statusClassification;

    @SerializedName("status_color")
    private String statusColor;

    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * Returns this so calls can be chained.
     */
    public StudentAssessment setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
        return this;
    }

    public void setPathVoice(String pathVoice) {
        this.pathVoice = pathVoice;
    }

    public String getPathVoice() {
        return pathVoice;
    }

    public StudentAssessment() {
    }

    /**
     * Reads the 18 values in the exact order writeToParcel writes them. Changing one side without
     * the other misaligns every later field.
     */
    protected StudentAssessment(Parcel in) {
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.note = in.readString();
        // Parcel.readList fills a list it is given. A list written as null reads back here as an
        // empty list, not null.
        this.emoticons = new ArrayList<Integer>();
        in.readList(this.emoticons, Integer.class.getClassLoader());
        this.content = in.readString();
        this.pathVoice = in.readString();
        this.assessmentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.voiceUrl = in.readString();
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.accepted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numberOfFeedback = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commentType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useLike = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isReply = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusClassification = in.readString();
        this.statusColor = in.readString();
    }

    public static final Creator<StudentAssessment> CREATOR = new Creator<StudentAssessment>() {
        @Override
        public StudentAssessment createFromParcel(Parcel source) {
            return new StudentAssessment(source);
        }

        @Override
        public StudentAssessment[] newArray(int size) {
            return new StudentAssessment[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Parcelable.Creator<StudentAssessment> getCREATOR() {
        return CREATOR;
    }

    /**
     * Color.parseColor throws on null or unparseable text; any such status_color returns the fixed
     * fallback color.
     */
    public int getStatusColor() {
        try {
            return Color.parseColor(statusColor);
        } catch (Exception e) {
            return Color.parseColor("#00c1f1");
        }
    }

    public String getStatusClassification() {
        return statusClassification;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public Integer getAccepted() {
        return accepted;
    }

    public Integer getNumberOfFeedback() {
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
     * Each boolean helper uses Integer.valueOf(1).equals so a null flag is false without unboxing;
     * for example, canComment null or 0 gives false, and 1 gives true.
     */
    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public boolean canComment() {
        return Integer.valueOf(1).equals(canComment);
    }

    public boolean isAccepted() {
        return Integer.valueOf(1).equals(accepted);
    }

    public void setAccepted(Integer accepted) {
        this.accepted = accepted;
    }

    public boolean isUseLike() {
        return Integer.valueOf(1).equals(useLike);
    }

    public void setUseLike(Integer useLike) {
        this.useLike = useLike;
    }

    public boolean isReply() {
        return Integer.valueOf(1).equals(isReply);
    }

    /**
     * Lazily replaces null with a new empty list and stores it, so callers can add to the returned
     * list and the change persists in this object.
     */
    public List<Integer> getEmoticons() {
        if (emoticons == null) {
            emoticons = new ArrayList<>();
        }
        return emoticons;
    }

    public void setEmoticons(List<Integer> emoticons) {
        this.emoticons = emoticons;
    }

    @Override
    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    @Override
    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    @Override
    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Order matters: id, name, avatar, note, emoticons, content, pathVoice, assessmentId,
     * voiceUrl, seven Integer flags, then status text and color. writeValue keeps null Integers
     * intact.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.note);
        dest.writeList(this.emoticons);
        dest.writeString(this.content);
        dest.writeString(this.pathVoice);
        dest.writeValue(this.assessmentId);
        dest.writeString(this.voiceUrl);
        dest.writeValue(this.canEdit);
        dest.writeValue(this.accepted);
        dest.writeValue(this.numberOfFeedback);
        dest.writeValue(this.canComment);
        dest.writeValue(this.commentType);
        dest.writeValue(this.useLike);
        dest.writeValue(this.isReply);
        dest.writeString(this.statusClassification);
        dest.writeString(this.statusColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Three outcomes: accepted null gives "", 1 gives the censored string, and any other value
     * gives the not_censorship_yet string, both read through context.getString.
     */
    public String getApprovedStatus(Context context) {
        if (accepted == null) {
            return "";
        }
        return context.getString(isAccepted() ? R.string.censored : R.string.not_censorship_yet);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * Consistent with equals: hashes only studentId, with 0 for null.
     */
    @Override
    public int hashCode() {
        return studentId != null ? studentId.hashCode() : 0;
    }

    /**
     * Two instances are equal only if they have the same runtime class and a non-null, equal
     * studentId. Two entries with null ids differ unless they are the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return studentId != null && studentId.equals(((StudentAssessment) o).getStudentId());
    }
}
