/*
 * Creates PlayerVideoPresenter instances for injection, pulling a DataManager from its Provider
 * each time.
 */
package vn.renlerio.kidsonline.teacher.ui.album.video;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class PlayerVideoPresenter_Factory<V extends PlayerVideoView> implements Factory<PlayerVideoPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    public PlayerVideoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PlayerVideoPresenter<V> get() {
        // Each get() asks the provider for a DataManager and constructs a new presenter; no
        // instance is cached here.
        return newInstance(dataManagerProvider.get());
    }

    public static <V extends PlayerVideoView> PlayerVideoPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider) {
        return new PlayerVideoPresenter_Factory<V>(dataManagerProvider);
    }
    /**
     * Usable on its own when a DataManager is already at hand.
     */
    public static <V extends PlayerVideoView> PlayerVideoPresenter<V> newInstance(DataManager dataManager) {
        return new PlayerVideoPresenter<V>(dataManager);
    }
}
