/*
 * Fills a HeightWeightView for one student in two steps. First it passes the locally stored
 * student from DataManager, synchronously. Then it requests the height and weight data on the io
 * scheduler and delivers it on the main thread. A view must be attached before fetchData, because
 * both steps call getMvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.DataHeightWeight;
import vn.renlerio.kidsonline.teacher.data.model.post.PostStudent;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;

/**
 * Loads a student's height and weight records and charts.
 */
public class HeightWeightPresenter<V extends HeightWeightView> extends BasePresenter<V> implements IHeightWeightPresenter<V> {
    @Inject
    public HeightWeightPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(int studentId) {
        // Runs before the request starts, so the header can be drawn while the network call is
        // still going.
        getMvpView().showStudent(getDataManager().getStudent(studentId));
        getDataManager().getHeightWeight(new PostStudent(studentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<DataHeightWeight>(getMvpView()) {
                    @Override
                    public void onSuccess(DataHeightWeight data) {
                        getMvpView().showData(data);
                    }
                });
    }
}
