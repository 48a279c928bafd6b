/*
 * Dagger factory that builds a new PostListPresenter from the provided DataManager each time get
 * is called, so no instance is cached here.
 */
package vn.renlerio.kidsonline.teacher.ui.post.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class PostListPresenter_Factory<V extends PostListView> implements Factory<PostListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public PostListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PostListPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends PostListView> PostListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new PostListPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * A static path that lets generated components build the presenter without a factory instance.
   */
  public static <V extends PostListView> PostListPresenter<V> newInstance(
      DataManager dataManager) {
    return new PostListPresenter<V>(dataManager);
  }
}
