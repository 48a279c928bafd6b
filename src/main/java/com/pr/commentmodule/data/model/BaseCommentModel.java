package com.pr.commentmodule.data.model;

/**
 * What a comment row shows, shared by top-level comments and replies.
 */
public interface BaseCommentModel {
    Integer getId();

    Integer getObjectId();

    Integer getObjectType();

    String getFullname();

    String getAvatar();

    String getComment();

    /**
     * In seconds.
     */
    Long getTime();

    Comment.Type getTypeAttach();

    String getFileAttach();

    boolean canDelete();

    boolean canReply();

    boolean canEdit();

    boolean isApproved();
}
