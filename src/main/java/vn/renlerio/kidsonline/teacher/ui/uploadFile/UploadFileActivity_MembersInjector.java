/*
 * Fills the activity's dataManager field from a provider. create or the constructor stores the
 * provider. Each injectMembers call asks that provider for a DataManager and assigns it through
 * injectDataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.uploadFile;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class UploadFileActivity_MembersInjector implements MembersInjector<UploadFileActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public UploadFileActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UploadFileActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new UploadFileActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(UploadFileActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(UploadFileActivity instance, DataManager dataManager) {
    // The field is assigned directly, so it must stay visible within this package rather than
    // private.
    instance.dataManager = dataManager;
  }
}
