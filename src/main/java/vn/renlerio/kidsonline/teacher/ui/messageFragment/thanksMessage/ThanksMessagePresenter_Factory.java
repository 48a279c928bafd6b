/*
 * Builds ThanksMessagePresenter instances for dependency injection from a DataManager provider.
 * get takes a DataManager from the provider each time and passes it to newInstance, so each call
 * yields a new presenter. create and newInstance are static entry points for building the factory
 * or a presenter directly.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class ThanksMessagePresenter_Factory<V extends ThanksMessageView>
    implements Factory<ThanksMessagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ThanksMessagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ThanksMessagePresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ThanksMessageView> ThanksMessagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ThanksMessagePresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends ThanksMessageView> ThanksMessagePresenter<V> newInstance(
      DataManager dataManager) {
    return new ThanksMessagePresenter<V>(dataManager);
  }
}
