/*
 * Dagger factory for HygienicPresenter. Each get call pulls a DataManager from the provider and
 * builds a new presenter, so every call returns a separate instance.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.hygienic;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class HygienicPresenter_Factory<V extends HygienicView> implements Factory<HygienicPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public HygienicPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HygienicPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends HygienicView> HygienicPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new HygienicPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager that is already available, without going
   * through a provider.
   */
  public static <V extends HygienicView> HygienicPresenter<V> newInstance(DataManager dataManager) {
    return new HygienicPresenter<V>(dataManager);
  }
}
