/*
 * Gives AttendanceLateFragment its presenter: injectMembers takes one instance from the provider
 * and assigns it to the package-private presenter field through injectPresenter, which also lets a
 * caller set a presenter directly.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceLateFragment_MembersInjector implements MembersInjector<AttendanceLateFragment> {
  private final Provider<AttendanceLatePresenter<AttendanceLateView>> presenterProvider;

  public AttendanceLateFragment_MembersInjector(
      Provider<AttendanceLatePresenter<AttendanceLateView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceLateFragment> create(
      Provider<AttendanceLatePresenter<AttendanceLateView>> presenterProvider) {
    return new AttendanceLateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceLateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AttendanceLateFragment instance, AttendanceLatePresenter<AttendanceLateView> presenter) {
    instance.presenter = presenter;
  }
}
