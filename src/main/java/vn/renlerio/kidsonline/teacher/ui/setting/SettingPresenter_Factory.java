/*
 * Dagger factory that produces SettingPresenter instances from a DataManager provider.
 */
package vn.renlerio.kidsonline.teacher.ui.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class SettingPresenter_Factory<V extends SettingView>
    implements Factory<SettingPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public SettingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenter<V> get() {
    // Builds a new presenter on every call, using a DataManager taken from the provider.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends SettingView> SettingPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new SettingPresenter_Factory<>(dataManagerProvider);
  }

  /**
   * Static helper that lets component code create the presenter from a DataManager it already
   * holds.
   */
  public static <V extends SettingView> SettingPresenter<V> newInstance(DataManager dataManager) {
    return new SettingPresenter<>(dataManager);
  }
}
