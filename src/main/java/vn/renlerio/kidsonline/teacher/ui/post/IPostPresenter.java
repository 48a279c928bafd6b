/*
 * Presenter contract for the post screen, in which fetchData asks the attached view to show its
 * posts.
 */
package vn.renlerio.kidsonline.teacher.ui.post;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IPostPresenter<V extends PostView> extends MvpPresenter<V> {
	void fetchData();
}
