/*
 * Presenter for the post screen that passes its data manager to the base class; fetchData only
 * tells the attached view to rebuild its post tabs.
 */
package vn.renlerio.kidsonline.teacher.ui.post;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class PostPresenter<V extends PostView> extends BasePresenter<V>
		implements IPostPresenter<V> {
	@Inject
	public PostPresenter(DataManager dataManager) {
		super(dataManager);
	}

	@Override
	public void fetchData() {
		getMvpView().showPosts();
	}
}
