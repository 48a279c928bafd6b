/*
 * Fills the activity's DataManager field from a provider, asking it for a DataManager on each
 * injectMembers call.
 */
package vn.renlerio.kidsonline.teacher.ui.uploadFile;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class ActivityViewUploadFailed_MembersInjector implements MembersInjector<ActivityViewUploadFailed> {
  private final Provider<DataManager> dataManagerProvider;

  public ActivityViewUploadFailed_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static MembersInjector<ActivityViewUploadFailed> create(
      Provider<DataManager> dataManagerProvider) {
    return new ActivityViewUploadFailed_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ActivityViewUploadFailed instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so that field cannot be private.
   */
  public static void injectDataManager(ActivityViewUploadFailed instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
