/*
 * Supplies ClassPickerPresenter instances for injection. get reads a DataManager from the provider
 * and calls newInstance, which constructs a new presenter on each call. create wraps a provider in
 * a factory, and newInstance builds directly from a DataManager already at hand.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class ClassPickerPresenter_Factory<V extends ClassPickerView> implements Factory<ClassPickerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ClassPickerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ClassPickerPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ClassPickerView> ClassPickerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ClassPickerPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends ClassPickerView> ClassPickerPresenter<V> newInstance(
      DataManager dataManager) {
    return new ClassPickerPresenter<V>(dataManager);
  }
}
