/*
 * Sends record deletions to the data layer for the chart screen. deleteRecord builds a request
 * from the student and record ids, runs it on the IO scheduler and delivers the result on the main
 * thread. On success it shows a message through the attached view and broadcasts the updated
 * height and weight data on the default EventBus, so other subscribers can refresh.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.DataHeightWeight;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record;
import vn.renlerio.kidsonline.teacher.data.model.post.PostAddHeightWeight;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;

public class ChartPresenter<V extends ChartView> extends BasePresenter<V> implements IChartPresenter<V> {
    @Inject
    public ChartPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void deleteRecord(Record record, int studentId) {
        PostAddHeightWeight body = PostAddHeightWeight.newBuilder()
                .studentId(studentId)
                .recordId(record.getId())
                .build();
        // The work runs on Schedulers.io() and the callback on the main thread, so the view call
        // and the event post happen on the UI thread.
        getDataManager().deleteHeightWeightRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<DataHeightWeight>(getMvpView()) {
                    @Override
                    public void onSuccess(DataHeightWeight data) {
                        // getMvpView returns the view attached through onAttach, so the fragment
                        // must be attached before a delete completes.
                        getMvpView().onSuccess(R.string.deleted_success);
                        // Other screens get the server's returned data through this event.
                        EventBus.getDefault().post(new Events.OnHeightWeightUpdated(data));
                    }
                });
    }
}
