/*
 * Fills CongratulationDialog's dataManager field through Dagger's MembersInjector contract.
 * injectMembers takes one DataManager from the provider on each call and assigns it straight to
 * the package-visible field.
 */
package vn.renlerio.kidsonline.teacher.ui.notificationFragment.congratulation;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class CongratulationDialog_MembersInjector implements MembersInjector<CongratulationDialog> {
  private final Provider<DataManager> dataManagerProvider;

  public CongratulationDialog_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CongratulationDialog> create(
      Provider<DataManager> dataManagerProvider) {
    return new CongratulationDialog_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(CongratulationDialog instance) {
    // The instance must be injected before setUp uses dataManager in selfNotify.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(CongratulationDialog instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
