/*
 * Loads and saves breakfast attendance for the current class. fetchData queries by class id and
 * date and hands the result to the view's showData. update sends a new AttendanceBreakfast
 * carrying the class id, date, note and students. On success it shows a message, posts
 * OnAttendanceUpdated on EventBus, and passes the server's copy to updateBreakfast. Both requests
 * run on the io scheduler and deliver their results on the main thread.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast.AttendanceBreakfast;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;

public class AttendanceBreakfastPresenter<V extends AttendanceBreakfastView> extends BasePresenter<V>
        implements IAttendanceBreakfastPresenter<V> {

    @Inject
    public AttendanceBreakfastPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long time) {
        getDataManager().getAttendanceBreakfast(new PostClassIdDate(getDataManager().getCurrentClassId(), time)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectObserver<AttendanceBreakfast>(getMvpView()) {

            @Override
            public void onSuccess(AttendanceBreakfast data) {
                getMvpView().showData(data);
            }
        });
    }

    @Override
    public void update(AttendanceBreakfast attendanceBreakfast, long time, String note) {
        // Only the student list is taken from the argument; the class id comes from DataManager,
        // and the date and note come from the other parameters.
        AttendanceBreakfast breakfast = new AttendanceBreakfast();
        breakfast.setClassId(getDataManager().getCurrentClassId());
        breakfast.setDate(time);
        breakfast.setAttendanceBreakfastNote(note);
        breakfast.setStudents(attendanceBreakfast.getStudents());
        getDataManager().updateAttendanceBreakfast(breakfast).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<AttendanceBreakfast>(getMvpView()) {

                    @Override
                    public void onSuccess(AttendanceBreakfast data) {
                        getMvpView().onSuccess(R.string.update_attendance_breakfast_success);
                        // Tells other EventBus subscribers that attendance changed, before the
                        // view is refreshed with the returned data.
                        EventBus.getDefault().post(new Events.OnAttendanceUpdated());
                        getMvpView().updateBreakfast(data);
                    }

                });
    }
}
