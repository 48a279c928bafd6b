/*
 * Builds AdvanceLearnPresenter for Dagger. Each get call pulls a DataManager from its provider and
 * constructs a new presenter, so whether instances are shared depends on how the factory is
 * wrapped.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.advance;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AdvanceLearnPresenter_Factory<V extends AdvanceLearnView> implements Factory<AdvanceLearnPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AdvanceLearnPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AdvanceLearnPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends AdvanceLearnView> AdvanceLearnPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AdvanceLearnPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Builds a presenter from a DataManager that is already in hand, without going through a
   * provider.
   */
  public static <V extends AdvanceLearnView> AdvanceLearnPresenter<V> newInstance(
      DataManager dataManager) {
    return new AdvanceLearnPresenter<V>(dataManager);
  }
}
