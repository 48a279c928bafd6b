/*
 * Builds PostPresenter instances: get takes a DataManager from its provider on each call and
 * passes it to newInstance, so each call returns a new presenter; create wraps a provider into a
 * factory for any PostView subtype.
 */
package vn.renlerio.kidsonline.teacher.ui.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class PostPresenter_Factory<V extends PostView> implements Factory<PostPresenter<V>> {
	private final Provider<DataManager> dataManagerProvider;

	public PostPresenter_Factory(Provider<DataManager> dataManagerProvider) {
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
	public PostPresenter<V> get() {
		return newInstance(dataManagerProvider.get());
	}

	public static <V extends PostView> PostPresenter_Factory<V> create(
			Provider<DataManager> dataManagerProvider) {
		return new PostPresenter_Factory<V>(dataManagerProvider);
	}

	public static <V extends PostView> PostPresenter<V> newInstance(DataManager dataManager) {
		return new PostPresenter<V>(dataManager);
	}
}
