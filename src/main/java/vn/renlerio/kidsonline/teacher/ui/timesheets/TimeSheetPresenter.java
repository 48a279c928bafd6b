/*
 * Loads, creates, updates and deletes the selected class's diary for a day. Each request goes
 * through the DataManager on an IO thread, and its reply is handled on the Android main thread.
 * getDiary and deleteDiary build a JSON body from the selected class plus a date, while
 * createDiary and updateDiary forward a DiaryPostBody built by the caller. Every successful reply
 * overwrites the cached diary field, which getDiaryData returns, and then goes to the view through
 * showDiary. A view must be attached first, because each method starts with getMvpView().
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.Diary;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DiaryPostBody;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DiaryResponse;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;

public class TimeSheetPresenter<V extends TimeSheetView> extends BasePresenter<V> implements ITimeSheetPresenter<V> {

    /**
     * Holds whatever the most recent successful reply's getDiary() returned; it stays null until a
     * call succeeds and is overwritten even if a reply carries no diary.
     */
    private Diary diary;

    @Inject
    public TimeSheetPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getDiary(DateTime chosenDate) {
        getMvpView().showLoading();
        JsonObject body = new JsonObject();
        vn.renlerio.kidsonline.teacher.data.model.login.Class clazz = getDataManager().getSelectedClass();
        // Without a selected class no request is sent, so the view gets no diary from this call.
        if (clazz != null) {
            body.addProperty("school_id", clazz.getSchoolId());
            body.addProperty("class_id", clazz.getId());
            // start of the chosen day (or today), in seconds
            body.addProperty("date", (chosenDate != null ? chosenDate : DateTime.now()).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).getMillis() / 1000);
            // Example: a chosen time of 14:30:25.700 becomes 00:00:00.700 in the device's zone,
            // since milliseconds are not reset, and the integer division by 1000 drops that
            // remainder, so whole seconds of midnight are sent.
            getDataManager()
                    .getDiary(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectObserver<DiaryResponse>(getMvpView()) {
                        @Override
                        public void onSuccess(DiaryResponse response) {
                            // The field is cached before showDiary so a view that calls
                            // getDiaryData while displaying already sees the new diary.
                            diary = response.getDiary();
                            getMvpView().showDiary(diary);
                        }
                    });
        }
    }

    @Override
    public Diary getDiaryData() {
        return diary;
    }

    @Override
    public void createDiary(DiaryPostBody diary) {
        getMvpView().showLoading();
        getDataManager()
                .createDiary(diary)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<DiaryResponse>(getMvpView()) {
                    @Override
                    public void onSuccess(DiaryResponse response) {
                        // The qualifier is required because the parameter named diary shadows the
                        // field.
                        TimeSheetPresenter.this.diary = response.getDiary();
                        getMvpView().showMessage(R.string.create_diary_success);
                        getMvpView().showDiary(TimeSheetPresenter.this.diary);
                    }
                });
    }

    @Override
    public void updateDiary(DiaryPostBody diary) {
        getMvpView().showLoading();
        getDataManager()
                .updateDiary(diary)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<DiaryResponse>(getMvpView()) {
                    @Override
                    public void onSuccess(DiaryResponse response) {
                        TimeSheetPresenter.this.diary = response.getDiary();
                        getMvpView().showMessage(R.string.update_diary_success);
                        getMvpView().showDiary(TimeSheetPresenter.this.diary);
                    }
                });
    }

    @Override
    public void deleteDiary(long chosenDate) {
        JsonObject body = new JsonObject();
        vn.renlerio.kidsonline.teacher.data.model.login.Class clazz = getDataManager().getSelectedClass();
        if (clazz != null) {
            // Here loading is shown only after the class check, so nothing is started when no
            // class is selected.
            getMvpView().showLoading();
            body.addProperty("school_id", clazz.getSchoolId());
            body.addProperty("class_id", clazz.getId());
            // chosenDate is sent unchanged, unlike getDiary, which truncates to midnight and
            // converts to seconds, so the caller must supply the value in the form the endpoint
            // expects.
            body.addProperty("date", chosenDate);
            getDataManager()
                    .deleteDiary(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectObserver<DiaryResponse>(getMvpView()) {
                        @Override
                        public void onSuccess(DiaryResponse data) {
                            getMvpView().showMessage(R.string.deleted_success);
                            // The reply's diary replaces the cache even after a delete, so
                            // getDiaryData reflects what the server returned rather than assuming
                            // null.
                            diary = data.getDiary();
                            getMvpView().showDiary(diary);
                        }
                    });
        }
    }
}
