/*
 * Fills the presenter field of the corner TeacherCornerFragment for Dagger. injectMembers takes a
 * value from the provider on every call and hands it to the static injectPresenter.
 * injectPresenter assigns the field directly, which works because the field is package-private and
 * this class is in the same package.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherCornerFragment_MembersInjector implements MembersInjector<TeacherCornerFragment> {
  private final Provider<TeacherCornerPresenter<TeacherCornerView>> presenterProvider;

  public TeacherCornerFragment_MembersInjector(
      Provider<TeacherCornerPresenter<TeacherCornerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherCornerFragment> create(
      Provider<TeacherCornerPresenter<TeacherCornerView>> presenterProvider) {
    return new TeacherCornerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherCornerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TeacherCornerFragment instance,
      TeacherCornerPresenter<TeacherCornerView> presenter) {
    instance.presenter = presenter;
  }
}
