/*
 * Dagger factory that creates TagViewerPresenter instances from a DataManager provider.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class TagViewerPresenter_Factory<V extends TagViewerView> implements Factory<TagViewerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public TagViewerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TagViewerPresenter<V> get() {
    // Every get call builds a new presenter with a DataManager fetched from the provider at that
    // moment. Nothing is cached here.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends TagViewerView> TagViewerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new TagViewerPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Direct construction for callers that already have a DataManager.
   */
  public static <V extends TagViewerView> TagViewerPresenter<V> newInstance(
      DataManager dataManager) {
    return new TagViewerPresenter<V>(dataManager);
  }
}
