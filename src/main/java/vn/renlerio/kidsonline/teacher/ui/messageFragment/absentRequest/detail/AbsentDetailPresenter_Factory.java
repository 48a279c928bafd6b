/*
 * Dagger factory for AbsentDetailPresenter. get() builds a new presenter on every call, taking a
 * DataManager from the provider each time, and keeps no instance of its own. create wraps a
 * provider, and newInstance calls the constructor directly. V is only a type parameter and has no
 * effect at run time.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AbsentDetailPresenter_Factory<V extends AbsentDetailView>
    implements Factory<AbsentDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AbsentDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AbsentDetailPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends AbsentDetailView> AbsentDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AbsentDetailPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends AbsentDetailView> AbsentDetailPresenter<V> newInstance(
      DataManager dataManager) {
    return new AbsentDetailPresenter<V>(dataManager);
  }
}
