/*
 * Dagger factory for the presenter, generic over the view type. `get` builds a new presenter each
 * call from the `DataManager` supplied by the provider. The static `newInstance` creates one
 * directly from a given manager, and `create` wraps a provider into a factory.
 */
package vn.renlerio.kidsonline.teacher.ui.account.editPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class ChangePasswordPresenter_Factory<V extends ChangePasswordView>
    implements Factory<ChangePasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ChangePasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePasswordPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ChangePasswordView> ChangePasswordPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ChangePasswordPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends ChangePasswordView> ChangePasswordPresenter<V> newInstance(
      DataManager dataManager) {
    return new ChangePasswordPresenter<V>(dataManager);
  }
}
