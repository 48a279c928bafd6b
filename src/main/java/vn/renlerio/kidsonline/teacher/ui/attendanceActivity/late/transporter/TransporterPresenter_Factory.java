/*
 * Supplies TransporterPresenter instances for injection. get() fetches a DataManager from its
 * provider and builds a new presenter on every call, with no caching; newInstance calls the
 * constructor directly, and create wraps a provider.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class TransporterPresenter_Factory<V extends TransporterView> implements Factory<TransporterPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public TransporterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransporterPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends TransporterView> TransporterPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new TransporterPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends TransporterView> TransporterPresenter<V> newInstance(
      DataManager dataManager) {
    return new TransporterPresenter<V>(dataManager);
  }
}
