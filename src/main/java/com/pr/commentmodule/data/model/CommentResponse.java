package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Comments and likes of one object, with what the user may do there. Flags are Integers where
 * only 1 means true.
 */
public class CommentResponse {
    @SerializedName("comments")
    private List<Comment> comments;

    @SerializedName("count_comment")
    private Integer countComment;

    @SerializedName("likes")
    private Likes likes;

    @SerializedName("can_attach")
    private Integer canAttach;

    @SerializedName("can_comment")
    private Integer canComment;

    @SerializedName("display_like")
    private Integer displayLike;

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * With no count from the server (or after it was cleared), the count is that of the comments
     * held, replies included.
     */
    public Integer getCountComment() {
        if (countComment == null && comments != null) {
            int count = 0;
            for (Comment comment : comments) {
                count += 1 + comment.getChilds().size();
            }
            return count;
        }
        return countComment;
    }

    public void setCountComment(Integer countComment) {
        this.countComment = countComment;
    }

    public Likes getLikes() {
        return likes;
    }

    public void setLikes(Likes likes) {
        this.likes = likes;
    }

    public boolean canAttach() {
        return Integer.valueOf(1).equals(canAttach);
    }

    public boolean canComment() {
        return Integer.valueOf(1).equals(canComment);
    }

    public void setCanComment(int canComment) {
        this.canComment = canComment;
    }

    public boolean displayLike() {
        return Integer.valueOf(1).equals(displayLike);
    }
}
