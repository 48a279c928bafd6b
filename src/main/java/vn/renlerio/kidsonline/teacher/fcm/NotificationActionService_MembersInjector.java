/*
 * Writes a DataManager into the dataManager field of NotificationActionService.
 * DaggerServiceComponent calls the static injectDataManager directly, while injectMembers takes a
 * new value from its Provider on each call.
 */
package vn.renlerio.kidsonline.teacher.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class NotificationActionService_MembersInjector
    implements MembersInjector<NotificationActionService> {
  private final Provider<DataManager> dataManagerProvider;

  public NotificationActionService_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NotificationActionService> create(
      Provider<DataManager> dataManagerProvider) {
    return new NotificationActionService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(NotificationActionService instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(NotificationActionService instance,
      DataManager dataManager) {
    // A direct field assignment, which works because the field is visible within the package and
    // this class is in the same package.
    instance.dataManager = dataManager;
  }
}
