/*
 * Sets the fragment's presenter during injection: injectMembers takes a value from the provider
 * and assigns it straight to the package-visible field. AttendanceLeaveFragment must therefore
 * stay in this package for the assignment to compile.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceLeaveFragment_MembersInjector implements MembersInjector<AttendanceLeaveFragment> {
    private final Provider<AttendanceLeavePresenter<AttendanceLeaveView>> presenterProvider;

    public AttendanceLeaveFragment_MembersInjector(Provider<AttendanceLeavePresenter<AttendanceLeaveView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AttendanceLeaveFragment> create(Provider<AttendanceLeavePresenter<AttendanceLeaveView>> presenterProvider) {
        return new AttendanceLeaveFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AttendanceLeaveFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Being static, it can assign a presenter without going through a provider.
     */
    public static void injectPresenter(AttendanceLeaveFragment instance, AttendanceLeavePresenter<AttendanceLeaveView> presenter) {
        instance.presenter = presenter;
    }
}
