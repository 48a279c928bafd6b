/*
 * Builds the JSON body for creating a comment or reply from CommentOptions, a parent comment id
 * and the text. Each value goes under several keys: type and object_type, item_id and object_id,
 * parent_id, comment_parent_id and comment_parent, and content and comment. The switch also names
 * the target in field and copies the object id under that one key. attachImage or attachLink can
 * add attachment data afterwards.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.CommentOptions;

public class PostCreateComment {

    @SerializedName("school_id")
    private final Integer schoolId;
    @SerializedName("student_id")
    private final Long studentId;
    @SerializedName("type")
    private final Integer type;
    @SerializedName("item_id")
    private final Integer itemId;
    @SerializedName("parent_id")
    private final Integer parentId;
    @SerializedName("comment_parent_id")
    private final Integer commentParentId;
    @SerializedName("content")
    private final String content;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("object_type")
    private final Integer objectType;
    @SerializedName("object_id")
    private final Integer objectId;
    @SerializedName("comment_parent")
    private final Integer commentParent;

    @SerializedName("post_id")
    private Integer post_id;
    @SerializedName("message_id")
    private Integer messageId;
    @SerializedName("album_id")
    private Integer album_id;

    @SerializedName("field")
    private String field;

    @SerializedName("file_attach")
    private String fileAttach;

    @SerializedName("type_attach")
    private Integer typeAttach;

    @SerializedName("photo_id")
    private Integer photoId;

    public PostCreateComment(CommentOptions commentOptions, Integer parentCommentId, String content) {
        CommentOptions.Type commentOptionsType = commentOptions.getObjectType();
        int objectId = commentOptions.getObjectId();

        this.schoolId = commentOptions.getSchoolId();
        this.studentId = commentOptions.getStudentId();
        this.type = commentOptionsType.getType();
        this.itemId = objectId;
        this.parentId = parentCommentId;
        this.commentParentId = parentCommentId;
        this.content = content;
        this.comment = content;
        this.objectType = commentOptionsType.getType();
        this.objectId = objectId;
        this.commentParent = parentCommentId;

        this.post_id = null;
        this.messageId = null;
        this.album_id = null;

        // Example: POST with object id 42 gives field "post_id" and post_id 42, and the other
        // type-specific ids stay null. A type not listed here leaves field and all four ids null,
        // and Gson omits these under its default settings.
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

    /**
     * Sets type_attach to IMAGE's code 1 and file_attach to the given string. attachLink uses 2
     * for a video and 3 otherwise, and whichever method runs last overwrites the other's values.
     */
    public void attachImage(String base64) {
        this.typeAttach = Comment.Type.IMAGE.getType();
        this.fileAttach = base64;
    }

    public void attachLink(String url, boolean isVideo) {
        if (isVideo) {
            this.typeAttach = Comment.Type.VIDEO.getType();
        } else {
            this.typeAttach = Comment.Type.OTHER.getType();
        }
        this.fileAttach = url;
    }
}
