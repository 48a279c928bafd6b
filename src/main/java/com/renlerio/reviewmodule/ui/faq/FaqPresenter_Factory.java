/*
 * Creates FaqPresenter instances. get() passes a DataManager from the provider to newInstance on
 * every call. The static create and newInstance build the factory or a presenter directly.
 */
package com.renlerio.reviewmodule.ui.faq;

import com.renlerio.reviewmodule.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqPresenter_Factory<V extends FaqView> implements Factory<FaqPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public FaqPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FaqPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends FaqView> FaqPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new FaqPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends FaqView> FaqPresenter<V> newInstance(DataManager dataManager) {
    return new FaqPresenter<V>(dataManager);
  }
}
