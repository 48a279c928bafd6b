/*
 * Request body naming an album for Gson; class_id is added afterwards through setClassId.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostAlbumId {

    @SerializedName("class_id")
    private Integer classId;

    @SerializedName("album_id")
    private Integer albumId;

    @SerializedName("item_id")
    private Integer itemId;

    /**
     * Writes the same id to both album_id and item_id, so new PostAlbumId(42) sends 42 under each
     * key.
     */
    public PostAlbumId(Integer id) {
        this.albumId = id;
        this.itemId = id;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }
}
