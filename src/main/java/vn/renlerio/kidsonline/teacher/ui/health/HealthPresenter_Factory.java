/*
 * Builds HealthPresenter instances for injection from a DataManager provider. get asks the
 * provider for a DataManager on every call and constructs a new presenter with it. newInstance
 * does the same for a caller that already holds a DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class HealthPresenter_Factory<V extends HealthView> implements Factory<HealthPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public HealthPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HealthPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends HealthView> HealthPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new HealthPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends HealthView> HealthPresenter<V> newInstance(DataManager dataManager) {
    return new HealthPresenter<V>(dataManager);
  }
}
