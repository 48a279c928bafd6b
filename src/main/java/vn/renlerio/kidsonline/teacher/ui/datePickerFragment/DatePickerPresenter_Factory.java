/*
 * Builds DatePickerPresenter instances: get takes a DataManager from the provider and passes it to
 * newInstance, which calls the injected constructor.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class DatePickerPresenter_Factory<V extends DatePickerView> implements Factory<DatePickerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public DatePickerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DatePickerPresenter<V> get() {
    // A new presenter is built on each get call; this class keeps no instance.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends DatePickerView> DatePickerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new DatePickerPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends DatePickerView> DatePickerPresenter<V> newInstance(
      DataManager dataManager) {
    return new DatePickerPresenter<V>(dataManager);
  }
}
