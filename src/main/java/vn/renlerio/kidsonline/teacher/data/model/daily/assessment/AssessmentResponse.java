/*
 * Wraps one class's assessment data as parsed by Gson: comment areas, the student entries,
 * emoticons and several 0/1 flags. The flags are stored as boxed Integers and exposed as booleans
 * that are true only when the value is exactly 1. The whole response is Parcelable, with nested
 * lists written through their own CREATORs. writeToParcel and the Parcel constructor share one
 * field order.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.assessment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.daily.SampleComment;

public class AssessmentResponse implements Parcelable {
    @SerializedName("areas")
    @Expose
    private List<SampleComment> areas = null;

    /**
     * Declared as ArrayList, not List; the getter and setter use the same type.
     */
    @SerializedName("students")
    private ArrayList<StudentAssessment> students;

    @SerializedName("emoticons")
    private List<AssessmentEmoticon> emoticons;

    /**
     * Server flags stored as Integer; they are read through boolean helpers that treat only 1 as
     * true.
     */
    @SerializedName("can_edit")
    private Integer canEdit;

    @SerializedName("is_finished")
    private Integer isFinished;

    @SerializedName("class_id")
    private Integer classId;

    /**
     * Boxed Long so a missing date stays null through parsing and parceling.
     */
    @SerializedName("date")
    private Long date;

    @SerializedName("disabled_quick_assessment")
    private Integer disableQuickAssessment;

    public AssessmentResponse() {
    }

    /**
     * Integer.valueOf(1).equals(...) avoids unboxing, so a null flag gives false instead of a
     * NullPointerException; 0, 2 or null all yield false.
     */
    public boolean disableQuickAssessment() {
        return Integer.valueOf(1).equals(disableQuickAssessment);
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public List<SampleComment> getAreas() {
        return areas;
    }

    public void setAreas(List<SampleComment> areas) {
        this.areas = areas;
    }

    public ArrayList<StudentAssessment> getStudents() {
        return students;
    }

    public void setStudents(ArrayList<StudentAssessment> students) {
        this.students = students;
    }

    public List<AssessmentEmoticon> getEmoticons() {
        return emoticons;
    }

    public void setEmoticons(List<AssessmentEmoticon> emoticons) {
        this.emoticons = emoticons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three typed lists, then canEdit, classId, date, isFinished,
     * disableQuickAssessment. Android's writeTypedList accepts a null list, and
     * createTypedArrayList reads it back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.areas);
        dest.writeTypedList(this.students);
        dest.writeTypedList(this.emoticons);
        dest.writeValue(this.canEdit);
        dest.writeValue(this.classId);
        dest.writeValue(this.date);
        dest.writeValue(this.isFinished);
        dest.writeValue(this.disableQuickAssessment);
    }

    /**
     * Mirrors writeToParcel: the typed lists need SampleComment, StudentAssessment and
     * AssessmentEmoticon CREATORs, followed by the boxed values in the same order.
     */
    protected AssessmentResponse(Parcel in) {
        this.areas = in.createTypedArrayList(SampleComment.CREATOR);
        this.students = in.createTypedArrayList(StudentAssessment.CREATOR);
        this.emoticons = in.createTypedArrayList(AssessmentEmoticon.CREATOR);
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.classId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.isFinished = (Integer) in.readValue(Integer.class.getClassLoader());
        this.disableQuickAssessment = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<AssessmentResponse> CREATOR = new Parcelable.Creator<AssessmentResponse>() {
        @Override
        public AssessmentResponse createFromParcel(Parcel source) {
            return new AssessmentResponse(source);
        }

        @Override
        public AssessmentResponse[] newArray(int size) {
            return new AssessmentResponse[size];
        }
    };

    /**
     * True only when is_finished is exactly 1; null or any other value reads as not yet finished.
     */
    public boolean isAlreadyAssessment() {
        return Integer.valueOf(1).equals(isFinished);
    }

    /**
     * False for both a null list and an empty one, so callers need no separate null check.
     */
    public boolean haveArea() {
        return areas != null && areas.size() != 0;
    }
}
