/*
 * Loads and saves a class's lunch attendance through DataManager, running requests on the io
 * scheduler and delivering results on the main thread. fetchData hands the loaded meal to the
 * view's showData. update builds a fresh AttendanceMeal holding only the fields the request needs,
 * then on success shows a message and posts OnAttendanceUpdated on the EventBus.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.lunch.AttendanceMeal;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;

public class AttendanceLunchPresenter<V extends AttendanceLunchView> extends BasePresenter<V> implements IAttendanceLunchPresenter<V> {
    @Inject
    public AttendanceLunchPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long time) {
        // The request is keyed by the current class id and the given date.
        getDataManager().getAttendanceLunch(new PostClassIdDate(getDataManager().getCurrentClassId(), time))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<AttendanceMeal>(getMvpView()) {
                    @Override
                    public void onSuccess(AttendanceMeal data) {
                        getMvpView().showData(data);
                    }
                });
    }

    @Override
    public void update(AttendanceMeal attendanceMeal, long time, String note) {
        // Only the fields below are sent, and the class id comes from the data manager, not from
        // the loaded meal.
        AttendanceMeal meal = new AttendanceMeal();
        meal.setClassId(getDataManager().getCurrentClassId());
        meal.setDate(time);
        meal.setAttendanceLunchNote(note);
        meal.setStudents(attendanceMeal.getStudents());
        meal.setMealId(attendanceMeal.getMealId());
        meal.setMenuId(attendanceMeal.getMenuId());
        meal.setMenuClassId(attendanceMeal.getMenuClassId());
        getDataManager().updateAttendanceMeal(meal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<AttendanceMeal>(getMvpView()) {
                    @Override
                    public void onSuccess(AttendanceMeal data) {
                        getMvpView().onSuccess(R.string.update_attendance_meal_success);
                        // Posted only after a successful update, so subscribers refresh only when
                        // the save went through.
                        EventBus.getDefault().post(new Events.OnAttendanceUpdated());
                    }
                });
    }
}
