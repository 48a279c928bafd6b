/*
 * Dagger factory for AttendanceBreakfastPresenter: get() pulls a DataManager from the provider and
 * builds the presenter through newInstance, so each call to get() yields a new presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AttendanceBreakfastPresenter_Factory<V extends AttendanceBreakfastView>
        implements Factory<AttendanceBreakfastPresenter<V>> {
    /**
     * Queried once per get() call for the DataManager passed to the new presenter.
     */
    private final Provider<DataManager> dataManagerProvider;

    public AttendanceBreakfastPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AttendanceBreakfastPresenter<V> get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * Wraps a provider in a factory; the caller fixes the view type V here.
     */
    public static <V extends AttendanceBreakfastView>
    AttendanceBreakfastPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider) {
        return new AttendanceBreakfastPresenter_Factory<V>(dataManagerProvider);
    }

    public static <V extends AttendanceBreakfastView> AttendanceBreakfastPresenter<V> newInstance(
            DataManager dataManager) {
        return new AttendanceBreakfastPresenter<V>(dataManager);
    }
}
