/*
 * Declares what the post-detail screen asks its presenter to do: load one post by post id and
 * group id, and toggle its bookmark and like.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IPostDetailPresenter<V extends PostDetailView> extends MvpPresenter<V> {

    void fetchData(int postId, int groupId);

    void bookmark();

    void like();
}
