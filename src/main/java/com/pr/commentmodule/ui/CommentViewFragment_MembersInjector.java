/*
 * Sets the presenter field of a CommentViewFragment from a Provider. injectMembers calls get() on
 * the provider for each injection and passes the result to injectPresenter, which writes the
 * package-visible field directly.
 */
package com.pr.commentmodule.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommentViewFragment_MembersInjector
        implements MembersInjector<CommentViewFragment> {
    private final Provider<Presenter<CommentView>> presenterProvider;

    public CommentViewFragment_MembersInjector(
            Provider<Presenter<CommentView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommentViewFragment> create(
            Provider<Presenter<CommentView>> presenterProvider) {
        return new CommentViewFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CommentViewFragment instance) {
        // A new get() happens on every injection, so the provider decides whether fragments share
        // one presenter.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CommentViewFragment instance,
            Presenter<CommentView> presenter) {
        instance.presenter = presenter;
    }
}
