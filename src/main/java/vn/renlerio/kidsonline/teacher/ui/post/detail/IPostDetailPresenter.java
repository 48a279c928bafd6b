/*
 * Presenter contract for the post detail screen: loading one post by id.
 */
package vn.renlerio.kidsonline.teacher.ui.post.detail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IPostDetailPresenter<V extends PostDetailView> extends MvpPresenter<V> {
    void fetchData(int postId);

}
