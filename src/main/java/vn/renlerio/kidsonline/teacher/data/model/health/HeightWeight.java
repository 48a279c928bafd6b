package vn.renlerio.kidsonline.teacher.data.model.health;

import com.google.gson.annotations.SerializedName;

/**
 * The latest height (cm), weight (kg) and BMI of a student; each may be missing.
 */
public class HeightWeight {

    @SerializedName("height")
    private Double height;
    @SerializedName("weight")
    private Double weight;
    @SerializedName("bmi")
    private Double bmi;

    public HeightWeight() {
    }

    public Double getHeight() {
        return height;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getBmi() {
        return bmi;
    }
}
