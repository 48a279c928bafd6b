/*
 * Dagger factory that builds SleepPresenter instances for any view type V. Each call to get takes
 * a DataManager from the injected provider and passes it to newInstance, so each call returns a
 * new presenter; create wraps a provider into such a factory.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sleep;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class SleepPresenter_Factory<V extends SleepView> implements Factory<SleepPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public SleepPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SleepPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends SleepView> SleepPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new SleepPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends SleepView> SleepPresenter<V> newInstance(DataManager dataManager) {
    return new SleepPresenter<V>(dataManager);
  }
}
