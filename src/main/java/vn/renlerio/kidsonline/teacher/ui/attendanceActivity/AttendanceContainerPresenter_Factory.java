/*
 * Dagger factory for AttendanceContainerPresenter: get() asks the provider for a DataManager and
 * builds the presenter through newInstance, so each call to get() returns a new presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AttendanceContainerPresenter_Factory<V extends AttendanceContainerView> implements Factory<AttendanceContainerPresenter<V>> {
    /**
     * Source of the DataManager given to each new presenter; it is queried once per get() call.
     */
    private final Provider<DataManager> dataManagerProvider;

    public AttendanceContainerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AttendanceContainerPresenter<V> get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * Wraps a provider in a factory; the caller fixes the view type V here.
     */
    public static <V extends AttendanceContainerView> AttendanceContainerPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider) {
        return new AttendanceContainerPresenter_Factory<V>(dataManagerProvider);
    }

    public static <V extends AttendanceContainerView> AttendanceContainerPresenter<V> newInstance(DataManager dataManager) {
        return new AttendanceContainerPresenter<V>(dataManager);
    }
}
