/*
 * Loads and sends late-pickup attendance for the current class. fetchData asks the data manager
 * for the class's late classes on one date, caches them in attendanceLates and gives them to the
 * view; a not-assigned status becomes an empty list. updateAttendance checks that some leave time
 * is set and normalizes the students. It asks the view to confirm each student with a transporter
 * but no time, one after another, and sends only after all answers are yes. A successful send
 * posts update events, shows the returned class and copies it into the cached entry.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.AttendanceLate;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.AttendanceLateStudent;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.ErrorCode;
import vn.renlerio.kidsonline.teacher.data.network.api.ListObserver;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class AttendanceLatePresenter<V extends AttendanceLateView> extends BasePresenter<V> implements IAttendanceLatePresenter<V> {

    /**
     * Latest list from fetchData, read by the fragment's class popup and patched after a
     * successful update.
     */
    private List<AttendanceLate> attendanceLates;

    public List<AttendanceLate> getAttendanceLates() {
        return attendanceLates;
    }

    @Inject
    public AttendanceLatePresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Network work runs on the io scheduler and results arrive on the main thread, where the view
     * is touched.
     */
    @Override
    public void fetchData(long time) {
        getDataManager().getAttendanceLate(new PostClassIdDate(getDataManager().getCurrentClassId(), time))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListObserver<AttendanceLate>(getMvpView()) {
                    @Override
                    public void onSuccess(List<AttendanceLate> data) {
                        attendanceLates = data;
                        getMvpView().showData(attendanceLates);
                    }

                    @Override
                    public boolean handleError(ApiList<AttendanceLate> apiObject) {
                        // Only the not-assigned status is handled here, by showing the empty state
                        // and returning true; any other status returns false.
                        if (Integer.valueOf(ErrorCode.NOT_ASSIGN_CLASS_LATE.getStatus()).equals(apiObject.getStatus())) {
                            getMvpView().showData(new ArrayList<>());
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * The students edited here are the passed-in class's own list, so the class-late id and null
     * times are set on the shown students even if the teacher later cancels.
     */
    @Override
    public void updateAttendance(AttendanceLate data, long time) {

        AttendanceLate postData = new AttendanceLate();
        postData.setClassId(getDataManager().getCurrentClassId());
        postData.setDate(time);


        List<AttendanceLateStudent> newAttendanceLateStudents = data.getAttendanceLateStudents();

        //Validate
        boolean isAllEmpty = StreamSupport.stream(newAttendanceLateStudents)
                .allMatch(attendanceLateStudent -> attendanceLateStudent.getTimeLeave() == null || attendanceLateStudent.getTimeLeave() == 0);

        // If no student has a non-zero leave time, the update stops with a warning; an empty
        // student list also ends here, because allMatch on no elements is true.
        if (isAllEmpty) {
            getMvpView().onWarning(R.string.you_dont_pick_time_leave);
            return;
        }

        // Stamps students with the class-late id and turns a 0 leave time into null. Each
        // student with no time but a transporter is then confirmed in turn, and sending waits
        // for the teacher's answers.
        List<AttendanceLateStudent> pendingConfirm = new ArrayList<>();
        for (AttendanceLateStudent attendanceLateStudent : newAttendanceLateStudents) {

            attendanceLateStudent.setClassLateId(data.getClassLateId());

            if(attendanceLateStudent.getTimeLeave() == null || attendanceLateStudent.getTimeLeave() == 0) {

                attendanceLateStudent.setTimeLeave(null);

                // No leave time but a transporter is set: ask before updating
                if(attendanceLateStudent.getTransporterId() != 0) {
                    pendingConfirm.add(attendanceLateStudent);
                }
            }
        }

        // Sending runs only from the end of the confirmation chain; with no pending students it
        // starts at once.
        confirmTimeLeave(pendingConfirm, 0, () -> updateAttendanceLate(data, time, postData, newAttendanceLateStudents));
    }

    /**
     * Asks about pending[index] and, on yes, moves to index + 1. Example with two pending
     * students: ask A, yes, ask B, yes, index 2 reaches the size and the send runs. A no at any
     * step stops the chain, and nothing is sent.
     */
    private void confirmTimeLeave(List<AttendanceLateStudent> pending, int index, Runnable onAllConfirmed) {
        if (index >= pending.size()) {
            onAllConfirmed.run();
            return;
        }
        getMvpView().alertTimeLeaveStudent(pending.get(index), yesButtonConfirmed -> {
            if(yesButtonConfirmed) {
                confirmTimeLeave(pending, index + 1, onAllConfirmed);
            }
        });
    }

    private void updateAttendanceLate(AttendanceLate data, long time, AttendanceLate postData, List<AttendanceLateStudent> newAttendanceLateStudents) {
        postData.setClassLateId(data.getClassLateId());
        postData.setAttendanceLateStudents(newAttendanceLateStudents);

        getDataManager().updateAttendanceLate(postData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<AttendanceLate>(getMvpView()) {
                    @Override
                    public void onSuccess(AttendanceLate data) {

                        //Thông báo cho layout cha
                        EventBus.getDefault().post(new Events.OnAttendanceLateUpdated());

                        // Updated date is today => refresh the task board
                        if (DateTimeUtils.getCurrentddMMyyyy().equals(DateTimeUtils.get_ddMMyyyy_fromEpoch(time))) {
                            EventBus.getDefault().post(new Events.OnTaskUpdated(Module.Type.STUDENT_PICKS_UP_LATE.getCode()));
                        }

                        // The server's returned class becomes the shown one, so the view reflects
                        // what was saved.
                        getMvpView().showData(data);
                        getMvpView().onSuccess(R.string.update_attendance_late_success);

                        //Cập nhật lại data local
                        if (attendanceLates != null) {
                            // The cached entry with the same class id and class-late id takes the
                            // returned values, so the popup's counts stay current without a
                            // refetch.
                            for (AttendanceLate akem : attendanceLates) {
                                if (akem.getClassId().equals(postData.getClassId())
                                        && akem.getClassLateId() == postData.getClassLateId()) {

                                    //Cập nhật lại data local
                                    akem.copy(data);
                                    break;
                                }
                            }
                        }
                    }
                });
    }
}
