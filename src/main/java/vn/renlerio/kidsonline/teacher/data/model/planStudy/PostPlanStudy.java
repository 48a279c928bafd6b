/*
 * Carries a class id and a date range as a request body for Gson, under the keys class_id,
 * from_date and to_date. The constructor fills all three, and each setter replaces one of them
 * later.
 */
package vn.renlerio.kidsonline.teacher.data.model.planStudy;

import com.google.gson.annotations.SerializedName;

public class PostPlanStudy {

    /**
     * A primitive int, so Gson always writes class_id and never leaves it out.
     */
    @SerializedName("class_id")
    private int classId;
    @SerializedName("from_date")
    private Long fromDate;
    @SerializedName("to_date")
    private Long toDate;

    public PostPlanStudy(int classId, Long fromDate, Long toDate) {
        this.classId = classId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public int getClassId() {
        return classId;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public Long getToDate() {
        return toDate;
    }
}
