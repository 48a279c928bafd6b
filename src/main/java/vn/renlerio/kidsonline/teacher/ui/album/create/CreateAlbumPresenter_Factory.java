/*
 * Builds CreateAlbumPresenter instances for Dagger. get() pulls a DataManager from its provider
 * and passes it to newInstance, so every get() call constructs a new presenter. The static create
 * and newInstance methods are the entry points the component uses.
 */
package vn.renlerio.kidsonline.teacher.ui.album.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class CreateAlbumPresenter_Factory<V extends CreateAlbumView> implements Factory<CreateAlbumPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public CreateAlbumPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateAlbumPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends CreateAlbumView> CreateAlbumPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new CreateAlbumPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends CreateAlbumView> CreateAlbumPresenter<V> newInstance(
      DataManager dataManager) {
    return new CreateAlbumPresenter<>(dataManager);
  }
}
