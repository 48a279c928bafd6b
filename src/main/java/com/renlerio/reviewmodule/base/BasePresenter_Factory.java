/*
 * Builds BasePresenter instances for Dagger. Each get() call takes a DataManager from the provider
 * and passes it to a new presenter, so two calls give two presenters. Any sharing of the
 * DataManager is decided by the provider, not here.
 */
package com.renlerio.reviewmodule.base;

import com.renlerio.reviewmodule.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenter_Factory<V extends MvpView> implements Factory<BasePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public BasePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BasePresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends MvpView> BasePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new BasePresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Static entry point that builds a presenter from a DataManager the caller already holds,
   * without going through a provider.
   */
  public static <V extends MvpView> BasePresenter<V> newInstance(DataManager dataManager) {
    return new BasePresenter<V>(dataManager);
  }
}
