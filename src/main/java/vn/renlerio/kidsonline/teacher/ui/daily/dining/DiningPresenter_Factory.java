/*
 * Creates dining presenters for injection, taking a data manager from its provider on each get
 * call.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class DiningPresenter_Factory<V extends DiningView> implements Factory<DiningPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public DiningPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DiningPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends DiningView> DiningPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new DiningPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Builds the presenter from a data manager already at hand; get delegates here.
   */
  public static <V extends DiningView> DiningPresenter<V> newInstance(DataManager dataManager) {
    return new DiningPresenter<V>(dataManager);
  }
}
