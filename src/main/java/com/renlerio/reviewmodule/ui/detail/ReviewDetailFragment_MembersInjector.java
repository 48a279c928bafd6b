/*
 * Fills ReviewDetailFragment's presenter field. injectMembers takes a presenter from the provider
 * on each call and assigns it straight to the fragment's package-private field. The static
 * injectPresenter lets a caller assign an instance it already holds.
 */
package com.renlerio.reviewmodule.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewDetailFragment_MembersInjector
    implements MembersInjector<ReviewDetailFragment> {
  private final Provider<ReviewDetailPresenter<ReviewDetailView>> presenterProvider;

  public ReviewDetailFragment_MembersInjector(
      Provider<ReviewDetailPresenter<ReviewDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewDetailFragment> create(
      Provider<ReviewDetailPresenter<ReviewDetailView>> presenterProvider) {
    return new ReviewDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReviewDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ReviewDetailFragment instance, ReviewDetailPresenter<ReviewDetailView> presenter) {
    instance.presenter = presenter;
  }
}
