/*
 * Dagger members injector that fills the fragment's presenter field from a provider. It runs when
 * the fragment's init calls inject on the activity component.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceComeFragment_MembersInjector implements MembersInjector<AttendanceComeFragment> {
  private final Provider<AttendanceComePresenter<AttendanceComeView>> presenterProvider;

  public AttendanceComeFragment_MembersInjector(
      Provider<AttendanceComePresenter<AttendanceComeView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceComeFragment> create(
      Provider<AttendanceComePresenter<AttendanceComeView>> presenterProvider) {
    return new AttendanceComeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceComeFragment instance) {
    // Each injection takes whatever instance the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AttendanceComeFragment instance,
      AttendanceComePresenter<AttendanceComeView> presenter) {
    // Assigns the package-private field directly, which is why the field cannot be private.
    instance.presenter = presenter;
  }
}
