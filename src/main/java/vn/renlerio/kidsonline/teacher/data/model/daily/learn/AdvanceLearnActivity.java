/*
 * Holds one learning activity that Gson fills from the JSON keys named in @SerializedName, and
 * carries it between Android components as a Parcelable. Several flags arrive as Integers where
 * only 1 means true, and small methods turn them into booleans or, for the time slot, into a
 * draft-comment type. Nested lists of details, students, colors and areas go through each element
 * type's own CREATOR, so every nested class must keep its own write and read order in step.
 * writeToParcel and the Parcel constructor share one fixed field order.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.learn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.SampleComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentLearn;

public class AdvanceLearnActivity implements Parcelable {

    /**
     * Stored under the JSON key "details"; each entry holds a time string and its list of
     * contents.
     */
    @Expose
    @SerializedName("details")
    private List<AdvanceLearnDetail> advanceLearnDetails = null;
    @Expose
    @SerializedName("activity_id")
    private Integer activityId;
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("time")
    private Integer time;
    @Expose
    @SerializedName("students")
    private ArrayList<StudentLearn> students = null;
    @SerializedName("is_finished")
    private Integer isFinished;
    @SerializedName("can_edit")
    private Integer canEdit;
    @Expose
    @SerializedName("links")
    private List<String> links = null;
    @Expose
    @SerializedName("from_date")
    private Integer fromDate;
    @Expose
    @SerializedName("to_date")
    private Integer toDate;
    @Expose
    @SerializedName("theme")
    private String theme;
    @Expose
    @SerializedName("time_apply")
    private String timeApply;
    @Expose
    @SerializedName("colors")
    private List<AdvanceLearnColor> advanceLearnColors = null;
    @Expose
    @SerializedName("areas")
    private List<SampleComment> areas = null;

    @SerializedName("disabled_quick_assessment")
    private Integer disableQuickAssessment;

    /**
     * Gson can create instances through this no-argument constructor, and every field stays null
     * until it is deserialized or set.
     */
    public AdvanceLearnActivity() {
    }

    // time: 1 = morning, 3 = afternoon, anything else = whole day
    public DraftComment.TypeDraftComment getTypeDraftComment() {
        // Integer.valueOf(1).equals(time) returns false for a null time instead of throwing. For
        // example, time = 3 skips this branch and returns LEARN_AFTERNOON, while time = 2 or null
        // falls through to LEARN_DAY.
        if (Integer.valueOf(1).equals(time)) {
            return DraftComment.TypeDraftComment.LEARN_MORNING;
        } else if (Integer.valueOf(3).equals(time)) {
            return DraftComment.TypeDraftComment.LEARN_AFTERNOON;
        } else {
            return DraftComment.TypeDraftComment.LEARN_DAY;
        }
    }

    public boolean disableQuickAssessment() {
        // Only the value 1 returns true, so null, 0 or any other number leaves quick assessment
        // enabled.
        return Integer.valueOf(1).equals(disableQuickAssessment);
    }

    /**
     * The new value changes only this object, but writeToParcel includes canEdit, so later parcels
     * carry it.
     */
    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public String getTitle() {
        return title;
    }

    public boolean canEdit() {
        // Null-safe like the other flags: a missing can_edit reads as not editable.
        return Integer.valueOf(1).equals(canEdit);
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public List<SampleComment> getAreas() {
        return areas;
    }

    public void setAreas(List<SampleComment> areas) {
        this.areas = areas;
    }

    public Integer getFromDate() {
        return fromDate;
    }

    public void setFromDate(Integer fromDate) {
        this.fromDate = fromDate;
    }

    public Integer getToDate() {
        return toDate;
    }

    public void setToDate(Integer toDate) {
        this.toDate = toDate;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTimeApply() {
        return timeApply;
    }

    public void setTimeApply(String timeApply) {
        this.timeApply = timeApply;
    }

    public List<AdvanceLearnColor> getAdvanceLearnColors() {
        return advanceLearnColors;
    }

    public void setAdvanceLearnColors(List<AdvanceLearnColor> advanceLearnColors) {
        this.advanceLearnColors = advanceLearnColors;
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

    public List<AdvanceLearnDetail> getAdvanceLearnDetails() {
        return advanceLearnDetails;
    }

    public void setAdvanceLearnDetails(List<AdvanceLearnDetail> advanceLearnDetails) {
        this.advanceLearnDetails = advanceLearnDetails;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object and
     * in later parcels.
     */
    public ArrayList<StudentLearn> getStudents() {
        return students;
    }

    public void setStudents(ArrayList<StudentLearn> students) {
        this.students = students;
    }

    /**
     * links has no setter, so it is filled only by deserialization or by the Parcel constructor.
     */
    public List<String> getLinks() {
        return links;
    }

    public boolean isAlreadyAssessment() {
        // is_finished is written to the parcel, so an instance rebuilt from a Parcel keeps this
        // value.
        return Integer.valueOf(1).equals(isFinished);
    }

    @Override
    public int describeContents() {
        // 0 tells Android that no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format that the Parcel constructor reads back. Adding,
        // removing or reordering a field must be done identically in both places. isFinished and
        // disableQuickAssessment are written last.
        dest.writeValue(this.activityId);
        // writeValue writes a type tag before the Integer, so a null time survives the round trip,
        // which writeInt could not do.
        dest.writeValue(this.time);
        // writeTypedList writes a length and then each element through its own writeToParcel. A
        // null list is encoded so that createTypedArrayList returns null rather than an empty
        // list.
        dest.writeTypedList(this.advanceLearnDetails);
        dest.writeTypedList(this.students);
        dest.writeValue(this.canEdit);
        dest.writeStringList(this.links);
        dest.writeString(this.title);
        dest.writeValue(this.fromDate);
        dest.writeValue(this.toDate);
        dest.writeString(this.theme);
        dest.writeString(this.timeApply);
        dest.writeTypedList(this.advanceLearnColors);
        dest.writeTypedList(this.areas);
        dest.writeValue(this.isFinished);
        dest.writeValue(this.disableQuickAssessment);
    }

    protected AdvanceLearnActivity(Parcel in) {
        // readValue with the Integer class loader returns null where null was written, so the cast
        // keeps absent values absent.
        this.activityId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.time = (Integer) in.readValue(Integer.class.getClassLoader());
        this.advanceLearnDetails = in.createTypedArrayList(AdvanceLearnDetail.CREATOR);
        // createTypedArrayList returns an ArrayList, which matches the ArrayList type of the
        // students field.
        this.students = in.createTypedArrayList(StudentLearn.CREATOR);
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.links = in.createStringArrayList();
        this.title = in.readString();
        this.fromDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.toDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.theme = in.readString();
        this.timeApply = in.readString();
        this.advanceLearnColors = in.createTypedArrayList(AdvanceLearnColor.CREATOR);
        this.areas = in.createTypedArrayList(SampleComment.CREATOR);
        this.isFinished = (Integer) in.readValue(Integer.class.getClassLoader());
        this.disableQuickAssessment = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR to rebuild instances, and it only forwards to the
     * Parcel constructor.
     */
    public static final Creator<AdvanceLearnActivity> CREATOR = new Creator<AdvanceLearnActivity>() {
        @Override
        public AdvanceLearnActivity createFromParcel(Parcel source) {
            return new AdvanceLearnActivity(source);
        }

        @Override
        public AdvanceLearnActivity[] newArray(int size) {
            return new AdvanceLearnActivity[size];
        }
    };
}
