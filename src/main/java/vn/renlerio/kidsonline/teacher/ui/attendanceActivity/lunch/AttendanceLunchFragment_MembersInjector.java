/*
 * Sets the fragment's package-visible presenter field. injectMembers asks presenterProvider for a
 * value on each call and passes it to the static injectPresenter, which can also be called
 * directly with a ready presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceLunchFragment_MembersInjector implements MembersInjector<AttendanceLunchFragment> {
  private final Provider<AttendanceLunchPresenter<AttendanceLunchView>> presenterProvider;

  public AttendanceLunchFragment_MembersInjector(
      Provider<AttendanceLunchPresenter<AttendanceLunchView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceLunchFragment> create(
      Provider<AttendanceLunchPresenter<AttendanceLunchView>> presenterProvider) {
    return new AttendanceLunchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceLunchFragment instance) {
    // Whether this yields a new presenter or a shared one depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AttendanceLunchFragment instance,
      AttendanceLunchPresenter<AttendanceLunchView> presenter) {
    instance.presenter = presenter;
  }
}
