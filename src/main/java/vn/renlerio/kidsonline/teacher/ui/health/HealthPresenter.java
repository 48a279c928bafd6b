/*
 * Loads one student's health record from the DataManager and hands each section to the view.
 * fetchData sends the request on the io scheduler and delivers the result on the main thread. A
 * success caches the DataHealth and shows only the sections whose flags are set. An error is
 * passed to the view, and a not_found status also closes the screen after a delay. The cached
 * DataHealth then backs getHealthProfile and setHealthProfile, so both depend on an earlier
 * successful fetch.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import android.os.Handler;

import com.pr.swalert.SweetAlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.health.DataHealth;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthProfile;
import vn.renlerio.kidsonline.teacher.data.model.post.PostStudent;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.ErrorCode;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;

public class HealthPresenter<V extends HealthView> extends BasePresenter<V> implements IHealthPresenter<V> {

    /**
     * Holds the last successful response; it stays null until onSuccess first runs.
     */
    DataHealth dataHealth;

    @Inject
    public HealthPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(int kid, boolean isFromParent) {
        PostStudent student = new PostStudent(kid);
        getDataManager().getHealth(student)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<DataHealth>(getMvpView()) {
                    @Override
                    public void onSuccess(DataHealth data) {
                        // Cached before any view call so the profile getter and setter see this
                        // response.
                        dataHealth = data;
                        if (dataHealth.showHeightWeight())
                            getMvpView().showHeightWeight(dataHealth.getHeightWeight());
                        if (dataHealth.showHealthExamination())
                            getMvpView().showHealthExamination(dataHealth.getHealthExamination());
                        if (dataHealth.showHealthProfile())
                            getMvpView().showHealthProfile(dataHealth.getHealthProfile());
                    }

                    @Override
                    public boolean handleError(ApiObject<DataHealth> response) {
                        getMvpView().handlerResponseStatus(response);
                        // The status's ErrorCode name is matched as lower-cased text, so any
                        // NOT_FOUND_... status closes the screen.
                        if (String.valueOf(ErrorCode.valueOf(response.getStatus())).toLowerCase().contains("not_found")) {
                            // The no-arg Handler uses the current looper, which is the main thread
                            // here because of observeOn, and it closes the screen only after
                            // SweetAlertDialog's exit timeout.
                            new Handler().postDelayed(() -> getMvpView().stopSelf(), SweetAlertDialog.getExitTimeout());
                        }
                        return true;
                    }
                });
    }

    /**
     * Expects a finished fetch, since dataHealth is only assigned in onSuccess.
     */
    public HealthProfile getHealthProfile() {
        return dataHealth.getHealthProfile();
    }

    public void setHealthProfile(HealthProfile healthProfile) {
        // Before any successful fetch, the new profile is dropped.
        if (dataHealth != null)
            dataHealth.setHealthProfile(healthProfile);
    }
}
