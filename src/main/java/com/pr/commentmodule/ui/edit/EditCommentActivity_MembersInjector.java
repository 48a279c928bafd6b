/*
 * Sets the activity's presenter field from a provider. injectMembers asks the provider for a
 * presenter on each call and writes it straight into the package-visible field, which is why the
 * activity declares it without a private modifier.
 */
package com.pr.commentmodule.ui.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCommentActivity_MembersInjector implements MembersInjector<EditCommentActivity> {
  private final Provider<EditCommentPresenterComment<EditCommentViewComment>> presenterProvider;

  public EditCommentActivity_MembersInjector(
      Provider<EditCommentPresenterComment<EditCommentViewComment>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCommentActivity> create(
      Provider<EditCommentPresenterComment<EditCommentViewComment>> presenterProvider) {
    return new EditCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCommentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditCommentActivity instance,
      EditCommentPresenterComment<EditCommentViewComment> presenter) {
    instance.presenter = presenter;
  }
}
