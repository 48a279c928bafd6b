/*
 * Fills in the detail activity's presenter field from a provider. injectMembers takes one
 * presenter from the provider for each call and stores it through injectPresenter, which writes
 * the package-visible field directly.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThanksMessageDetailActivity_MembersInjector implements MembersInjector<ThanksMessageDetailActivity> {
  private final Provider<ThanksMessageDetailPresenter<ThanksMessageDetailView>> presenterProvider;

  public ThanksMessageDetailActivity_MembersInjector(
      Provider<ThanksMessageDetailPresenter<ThanksMessageDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThanksMessageDetailActivity> create(
      Provider<ThanksMessageDetailPresenter<ThanksMessageDetailView>> presenterProvider) {
    return new ThanksMessageDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThanksMessageDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ThanksMessageDetailActivity instance,
      ThanksMessageDetailPresenter<ThanksMessageDetailView> presenter) {
    instance.presenter = presenter;
  }
}
