/*
 * Loads corner posts for tags and feeds them to the attached view. The public fetchData wraps one
 * tag id in a list and passes it to a private overload. That overload builds a JSON body, sends it
 * through the data manager on an IO thread and handles the results on the main thread.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;

public class TagViewerPresenter<V extends TagViewerView> extends BasePresenter<V> implements ITagViewerPresenter<V> {


    @Inject
    public TagViewerPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(int tagId) {
        List<Integer> tagIds = new ArrayList<>();
        // The single id becomes a one-element list because the request body takes an array of ids.
        tagIds.add(tagId);
        fetchData(tagIds);
    }

    private void fetchData(List<Integer> tagIds) {
        JsonObject body = new JsonObject();
        // Gson turns the list into a JSON array, so tag id 7 gives the body {"tag_ids":[7]}.
        body.add("tag_ids", new Gson().toJsonTree(tagIds));
        getDataManager().getTagPosts(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<CornerPost>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onAttach must have run before this point, because the view is used as
                        // soon as the request subscribes.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<CornerPost> apiList) {
                        // Status 1 shows the posts. Any other status sends the whole ApiList to
                        // the view's response handler.
                        if (apiList.getStatus()!= 1)
                            getMvpView().handlerResponseStatus(apiList);
                        else {
                            getMvpView().showPosts(apiList.getData());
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
