/*
 * Stores one evaluation of a record against a chart as a Realm object read from JSON: a chart id,
 * the evaluation text and a color. Record finds entries by chartId to answer getEvaluate and
 * getColor.
 */
package vn.renlerio.kidsonline.teacher.data.model.health.heightWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RecordEvaluation extends RealmObject {

    @Expose
    @SerializedName("chart_id")
    private Integer chartId;
    @Expose
    @SerializedName("evaluation")
    private String evaluation;
    @SerializedName("color")
    private String color;
    @SerializedName("evaluate_id")
    private Integer evalutateId;

    public String getColor() {
        return color;
    }

    public Integer getEvalutateId() {
        return evalutateId;
    }

    public RecordEvaluation() {
    }

    public Integer getChartId() {
        return chartId;
    }

    public void setChartId(Integer chartId) {
        this.chartId = chartId;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }
}
