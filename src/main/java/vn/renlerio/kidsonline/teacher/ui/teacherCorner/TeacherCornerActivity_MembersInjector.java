/*
 * Fills the presenter field of a TeacherCornerActivity for Dagger. injectMembers takes a value
 * from the provider on every call and hands it to the static injectPresenter. injectPresenter
 * writes the field directly, which works because the field is package-private and this class is in
 * the same package.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherCornerActivity_MembersInjector implements MembersInjector<TeacherCornerActivity> {
  private final Provider<TeacherCornerPresenter<TeacherCornerView>> presenterProvider;

  public TeacherCornerActivity_MembersInjector(
      Provider<TeacherCornerPresenter<TeacherCornerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherCornerActivity> create(
      Provider<TeacherCornerPresenter<TeacherCornerView>> presenterProvider) {
    return new TeacherCornerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherCornerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TeacherCornerActivity instance,
      TeacherCornerPresenter<TeacherCornerView> presenter) {
    instance.presenter = presenter;
  }
}
