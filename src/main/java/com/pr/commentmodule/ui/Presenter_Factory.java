/*
 * A Dagger factory that builds a Presenter from a DataManager provider. get asks the provider on
 * every call, so each call can yield a new Presenter. The static create and newInstance methods
 * offer the same construction without an instance.
 */
package com.pr.commentmodule.ui;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Presenter_Factory<V extends CommentView> implements Factory<Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public Presenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Presenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends CommentView> Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new Presenter_Factory<V>(dataManagerProvider);
  }

  // Calls the injected constructor directly with an already resolved DataManager.
  public static <V extends CommentView> Presenter<V> newInstance(DataManager dataManager) {
    return new Presenter<V>(dataManager);
  }
}
