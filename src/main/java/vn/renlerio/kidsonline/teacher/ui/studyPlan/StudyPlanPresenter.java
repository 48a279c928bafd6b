/*
 * Loads the study plan for the current class. getPlan builds a JSON body holding the class id and
 * any given range bounds in epoch seconds, calls DataManager on the io scheduler, and delivers
 * results to the attached view on the main thread. The view receives the disposable and a loading
 * indicator on subscribe, the data only when status is 1, errors through handleApiError, and a
 * hideLoading call on completion.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.planStudy.StudyPlanResponse;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class StudyPlanPresenter<V extends StudyPlanView> extends BasePresenter<V> implements IStudyPlanPresenter<V> {

    @Inject
    public StudyPlanPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getPlan(DateTime startDate, DateTime endDate) {

        JsonObject body = new JsonObject();
        body.addProperty("class_id", getDataManager().getCurrentClassId());
        // A null bound is left out rather than sent; for example, the activity's first call sends
        // only class_id.
        if (startDate != null) {
            // Dividing milliseconds by 1000 gives epoch seconds, the unit the activity multiplies
            // back; for example, 86400500 ms becomes 86400 and the sub-second part is dropped.
            body.addProperty("from_date", startDate.getMillis() / 1000);
        }
        if (endDate != null) {
            body.addProperty("to_date", endDate.getMillis() / 1000);
        }

        getDataManager().getListPlanStudy(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<StudyPlanResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the disposable to the view before showing the loading indicator.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<StudyPlanResponse> projectApiList) {
                        // Any other status is dropped without notice, and the view keeps its
                        // current data.
                        if (projectApiList.getStatus() == 1) {
                            getMvpView().fillData(projectApiList.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers either onError or onComplete, never both, so for a
                        // failed request this is the only terminal callback.
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Reached after a stream that finished without error, including one whose
                        // status was not 1.
                        getMvpView().hideLoading();
                    }
                });
    }
}
