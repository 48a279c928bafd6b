/*
 * Creates StudentMessagePresenter objects for Dagger's Factory interface. get() takes a
 * DataManager from the provider on each call and passes it to newInstance, so each call returns a
 * new presenter. create wraps a provider, and newInstance builds a presenter directly from a
 * DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class StudentMessagePresenter_Factory<V extends StudentMessageView> implements Factory<StudentMessagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public StudentMessagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StudentMessagePresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends StudentMessageView> StudentMessagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new StudentMessagePresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends StudentMessageView> StudentMessagePresenter<V> newInstance(
      DataManager dataManager) {
    return new StudentMessagePresenter<>(dataManager);
  }
}
