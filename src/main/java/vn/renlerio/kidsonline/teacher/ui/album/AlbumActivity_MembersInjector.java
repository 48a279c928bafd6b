/*
 * Sets AlbumActivity.presenter from a provider: injectMembers draws one presenter per call and
 * passes it to the static injectPresenter, which a component may also call directly.
 */
package vn.renlerio.kidsonline.teacher.ui.album;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field from the provider. The field must stay non-private for this
 * direct assignment.
 */
public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<AlbumPresenter<AlbumView>> presenterProvider;

  public AlbumActivity_MembersInjector(
      Provider<AlbumPresenter<AlbumView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<AlbumPresenter<AlbumView>> presenterProvider) {
    return new AlbumActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // Calling this again replaces the presenter, and whether it is the same object depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AlbumActivity instance,
      AlbumPresenter<AlbumView> presenter) {
    instance.presenter = presenter;
  }
}
