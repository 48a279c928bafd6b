/*
 * Fills FaqFragment's presenter field. injectMembers takes a presenter from the provider on each
 * call and writes it to the package-private field. The static injectPresenter assigns an existing
 * instance.
 */
package com.renlerio.reviewmodule.ui.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<FaqPresenter<FaqView>> presenterProvider;

  public FaqFragment_MembersInjector(Provider<FaqPresenter<FaqView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<FaqPresenter<FaqView>> presenterProvider) {
    return new FaqFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FaqFragment instance, FaqPresenter<FaqView> presenter) {
    instance.presenter = presenter;
  }
}
