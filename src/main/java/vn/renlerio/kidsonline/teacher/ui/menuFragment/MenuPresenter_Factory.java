/*
 * Dagger factory for MenuPresenter: get pulls a DataManager from the provider and passes it to
 * newInstance, which constructs a new presenter on every call.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MenuPresenter_Factory<V extends MenuView> implements Factory<MenuPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public MenuPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MenuPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * create only wraps the provider; newInstance builds a presenter straight from a DataManager
   * already in hand.
   */
  public static <V extends MenuView> MenuPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new MenuPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends MenuView> MenuPresenter<V> newInstance(DataManager dataManager) {
    return new MenuPresenter<V>(dataManager);
  }
}
