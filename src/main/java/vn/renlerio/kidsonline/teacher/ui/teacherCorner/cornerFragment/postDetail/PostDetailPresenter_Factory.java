/*
 * Builds PostDetailPresenter instances for Dagger. get pulls a DataManager from the stored
 * Provider on each call and passes it to newInstance, so every call yields a new presenter. create
 * wraps a provider in a factory, and newInstance calls the injected constructor directly.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class PostDetailPresenter_Factory<V extends PostDetailView> implements Factory<PostDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public PostDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PostDetailPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends PostDetailView> PostDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new PostDetailPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends PostDetailView> PostDetailPresenter<V> newInstance(
      DataManager dataManager) {
    return new PostDetailPresenter<V>(dataManager);
  }
}
