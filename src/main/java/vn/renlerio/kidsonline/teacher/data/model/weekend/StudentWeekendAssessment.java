/*
 * One student's row in the weekend assessment list. Gson fills the student's identity, the nested
 * WeekendAssessment, the permission flags and the status fields, and the class turns these into
 * values a screen can show. Integer flags become booleans by comparison with 1, and several
 * methods pass through to the nested assessment after checking it for null. The class is
 * Parcelable so a row can move between Android components. writeToParcel and the Parcel
 * constructor must keep the same field order, and the status strings are not carried across.
 */
package vn.renlerio.kidsonline.teacher.data.model.weekend;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Weekend Assessment item for each student
 */

public class StudentWeekendAssessment implements Parcelable {


    /**
     * Android needs CREATOR to rebuild instances from a Parcel; it calls the protected Parcel
     * constructor.
     */
    public static final Creator<StudentWeekendAssessment> CREATOR = new Creator<StudentWeekendAssessment>() {
        @Override
        public StudentWeekendAssessment createFromParcel(Parcel source) {
            return new StudentWeekendAssessment(source);
        }

        @Override
        public StudentWeekendAssessment[] newArray(int size) {
            return new StudentWeekendAssessment[size];
        }
    };

    @Expose
    @SerializedName("student_id")
    private Integer studentId;

    @Expose
    @SerializedName("full_name")
    private String fullName;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("assessment")
    private WeekendAssessment assessment;


    @Expose
    @SerializedName("weekend_date")
    private Long weekendDate;

    /**
     * Permission flags arrive as integers, and canCreate, canEdit and canDelete treat only 1 as
     * allowed.
     */
    @Expose
    @SerializedName("can_create")
    private Integer canCreate;


    @Expose
    @SerializedName("can_edit")
    private Integer canEdit;

    @Expose
    @SerializedName("can_delete")
    private Integer canDelete;


    @SerializedName("is_draft")
    private Integer isDraft;

    /**
     * statusClassification and statusColor are not written to the Parcel, so both are null after a
     * row is unparcelled.
     */
    @SerializedName("status_classification")
    private String statusClassification;
    @SerializedName("status_color")
    private String statusColor;

    /**
     * Parses the server's colour string, so "#ff0000" gives opaque red. A null, empty or malformed
     * value makes parseColor throw, and the catch returns the fixed default colour instead.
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


    /**
     * Integer.valueOf(1).equals avoids unboxing a null field, so null or any value other than 1
     * gives false.
     */
    public boolean isDraft() {
        return Integer.valueOf(1).equals(isDraft);
    }

    public boolean canDelete() {
        return Integer.valueOf(1).equals(canDelete);
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public boolean canCreate() {
        return Integer.valueOf(1).equals(canCreate);
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public WeekendAssessment getAssessment() {
        return assessment;
    }

    public void setAssessment(WeekendAssessment assessment) {
        this.assessment = assessment;
    }

    public Long getWeekendDate() {
        return weekendDate;
    }

    public void setWeekendDate(Long weekendDate) {
        this.weekendDate = weekendDate;
    }

    public Integer getCanCreate() {
        return canCreate;
    }

    public void setCanCreate(Integer canCreate) {
        this.canCreate = canCreate;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public Integer getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(Integer canDelete) {
        this.canDelete = canDelete;
    }

    public StudentWeekendAssessment() {
    }

    public boolean canComment() {
        return assessment != null && assessment.canComment();
    }


    /**
     * Needs a non-null assessment with its id set, because the nested Integer is unboxed to int
     * with no guard.
     */
    public int getAssessmentId() {
        return assessment.getAssessmentId();
    }

    /**
     * Returns null without an assessment; otherwise the nested getter gives 0 for a missing count.
     */
    public Integer getNumberOfFeedback() {
        return assessment == null ? null : assessment.getNumberOfFeedback();
    }


    /**
     * Returns empty text when there is no assessment or its accepted flag is missing. It returns
     * the drafted string when the nested is_draft is 1, then censored when accepted is 1, and
     * not-censored-yet for any other accepted value. The draft check reads the assessment's own
     * flag, not this row's isDraft field.
     */
    public String getApprovedStatus(Context context) {
        if (assessment == null) {
            return "";
        }

        if (assessment.getAccepted() == null){
            return "";
        }


        if (assessment.isDraft()){
            return context.getString(R.string.drafted);
        }else {
            return context.getString(assessment.isAccepted() ? R.string.censored : R.string.not_censorship_yet);
        }

    }

    public boolean isReply() {
        return assessment != null && assessment.isReply();
    }

    public boolean isAccepted() {
        return assessment != null && assessment.isAccepted();
    }

    /**
     * Returns 0 with no assessment, but can still return null when the assessment carries no
     * comment type.
     */
    public Integer getCommentType() {
        return assessment == null ? 0 : assessment.getCommentType();
    }

    /**
     * Changes only the nested assessment's count; without an assessment the call does nothing.
     */
    public void setNumberOfFeedback(int countComment) {
        if (assessment != null) {
            assessment.setNumberOfFeedback(countComment);
        }

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read back by position, so this order must match the Parcel constructor
        // exactly; writeValue keeps nulls for the boxed fields.
        dest.writeValue(this.studentId);
        dest.writeString(this.fullName);
        dest.writeString(this.avatar);
        dest.writeParcelable(this.assessment, flags);
        dest.writeValue(this.weekendDate);
        dest.writeValue(this.canCreate);
        dest.writeValue(this.canEdit);
        dest.writeValue(this.canDelete);
        dest.writeValue(this.isDraft);
    }

    protected StudentWeekendAssessment(Parcel in) {
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fullName = in.readString();
        this.avatar = in.readString();
        this.assessment = in.readParcelable(WeekendAssessment.class.getClassLoader());
        this.weekendDate = (Long) in.readValue(Long.class.getClassLoader());
        this.canCreate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canDelete = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDraft = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
