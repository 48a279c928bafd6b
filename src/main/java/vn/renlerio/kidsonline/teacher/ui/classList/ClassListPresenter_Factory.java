/*
 * Builds ClassListPresenter instances for injection: get() pulls a DataManager from the provider
 * and passes it to newInstance, which calls the presenter's constructor.
 */
package vn.renlerio.kidsonline.teacher.ui.classList;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class ClassListPresenter_Factory<V extends ClassListView> implements Factory<ClassListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ClassListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ClassListPresenter<V> get() {
    // Every get() makes a new presenter; no instance is kept here.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ClassListView> ClassListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ClassListPresenter_Factory<>(dataManagerProvider);
  }

  /**
   * Lets a presenter be built directly when a DataManager is already at hand, without a provider.
   */
  public static <V extends ClassListView> ClassListPresenter<V> newInstance(
      DataManager dataManager) {
    return new ClassListPresenter<>(dataManager);
  }
}
