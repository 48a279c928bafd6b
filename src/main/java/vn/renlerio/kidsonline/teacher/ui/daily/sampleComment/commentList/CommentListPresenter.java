/*
 * Presenter for the comment list, adding nothing beyond BasePresenter's handling of the
 * DataManager and the attached view.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class CommentListPresenter<V extends CommentListView> extends BasePresenter<V> implements ICommentListPresenter<V> {
    @Inject
    public CommentListPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
