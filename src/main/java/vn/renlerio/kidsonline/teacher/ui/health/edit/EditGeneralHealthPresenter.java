/*
 * Turns a save into a network call. It builds a request from the student id and the profile's
 * health fields, sends it through the data manager on an IO thread, and handles the reply on the
 * main thread. On success, the profile returned by the server is posted on the default EventBus so
 * subscribers can refresh. Then the attached view is told through onEditHealthSuccess. Only
 * onSuccess is overridden here; other outcomes are left to ObjectObserver, which receives the
 * view.
 */
package vn.renlerio.kidsonline.teacher.ui.health.edit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthProfile;
import vn.renlerio.kidsonline.teacher.data.model.post.PostEditGeneralHealth;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;

public class EditGeneralHealthPresenter<V extends EditGeneralHealthView> extends BasePresenter<V> implements IEditGeneralHealthPresenter<V> {

    @Inject
    public EditGeneralHealthPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void editGeneralHealth(HealthProfile healthProfile, int studentId) {
        PostEditGeneralHealth postEditGeneralHealth = PostEditGeneralHealth.newBuilder()
                .studentId(studentId)
                .fields(healthProfile.getHealthFields())
                .build();
        getDataManager().editGeneralHealth(postEditGeneralHealth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<HealthProfile>(getMvpView()) {
                    @Override
                    public void onSuccess(HealthProfile healthProfile) {
                        // The event is posted before the view is told, and it carries the server's
                        // copy of the profile. That parameter shadows the method's healthProfile
                        // argument.
                        EventBus.getDefault().post(new Events.OnHealthProfileUpdated(healthProfile));
                        // The outer presenter is named explicitly because this code runs inside
                        // the anonymous observer.
                        EditGeneralHealthPresenter.this.getMvpView().onEditHealthSuccess();
                    }
                });
    }

}
