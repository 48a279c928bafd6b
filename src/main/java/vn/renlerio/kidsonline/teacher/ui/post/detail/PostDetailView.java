/*
 * View contract for post detail; the presenter passes the loaded post to showPost.
 */
package vn.renlerio.kidsonline.teacher.ui.post.detail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;

public interface PostDetailView extends MvpView {
    void showPost(Post post);


}
