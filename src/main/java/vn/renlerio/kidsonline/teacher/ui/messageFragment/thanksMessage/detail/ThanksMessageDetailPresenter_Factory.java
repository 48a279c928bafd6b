/*
 * Builds detail presenters for injection. get() asks the provider for a DataManager on every call
 * and passes it to newInstance, so each call returns a new presenter. create() wraps a provider in
 * a factory.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class ThanksMessageDetailPresenter_Factory<V extends ThanksMessageDetailView> implements Factory<ThanksMessageDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ThanksMessageDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ThanksMessageDetailPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ThanksMessageDetailView> ThanksMessageDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ThanksMessageDetailPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends ThanksMessageDetailView> ThanksMessageDetailPresenter<V> newInstance(
      DataManager dataManager) {
    return new ThanksMessageDetailPresenter<V>(dataManager);
  }
}
