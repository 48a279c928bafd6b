/*
 * Sets AboutActivity.presenter from a provider: injectMembers takes one presenter from the
 * provider per call and hands it to the static injectPresenter, which a component may also call
 * directly with an instance it already has.
 */
package vn.renlerio.kidsonline.teacher.ui.about;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter field of AboutActivity from a Provider.
 */
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter<AboutView>> presenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter<AboutView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutPresenter<AboutView>> presenterProvider) {
    return new AboutActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A new injection overwrites any presenter the activity already held.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so AboutActivity.presenter must stay non-private.
   */
  public static void injectPresenter(AboutActivity instance, AboutPresenter<AboutView> presenter) {
    instance.presenter = presenter;
  }
}
