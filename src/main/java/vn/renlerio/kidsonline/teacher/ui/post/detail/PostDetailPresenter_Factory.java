/*
 * Creates PostDetailPresenter instances for Dagger. get builds a new presenter from the
 * DataManager provider on each call. The static newInstance does the same for callers that already
 * hold a DataManager, and create wraps a provider in a factory.
 */
package vn.renlerio.kidsonline.teacher.ui.post.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class PostDetailPresenter_Factory<V extends PostDetailView>
        implements Factory<PostDetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    public PostDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PostDetailPresenter<V> get() {
        // Asks the provider for a DataManager on each call.
        return newInstance(dataManagerProvider.get());
    }

    public static <V extends PostDetailView> PostDetailPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider) {
        return new PostDetailPresenter_Factory<>(dataManagerProvider);
    }

    public static <V extends PostDetailView> PostDetailPresenter<V> newInstance(
            DataManager dataManager) {
        return new PostDetailPresenter<>(dataManager);
    }
}
