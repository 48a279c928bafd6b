/*
 * Builds DiningListPresenter instances for the dependency graph. get takes a DataManager from the
 * provider and calls newInstance, so every call yields a new presenter. create wraps a provider,
 * and V only narrows the view type the presenter is declared for.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class DiningListPresenter_Factory<V extends DiningListView> implements Factory<DiningListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public DiningListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DiningListPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends DiningListView> DiningListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new DiningListPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends DiningListView> DiningListPresenter<V> newInstance(
      DataManager dataManager) {
    return new DiningListPresenter<V>(dataManager);
  }
}
