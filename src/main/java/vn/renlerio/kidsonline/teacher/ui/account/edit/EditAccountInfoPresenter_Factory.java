/*
 * Supplies edit-account presenters for dependency injection. Each call to get builds a new
 * presenter from a DataManager that it draws fresh from the provider. create wraps a provider,
 * while newInstance builds a presenter directly from a ready DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.account.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class EditAccountInfoPresenter_Factory<V extends EditAccountInfoView> implements Factory<EditAccountInfoPresenter<V>> {
  /**
   * Queried again on every get call, never stored as a resolved instance.
   */
  private final Provider<DataManager> dataManagerProvider;

  public EditAccountInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditAccountInfoPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends EditAccountInfoView> EditAccountInfoPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider) {
    return new EditAccountInfoPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends EditAccountInfoView> EditAccountInfoPresenter<V> newInstance(DataManager dataManager) {
    return new EditAccountInfoPresenter<>(dataManager);
  }
}
