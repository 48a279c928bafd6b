/*
 * Supplies HomeFragmentPresenter instances for injection. create wraps a DataManager provider in a
 * factory, and get pulls a DataManager and builds the presenter through newInstance.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragmentPresenter_Factory<V extends HomeFragmentView> implements Factory<HomeFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeFragmentPresenter<V> get() {
    // The provider is queried on every call, and each call builds a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends HomeFragmentView> HomeFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new HomeFragmentPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends HomeFragmentView> HomeFragmentPresenter<V> newInstance(
      DataManager dataManager) {
    return new HomeFragmentPresenter<V>(dataManager);
  }
}
