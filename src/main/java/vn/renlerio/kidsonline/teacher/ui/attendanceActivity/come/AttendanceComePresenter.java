/*
 * Loads and saves a class's daily arrival attendance through DataManager, and builds the summary
 * counts shown above the list. Network calls subscribe on the io scheduler and deliver on the main
 * thread to ObjectObserver subclasses, which pass results to the attached view. The summary is one
 * count per attendance type, with a class-size entry put in front.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCheckStatus;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCome;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceComeCount;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceComeStudent;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class AttendanceComePresenter<V extends AttendanceComeView> extends BasePresenter<V>
        implements IAttendanceComePresenter<V> {

    @Inject
    public AttendanceComePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long time) {
        // The request pairs the current class id with the given day. The extracurricular flag is
        // read from the selected class when the response arrives.
        getDataManager().getAttendanceCome(new PostClassIdDate(getDataManager().getCurrentClassId(), time))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<AttendanceCome>(getMvpView()) {
                    @Override
                    public void onSuccess(AttendanceCome data) {
                        getMvpView().showData(data, getDataManager().getSelectedClass().isClassExtracurricular());
                    }
                });
    }

    @Override
    public void updateAttendance(AttendanceCome data, long time, String note) {
        getMvpView().showLoading();
        // Builds a new object carrying only the class id, date, student entries and note, rather
        // than sending the loaded object as is.
        AttendanceCome come = new AttendanceCome();
        come.setClassId(getDataManager().getCurrentClassId());
        come.setDate(time);
        come.setAttendanceComeStudents(data.getAttendanceComeStudents());
        come.setAttendanceNote(note);
        getDataManager().updateAttendanceCome(come)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<AttendanceCome>(getMvpView()) {
                    @Override
                    public void onSuccess(AttendanceCome data) {
                        getMvpView().onSuccess(R.string.update_attendance_come_success);
                        getMvpView().updatedAttendance(data);
                        // The task-updated event fires only when `time` falls on today, compared
                        // as day strings; the attendance-updated event fires on every success.
                        if (DateTimeUtils.getCurrentddMMyyyy().equals(DateTimeUtils.get_ddMMyyyy_fromEpoch(time)))
                            EventBus.getDefault().post(new Events.OnTaskUpdated(Module.Type.ATTENDANCE_COME.getCode()));
                        EventBus.getDefault().post(new Events.OnAttendanceUpdated());
                    }
                });
    }

    @Override
    public void prepareAttendanceSummary(AttendanceCome data, Context context) {
        // Without types no summary is built, and the view keeps whatever summary it last showed.
        if (data.getTypes() == null) return;
        List<AttendanceComeStudent> attendanceComeStudents = data.getAttendanceComeStudents();
        // A holder object is used because a lambda cannot reassign a local counter.
        AtomicInteger integer = new AtomicInteger();
        List<AttendanceComeCount> list =
                StreamSupport.stream(data.getTypes())
                        .map(type -> {
                            AttendanceComeCount count = new AttendanceComeCount(type);
                            // Counts students whose type equals this type's code, scanning the
                            // whole student list once per type.
                            count.setCount((int) StreamSupport.stream(attendanceComeStudents).filter(attendanceComeStudent -> type.getCode().equals(attendanceComeStudent.getType())).count());
                            // Only types flagged as going add to the running present total.
                            if (count.countGoing()) {
                                integer.set(integer.get() + count.getCount());
                            }
                            return count;
                        })
                        .collect(Collectors.toList());
        // Synthetic class-size entry with code -113. For example, 20 students, of whom 15 and 2
        // are in going types and 3 in a non-going type, give count 17 and total 20, which the
        // summary adapter shows as "17/20".
        AttendanceComeCount count = new AttendanceComeCount(new AttendanceCheckStatus());
        count.setLabelVi(context.getString(R.string.class_size));
        count.setCode(-113);
        count.setCountTotal(attendanceComeStudents.size());
        count.setCount(integer.get());
        // Index 0 puts the class-size entry first in the horizontal summary.
        list.add(0, count);
        getMvpView().showAttendanceSummary(list);
    }
}
