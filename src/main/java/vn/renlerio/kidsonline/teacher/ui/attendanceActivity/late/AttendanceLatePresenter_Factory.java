/*
 * Builds attendance-late presenters for Dagger: get() pulls a DataManager from the stored provider
 * and hands it to newInstance, so each call makes a new presenter with whatever DataManager the
 * provider returns at that moment. create wraps a provider in a factory, while newInstance builds
 * a presenter straight from a DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AttendanceLatePresenter_Factory<V extends AttendanceLateView> implements Factory<AttendanceLatePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AttendanceLatePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AttendanceLatePresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends AttendanceLateView> AttendanceLatePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AttendanceLatePresenter_Factory<V>(dataManagerProvider);
  }

  /** Proxies {@link AttendanceLatePresenter#AttendanceLatePresenter(DataManager)}. */
  public static <V extends AttendanceLateView> AttendanceLatePresenter<V> newInstance(
      DataManager dataManager) {
    return new AttendanceLatePresenter<V>(dataManager);
  }
}
