/*
 * Event payload types passed between parts of the comment module, each built once through its
 * constructor. OnCommentChanged reduces either a full CommentResponse or a Likes object to flat
 * fields (counts, comment list, like state) by calling init after its final fields are set, and
 * later tells a listener whether it concerns a given item through isBelongTo. The other classes
 * each wrap one value: a deleted row, a change listener, a custom view, an error-message function
 * or an updated response.
 */
package com.pr.commentmodule.data;

import android.view.View;

import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.base.BaseNetworkModel;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Commentable;
import com.pr.commentmodule.data.model.Likes;

import java.util.List;

import java8.util.function.Function;

public class Events {
  /**
   * Carries new comment and like data for one item, identified by the pair of item id and comment
   * type.
   */
  public static class OnCommentChanged {
    public final CommentResponse commentResponse;
    public final Likes likes;
    private final int itemId;
    private final int commentType;

    /**
     * -1 marks a count the source did not supply: countComment stays -1 without a response, and
     * countLike stays -1 when neither the response nor likes carries like data.
     */
    public int countLike = -1, countComment = -1;
    public List<Comment> comments = null;
    public boolean isLike = false;

    public OnCommentChanged(CommentResponse commentResponse, int commentType, int itemId) {
      this.commentResponse = commentResponse;
      this.commentType = commentType;
      this.itemId      = itemId;
      this.likes       = null;
      init();
    }

    /**
     * When both sources are given, init reads counts and like state only from commentResponse, so
     * likes is kept in the field but does not feed countLike or isLike.
     */
    public OnCommentChanged(CommentResponse commentResponse, Likes likes, int commentType, int itemId) {
      this.commentResponse = commentResponse;
      this.commentType = commentType;
      this.itemId      = itemId;
      this.likes       = likes;
      init();
    }

    /**
     * use isLike from {@param likes}
     */
    public OnCommentChanged(Likes likes, int commentType, int itemId) {
      this.commentResponse = null;
      this.commentType = commentType;
      this.itemId      = itemId;
      this.likes       = likes;
      init();
    }

    public int getItemId() {
      return itemId;
    }

    /**
     * The response takes priority over likes; likes is consulted only when commentResponse is
     * null, and with both null every derived field keeps its default.
     */
    private void init() {
      if (commentResponse != null) {
        comments     = commentResponse.getComments();
        countComment = commentResponse.getCountComment();
        // A response without like data leaves countLike at -1 and isLike false rather than
        // failing.
        if (commentResponse.getLikes() != null) {
          countLike = commentResponse.getLikes().getCountLike();
          isLike    = commentResponse.getLikes().isLiked();
        }
      } else {
        if (likes != null) {
          isLike    = likes.isLiked();
          countLike = likes.getCountLike();
        }
      }
    }

    /**
     * The null checks run before each == so that comparing a null id or type with the int fields
     * cannot throw; a null item or missing value simply gives false.
     */
    public boolean isBelongTo(Commentable item) {
      return item != null && item.getId() != null
          && item.getId() == itemId
          && item.getCommentType() != null
          && item.getCommentType() == commentType;
    }

    /**
     * Same match as above for callers that already hold the raw id and type, so no null handling
     * is needed.
     */
    public boolean isBelongTo(int itemId, int commentType) {
      return itemId == this.itemId && commentType == this.commentType;
    }
  }

  /**
   * Reports a removed row by its position, with a flag telling a parent comment from a child.
   */
  public static final class CommentDeleted {
    public final int position;
    public final boolean isParent;

    public CommentDeleted(int position, boolean isParent) {
      this.position = position;
      this.isParent = isParent;
    }
  }

  public static final class CommentModuleListener {
    public final CommentChangeListener listener;

    public CommentModuleListener(CommentChangeListener listener) {
      this.listener = listener;
    }
  }

  public static final class CustomView {
    public final View view;

    public CustomView(View customBottomView) {
      this.view = customBottomView;
    }
  }

  /**
   * Holds a function that turns a failed network model into a message string.
   */
  public static final class ErrorHandler {
    public final Function<BaseNetworkModel, String> errorHandler;

    public ErrorHandler(Function<BaseNetworkModel, String> errorHandler) {
      this.errorHandler = errorHandler;
    }
  }

  public static final class CommentUpdated {
    public final CommentResponse commentResponse;

    public CommentUpdated(CommentResponse data) {
      this.commentResponse = data;
    }
  }
}
