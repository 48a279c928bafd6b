/*
 * Dagger factory for the presenter: get builds a new PostDetailWebviewPresenter from the
 * DataManager its Provider yields, while create and newInstance are static entry points that are
 * generic in the view type V.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class PostDetailWebviewPresenter_Factory<V extends PostDetailWebviewView>
    implements Factory<PostDetailWebviewPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public PostDetailWebviewPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PostDetailWebviewPresenter<V> get() {
    // Each call constructs a separate presenter; only the DataManager may be shared, depending on
    // its provider's scope.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends PostDetailWebviewView> PostDetailWebviewPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new PostDetailWebviewPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends PostDetailWebviewView> PostDetailWebviewPresenter<V> newInstance(
      DataManager dataManager) {
    return new PostDetailWebviewPresenter<V>(dataManager);
  }
}
