/*
 * View contract for the post form, adding a call that fills it from a loaded post.
 */
package vn.renlerio.kidsonline.teacher.ui.post.create;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;

public interface CreatePostView extends MvpView {
	void showPost(Post data);
}
