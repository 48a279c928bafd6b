package vn.renlerio.kidsonline.teacher.data.model.health.heightWeight;

import com.google.gson.annotations.SerializedName;

/**
 * One band of a growth chart (for example "normal"), with the colour its bars and legend use
 * ("#RRGGBB").
 */
public class Evaluate {

    @SerializedName("id")
    private Integer id;
    @SerializedName("label")
    private String label;
    @SerializedName("color")
    private String color;

    public Evaluate() {
    }

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getColor() {
        return color;
    }
}
