/*
 * Dagger members injector for MenuFragment's presenter field. create wraps a provider, and
 * injectMembers takes one presenter from that provider and passes it to injectPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<MenuPresenter<MenuView>> presenterProvider;

  public MenuFragment_MembersInjector(Provider<MenuPresenter<MenuView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<MenuPresenter<MenuView>> presenterProvider) {
    return new MenuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // get is called once per injectMembers call. Whether repeated injections share one presenter
    // is up to the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MenuFragment instance, MenuPresenter<MenuView> presenter) {
    // The presenter field is assigned directly, so it cannot be private.
    instance.presenter = presenter;
  }
}
