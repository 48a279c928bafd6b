/*
 * Creates HistoryPresenter instances for Dagger from a DataManager provider. get() reads the
 * provider and builds a new presenter on every call, and newInstance builds one from a DataManager
 * the caller already has.
 */
package com.renlerio.reviewmodule.ui.history;

import com.renlerio.reviewmodule.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory<V extends HistoryView> implements Factory<HistoryPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public HistoryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HistoryPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends HistoryView> HistoryPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new HistoryPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends HistoryView> HistoryPresenter<V> newInstance(DataManager dataManager) {
    return new HistoryPresenter<>(dataManager);
  }
}
