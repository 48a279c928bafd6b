/*
 * Fills the activity's presenter field from a provider, asking it for a presenter on each
 * injectMembers call.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickTeacherActivity_MembersInjector implements MembersInjector<PickTeacherActivity> {
  private final Provider<PickTeacherPresenter<PickTeacherView>> presenterProvider;

  public PickTeacherActivity_MembersInjector(
      Provider<PickTeacherPresenter<PickTeacherView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static MembersInjector<PickTeacherActivity> create(
      Provider<PickTeacherPresenter<PickTeacherView>> presenterProvider) {
    return new PickTeacherActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickTeacherActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the activity's presenter field cannot
   * be private.
   */
  public static void injectPresenter(PickTeacherActivity instance,
      PickTeacherPresenter<PickTeacherView> presenter) {
    instance.presenter = presenter;
  }
}
