/*
 * Dagger factory that builds a new AttendanceComePresenter on each get, using the DataManager from
 * its provider.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AttendanceComePresenter_Factory<V extends AttendanceComeView> implements Factory<AttendanceComePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AttendanceComePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AttendanceComePresenter<V> get() {
    // The DataManager provider is queried anew for each presenter built.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends AttendanceComeView> AttendanceComePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AttendanceComePresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends AttendanceComeView> AttendanceComePresenter<V> newInstance(
      DataManager dataManager) {
    return new AttendanceComePresenter<V>(dataManager);
  }
}
