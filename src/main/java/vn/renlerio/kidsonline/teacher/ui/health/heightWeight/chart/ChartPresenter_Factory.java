/*
 * Builds ChartPresenter instances for injection. get() pulls a data manager from the provider and
 * calls newInstance, so each call constructs a new presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class ChartPresenter_Factory<V extends ChartView> implements Factory<ChartPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ChartPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChartPresenter<V> get() {
    // Each call builds a new presenter; any sharing must come from the scope of whatever uses this
    // factory.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ChartView> ChartPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ChartPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * The type parameter is fixed by the caller only; the constructor itself does not depend on it.
   */
  public static <V extends ChartView> ChartPresenter<V> newInstance(DataManager dataManager) {
    return new ChartPresenter<V>(dataManager);
  }
}
