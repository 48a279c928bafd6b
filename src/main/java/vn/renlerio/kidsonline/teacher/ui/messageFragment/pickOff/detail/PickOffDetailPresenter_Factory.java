/*
 * Builds PickOffDetailPresenter instances for injection. get pulls a DataManager from the stored
 * provider and creates a new presenter each time, so nothing is cached here. create and
 * newInstance are static entry points for the factory and for direct construction.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class PickOffDetailPresenter_Factory<V extends PickOffDetailView>
    implements Factory<PickOffDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public PickOffDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PickOffDetailPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends PickOffDetailView> PickOffDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new PickOffDetailPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends PickOffDetailView> PickOffDetailPresenter<V> newInstance(
      DataManager dataManager) {
    return new PickOffDetailPresenter<V>(dataManager);
  }
}
