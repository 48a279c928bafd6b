/*
 * Fills StudentDetailActivity.presenter from a provider. injectMembers takes a value from
 * presenterProvider on each call, and the static injectPresenter does the actual assignment.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentDetailActivity_MembersInjector implements MembersInjector<StudentDetailActivity> {
  private final Provider<StudentDetailPresenter<StudentDetailView>> presenterProvider;

  public StudentDetailActivity_MembersInjector(
      Provider<StudentDetailPresenter<StudentDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentDetailActivity> create(
      Provider<StudentDetailPresenter<StudentDetailView>> presenterProvider) {
    return new StudentDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StudentDetailActivity instance,
      StudentDetailPresenter<StudentDetailView> presenter) {
    // The field is written directly, which requires that presenter is not private in the activity.
    instance.presenter = presenter;
  }
}
