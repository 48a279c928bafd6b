/*
 * Supplies presenters for injection. get builds a new instance on every call with a DataManager
 * from the provider, with no caching here. create and newInstance give the same wiring without
 * going through an existing factory.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MorningMessageDetailPresenter_Factory<V extends MorningMessageDetailView> implements Factory<MorningMessageDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public MorningMessageDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MorningMessageDetailPresenter<V> get() {
    // Each call yields a separate presenter, so any sharing depends on the component's scope.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends MorningMessageDetailView> MorningMessageDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new MorningMessageDetailPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends MorningMessageDetailView> MorningMessageDetailPresenter<V> newInstance(
      DataManager dataManager) {
    return new MorningMessageDetailPresenter<V>(dataManager);
  }
}
