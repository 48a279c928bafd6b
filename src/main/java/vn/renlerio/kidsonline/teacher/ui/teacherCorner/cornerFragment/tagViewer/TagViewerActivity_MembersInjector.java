/*
 * Dagger members injector for TagViewerActivity: injectMembers takes a presenter from the provider
 * and stores it in the activity's presenter field through injectPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagViewerActivity_MembersInjector implements MembersInjector<TagViewerActivity> {
  private final Provider<TagViewerPresenter<TagViewerView>> presenterProvider;

  public TagViewerActivity_MembersInjector(
      Provider<TagViewerPresenter<TagViewerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagViewerActivity> create(
      Provider<TagViewerPresenter<TagViewerView>> presenterProvider) {
    return new TagViewerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagViewerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectPresenter(TagViewerActivity instance,
      TagViewerPresenter<TagViewerView> presenter) {
    instance.presenter = presenter;
  }
}
