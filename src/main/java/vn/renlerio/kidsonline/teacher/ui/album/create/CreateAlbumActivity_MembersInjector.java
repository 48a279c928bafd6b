/*
 * Sets the presenter field of a CreateAlbumActivity from a Dagger provider. injectMembers asks the
 * provider for a presenter on each call and hands it to the static injectPresenter, which writes
 * the field directly, so that field has to stay non-private and in this package.
 */
package vn.renlerio.kidsonline.teacher.ui.album.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAlbumActivity_MembersInjector implements MembersInjector<CreateAlbumActivity> {
  private final Provider<CreateAlbumPresenter<CreateAlbumView>> presenterProvider;

  public CreateAlbumActivity_MembersInjector(
      Provider<CreateAlbumPresenter<CreateAlbumView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateAlbumActivity> create(
      Provider<CreateAlbumPresenter<CreateAlbumView>> presenterProvider) {
    return new CreateAlbumActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateAlbumActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateAlbumActivity instance,
      CreateAlbumPresenter<CreateAlbumView> presenter) {
    instance.presenter = presenter;
  }
}
