/*
 * Dagger factory that builds a HomePresenter from a DataManager provider. get() asks the provider
 * for a DataManager and creates a new presenter on every call, and newInstance does the same from
 * a DataManager already obtained.
 */
package vn.renlerio.kidsonline.teacher.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class HomePresenter_Factory<V extends HomeView> implements Factory<HomePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public HomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends HomeView> HomePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new HomePresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends HomeView> HomePresenter<V> newInstance(DataManager dataManager) {
    return new HomePresenter<>(dataManager);
  }
}
