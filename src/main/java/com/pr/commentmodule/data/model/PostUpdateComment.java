/*
 * Builds the JSON body for editing an existing comment. The object type and id each go under two
 * keys, the comment id and new text come from the constructor, and the attach and delete methods
 * change the attachment fields.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.CommentOptions;

public class PostUpdateComment {

    @SerializedName("type")
    private final Integer type;
    @SerializedName("item_id")
    private final Integer itemId;
    @SerializedName("object_id")
    private final Integer objectId;
    @SerializedName("comment_id")
    private int commentId;
    @SerializedName("content")
    private String content;
    @SerializedName("object_type")
    private final Integer objectType;
    @SerializedName("comment")
    private final String comment;

    @SerializedName("file_attach")
    private String fileAttach;

    @SerializedName("type_attach")
    private Integer typeAttach;

    /**
     * itemId is sent as both item_id and object_id; this body has no school or student id.
     */
    public PostUpdateComment(CommentOptions.Type objectType, int itemId, int commentId, String content) {
        this.commentId = commentId;
        this.type = objectType.getType();
        this.content = content;
        this.objectType = objectType.getType();
        this.comment = content;
        this.objectId = itemId;
        this.itemId = itemId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Changes only content; the comment key keeps the text given to the constructor.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setTypeAttach(Integer typeAttach) {
        this.typeAttach = typeAttach;
    }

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

    /**
     * Resets type_attach to NONE's code 0 and clears file_attach; under Gson's default settings
     * the null file_attach is left out of the body.
     */
    public void deleteLink() {
        this.typeAttach = Comment.Type.NONE.getType();
        this.fileAttach = null;
    }
}
