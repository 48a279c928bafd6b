/*
 * Request body with a time, a load type, a class id and a list of album ids. Gson serializes it,
 * and each field is filled through its own setter.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostOffset {

    @SerializedName("time")
    private Long lastTime;
    @SerializedName("load_type")
    private Integer loadType;
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("class_extracurricular_id")
    private Integer extraClassId;
    @SerializedName("album_ids")
    private List<Integer> albumIds;

    public void setLoadType(Integer loadType) {
        this.loadType = loadType;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Writes one value to two keys, so class_id and class_extracurricular_id match after this
     * call. For example, setClassId(12) sends 12 under both keys.
     */
    public void setClassId(Integer classId) {
        this.classId = classId;
        this.extraClassId = classId;
    }

    public void setAlbumIds(List<Integer> albumIds) {
        this.albumIds = albumIds;
    }

    public List<Integer> getAlbumIds() {
        return albumIds;
    }
}
