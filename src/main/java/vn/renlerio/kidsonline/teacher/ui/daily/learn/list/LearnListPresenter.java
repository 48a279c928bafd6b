/*
 * Sends a teacher's learn assessment for a list of students to the server and reports the outcome
 * to the attached LearnListView. updateLearnAssessment builds the request, runs it on an I/O
 * thread and handles the reply on the main thread. On success it closes the screen, clears the
 * matching drafts and posts EventBus events so other screens can refresh. getDraft and getIdUser
 * read stored drafts and the current user id from the shared DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.list;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.BasicLearnActivity;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentLearn;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateLearnAssessment;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class LearnListPresenter<V extends LearnListView> extends BasePresenter<V> implements ILearnListPresenter<V> {

    @Inject
    public LearnListPresenter(DataManager dataManager) {
        super(dataManager);

    }

    @Override
    public void updateLearnAssessment(PostUpdateLearnAssessment data
            , final ArrayList<StudentLearn> students, final DraftComment.TypeDraftComment typeDraftComment) {
        // The request body combines the activity id and date from data with the class currently
        // selected in DataManager and the given students.
        BasicLearnActivity act = new BasicLearnActivity();
        act.setActivityId(data.getActivityId());
        act.setClassId(getDataManager().getCurrentClassId());
        act.setDate(data.getDate());
        act.setStudents(students);
        //update API
        getDataManager()
                .updateLearnAssessment(act)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<LearnResponse>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The view keeps the subscription so it can dispose of it, and the loading
                        // indicator stays up until onComplete.
                        getMvpView().setDisposable(disposable);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<LearnResponse> learnResponseApiObject) {
                        // Status 1 means success; any other status goes to the view without
                        // closing the screen or touching drafts.
                        if (learnResponseApiObject.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(learnResponseApiObject);
                        } else {
                            // Both sides are formatted as day-month-year strings, so OnTaskUpdated
                            // is posted only when the assessed date falls on today, whatever the
                            // time of day.
                            if(DateTimeUtils.getCurrentddMMyyyy().equals(DateTimeUtils.get_ddMMyyyy_fromEpoch(data.getDate()))) {
                                EventBus.getDefault().post(new Events.OnTaskUpdated(
                                        vn.renlerio.kidsonline.teacher.data.model.login.Module.Type.LEARN.getCode()));
                            }
                            getMvpView().onSuccess(R.string.update_learn_success);
                            getMvpView().onBack();
                            // Drafts of this type are removed only after a successful update, so a
                            // failed request keeps the teacher's unsent comments.
                            getDataManager().removeDraftComment(typeDraftComment);
                            EventBus.getDefault().post(new Events.OnLearnUpdated(learnResponseApiObject.getData()));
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
    public List<DraftComment> getDraft(List<Integer> studentIds, DraftComment.TypeDraftComment typeDraftComment) {
        List<DraftComment> dc = getDataManager().getDraftComment(studentIds, typeDraftComment);
        // Callers always get a list, because a null result from DataManager becomes an empty one.
        if (dc != null) {
            return dc;
        }
        return new ArrayList<>();
    }

    @Override
    public int getIdUser() {
        return getDataManager().getCurrentUserId();
    }


}
