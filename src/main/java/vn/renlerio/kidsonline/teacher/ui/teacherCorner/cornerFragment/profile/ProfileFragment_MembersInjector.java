/*
 * Dagger members injector for ProfileFragment: injectMembers takes a presenter from the provider
 * and writes it into the fragment's presenter field through injectPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter<ProfileView>> presenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class has to sit in the fragment's
   * package.
   */
  public static void injectPresenter(ProfileFragment instance,
      ProfilePresenter<ProfileView> presenter) {
    instance.presenter = presenter;
  }
}
