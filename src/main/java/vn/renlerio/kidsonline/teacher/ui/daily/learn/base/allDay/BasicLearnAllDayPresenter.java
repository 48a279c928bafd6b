/*
 * Validates and sends edited learn content for the current class and day, then pushes the server's
 * answer back to the view. The request runs on an io thread and reports on the main thread.
 * onSubscribe hands the Disposable to the view and shows loading; onNext shows the refreshed
 * activity or passes a non-success status to the view; onError goes to the view's API error
 * handler; onComplete hides loading.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.daily.BasicLearnActivity;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnContent;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnResponse;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateLearnContent;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class BasicLearnAllDayPresenter<V extends BasicLearnAllDayView> extends BasePresenter<V> implements
        IBasicLearnAllDayPresenter<V> {
    @Inject
    public BasicLearnAllDayPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void updateLearnContent(BasicLearnActivity basicLearnActivity, List<LearnContent> content, long time) {
        // A request is sent only if at least one item has text. An empty list also makes allMatch
        // true, so it is rejected too; items "" and "Math" pass.
        if (StreamSupport.stream(content).allMatch(learnContent -> TextUtils.isEmpty(learnContent.getContent()))) {
            getMvpView().onWarning(R.string.please_fill_in_learn_content);
            return;
        }
        // Each item is reduced to its activity id, time slot and text, under the class id taken
        // from the data manager.
        PostUpdateLearnContent post = new PostUpdateLearnContent(getDataManager().getCurrentClassId(),
                time,
                StreamSupport.stream(content).map(content1 -> new PostUpdateLearnContent.LearnContent(content1.getActivityId()
                        , content1.getTime(),
                        content1.getContent())).collect(Collectors.toList()));
        getDataManager()
                .updateLearnContent(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<LearnResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<LearnResponse> response) {
                        // Status 1 is treated as success; any other status is handled by the view.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // Every returned activity gets the response's areas. Only the one
                            // whose time slot equals the edited activity's slot is shown; for
                            // example, editing slot 4 redisplays only the returned slot-4
                            // activity.
                            for (BasicLearnActivity basicLearnActivity1 : response
                                    .getData().getActivities()) {
                                basicLearnActivity1.setAreas(response.getData().getAreas());
                                if (basicLearnActivity1.getTime().equals(basicLearnActivity.getTime())) {
                                    getMvpView().showData(basicLearnActivity1);
                                }
                            }
                            // The success message shows even if no returned activity matched the
                            // time slot.
                            getMvpView().onSuccess(R.string.update_learn_content_success);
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
}
