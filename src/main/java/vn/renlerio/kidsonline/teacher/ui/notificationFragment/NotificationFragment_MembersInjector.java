/*
 * Fills a fragment's presenter field from a provider, asking the provider once for each injected
 * instance. The static injectPresenter can also set the field directly.
 */
package vn.renlerio.kidsonline.teacher.ui.notificationFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter<NotificationView>> presenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationPresenter<NotificationView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationPresenter<NotificationView>> presenterProvider) {
    return new NotificationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationFragment instance,
      NotificationPresenter<NotificationView> presenter) {
    // Writes the package-private field directly, so that field cannot be private.
    instance.presenter = presenter;
  }
}
