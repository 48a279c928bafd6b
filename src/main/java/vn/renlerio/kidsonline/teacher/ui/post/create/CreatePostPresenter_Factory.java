/*
 * Supplies CreatePostPresenter instances: get takes a DataManager from the provider and builds a
 * new presenter with newInstance on every call, and create wraps a provider into a factory for any
 * CreatePostView subtype.
 */
package vn.renlerio.kidsonline.teacher.ui.post.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class CreatePostPresenter_Factory<V extends CreatePostView> implements Factory<CreatePostPresenter<V>> {
	private final Provider<DataManager> dataManagerProvider;

	public CreatePostPresenter_Factory(Provider<DataManager> dataManagerProvider) {
		this.dataManagerProvider = dataManagerProvider;
	}

	@Override
	public CreatePostPresenter<V> get() {
		return newInstance(dataManagerProvider.get());
	}

	public static <V extends CreatePostView> CreatePostPresenter_Factory<V> create(
			Provider<DataManager> dataManagerProvider) {
		return new CreatePostPresenter_Factory<V>(dataManagerProvider);
	}

	public static <V extends CreatePostView> CreatePostPresenter<V> newInstance(
			DataManager dataManager) {
		return new CreatePostPresenter<V>(dataManager);
	}
}
