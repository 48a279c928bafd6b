package vn.renlerio.kidsonline.teacher.data.model.health.heightWeight;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's height and weight history: the growth charts built from it and the records.
 */
public class DataHeightWeight {

    @SerializedName("can_insert")
    private Integer canInsert;
    @SerializedName("charts")
    private List<Chart> charts;
    @SerializedName("records")
    private List<Record> records;

    public DataHeightWeight() {
    }

    /**
     * True only when can_insert is exactly 1.
     */
    public boolean canInsert() {
        return Integer.valueOf(1).equals(canInsert);
    }

    /**
     * Never null: no charts give an empty list.
     */
    public List<Chart> getCharts() {
        return charts == null ? new ArrayList<>() : charts;
    }

    /**
     * Never null: no records give an empty list.
     */
    public List<Record> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }
}
