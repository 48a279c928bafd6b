/*
 * Supplies UploadImageActivity with its DataManager. Each injectMembers call takes an instance
 * from the stored provider and assigns it to the activity's field, which onCreate needs before it
 * looks up the album.
 */
package vn.renlerio.kidsonline.teacher.uploadImage;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class UploadImageActivity_MembersInjector implements MembersInjector<UploadImageActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public UploadImageActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UploadImageActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new UploadImageActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(UploadImageActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static entry point that only assigns the field.
   */
  public static void injectDataManager(UploadImageActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
