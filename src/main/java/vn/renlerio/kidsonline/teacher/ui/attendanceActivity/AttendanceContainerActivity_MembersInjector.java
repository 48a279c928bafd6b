/*
 * Sets AttendanceContainerActivity's presenter from a provider. injectMembers asks the provider on
 * each call, so each injected activity receives whatever instance the provider hands out at that
 * moment. injectPresenter performs the same assignment with an instance the caller already has.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field from the provider. The field must stay non-private for this
 * direct assignment.
 */
public final class AttendanceContainerActivity_MembersInjector implements MembersInjector<AttendanceContainerActivity> {
  private final Provider<AttendanceContainerPresenter<AttendanceContainerView>> presenterProvider;

  public AttendanceContainerActivity_MembersInjector(
      Provider<AttendanceContainerPresenter<AttendanceContainerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceContainerActivity> create(
      Provider<AttendanceContainerPresenter<AttendanceContainerView>> presenterProvider) {
    return new AttendanceContainerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceContainerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AttendanceContainerActivity instance,
      AttendanceContainerPresenter<AttendanceContainerView> presenter) {
    instance.presenter = presenter;
  }
}
