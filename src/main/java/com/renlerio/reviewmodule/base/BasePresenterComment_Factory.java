/*
 * Builds BasePresenterComment instances for Dagger. Each get() call asks the provider for a
 * DataManager and wraps it in a new presenter, so this class caches nothing. Any scoping or reuse
 * depends on what the supplied provider returns.
 */
package com.renlerio.reviewmodule.base;

import com.renlerio.reviewmodule.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenterComment_Factory<V extends CommentMvpView> implements Factory<BasePresenterComment<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public BasePresenterComment_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BasePresenterComment<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * The type parameter V has to be fixed when the factory is created. The same provider then
   * serves every presenter this factory builds.
   */
  public static <V extends CommentMvpView> BasePresenterComment_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new BasePresenterComment_Factory<V>(dataManagerProvider);
  }

  public static <V extends CommentMvpView> BasePresenterComment<V> newInstance(
      DataManager dataManager) {
    return new BasePresenterComment<V>(dataManager);
  }
}
