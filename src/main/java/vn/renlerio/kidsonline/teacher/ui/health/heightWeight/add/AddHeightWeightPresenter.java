/*
 * Checks the form text, then sends either an add or an update request for one height and weight
 * record and reports back on the main thread. The checks run in order: both values must parse as
 * floats, both must be above zero, and a new record must not share its day with a stored one. The
 * first failed check shows a warning and stops. On success the view gets a message, an update
 * event carrying the returned data is posted, and the view is told the save finished.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.DataHeightWeight;
import vn.renlerio.kidsonline.teacher.data.model.post.PostAddHeightWeight;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;

/**
 * Adds or edits one height/weight record of a student.
 */
public class AddHeightWeightPresenter<V extends AddHeightWeightView> extends BasePresenter<V> implements IAddHeightWeightPresenter<V> {
    @Inject
    public AddHeightWeightPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void saveHeightWeight(int studentId, int recordId, long date, String height, String weight) {
        float valueHeight;
        float valueWeight;
        try {
            // Float.parseFloat accepts text like "105" or "17.5" but throws for empty text or
            // "17,5", which ends in the warning below.
            valueHeight = Float.parseFloat(height);
            valueWeight = Float.parseFloat(weight);
        } catch (NumberFormatException e) {
            getMvpView().onWarning(R.string.invalid_height_weight_value);
            return;
        }
        // A height of 0 or a weight of -3 is refused the same way as unreadable text.
        if (valueHeight <= 0 || valueWeight <= 0) {
            getMvpView().onWarning(R.string.invalid_height_weight_value);
            return;
        }
        // A day holds one record; a new one for a day already measured is refused here.
        if (recordId == 0 && !getDataManager().findDuplicateHWRecords(studentId, new DateTime(date * 1000L)).isEmpty()) {
            getMvpView().onWarning(R.string.has_record_height_weight_on_date);
            return;
        }
        // The builder holds the fields both requests share; only the update adds the record id.
        PostAddHeightWeight.Builder builder = PostAddHeightWeight.newBuilder(studentId, date, valueHeight, valueWeight);
        Observable<ApiObject<DataHeightWeight>> request;
        if (recordId != 0) {
            // A non-zero recordId selects the update call, so the existing record is changed
            // rather than a second one created.
            request = getDataManager().updateHeightWeight(builder.recordId(recordId).build());
        } else {
            request = getDataManager().addHeightWeight(builder.build());
        }
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // the view may be touched.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<DataHeightWeight>(getMvpView()) {
                    @Override
                    public void onSuccess(DataHeightWeight data) {
                        // The message and the event come before onHeightWeightSaved, which closes
                        // the activity.
                        getMvpView().onSuccess(R.string.update_success);
                        // The health and chart screens reload from this.
                        EventBus.getDefault().post(new Events.OnHeightWeightUpdated(data));
                        getMvpView().onHeightWeightSaved();
                    }
                });
    }
}
