/*
 * Fills UploadImageActivityV2's dataManager field through Dagger's MembersInjector contract.
 * injectMembers takes one DataManager from the provider on each call and assigns it straight to
 * the package-visible field. onCreate reads it to get the selected class id.
 */
package vn.renlerio.kidsonline.teacher.ui.otherUploadImage;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class UploadImageActivityV2_MembersInjector implements MembersInjector<UploadImageActivityV2> {
  private final Provider<DataManager> dataManagerProvider;

  public UploadImageActivityV2_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UploadImageActivityV2> create(
      Provider<DataManager> dataManagerProvider) {
    return new UploadImageActivityV2_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(UploadImageActivityV2 instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(UploadImageActivityV2 instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
