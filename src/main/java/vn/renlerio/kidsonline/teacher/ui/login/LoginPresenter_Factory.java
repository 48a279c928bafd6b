/*
 * Builds LoginPresenter instances for dependency injection. get pulls a DataManager from the
 * provider on each call and creates a new presenter, while create and newInstance build the
 * factory or a presenter directly.
 */
package vn.renlerio.kidsonline.teacher.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class LoginPresenter_Factory<V extends LoginView> implements Factory<LoginPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends LoginView> LoginPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends LoginView> LoginPresenter<V> newInstance(DataManager dataManager) {
    return new LoginPresenter<>(dataManager);
  }
}
