/*
 * Sets the presenter field of a SendReviewFragment from a Provider. injectMembers fetches one
 * instance per call and passes it to injectPresenter, which can also be called directly with a
 * given presenter.
 */
package com.renlerio.reviewmodule.ui.sendReview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendReviewFragment_MembersInjector implements MembersInjector<SendReviewFragment> {
  private final Provider<SendReviewPresenter<SendReviewView>> presenterProvider;

  public SendReviewFragment_MembersInjector(
      Provider<SendReviewPresenter<SendReviewView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendReviewFragment> create(
      Provider<SendReviewPresenter<SendReviewView>> presenterProvider) {
    return new SendReviewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendReviewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SendReviewFragment instance,
      SendReviewPresenter<SendReviewView> presenter) {
    // Plain field assignment works because presenter is package-private in the fragment and this
    // class shares its package.
    instance.presenter = presenter;
  }
}
