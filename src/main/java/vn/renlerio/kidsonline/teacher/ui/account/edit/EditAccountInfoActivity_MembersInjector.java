/*
 * Sets EditAccountInfoActivity.presenter: injectMembers draws one presenter from the provider per
 * call and passes it to the static injectPresenter, which assigns the field.
 */
package vn.renlerio.kidsonline.teacher.ui.account.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter field of EditAccountInfoActivity from a Provider.
 */
public final class EditAccountInfoActivity_MembersInjector implements MembersInjector<EditAccountInfoActivity> {
  /**
   * Held as a Provider, so the presenter is obtained only when injectMembers runs, not when the
   * injector is built.
   */
  private final Provider<EditAccountInfoPresenter<EditAccountInfoView>> presenterProvider;

  public EditAccountInfoActivity_MembersInjector(
      Provider<EditAccountInfoPresenter<EditAccountInfoView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditAccountInfoActivity> create(
      Provider<EditAccountInfoPresenter<EditAccountInfoView>> presenterProvider) {
    return new EditAccountInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditAccountInfoActivity instance) {
    // Each call reads the provider again, so the instance depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so EditAccountInfoActivity.presenter must stay non-private.
   */
  public static void injectPresenter(EditAccountInfoActivity instance,
      EditAccountInfoPresenter<EditAccountInfoView> presenter) {
    instance.presenter = presenter;
  }
}
