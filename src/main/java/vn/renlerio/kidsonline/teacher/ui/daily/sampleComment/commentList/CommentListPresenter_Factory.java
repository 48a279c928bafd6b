/*
 * Builds CommentListPresenter instances for injection; get takes a DataManager from its provider
 * each time and constructs a new presenter, while newInstance does the same from a DataManager
 * passed in directly.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class CommentListPresenter_Factory<V extends CommentListView> implements Factory<CommentListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public CommentListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommentListPresenter<V> get() {
    // A new presenter on every call; this factory holds no instance.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends CommentListView> CommentListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new CommentListPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends CommentListView> CommentListPresenter<V> newInstance(
      DataManager dataManager) {
    return new CommentListPresenter<>(dataManager);
  }
}
