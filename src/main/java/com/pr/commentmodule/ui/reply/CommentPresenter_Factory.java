/*
 * Builds reply presenters for injection: get() pulls a DataManager from the stored provider on
 * every call and passes it to newInstance, so each call yields a new presenter. create wraps a
 * provider without reading it, and the static newInstance can build one directly from a
 * DataManager.
 */
package com.pr.commentmodule.ui.reply;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory<V extends CommentView> implements Factory<CommentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public CommentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommentPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends CommentView> CommentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new CommentPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends CommentView> CommentPresenter<V> newInstance(DataManager dataManager) {
    return new CommentPresenter<V>(dataManager);
  }
}
