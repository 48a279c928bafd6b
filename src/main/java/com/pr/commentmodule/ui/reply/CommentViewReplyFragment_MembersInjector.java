/*
 * Sets the presenter field of a reply fragment from a provider: injectMembers asks the provider
 * for a presenter on each call and hands it to injectPresenter, which writes the field directly.
 * Because that write comes from the same package, the fragment's presenter field cannot be
 * private.
 */
package com.pr.commentmodule.ui.reply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentViewReplyFragment_MembersInjector implements MembersInjector<CommentViewReplyFragment> {
  private final Provider<CommentPresenter<CommentView>> presenterProvider;

  public CommentViewReplyFragment_MembersInjector(
      Provider<CommentPresenter<CommentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentViewReplyFragment> create(
      Provider<CommentPresenter<CommentView>> presenterProvider) {
    return new CommentViewReplyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentViewReplyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommentViewReplyFragment instance,
      CommentPresenter<CommentView> presenter) {
    instance.presenter = presenter;
  }
}
