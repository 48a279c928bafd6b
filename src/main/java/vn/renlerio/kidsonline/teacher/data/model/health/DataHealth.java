/*
 * Groups a student's health data as Gson reads it: height and weight, a health examination kept as
 * an untyped Object, and the health profile, each with an integer show flag. The show methods give
 * a boolean that is true only when the flag is exactly 1, so a missing flag hides its section,
 * while the get/set pairs expose the raw Integer for code that needs to tell null from other
 * values.
 */
package vn.renlerio.kidsonline.teacher.data.model.health;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataHealth {

    @SerializedName("height_weight")
    @Expose
    private HeightWeight heightWeight;

    /**
     * Typed as Object, so Gson fills it with its generic tree of maps, lists and primitives rather
     * than a model class.
     */
    @SerializedName("health_examination")
    @Expose
    private Object healthExamination;

    @SerializedName("health_profile")
    @Expose
    private HealthProfile healthProfile;

    @Expose
    @SerializedName("show_height_weight")
    private Integer showHeightWeight;

    @Expose
    @SerializedName("show_health_examination")
    private Integer showHealthExamination;

    @Expose
    @SerializedName("show_health_profile")
    private Integer showHealthProfile;

    /**
     * Integer.valueOf(1).equals avoids unboxing, so a null flag gives false instead of a
     * NullPointerException.
     */
    public boolean showHealthExamination() {
        return Integer.valueOf(1).equals(showHealthExamination);
    }

    public boolean showHeightWeight() {
        return Integer.valueOf(1).equals(showHeightWeight);
    }

    public boolean showHealthProfile() {
        return Integer.valueOf(1).equals(showHealthProfile);
    }

    public HeightWeight getHeightWeight() {
        return heightWeight;
    }

    public void setHeightWeight(HeightWeight heightWeight) {
        this.heightWeight = heightWeight;
    }

    public Object getHealthExamination() {
        return healthExamination;
    }

    public void setHealthExamination(Object healthExamination) {
        this.healthExamination = healthExamination;
    }

    public HealthProfile getHealthProfile() {
        return healthProfile;
    }

    public void setHealthProfile(HealthProfile healthProfile) {
        this.healthProfile = healthProfile;
    }

    public Integer getShowHeightWeight() {
        return showHeightWeight;
    }

    public void setShowHeightWeight(Integer showHeightWeight) {
        this.showHeightWeight = showHeightWeight;
    }

    public Integer getShowHealthExamination() {
        return showHealthExamination;
    }

    public void setShowHealthExamination(Integer showHealthExamination) {
        this.showHealthExamination = showHealthExamination;
    }

    public Integer getShowHealthProfile() {
        return showHealthProfile;
    }

    public void setShowHealthProfile(Integer showHealthProfile) {
        this.showHealthProfile = showHealthProfile;
    }
}
