/*
 * Declares the actions the post detail screen hands to its presenter: toggling like, toggling
 * bookmark and deleting the shown post, each given that post.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPostDetail;

public interface IPostDetailWebviewPresenter<V extends PostDetailWebviewView> extends MvpPresenter<V> {

    void like(CornerPostDetail cornerPostDetail);

    void bookmark(CornerPostDetail cornerPostDetail);

    void delete(CornerPostDetail cornerPostDetail);
}
