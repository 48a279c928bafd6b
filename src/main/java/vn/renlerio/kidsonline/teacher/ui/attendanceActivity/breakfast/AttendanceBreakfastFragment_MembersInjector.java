/*
 * Dagger members injector for AttendanceBreakfastFragment: injectMembers takes one presenter from
 * the provider and assigns it straight to the fragment's presenter field, so that field must stay
 * non-private for this assignment in the same package to compile.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceBreakfastFragment_MembersInjector implements MembersInjector<AttendanceBreakfastFragment> {
    /**
     * Queried once per injectMembers call.
     */
    private final Provider<AttendanceBreakfastPresenter<AttendanceBreakfastView>> presenterProvider;

    public AttendanceBreakfastFragment_MembersInjector(Provider<AttendanceBreakfastPresenter<AttendanceBreakfastView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AttendanceBreakfastFragment> create(
            Provider<AttendanceBreakfastPresenter<AttendanceBreakfastView>> presenterProvider) {
        return new AttendanceBreakfastFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AttendanceBreakfastFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Only assigns the field. Attaching the presenter to the fragment is left to the fragment's
     * init.
     */
    public static void injectPresenter(AttendanceBreakfastFragment instance,
                                       AttendanceBreakfastPresenter<AttendanceBreakfastView> presenter) {
        instance.presenter = presenter;
    }
}
