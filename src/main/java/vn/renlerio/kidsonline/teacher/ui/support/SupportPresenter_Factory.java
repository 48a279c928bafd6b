/*
 * Dagger factory for SupportPresenter: get builds a new presenter on every call from the
 * DataManager its provider supplies. The static create wraps a provider, and newInstance builds a
 * presenter from a DataManager directly; the view type V is chosen by the caller.
 */
package vn.renlerio.kidsonline.teacher.ui.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class SupportPresenter_Factory<V extends SupportView>
    implements Factory<SupportPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public SupportPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SupportPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends SupportView> SupportPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new SupportPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends SupportView> SupportPresenter<V> newInstance(DataManager dataManager) {
    return new SupportPresenter<V>(dataManager);
  }
}
