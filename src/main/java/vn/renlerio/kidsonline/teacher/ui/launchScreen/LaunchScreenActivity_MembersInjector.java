/*
 * Fills LaunchScreenActivity's presenter field. injectMembers takes one presenter from the
 * provider and assigns it straight to the package-visible field through injectPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.launchScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchScreenActivity_MembersInjector implements MembersInjector<LaunchScreenActivity> {
  private final Provider<LaunchScreenPresenter<LaunchScreenView>> presenterProvider;

  public LaunchScreenActivity_MembersInjector(
      Provider<LaunchScreenPresenter<LaunchScreenView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LaunchScreenActivity> create(
      Provider<LaunchScreenPresenter<LaunchScreenView>> presenterProvider) {
    return new LaunchScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LaunchScreenActivity instance) {
    // Each injection asks the provider again, so whether the activity gets a shared or new
    // presenter depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LaunchScreenActivity instance,
      LaunchScreenPresenter<LaunchScreenView> presenter) {
    instance.presenter = presenter;
  }
}
