/*
 * Builds LaunchScreenPresenter instances for dependency injection. get asks the stored provider
 * for a DataManager and passes it to newInstance, which calls the presenter's constructor. create
 * only wraps the provider, so no presenter exists until get is called.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class LaunchScreenPresenter_Factory<V extends LaunchScreenFragmentView> implements Factory<LaunchScreenPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public LaunchScreenPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LaunchScreenPresenter<V> get() {
    // Each get call asks the provider again and returns a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends LaunchScreenFragmentView> LaunchScreenPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new LaunchScreenPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends LaunchScreenFragmentView> LaunchScreenPresenter<V> newInstance(
      DataManager dataManager) {
    return new LaunchScreenPresenter<V>(dataManager);
  }
}
