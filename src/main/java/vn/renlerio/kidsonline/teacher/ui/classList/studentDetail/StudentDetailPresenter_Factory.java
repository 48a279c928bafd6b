/*
 * Builds StudentDetailPresenter instances for injection, each time passing in a DataManager taken
 * from the provider.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class StudentDetailPresenter_Factory<V extends StudentDetailView> implements Factory<StudentDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public StudentDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StudentDetailPresenter<V> get() {
    // Each get creates a new presenter, and no instance is cached here.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends StudentDetailView> StudentDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new StudentDetailPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends StudentDetailView> StudentDetailPresenter<V> newInstance(
      DataManager dataManager) {
    return new StudentDetailPresenter<V>(dataManager);
  }
}
