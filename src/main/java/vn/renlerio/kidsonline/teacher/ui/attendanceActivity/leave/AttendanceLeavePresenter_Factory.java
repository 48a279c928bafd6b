/*
 * Builds AttendanceLeavePresenter instances for dependency injection. get pulls a DataManager from
 * its provider and passes it to newInstance, which calls the constructor, so each get returns a
 * new presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AttendanceLeavePresenter_Factory<V extends AttendanceLeaveView> implements Factory<AttendanceLeavePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AttendanceLeavePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AttendanceLeavePresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * create only stores the provider; no DataManager is requested until get runs.
   */
  public static <V extends AttendanceLeaveView> AttendanceLeavePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AttendanceLeavePresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends AttendanceLeaveView> AttendanceLeavePresenter<V> newInstance(
      DataManager dataManager) {
    return new AttendanceLeavePresenter<V>(dataManager);
  }
}
