/*
 * Builds GalleryPresenter instances from a DataManager provider. get asks the provider for a
 * DataManager on every call and passes it to newInstance, so each call returns a new presenter.
 * create is the static way to obtain the factory, and newInstance builds a presenter directly when
 * a DataManager is already at hand.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class GalleryPresenter_Factory<V extends GalleryView> implements Factory<GalleryPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public GalleryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GalleryPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends GalleryView> GalleryPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new GalleryPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends GalleryView> GalleryPresenter<V> newInstance(DataManager dataManager) {
    return new GalleryPresenter<V>(dataManager);
  }
}
