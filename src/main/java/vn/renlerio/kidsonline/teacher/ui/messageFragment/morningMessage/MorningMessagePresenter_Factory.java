/*
 * Dagger factory for MorningMessagePresenter. Every get() call pulls a DataManager from the
 * provider and builds a new presenter through newInstance, so no instance is cached here. create
 * only wraps the provider in a factory.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MorningMessagePresenter_Factory<V extends MorningMessageView>
        implements Factory<MorningMessagePresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    public MorningMessagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public MorningMessagePresenter<V> get() {
        return newInstance(dataManagerProvider.get());
    }

    public static <V extends MorningMessageView> MorningMessagePresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider) {
        return new MorningMessagePresenter_Factory<>(dataManagerProvider);
    }

    public static <V extends MorningMessageView> MorningMessagePresenter<V> newInstance(DataManager dataManager) {
        return new MorningMessagePresenter<>(dataManager);
    }
}
