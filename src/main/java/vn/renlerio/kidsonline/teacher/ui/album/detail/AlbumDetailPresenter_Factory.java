/*
 * Supplies AlbumDetailPresenter instances for dependency injection. Each get call reads a
 * DataManager from the provider and builds a new presenter with it, so no instance is shared
 * between calls. create wraps a provider in a factory, and newInstance builds a presenter directly
 * from a DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.album.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AlbumDetailPresenter_Factory<V extends AlbumDetailView> implements Factory<AlbumDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AlbumDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AlbumDetailPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends AlbumDetailView> AlbumDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AlbumDetailPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends AlbumDetailView> AlbumDetailPresenter<V> newInstance(
      DataManager dataManager) {
    return new AlbumDetailPresenter<V>(dataManager);
  }
}
