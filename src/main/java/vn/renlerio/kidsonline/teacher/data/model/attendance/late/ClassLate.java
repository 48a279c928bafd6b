package vn.renlerio.kidsonline.teacher.data.model.attendance.late;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A class that late-pickup children can be moved to at the end of the day.
 */
public class ClassLate implements Serializable {

    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("class_name")
    private String className;

    public Integer getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
