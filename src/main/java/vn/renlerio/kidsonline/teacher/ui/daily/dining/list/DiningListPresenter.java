/*
 * Does the server and local-storage work for the dining list. update sends the edited students to
 * the server through DataManager and reports back through the view. getDraft and storeData read
 * and write locally kept draft notes. Server calls run on the io scheduler, and results are
 * delivered on the main thread. A successful update deletes the drafts for that tab's type, so
 * stored drafts last only until a save succeeds.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining.list;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.DiningDetail;
import vn.renlerio.kidsonline.teacher.data.model.daily.DinningResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentDining;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class DiningListPresenter<V extends DiningListView> extends BasePresenter<V> implements IDiningListPresenter<V> {
    @Inject
    public DiningListPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void update(DinningResponse response, DiningDetail diningDetail, long epoch, boolean isBack, int typeValue) {
        // The request carries only the students, the current class id, the date and the detail id;
        // other fields of diningDetail are not sent.
        DiningDetail request = new DiningDetail();
        request.setStudents(diningDetail.getStudents());
        request.setClassId(getDataManager().getCurrentClassId());
        request.setDate(epoch);
        request.setDetailId(diningDetail.getDetailId());
        getDataManager().updateDining(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<DinningResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the disposable and shows loading before the request
                        // starts.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<DinningResponse> response) {
                        // Any status other than 1 is treated as a failure and handed to
                        // handlerResponseStatus, with no draft deletion and no closing.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // Day strings are compared, so OnTaskUpdated with the DINING code is
                            // posted only when the saved record is for today.
                            if (DateTimeUtils.getCurrentddMMyyyy().equals(DateTimeUtils.get_ddMMyyyy_fromEpoch(epoch))) {
                                EventBus.getDefault().post(new Events.OnTaskUpdated(Module.Type.DINING.getCode()));
                            }
                            getMvpView().onSuccess(R.string.update_success);
                            // Drafts are cleared only after the server accepted the save.
                            getDataManager().deleteDraftCommentByType(typeValue);

                            if (isBack) {
                                getMvpView().back();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors go to handleApiError.
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Hides loading once the stream completes.
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public List<DraftComment> getDraft(ArrayList<StudentDining> datasource, int type) {
        // Keeps ids of students whose showStoreData accepts the current user id and loads drafts
        // for those ids under the given type; if two of five students pass, drafts are looked up
        // for those two ids only.
        List<Integer> list = StreamSupport.stream(datasource)
                .filter(studentLearn -> studentLearn.showStoreData(getDataManager().getCurrentUserId()))
                .map(StudentDining::getStudentId)
                .toList();
        return getDataManager().getDraftComment(list, type);
    }

    @Override
    public void storeData(List<DraftComment> comments) {
        getDataManager().storeDraftComment(comments);
    }
}
