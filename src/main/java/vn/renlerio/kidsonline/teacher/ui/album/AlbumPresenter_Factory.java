/*
 * Builds album presenters for injection. Each get() asks the provider for a data manager and
 * constructs a new presenter with it, so repeated calls give separate presenters. create wraps a
 * provider in a factory, and newInstance builds a presenter directly.
 */
package vn.renlerio.kidsonline.teacher.ui.album;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AlbumPresenter_Factory<V extends AlbumView>
    implements Factory<AlbumPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AlbumPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AlbumPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends AlbumView> AlbumPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AlbumPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends AlbumView> AlbumPresenter<V> newInstance(DataManager dataManager) {
    return new AlbumPresenter<V>(dataManager);
  }
}
