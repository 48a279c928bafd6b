/*
 * Dagger member injector for HomeActivity: it holds a provider of the home presenter and, in
 * injectMembers, takes one instance and assigns it directly to the activity's package-visible
 * presenter field, so that field cannot be private.
 */
package vn.renlerio.kidsonline.teacher.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter<HomeView>> presenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter<HomeView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter<HomeView>> presenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      HomeActivity instance, HomePresenter<HomeView> presenter) {
    instance.presenter = presenter;
  }
}
