/*
 * Request body for a new album. The name and description come from the constructor, and class_id
 * comes through setClassId.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostCreateAlbum {

    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("name")
    private String name;
    /**
     * The field des is written under the key description.
     */
    @SerializedName("description")
    private String des;


    public PostCreateAlbum(String name, String des) {
        this.name = name;
        this.des = des;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }
}
