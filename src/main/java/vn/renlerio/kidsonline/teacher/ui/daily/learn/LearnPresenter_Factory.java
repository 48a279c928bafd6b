/*
 * Supplies LearnPresenter instances for injection. get() builds a new presenter on every call from
 * whatever DataManager its provider returns. create wraps a provider, and newInstance calls the
 * constructor directly. The type parameter V only shapes the static types and is not checked at
 * runtime.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class LearnPresenter_Factory<V extends LearnView> implements Factory<LearnPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public LearnPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LearnPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends LearnView> LearnPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new LearnPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends LearnView> LearnPresenter<V> newInstance(DataManager dataManager) {
    return new LearnPresenter<V>(dataManager);
  }
}
