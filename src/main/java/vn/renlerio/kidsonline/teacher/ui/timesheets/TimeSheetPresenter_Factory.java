/*
 * Supplies TimeSheetPresenter instances through Dagger's Factory interface: get pulls a
 * DataManager from the provider on each call and passes it to newInstance, so each get builds a
 * new presenter; create and newInstance let callers build the factory or a presenter directly.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class TimeSheetPresenter_Factory<V extends TimeSheetView> implements Factory<TimeSheetPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public TimeSheetPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TimeSheetPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends TimeSheetView> TimeSheetPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new TimeSheetPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends TimeSheetView> TimeSheetPresenter<V> newInstance(
      DataManager dataManager) {
    return new TimeSheetPresenter<>(dataManager);
  }
}
