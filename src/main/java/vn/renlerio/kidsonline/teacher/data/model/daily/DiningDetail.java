/*
 * Holds one dining record for a class on a given date: a name, some content text, the students
 * with their dining data, and several integer flags from the server. The boolean helpers treat
 * only 1 as true, and editing also needs at least one student. Screens pass the object as a
 * Parcelable, so the field order in writeToParcel and in the Parcel constructor must stay the
 * same.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DiningDetail implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("students")
    private ArrayList<StudentDining> students;
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("date")
    private Long date;
    @SerializedName("detail_id")
    private Integer detailId;
    /**
     * Named isAssessment here, but it is filled from the is_finished key, the same key the other
     * daily models read into isFinished.
     */
    @SerializedName("is_finished")
    private Integer isAssessment;
    @SerializedName("content")
    private String content;
    @SerializedName("can_edit")
    private Integer canEdit;
    @SerializedName("use_quantitative")
    private Integer useQuantitative;
    @SerializedName("disabled_quick_assessment")
    private Integer disableQuickAssessment;

    /**
     * Gives false for null or for any value other than 1.
     */
    public boolean disableQuickAssessment() {
        return Integer.valueOf(1).equals(disableQuickAssessment);
    }

    /**
     * True only when use_quantitative is 1.
     */
    public boolean isUseQuantitative() {
        return Integer.valueOf(1).equals(useQuantitative);
    }

    /**
     * All three conditions must hold: the flag is 1, the list exists and the list is not empty.
     * For example, can_edit 1 with an empty students list still gives false, and a null list stops
     * the check before size() is called.
     */
    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit)
                && students != null
                && students.size() > 0;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads the is_finished value, where 1 means finished.
     */
    public boolean isAlreadyAssessment() {
        return Integer.valueOf(1).equals(isAssessment);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStudents(ArrayList<StudentDining> students) {
        this.students = students;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Integer getDetailId() {
        return detailId;
    }

    public void setDetailId(Integer detailId) {
        this.detailId = detailId;
    }

    public ArrayList<StudentDining> getStudents() {
        return students;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the constructor below, and each writeValue keeps null
        // distinct from zero for the boxed fields.
        dest.writeString(this.name);
        dest.writeTypedList(this.students);
        dest.writeValue(this.classId);
        dest.writeValue(this.date);
        dest.writeValue(this.detailId);
        dest.writeValue(this.isAssessment);
        dest.writeString(this.content);
        dest.writeValue(this.canEdit);
        dest.writeValue(this.useQuantitative);
        dest.writeValue(this.disableQuickAssessment);
    }

    public DiningDetail() {
    }

    protected DiningDetail(Parcel in) {
        this.name = in.readString();
        // createTypedArrayList needs StudentDining.CREATOR and returns null when a null list was
        // written.
        this.students = in.createTypedArrayList(StudentDining.CREATOR);
        this.classId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.detailId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isAssessment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.content = in.readString();
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useQuantitative = (Integer) in.readValue(Integer.class.getClassLoader());
        this.disableQuickAssessment = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<DiningDetail> CREATOR = new Parcelable.Creator<DiningDetail>() {
        @Override
        public DiningDetail createFromParcel(Parcel source) {
            return new DiningDetail(source);
        }

        @Override
        public DiningDetail[] newArray(int size) {
            return new DiningDetail[size];
        }
    };
}
