/*
 * Request body naming a post; class_id is set later through setClassId.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostPostId {
    @SerializedName(value = "class_id")
    private Integer classId;

    @SerializedName(value = "post_id")
    private Integer postId;

    @SerializedName("item_id")
    private Integer item_id;

    /**
     * Copies the post id into item_id as well, so new PostPostId(5) sends 5 as both post_id and
     * item_id.
     */
    public PostPostId(Integer postId) {
        this.postId = postId;
        this.item_id = postId;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }
}
