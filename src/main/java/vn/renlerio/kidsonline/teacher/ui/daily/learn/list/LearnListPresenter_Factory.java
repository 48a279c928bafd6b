/*
 * Builds LearnListPresenter instances for Dagger. get makes a new presenter on every call, taking
 * a DataManager from the provider each time. create wraps a provider, and newInstance builds a
 * presenter straight from a DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

/**
 * The view type V is unchecked, so any LearnListView subtype can be requested.
 */
@SuppressWarnings("unchecked")
public final class LearnListPresenter_Factory<V extends LearnListView> implements Factory<LearnListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public LearnListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LearnListPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends LearnListView> LearnListPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider) {
    return new LearnListPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends LearnListView> LearnListPresenter<V> newInstance(DataManager dataManager) {
    return new LearnListPresenter<V>(dataManager);
  }
}
