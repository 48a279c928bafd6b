/*
 * Builds presenters for injection. Each get() call takes a DataManager from the provider and
 * constructs a new EditCommentPresenterComment with it, and create and newInstance offer the same
 * steps statically for any view type that extends EditCommentViewComment.
 */
package com.pr.commentmodule.ui.edit;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCommentPresenterComment_Factory<V extends EditCommentViewComment> implements Factory<EditCommentPresenterComment<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public EditCommentPresenterComment_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditCommentPresenterComment<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends EditCommentViewComment> EditCommentPresenterComment_Factory<V> create(Provider<DataManager> dataManagerProvider) {
    return new EditCommentPresenterComment_Factory<V>(dataManagerProvider);
  }

  public static <V extends EditCommentViewComment> EditCommentPresenterComment<V> newInstance(DataManager dataManager) {
    return new EditCommentPresenterComment<V>(dataManager);
  }
}
