/*
 * Builds presenters from a DataManager provider; get fetches a DataManager and passes it to
 * newInstance, which constructs a new presenter on every call.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class BasicLearnAllDayPresenter_Factory<V extends BasicLearnAllDayView>
    implements Factory<BasicLearnAllDayPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public BasicLearnAllDayPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BasicLearnAllDayPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends BasicLearnAllDayView> BasicLearnAllDayPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new BasicLearnAllDayPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Static so callers with a DataManager in hand can skip the provider.
   */
  public static <V extends BasicLearnAllDayView> BasicLearnAllDayPresenter<V> newInstance(
      DataManager dataManager) {
    return new BasicLearnAllDayPresenter<V>(dataManager);
  }
}
