/*
 * Dagger factory for StudentMessageDetailPresenter. Each get() call takes a DataManager from the
 * provider and passes it to newInstance, so every call builds a new presenter and none is cached
 * here. create only wraps a provider in a factory, and newInstance is the plain constructor call.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class StudentMessageDetailPresenter_Factory<V extends StudentMessageDetailView>
        implements Factory<StudentMessageDetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    public StudentMessageDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public StudentMessageDetailPresenter<V> get() {
        return newInstance(dataManagerProvider.get());
    }

    public static <V extends StudentMessageDetailView> StudentMessageDetailPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider) {
        return new StudentMessageDetailPresenter_Factory<>(dataManagerProvider);
    }

    public static <V extends StudentMessageDetailView> StudentMessageDetailPresenter<V> newInstance(
            DataManager dataManager) {
        return new StudentMessageDetailPresenter<>(dataManager);
    }
}
