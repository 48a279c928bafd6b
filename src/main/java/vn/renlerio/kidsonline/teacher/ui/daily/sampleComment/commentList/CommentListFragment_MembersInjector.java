/*
 * Sets CommentListFragment's presenter field from a Provider, taking a fresh value from the
 * provider on every injectMembers call; create is a static shortcut for the constructor, and
 * injectPresenter assigns the package-visible field directly.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
  private final Provider<CommentListPresenter<CommentListView>> presenterProvider;

  public CommentListFragment_MembersInjector(
      Provider<CommentListPresenter<CommentListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentListFragment> create(
      Provider<CommentListPresenter<CommentListView>> presenterProvider) {
    return new CommentListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    // Asks the provider on each call, so the instance returned depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CommentListFragment instance, CommentListPresenter<CommentListView> presenter) {
    instance.presenter = presenter;
  }
}
