/*
 * Models one learning activity of a class on a given date. Gson parses it from JSON, and screens
 * pass it to each other as a Parcelable. The boolean helpers read the server's integer flags and
 * treat only the value 1 as true, so null or any other number means false. The time code decides
 * which draft comment type applies. When the code is 4, prepareLearnContents also fills in any
 * missing morning or afternoon content slot using LearnContent.create. The students, the content
 * items and the sample comment areas are nested values that are written and read in a fixed order.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.DraftComment;

public class BasicLearnActivity implements Parcelable {

    @SerializedName("activity_id")
    private Integer activityId;
    @SerializedName("time")
    private Integer time;
    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private Long date;
    @SerializedName("contents")
    private List<LearnContent> learnContents;
    @SerializedName("students")
    private ArrayList<StudentLearn> students;
    @SerializedName("can_edit")
    private Integer canEdit;
    @SerializedName("can_edit_content")
    private Integer canEditContent;
    @SerializedName("class_id")
    private Integer classId;
    /**
     * Starts as null and stays null when the JSON has no areas, and writeTypedList with
     * createTypedArrayList keeps that null through a parcel round trip.
     */
    @Expose
    @SerializedName("areas")
    private List<SampleComment> areas = null;
    @SerializedName("disabled_quick_assessment")
    private Integer disableQuickAssessment;
    @SerializedName("is_finished")
    private Integer isFinished;

    /**
     * Maps the time code to a draft type: 1 gives LEARN_MORNING, 3 gives LEARN_AFTERNOON, and
     * anything else, including 4 and null, falls through to LEARN_DAY.
     */
    public DraftComment.TypeDraftComment getTypeDraftComment() {
        if (Integer.valueOf(1).equals(time)) {
            return DraftComment.TypeDraftComment.LEARN_MORNING;
        }
        if (Integer.valueOf(3).equals(time)) {
            return DraftComment.TypeDraftComment.LEARN_AFTERNOON;
        }
        return DraftComment.TypeDraftComment.LEARN_DAY;
    }

    /**
     * The equality check handles null, so a missing field gives false and quick assessment stays
     * enabled unless the server sends 1.
     */
    public boolean disableQuickAssessment() {
        return Integer.valueOf(1).equals(disableQuickAssessment);
    }

    public BasicLearnActivity() {
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public Integer getCanEditContent() {
        return canEditContent;
    }

    public void setCanEditContent(Integer canEditContent) {
        this.canEditContent = canEditContent;
    }

    public Integer getClassId() {
        return classId;
    }

    public List<SampleComment> getAreas() {
        return areas;
    }

    public void setAreas(List<SampleComment> areas) {
        this.areas = areas;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public boolean canEditContent() {
        return Integer.valueOf(1).equals(canEditContent);
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    /**
     * Joins the content of every item in list order with no separator, so "A" and "B" give "AB",
     * and a null list gives an empty string.
     */
    public String getLearnContentString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (learnContents == null) {
            return stringBuilder.toString();
        }
        for (LearnContent learnContent : learnContents) {
            stringBuilder.append(learnContent.getContent());
        }
        return stringBuilder.toString();
    }

    public void setLearnContents(List<LearnContent> learnContents) {
        this.learnContents = learnContents;
    }

    public List<LearnContent> getLearnContents() {
        return learnContents;
    }

    /**
     * For a null list, returns a new empty list without storing it in the field, so later calls
     * still see null.
     */
    public List<LearnContent> prepareLearnContents(Context context) {
        if (learnContents == null) {
            return new ArrayList<>();
        }
        // Code 4 is the one case that gets padded, and for any other code the stored list is
        // returned unchanged.
        if (Integer.valueOf(4).equals(getTime())) {
            boolean hasMorning = false;
            boolean hasAfternoon = false;
            // Looks for existing morning items (time 1) and afternoon items (time 3) and ignores
            // any other time code.
            for (LearnContent learnContent : learnContents) {
                if (learnContent.getTime().equals(1)) {
                    hasMorning = true;
                } else if (learnContent.getTime().equals(3)) {
                    hasAfternoon = true;
                }
            }
            // Appends to the stored list in place, so the field and every earlier caller's
            // reference change. A second call finds the added entries and adds nothing more. For
            // example, a list that holds only a time-1 item gains one time-3 item at its end.
            if (!hasMorning) {
                learnContents.add(LearnContent.create(1, context));
            }
            if (!hasAfternoon) {
                learnContents.add(LearnContent.create(3, context));
            }
        }
        // Returns the same list object that the field holds, not a copy.
        return learnContents;
    }

    public ArrayList<StudentLearn> getStudents() {
        return students;
    }

    public void setStudents(ArrayList<StudentLearn> students) {
        this.students = students;
    }

    /**
     * Reads the is_finished value and gives true only for 1.
     */
    public boolean isAlreadyAssessment() {
        return Integer.valueOf(1).equals(isFinished);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field by field.
        // Adding a field in one place and not the other shifts every later value.
        dest.writeValue(this.activityId);
        dest.writeValue(this.time);
        dest.writeString(this.title);
        dest.writeValue(this.date);
        dest.writeList(this.learnContents);
        dest.writeTypedList(this.students);
        dest.writeValue(this.canEdit);
        dest.writeValue(this.canEditContent);
        dest.writeValue(this.classId);
        dest.writeTypedList(this.areas);
        dest.writeValue(this.disableQuickAssessment);
        dest.writeValue(this.isFinished);
    }

    protected BasicLearnActivity(Parcel in) {
        this.activityId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.time = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        // readList fills an existing list, so one is created first. As a result, a list that was
        // null when written comes back as an empty list, never as null.
        this.learnContents = new ArrayList<LearnContent>();
        in.readList(this.learnContents, LearnContent.class.getClassLoader());
        // Unlike learnContents, students and areas come back as null if they were written as null.
        this.students = in.createTypedArrayList(StudentLearn.CREATOR);
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canEditContent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.classId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.areas = in.createTypedArrayList(SampleComment.CREATOR);
        this.disableQuickAssessment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isFinished = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BasicLearnActivity> CREATOR = new Parcelable.Creator<BasicLearnActivity>() {
        @Override
        public BasicLearnActivity createFromParcel(Parcel source) {
            return new BasicLearnActivity(source);
        }

        @Override
        public BasicLearnActivity[] newArray(int size) {
            return new BasicLearnActivity[size];
        }
    };
}
