/*
 * Supplies AlbumDetailActivity's presenter field from a Dagger Provider. The constructor or create
 * stores the provider, and injectMembers takes one presenter from it and passes it to
 * injectPresenter, which writes the field directly. Each injectMembers call asks the provider
 * again.
 */
package vn.renlerio.kidsonline.teacher.ui.album.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumDetailActivity_MembersInjector
    implements MembersInjector<AlbumDetailActivity> {
  private final Provider<AlbumDetailPresenter<AlbumDetailView>> presenterProvider;

  public AlbumDetailActivity_MembersInjector(
      Provider<AlbumDetailPresenter<AlbumDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlbumDetailActivity> create(
      Provider<AlbumDetailPresenter<AlbumDetailView>> presenterProvider) {
    return new AlbumDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlbumDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set without a provider, straight into the package-visible field.
   */
  public static void injectPresenter(AlbumDetailActivity instance,
      AlbumDetailPresenter<AlbumDetailView> presenter) {
    instance.presenter = presenter;
  }
}
