/*
 * Dagger member injector for PostDetailWebviewActivity: it takes a presenter from the supplied
 * Provider and assigns it to the activity's package-visible presenter field, which is why that
 * field cannot be private.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailWebviewActivity_MembersInjector
    implements MembersInjector<PostDetailWebviewActivity> {
  private final Provider<PostDetailWebviewPresenter<PostDetailWebviewView>> presenterProvider;

  public PostDetailWebviewActivity_MembersInjector(
      Provider<PostDetailWebviewPresenter<PostDetailWebviewView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostDetailWebviewActivity> create(
      Provider<PostDetailWebviewPresenter<PostDetailWebviewView>> presenterProvider) {
    return new PostDetailWebviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostDetailWebviewActivity instance) {
    // Calls get on the provider for each injection; whether that yields a fresh or shared
    // presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PostDetailWebviewActivity instance,
      PostDetailWebviewPresenter<PostDetailWebviewView> presenter) {
    instance.presenter = presenter;
  }
}
