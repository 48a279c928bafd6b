package vn.renlerio.kidsonline.teacher.data.model.health.heightWeight;

import com.google.gson.annotations.SerializedName;

/**
 * One measured value of a growth chart and the band (evaluate) it falls in.
 */
public class YValue {

    @SerializedName("value")
    private Double value;
    @SerializedName("evaluate_id")
    private Integer evaluateId;

    public YValue() {
    }

    public Double getValue() {
        return value;
    }

    public Integer getEvaluateId() {
        return evaluateId;
    }
}
