/*
 * Builds the JSON body for loading comments on one object from CommentOptions, in the same way as
 * PostCreateComment. The type and id go under both key pairs, and field names the type-specific
 * key that also carries the id.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.CommentOptions;

public class PostLoadComment {

    @SerializedName("school_id")
    private final Integer schoolId;
    @SerializedName("student_id")
    private final Long studentId;
    @SerializedName("type")
    private final Integer type;
    @SerializedName("item_id")
    private final Integer itemId;
    @SerializedName("object_type")
    private final Integer objectType;
    @SerializedName("object_id")
    private final Integer objectId;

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
     * Stays null until setLike stores 1 or 0, and while null Gson's default settings leave it out
     * of the body.
     */
    @SerializedName("is_like")
    private Integer isLike;

    public void setLike(boolean isLike) {
        this.isLike = isLike ? 1 : 0;
    }

    public PostLoadComment(CommentOptions commentOptions) {
        CommentOptions.Type commentOptionsType = commentOptions.getObjectType();
        int objectId = commentOptions.getObjectId();

        this.schoolId = commentOptions.getSchoolId();
        this.studentId = commentOptions.getStudentId();
        this.type = commentOptionsType.getType();
        this.itemId = objectId;
        this.objectType = commentOptionsType.getType();
        this.objectId = objectId;

        this.post_id = null;
        this.messageId = null;
        this.album_id = null;

        // Example: ALBUM with id 7 sets field "album_id" and album_id 7. MORNING_MESSAGE uses
        // message_id, PHOTO uses photo_id, and any other type leaves field unset.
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
