/*
 * Builds LaunchScreenPresenter instances for injection. get pulls a DataManager from its provider
 * and passes it to newInstance, so each get call returns a new presenter. create wraps a provider
 * in a factory, and newInstance builds a presenter directly from a given DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class LaunchScreenPresenter_Factory<V extends LaunchScreenView> implements Factory<LaunchScreenPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public LaunchScreenPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LaunchScreenPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends LaunchScreenView> LaunchScreenPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new LaunchScreenPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends LaunchScreenView> LaunchScreenPresenter<V> newInstance(
      DataManager dataManager) {
    return new LaunchScreenPresenter<V>(dataManager);
  }
}
