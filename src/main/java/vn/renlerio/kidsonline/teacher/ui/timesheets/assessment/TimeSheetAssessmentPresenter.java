/*
 * Loads a day's assessment groups for the selected class. fetchData sends school id, class id and
 * the date in seconds to DataManager.loadAssessment on an IO thread, then on the main thread
 * passes the reply's groups to setupAssessment. Nothing is sent when no class is selected.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.assessment;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DailyAssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;

public class TimeSheetAssessmentPresenter<V extends TimeSheetAssessmentView> extends BasePresenter<V> implements ITimeSheetAssessmentPresenter<V> {
    @Inject
    public TimeSheetAssessmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long date) {
        JsonObject body = new JsonObject();
        vn.renlerio.kidsonline.teacher.data.model.login.Class clazz = getDataManager().getSelectedClass();
        if (clazz != null) {
            body.addProperty("school_id", clazz.getSchoolId());
            body.addProperty("class_id", clazz.getId());
            // Milliseconds become seconds with truncation, so 86400500 is sent as 86400.
            body.addProperty("date", date / 1000);
            getDataManager()
                    .loadAssessment(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectObserver<DailyAssessmentResponse>(getMvpView()) {
                        @Override
                        public void onSuccess(DailyAssessmentResponse data) {
                            getMvpView().setupAssessment(data.getDailyAssessments());
                        }
                    });

        }
    }
}
