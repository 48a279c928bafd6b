package vn.renlerio.kidsonline.teacher.data.model.health.heightWeight;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One growth chart of a student (height, weight, or weight for height): bars at the x values
 * (age in months, or height) with the measured y values, coloured by their evaluate band. header
 * is the latest value, shown on the chart's tab.
 */
public class Chart {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private Integer type;
    @SerializedName("unit")
    private String unit;
    @SerializedName("header")
    private String header;
    @SerializedName("x_label")
    private String xLabel;
    @SerializedName("y_label")
    private String yLabel;
    @SerializedName("x_values")
    private List<Float> xValues;
    @SerializedName("y_values")
    private List<YValue> yValues;
    @SerializedName("evaluates")
    private List<Evaluate> evaluates;

    public Chart() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getHeader() {
        return header;
    }

    public String getXLabel() {
        return xLabel;
    }

    public String getYLabel() {
        return yLabel;
    }

    /**
     * The band with this id, or null when there is none.
     */
    public Evaluate getEvaluate(Integer evaluateId) {
        if (evaluates == null || evaluateId == null) return null;
        for (Evaluate evaluate : evaluates) {
            if (evaluateId.equals(evaluate.getId())) return evaluate;
        }
        return null;
    }

    public ChartType getType() {
        return ChartType.valueOf(type);
    }

    /**
     * Never null: no values give an empty list.
     */
    public List<Float> getXValues() {
        return xValues == null ? new ArrayList<>() : xValues;
    }

    /**
     * Never null: no values give an empty list.
     */
    public List<YValue> getYValues() {
        return yValues == null ? new ArrayList<>() : yValues;
    }

    /**
     * Never null: no bands give an empty list.
     */
    public List<Evaluate> getEvaluates() {
        return evaluates == null ? new ArrayList<>() : evaluates;
    }

    /**
     * The three growth charts; the code is the "type" the server sends.
     */
    public enum ChartType {
        HEIGHT(1), WEIGHT(2), WEIGHT_BY_HEIGHT(3);

        private final int type;

        ChartType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Unknown or missing codes give HEIGHT.
         */
        public static ChartType valueOf(Integer type) {
            for (ChartType chartType : values()) {
                if (Integer.valueOf(chartType.type).equals(type)) return chartType;
            }
            return HEIGHT;
        }
    }
}
