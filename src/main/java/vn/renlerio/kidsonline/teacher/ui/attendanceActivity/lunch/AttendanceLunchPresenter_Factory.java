/*
 * Supplies presenters for injection. get takes a DataManager from the provider on each call and
 * passes it to newInstance, so every get builds a new presenter. create wraps a provider, and
 * newInstance builds from a DataManager directly.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AttendanceLunchPresenter_Factory<V extends AttendanceLunchView> implements Factory<AttendanceLunchPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AttendanceLunchPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AttendanceLunchPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends AttendanceLunchView> AttendanceLunchPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AttendanceLunchPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends AttendanceLunchView> AttendanceLunchPresenter<V> newInstance(
      DataManager dataManager) {
    return new AttendanceLunchPresenter<V>(dataManager);
  }
}
