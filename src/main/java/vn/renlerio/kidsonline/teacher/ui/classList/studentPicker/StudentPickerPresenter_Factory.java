/*
 * Creates student picker presenters for injection, taking a data manager from its provider each
 * time get is called.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentPicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class StudentPickerPresenter_Factory<V extends StudentPickerView> implements Factory<StudentPickerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public StudentPickerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StudentPickerPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * V only fixes the view type of the presenters produced; the factory itself holds just the
   * provider.
   */
  public static <V extends StudentPickerView> StudentPickerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new StudentPickerPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Builds the presenter from a data manager the caller already holds; get delegates here.
   */
  public static <V extends StudentPickerView> StudentPickerPresenter<V> newInstance(
      DataManager dataManager) {
    return new StudentPickerPresenter<V>(dataManager);
  }
}
