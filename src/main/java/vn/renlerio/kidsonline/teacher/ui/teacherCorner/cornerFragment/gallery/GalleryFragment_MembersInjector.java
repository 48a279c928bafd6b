package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GalleryFragment's presenter field from a Provider. The constructor or create keeps the
 * provider. injectMembers pulls one presenter per call and passes it to injectPresenter, which
 * writes the package-visible field directly.
 */
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<GalleryPresenter<GalleryView>> presenterProvider;

  public GalleryFragment_MembersInjector(
      Provider<GalleryPresenter<GalleryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<GalleryPresenter<GalleryView>> presenterProvider) {
    return new GalleryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GalleryFragment instance,
      GalleryPresenter<GalleryView> presenter) {
    instance.presenter = presenter;
  }
}
