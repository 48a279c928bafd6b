/*
 * Holds one height and weight measurement with its BMI, month and edit flag, plus a list of
 * per-chart evaluations, as a Realm object filled from JSON through Gson. getEvaluate and getColor
 * search that list by chart id and fall back to an empty string. canEdit and canDelete both read
 * the same can_edit value.
 */
package vn.renlerio.kidsonline.teacher.data.model.health.heightWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

public class Record extends RealmObject {

    /**
     * As the Realm primary key, date must be unique among stored records, so two measurements with
     * the same date value cannot both be kept.
     */
    @Expose
    @PrimaryKey
    @SerializedName("date")
    private Long date;
    @Expose
    @SerializedName("weight")
    private Double weight;
    @Expose
    @SerializedName("height")
    private Integer height;
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("bmi")
    private Double bmi;
    @Expose
    @SerializedName("can_edit")
    private Integer canEdit;
    @Expose
    @SerializedName("month")
    private Integer month;

    @Expose
    @SerializedName("evaluations")
    private RealmList<RecordEvaluation> recordEvaluations;

    public Record() {
        // With no list set, getRecordEvaluations returns null, and both lookups below check for
        // that before streaming.
        recordEvaluations = null;
    }

    public Integer getId() {
        return id;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getBmi() {
        return bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public List<RecordEvaluation> getRecordEvaluations() {
        return recordEvaluations;
    }

    public void setRecordEvaluations(RealmList<RecordEvaluation> recordEvaluations) {
        this.recordEvaluations = recordEvaluations;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public String getEvaluate(Integer chartId) {
        if (recordEvaluations == null) return "";
        // Matches with equals rather than ==, so Integer chart ids outside the small cached range
        // still match. With evaluations for charts 1 and 2, getEvaluate(2) gives chart 2's text,
        // and getEvaluate(3) or getEvaluate(null) gives "".
        Optional<RecordEvaluation> recordEvaluationOptional = StreamSupport.stream(recordEvaluations).filter(k -> k.getChartId().equals(chartId)).findFirst();
        if (recordEvaluationOptional.isPresent()) {
            return recordEvaluationOptional.get().getEvaluation();
        }
        return "";
    }

    public String getColor(Integer chartId) {
        if (recordEvaluations == null) return "";
        // Same lookup as getEvaluate, returning the matched entry's color; a matched entry whose
        // color is null yields null, not "".
        Optional<RecordEvaluation> recordEvaluationOptional = StreamSupport.stream(recordEvaluations).filter(k -> k.getChartId().equals(chartId)).findFirst();
        if (recordEvaluationOptional.isPresent()) {
            return recordEvaluationOptional.get().getColor();
        }
        return "";
    }

    public boolean canEdit()
    {
        // Calling equals on the constant keeps a null canEdit from being unboxed, so null, 0 or 2
        // give false and only 1 gives true.
        return Integer.valueOf(1).equals(canEdit);
    }

    public boolean canDelete()
    {
        // Reads the same can_edit value as canEdit, so deleting and editing are allowed or refused
        // together.
        return Integer.valueOf(1).equals(canEdit);
    }
}
