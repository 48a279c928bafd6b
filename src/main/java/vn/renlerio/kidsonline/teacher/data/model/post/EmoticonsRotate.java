package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Rotation to apply to one emoticon image already attached to an assessment, in degrees.
 */
public class EmoticonsRotate {
    @SerializedName("emoticon")
    private String emoticon;
    @SerializedName("rotate")
    private Integer rotate;
}
