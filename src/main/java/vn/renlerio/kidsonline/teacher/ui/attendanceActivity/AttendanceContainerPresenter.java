/*
 * Presenter for the attendance container screen: fetchData reads the modules of the class
 * currently selected in the DataManager and hands them, with the requested time, to the attached
 * view.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class AttendanceContainerPresenter<V extends AttendanceContainerView> extends BasePresenter<V>
        implements IAttendanceContainerPresenter<V> {

    @Inject
    public AttendanceContainerPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long time) {
        // The time is passed through unchanged; the view decides what to show for it.
        getMvpView().showAttendance(getDataManager().getSelectedClass().getModules(), time);
    }
}
