/*
 * Dagger member injector that sets the fragment's presenter field from a provider; a new provider
 * value is fetched on each injectMembers call.
 */
package vn.renlerio.kidsonline.teacher.ui.post.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostListFragment_MembersInjector implements MembersInjector<PostListFragment> {
  private final Provider<PostListPresenter<PostListView>> presenterProvider;

  public PostListFragment_MembersInjector(
      Provider<PostListPresenter<PostListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostListFragment> create(
      Provider<PostListPresenter<PostListView>> presenterProvider) {
    return new PostListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the field cannot be private.
   */
  public static void injectPresenter(
      PostListFragment instance, PostListPresenter<PostListView> presenter) {
    instance.presenter = presenter;
  }
}
