/*
 * Sets LoginActivity.presenter from a Provider. create wraps the provider, and each injectMembers
 * call takes one instance from get() and assigns it through injectPresenter. injectPresenter
 * writes the package-private field directly and can also be called with a presenter obtained
 * elsewhere.
 */
package vn.renlerio.kidsonline.teacher.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter<LoginView>> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter<LoginView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter<LoginView>> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LoginActivity instance, LoginPresenter<LoginView> presenter) {
    instance.presenter = presenter;
  }
}
