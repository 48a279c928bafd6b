/*
 * Dagger Factory that builds a new BasePresenterComment on each get(), taking the DataManager from
 * the provider every time. create wraps a provider, and newInstance builds one from a DataManager
 * directly. The type parameter lets one factory serve a presenter for any CommentMvpView type.
 */
package com.pr.commentmodule.base;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenterComment_Factory<V extends CommentMvpView>
    implements Factory<BasePresenterComment<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public BasePresenterComment_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BasePresenterComment<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends CommentMvpView> BasePresenterComment_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new BasePresenterComment_Factory<V>(dataManagerProvider);
  }

  public static <V extends CommentMvpView> BasePresenterComment<V> newInstance(
      DataManager dataManager) {
    return new BasePresenterComment<V>(dataManager);
  }
}
