/*
 * Drives the daily sleep screen for the current class: it loads one day's sleep records, saves
 * edited records, changes the class sleep time window and keeps unsaved student notes as local
 * drafts. Each network call runs on the io scheduler and delivers its results on the main thread.
 * Each call also hands its Disposable to the view and shows the loading indicator when it
 * subscribes. fetchData fills studentIds, and listDraft then uses that list to look up stored
 * drafts, so listDraft depends on an earlier successful fetch.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sleep;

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
import vn.renlerio.kidsonline.teacher.base.BaseNetworkModel;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.SleepResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.StudentSleep;
import vn.renlerio.kidsonline.teacher.data.model.login.Module.Type;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateClassSleepTime;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class SleepPresenter<V extends SleepView> extends BasePresenter<V> implements ISleepPresenter<V> {
    /**
     * Ids of the students from the last successful fetch whose data the current user may see; the
     * field is null until fetchData succeeds, and each later success replaces it.
     */
    private List<Integer> studentIds;

    @Inject
    public SleepPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(long date) {
        getDataManager().getSleepActivity(new PostClassIdDate(getDataManager().getCurrentClassId(), date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<SleepResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<SleepResponse> response) {
                        // Any status other than 1 goes to the view's status handler, which here
                        // also receives a callback that reopens the date picker.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response, () -> getMvpView().openDatePicker());
                        } else {
                            // Only students that pass showStoreData for the current user id are
                            // kept, so later draft lookups cover just them; for example, three
                            // records where one fails the check give two ids.
                            studentIds = StreamSupport.stream(response.getData().getStudentSleeps())
                                    .filter(studentLearn -> studentLearn.showStoreData(getDataManager().getCurrentUserId()))
                                    .map(StudentSleep::getStudentId).toList();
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
    public void update(SleepResponse data, long date, boolean closeActivity) {
        // A fresh request object carries only the edited student list, the current class id and
        // the given date, so no other field of data is sent.
        SleepResponse sleepResponse = new SleepResponse();
        sleepResponse.setStudentSleeps(data.getStudentSleeps());
        sleepResponse.setClassId(getDataManager().getCurrentClassId());
        sleepResponse.setDate(date);
        getDataManager().updateSleep(sleepResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<SleepResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<SleepResponse> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // Once the save succeeds, the stored sleep drafts are removed, because
                            // the saved notes now hold those changes.
                            getDataManager().removeDraftComment(DraftComment.TypeDraftComment.SLEEP);
                            // The task-updated event is posted only when the saved day, formatted
                            // as ddMMyyyy, matches today's date; saving an earlier day posts
                            // nothing.
                            if (DateTimeUtils.getCurrentddMMyyyy().equals(DateTimeUtils.get_ddMMyyyy_fromEpoch(date))) {
                                EventBus.getDefault().post(new Events.OnTaskUpdated(Type.SLEEP.getCode()));
                            }
                            getMvpView().onSuccess(R.string.update_sleep_success);
                            // closeActivity decides between leaving the screen and redrawing it
                            // with the records the server returned.
                            if (closeActivity) {
                                getMvpView().closeActivity();
                            } else {
                                getMvpView().showData(response.getData(), date);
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
    public void updateClassSleep(String startTime, String endTime) {
        getDataManager().updateClassSleepTime(new PostUpdateClassSleepTime(getDataManager().getCurrentClassId(), startTime, endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<BaseNetworkModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<BaseNetworkModel> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            getMvpView().onSuccess(R.string.update_sleep_time_success);
                            // After the class time window is saved, the view is asked to validate
                            // again.
                            getMvpView().validate();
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
    public void storeDraft(SleepResponse data, List<StudentSleep> originData) {
        // A null data returns at once, without showing the loading indicator or any message.
        if (data == null) {
            return;
        }
        getMvpView().showLoading();
        List<DraftComment> draftComments = new ArrayList<>();
        // originData is read at the same index, so it must hold at least as many entries as data's
        // student list, in the same order.
        for (int i = 0; i < data.getStudentSleeps().size(); i++) {
            StudentSleep student = data.getStudentSleeps().get(i);
            StudentSleep origin = originData.get(i);
            // A note becomes a draft only when it is non-empty and differs from the original; for
            // example, original "ok" edited to "ok" is skipped, "slept late" is kept, and a
            // cleared note is never stored.
            if (!StringUtils.isEmpty(student.getNote()) && !student.getNote().equals(origin.getNote())) {
                draftComments.add(new DraftComment(student.getStudentId(), student.getNote(), DraftComment.TypeDraftComment.SLEEP));
            }
        }
        // Storage is called only when at least one note changed, but the success message below is
        // shown either way.
        if (draftComments.size() > 0) {
            getDataManager().storeDraftComment(draftComments);
        }
        getMvpView().hideLoading();
        getMvpView().onSuccess(R.string.draft_assessment_success);
    }

    @Override
    public List<DraftComment> listDraft(SleepResponse data) {
        // Drafts are queried only for the ids kept by fetchData; an empty id list or a null result
        // gives a new empty list.
        if (!studentIds.isEmpty()) {
            List<DraftComment> draftComments = getDataManager().getDraftComment(studentIds, DraftComment.TypeDraftComment.SLEEP);
            if (draftComments != null) {
                return draftComments;
            }
        }
        return new ArrayList<>();
    }

    @Override
    public void loadData(long epochFromddMMyyyy) {
        // Loading a date is the same as fetching it again.
        fetchData(epochFromddMMyyyy);
    }
}
