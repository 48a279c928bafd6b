/*
 * Loads and saves a class's leave attendance for one date on behalf of an AttendanceLeaveView.
 * Both requests run on the IO scheduler and deliver results on the main thread through an
 * ObjectObserver that receives the view; successful results go back to view.showData. A save first
 * prepares the payload, filtering students for extra classes. After a successful save, it notifies
 * other screens over EventBus.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave;

import android.os.Handler;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.leave.AttendanceLeave;
import vn.renlerio.kidsonline.teacher.data.model.attendance.leave.AttendanceLeaveStudent;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class AttendanceLeavePresenter<V extends AttendanceLeaveView> extends BasePresenter<V> implements IAttendanceLeavePresenter<V> {
    @Inject
    public AttendanceLeavePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long time) {
        // The request carries the current class id and the same time value the fragment holds.
        getDataManager().getAttendanceLeave(new PostClassIdDate(getDataManager().getCurrentClassId(), time))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<AttendanceLeave>(getMvpView()) {
                    @Override
                    public void onSuccess(AttendanceLeave data) {
                        getMvpView().showData(data);
                    }
                });
    }

    @Override
    public void updateAttendance(AttendanceLeave data, long time) {
        // A new request object is built so that only class id, date and students are sent, not the
        // other fields of the loaded data.
        AttendanceLeave attendanceLeave = new AttendanceLeave();
        attendanceLeave.setClassId(getDataManager().getCurrentClassId());
        attendanceLeave.setDate(time);
        attendanceLeave.setAttendanceLeaveStudents(data.getAttendanceLeaveStudents());

        if (getDataManager().currentClassIsExtra()) {
            // For an extra class, only students whose type equals 1 are sent, and a null type is
            // excluded. With types 1, 0, 1, two students go out; if none equals 1, the view gets a
            // warning and nothing is sent.
            List<AttendanceLeaveStudent> _dataList = StreamSupport.stream(data.getAttendanceLeaveStudents())
                    .filter(attendanceLaterStudent -> Integer.valueOf(1).equals(attendanceLaterStudent.getType()))
                    .collect(Collectors.toList());

            if (_dataList == null || _dataList.size() == 0) {
                getMvpView().onWarning(R.string.w_select_leave_student);
                return;
            } else {
                attendanceLeave.setAttendanceLeaveStudents(_dataList);
            }
        }

        for (AttendanceLeaveStudent attendanceLaterStudent : attendanceLeave.getAttendanceLeaveStudents()) {
            // Empty time strings are turned into null before sending, so an empty value is not
            // submitted as text.
            if (TextUtils.isEmpty(attendanceLaterStudent.getTime())) {
                attendanceLaterStudent.setTime(null);
            }
        }
        getDataManager().updateAttendanceLeave(attendanceLeave)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<AttendanceLeave>(getMvpView()) {
                    @Override
                    public void onSuccess(AttendanceLeave _data) {
                        getMvpView().onSuccess(R.string.update_attendance_leave_success);
                        // After a 100 ms delay, the task update is announced only when the saved
                        // date is today; then the response is shown and broadcast as
                        // OnAttendanceLeaveUpdated.
                        new Handler().postDelayed(() -> {
                            if (DateTimeUtils.getCurrentddMMyyyy().equals(DateTimeUtils.get_ddMMyyyy_fromEpoch(time))) {
                                EventBus.getDefault().post(
                                        new Events.OnTaskUpdated(vn.renlerio.kidsonline.teacher.data.model.login.Module.Type.ATTENDANCE_LEAVE.getCode()));
                            }
                            getMvpView().showData(_data);
                            EventBus.getDefault().post(new Events.OnAttendanceLeaveUpdated(_data));
                        }, 100);
                    }
                });
    }
}
