/*
 * Builds the JSON body for setting a like, which sends the same 1 or 0 under is_like, like and
 * status. One constructor takes a type code and id directly and leaves school, student and field
 * unset. The other fills them from CommentOptions and picks the type-specific key the same way the
 * other request bodies do.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.CommentOptions;

public class PostUpdateLike {

    @SerializedName("school_id")
    private Integer schoolId;
    @SerializedName("student_id")
    private Long studentId;
    @SerializedName("type")
    private final Integer type;
    @SerializedName("item_id")
    private final Integer itemId;
    @SerializedName("object_id")
    private final Integer objectId;
    @SerializedName("object_type")
    private final Integer objectType;
    @SerializedName("is_like")
    private Integer isLike;
    @SerializedName("like")
    private Integer like;
    @SerializedName("status")
    private Integer status;

    @SerializedName("post_id")
    private Integer post_id;
    @SerializedName("message_id")
    private Integer messageId;
    @SerializedName("album_id")
    private Integer album_id;

    @SerializedName("field")
    private String field;

    @SerializedName("photo_id")
    private Integer photoId;

    /**
     * The chained assignment keeps all three keys equal: true stores 1 in each, false stores 0.
     */
    public void setLike(boolean isLike) {
        this.isLike = this.like = this.status = isLike ? 1 : 0;
    }

    public Integer getIsLike() {
        return isLike;
    }

    /**
     * The raw type and objectId each go under both key pairs. schoolId, studentId, field and the
     * type-specific ids remain null.
     */
    public PostUpdateLike(boolean isLike, Integer type, Integer objectId) {
        this.isLike = this.status = this.like = isLike ? 1 : 0;
        this.type = type;
        this.itemId = objectId;
        this.objectId = objectId;
        this.objectType = type;

        this.post_id = null;
        this.messageId = null;
        this.album_id = null;
    }

    public PostUpdateLike(boolean isLike, CommentOptions commentOptions) {
        CommentOptions.Type commentOptionsType = commentOptions.getObjectType();
        int objectId = commentOptions.getObjectId();

        this.schoolId = commentOptions.getSchoolId();
        this.studentId = commentOptions.getStudentId();
        this.isLike = this.like = this.status = isLike ? 1 : 0;
        this.type = commentOptionsType.getType();
        this.itemId = objectId;
        this.objectId = objectId;
        this.objectType = commentOptionsType.getType();

        this.post_id = null;
        this.messageId = null;
        this.album_id = null;

        // Example: PHOTO with id 9 sets field "photo_id" and photoId 9.
        switch (commentOptionsType) {
            case POST:
                this.field = "post_id";
                this.post_id = objectId;
                break;
            case ALBUM:
                this.field = "album_id";
                this.album_id = objectId;
                break;
            case MORNING_MESSAGE:
                this.field = "message_id";
                this.messageId = objectId;
                break;
            case PHOTO:
                this.field = "photo_id";
                photoId = objectId;
                break;
        }
    }
}
