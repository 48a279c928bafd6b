/*
 * Creates ReviewDetailPresenter instances. get() takes a DataManager from the provider and builds
 * a new presenter through newInstance on every call. The static create and newInstance let callers
 * build the factory, or a presenter, without the instance methods.
 */
package com.renlerio.reviewmodule.ui.detail;

import com.renlerio.reviewmodule.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewDetailPresenter_Factory<V extends ReviewDetailView>
    implements Factory<ReviewDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ReviewDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReviewDetailPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ReviewDetailView> ReviewDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ReviewDetailPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends ReviewDetailView> ReviewDetailPresenter<V> newInstance(DataManager dataManager) {
    return new ReviewDetailPresenter<V>(dataManager);
  }
}
