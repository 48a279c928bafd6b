/*
 * Sets the dataManager field of a MyFirebaseMessagingService from a Provider. injectMembers takes
 * a fresh value from the provider on each call, while the static injectDataManager writes the
 * field directly with an instance the caller already has.
 */
package vn.renlerio.kidsonline.teacher.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<DataManager> dataManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<DataManager> dataManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(MyFirebaseMessagingService instance,
      DataManager dataManager) {
    // A direct field write, which works because the field is visible within the package and this
    // class is in the same package.
    instance.dataManager = dataManager;
  }
}
