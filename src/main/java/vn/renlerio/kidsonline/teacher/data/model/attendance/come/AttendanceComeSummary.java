/*
 * Carries five attendance counts: total, on class, unexcused absences, excused absences and late.
 * Gson fills them from JSON, and the object can also be passed as a Parcelable. Every count is a
 * boxed Integer, so a key absent from the JSON stays null rather than 0, and callers must check
 * for null before unboxing. The write and read paths handle the five counts in one matching order.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.come;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttendanceComeSummary implements Parcelable {

    @SerializedName("total")
    private Integer total;
    @SerializedName("on_class")
    private Integer onClass;
    @SerializedName("unexcused_absences")
    private Integer unexcusedAbsences;
    @SerializedName("excused_absences")
    private Integer excusedAbsences;
    @SerializedName("late")
    private Integer late;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getOnClass() {
        return onClass;
    }

    public void setOnClass(Integer onClass) {
        this.onClass = onClass;
    }

    public Integer getUnexcusedAbsences() {
        return unexcusedAbsences;
    }

    public void setUnexcusedAbsences(Integer unexcusedAbsences) {
        this.unexcusedAbsences = unexcusedAbsences;
    }

    public Integer getExcusedAbsences() {
        return excusedAbsences;
    }

    public void setExcusedAbsences(Integer excusedAbsences) {
        this.excusedAbsences = excusedAbsences;
    }

    public Integer getLate() {
        return late;
    }

    public void setLate(Integer late) {
        this.late = late;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue keeps a null count intact through the parcel, whereas writeInt would throw while
     * unboxing a null Integer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.total);
        dest.writeValue(this.onClass);
        dest.writeValue(this.unexcusedAbsences);
        dest.writeValue(this.excusedAbsences);
        dest.writeValue(this.late);
    }

    public AttendanceComeSummary() {
    }

    /**
     * Reads the counts in the same order writeToParcel wrote them; swapping two lines would
     * silently exchange their values.
     */
    protected AttendanceComeSummary(Parcel in) {
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.onClass = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unexcusedAbsences = (Integer) in.readValue(Integer.class.getClassLoader());
        this.excusedAbsences = (Integer) in.readValue(Integer.class.getClassLoader());
        this.late = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Static CREATOR that the Parcelable contract requires for rebuilding instances and arrays.
     */
    public static final Creator<AttendanceComeSummary> CREATOR = new Creator<AttendanceComeSummary>() {
        @Override
        public AttendanceComeSummary createFromParcel(Parcel source) {
            return new AttendanceComeSummary(source);
        }

        @Override
        public AttendanceComeSummary[] newArray(int size) {
            return new AttendanceComeSummary[size];
        }
    };
}
