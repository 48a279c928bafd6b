/*
 * Loads and saves one class's hygiene record for a date through DataManager and pushes the results
 * to a HygienicView. Both network calls do their work on the IO scheduler and deliver results on
 * the main thread. In onSubscribe each call hands its Disposable to the view and shows loading;
 * onComplete hides it. storeDraft keeps edited, non-empty notes locally as HYGIENIC DraftComments.
 * getDrafts reads them back for selected students, and a successful update removes them.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.hygienic;

import com.blankj.utilcode.util.StringUtils;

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
import vn.renlerio.kidsonline.teacher.data.model.daily.HygienicResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentHygienic;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class HygienicPresenter<V extends HygienicView> extends BasePresenter<V> implements IHygienicPresenter<V> {
    @Inject
    public HygienicPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long date) {
        // The class id is taken from DataManager when the call is made, so the request follows
        // whichever class is current at that moment.
        getDataManager().getHygienicActivity(new PostClassIdDate(getDataManager().getCurrentClassId(), date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<HygienicResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<HygienicResponse> response) {
                        // Any status other than 1 goes to the view's status handler, which
                        // receives a callback that reopens the date picker.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response, () -> getMvpView().openDatePicker());
                        } else {
                            getMvpView().showData(response.getData(), date);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void update(HygienicResponse data, long atDate, boolean isClosed) {
        // The request carries only the students, the current class id and the date; other fields
        // of data are not copied into it.
        HygienicResponse tmp = new HygienicResponse();
        tmp.setStudents(data.getStudents());
        tmp.setClassId(getDataManager().getCurrentClassId());
        tmp.setDate(atDate);
        getDataManager().updateHygienic(tmp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<HygienicResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<HygienicResponse> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // The two dates are compared as day-month-year strings, so any time on
                            // the current day counts. Only then is OnTaskUpdated posted.
                            if (DateTimeUtils.getCurrentddMMyyyy().equals(DateTimeUtils.get_ddMMyyyy_fromEpoch(atDate))) {
                                EventBus.getDefault().post(new Events.OnTaskUpdated(Module.Type.HYGIENIC.getCode()));
                            }
                            getMvpView().showData(response.getData(), atDate);
                            getMvpView().onSuccess(R.string.updated);
                            // Once the record is saved, the local HYGIENIC drafts are removed. The
                            // screen closes only when the caller asked for it.
                            getDataManager().removeDraftComment(DraftComment.TypeDraftComment.HYGIENIC);
                            if (isClosed){
                                getMvpView().close();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void storeDraft(ArrayList<StudentHygienic> students, List<StudentHygienic> oldStudents) {
        // The two lists are compared pair by pair by index. If their sizes differ, nothing is
        // stored and no message is shown.
        if (students.size() != oldStudents.size()) {
            return;
        }
        List<DraftComment> store = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) {
            StudentHygienic nStudent = students.get(i);
            StudentHygienic oStudent = oldStudents.get(i);
            // A draft is kept only for a non-empty note that differs from the old note. For
            // example, old "ok" and new "ok" is skipped, and a new empty note is skipped even when
            // the old note had text.
            if (!StringUtils.isEmpty(nStudent.getNote()) && !StringUtils.equals(nStudent.getNote(), oStudent.getNote())) {
                DraftComment notableStudentDraft = new DraftComment(nStudent.getStudentId(), nStudent.getNote(), DraftComment.TypeDraftComment.HYGIENIC);
                store.add(notableStudentDraft);
            }
        }
        // The store call and the drafted message happen even when no note qualified.
        getDataManager().storeDraftComment(store);
        getMvpView().onSuccess(R.string.drafted);
    }

    @Override
    public List<DraftComment> getDrafts(ArrayList<StudentHygienic> data) {
        // Only students for which showStoreData returns true for the current user id are included,
        // and drafts are fetched for just those ids.
        List<Integer> studentIds = StreamSupport.stream(data)
                .filter(obj -> obj.showStoreData(getDataManager().getCurrentUserId()))
                .map(StudentHygienic::getStudentId).toList();
        return getDataManager().getDraftComment(studentIds, DraftComment.TypeDraftComment.HYGIENIC);
    }
}
