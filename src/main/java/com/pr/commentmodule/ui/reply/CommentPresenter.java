/*
 * Presenter for the reply screen; it keeps the parent comment it last received and pushes it to
 * the view.
 */
package com.pr.commentmodule.ui.reply;

import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.ui.base.BaseCommentPresenter;

import javax.inject.Inject;

public class CommentPresenter<V extends CommentView>
	extends BaseCommentPresenter<V>
	implements ICommentReplyPresenterComment<V> {
	private Comment comment;
	
	@Inject
	public CommentPresenter(DataManager dataManager) {
		super(dataManager);
	}
	
	@Override
	public void attacth(Comment comment) {
		this.comment = comment;
	}
	
	@Override
	public void fetchData(int parentId) {
		// Replaces whatever attacth stored, even with null; the view is updated only when the
		// lookup finds a comment.
		comment = getDataManager().getComment(parentId);
		if (comment != null) {
			getMvpView().showComment(comment);
		}
	}
}
