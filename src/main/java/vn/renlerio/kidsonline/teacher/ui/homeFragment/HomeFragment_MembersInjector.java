/*
 * Injects a HomeFragment's presenter field. injectMembers pulls one presenter from the provider
 * per fragment and assigns it through injectPresenter, which callers can also use directly.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter<HomeFragmentView>> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeFragmentPresenter<HomeFragmentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter<HomeFragmentView>> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance,
      HomeFragmentPresenter<HomeFragmentView> presenter) {
    // Direct field assignment, so presenter must not be private in HomeFragment.
    instance.presenter = presenter;
  }
}
