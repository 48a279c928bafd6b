/*
 * Builds NotificationPresenter instances for injection: get takes a DataManager from the provider
 * and passes it to the constructor. The static create and newInstance build the factory, or a
 * presenter, without a provider instance.
 */
package vn.renlerio.kidsonline.teacher.ui.notificationFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class NotificationPresenter_Factory<V extends NotificationView> implements Factory<NotificationPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public NotificationPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationPresenter<V> get() {
    // Each get call constructs a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends NotificationView> NotificationPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new NotificationPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends NotificationView> NotificationPresenter<V> newInstance(
      DataManager dataManager) {
    return new NotificationPresenter<V>(dataManager);
  }
}
