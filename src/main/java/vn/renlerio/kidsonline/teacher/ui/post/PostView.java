/*
 * View contract for the post screen, adding a call that rebuilds the post lists.
 */
package vn.renlerio.kidsonline.teacher.ui.post;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface PostView extends MvpView {
	void showPosts();
}
