/*
 * Dagger factory for AbsentRequestPresenter. get() takes a DataManager from the stored provider
 * and builds a new presenter on every call. create() wraps a provider, and newInstance() builds
 * the presenter directly from a DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

@SuppressWarnings("ALL")
public final class AbsentRequestPresenter_Factory<V extends AbsentRequestView>
    implements Factory<AbsentRequestPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AbsentRequestPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AbsentRequestPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends AbsentRequestView> AbsentRequestPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AbsentRequestPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends AbsentRequestView> AbsentRequestPresenter<V> newInstance(
      DataManager dataManager) {
    return new AbsentRequestPresenter<V>(dataManager);
  }
}
