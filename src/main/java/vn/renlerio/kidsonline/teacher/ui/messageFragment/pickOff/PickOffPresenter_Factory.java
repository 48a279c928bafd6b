/*
 * Builds PickOffPresenter instances for Dagger: get asks the DataManager provider for a value on
 * each call and passes it to newInstance, which calls the @Inject constructor. create and
 * newInstance are static entry points, and the type parameter V only carries the view type
 * through.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class PickOffPresenter_Factory<V extends PickOffView> implements Factory<PickOffPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public PickOffPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PickOffPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends PickOffView> PickOffPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new PickOffPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends PickOffView> PickOffPresenter<V> newInstance(DataManager dataManager) {
    return new PickOffPresenter<V>(dataManager);
  }
}
