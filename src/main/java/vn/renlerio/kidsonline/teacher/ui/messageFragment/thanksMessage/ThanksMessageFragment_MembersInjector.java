/*
 * Sets the presenter field of a ThanksMessageFragment from a provider. injectMembers asks the
 * provider for an instance on each call and hands it to injectPresenter, which only assigns the
 * field. The fragment's presenter therefore stays null until injection runs.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThanksMessageFragment_MembersInjector
    implements MembersInjector<ThanksMessageFragment> {
  private final Provider<ThanksMessagePresenter<ThanksMessageView>> presenterProvider;

  public ThanksMessageFragment_MembersInjector(
      Provider<ThanksMessagePresenter<ThanksMessageView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThanksMessageFragment> create(
      Provider<ThanksMessagePresenter<ThanksMessageView>> presenterProvider) {
    return new ThanksMessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThanksMessageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ThanksMessageFragment instance,
      ThanksMessagePresenter<ThanksMessageView> presenter) {
    instance.presenter = presenter;
  }
}
