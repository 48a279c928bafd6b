/*
 * Request body for a new post, holding a title, content, an issue time, and an optional avatar and
 * class id.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostCreatePost {

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @SerializedName("class_id")
    private Integer classId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("issuing_date")
    private Long issuingDate;

    public PostCreatePost(String title, String content) {
        this.title = title;
        this.content = content;
        // Integer division of the milliseconds by 1000 truncates to whole seconds; for example,
        // 5,999 ms becomes 5.
        this.issuingDate = System.currentTimeMillis() / 1000;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }
}
