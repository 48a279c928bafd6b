/*
 * Dagger members injector that sets SettingActivity's package-visible dataManager field from a
 * provider, either through injectMembers or through the static injectDataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public SettingActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<DataManager> dataManagerProvider) {
    return new SettingActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Calls provider.get() on each injection and then assigns the field directly.
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static so component code can assign the field without holding an injector; the field must stay
   * non-private for this assignment to compile.
   */
  public static void injectDataManager(SettingActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
