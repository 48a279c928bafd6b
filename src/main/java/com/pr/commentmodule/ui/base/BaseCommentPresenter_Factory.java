/*
 * A Dagger factory that builds a BaseCommentPresenter from a DataManager provider. get resolves a
 * DataManager on every call and passes it to newInstance, so each call can return a new presenter.
 * The static create wraps a provider in a new factory.
 */
package com.pr.commentmodule.ui.base;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseCommentPresenter_Factory<V extends BaseCommentView> implements Factory<BaseCommentPresenter<V>> {
  // The provider is queried on each get rather than once, so what get returns depends on the
  // provider's own scoping.
  private final Provider<DataManager> dataManagerProvider;

  public BaseCommentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BaseCommentPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends BaseCommentView> BaseCommentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new BaseCommentPresenter_Factory<V>(dataManagerProvider);
  }

  // Calls the injected constructor with an already resolved DataManager, bypassing the provider.
  public static <V extends BaseCommentView> BaseCommentPresenter<V> newInstance(
      DataManager dataManager) {
    return new BaseCommentPresenter<V>(dataManager);
  }
}
