package com.pr.commentmodule.data.model;

/**
 * An item that carries comments, identified by its id and comment type.
 */
public interface Commentable {
    Integer getId();

    Integer getCommentType();
}
