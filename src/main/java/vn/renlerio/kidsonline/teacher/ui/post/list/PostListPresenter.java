/*
 * Loads posts for the current class, either the class feed or the user's own posts, and deletes
 * posts, then reports results to the attached view. It keeps every loaded post in one list. That
 * list is the cursor for paging, since the next page starts from the oldest publish date loaded,
 * and it is also the source for dropping duplicates when a page comes in. Results reach the view
 * on the main thread. A successful delete is sent out as an EventBus event, not as a direct call
 * to the view.
 */
package vn.renlerio.kidsonline.teacher.ui.post.list;

import android.os.Handler;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.Comparators;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class PostListPresenter<V extends PostListView> extends BasePresenter<V> implements IPostListPresenter<V> {
    /**
     * Cleared only on refresh; every successful response adds to it.
     */
    private List<Post> posts = new ArrayList<>();

    @Inject
    public PostListPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(boolean isMyPost, boolean isLoadMore, boolean isRefresh) {
        if (isRefresh) {
            // Clearing before the request makes getRequestBody send date 0, so a refresh asks for
            // the newest posts.
            posts.clear();
        }
        if (isMyPost) {
            // The own-posts request is posted with a 200 ms delay on a Handler for the current
            // thread's looper, so it is built from the list state at that moment.
            new Handler().postDelayed(() -> getMyPost(isLoadMore, isRefresh), 200);
            return;
        }

        JsonObject data = getRequestBody(isLoadMore);

        callApi(isLoadMore, isRefresh, getDataManager().getPosts(data));
    }

    /**
     * Builds the paging request. Example: on load-more with loaded publish dates 500, 300 and 400,
     * date and time are 300. A first load, a refresh, or an empty list sends 0. In every branch
     * load_type ends up 1.
     */
    private JsonObject getRequestBody(boolean isLoadMore){
        long date = 0;
        int restoreType = 1;
        if (isLoadMore) {
            if (posts != null && posts.size() > 0) {
                Post minPost = Collections.min(posts, Comparators.comparing(Post::getPublishDate));
                date = minPost.getPublishDate();
            }
            restoreType = 1;
        }

        if (posts == null || posts.size() == 0) {
            date = 0;
        }
        int reloadType = date == 0 ? 1 : restoreType;

        JsonObject data = new JsonObject();
        // The same current class id is sent both as the class id and as the extracurricular class
        // id.
        data.addProperty("class_id", getDataManager().getCurrentClassId());
        data.addProperty("class_extracurricular_id", getDataManager().getCurrentClassId());
        data.addProperty("date", date);
        data.addProperty("time", date);
        data.addProperty("load_type", reloadType);
        return data;
    }

    private void getMyPost(boolean isLoadMore, boolean isRefresh) {
        JsonObject data = getRequestBody(isLoadMore);

        callApi(isLoadMore, isRefresh, getDataManager().getMyPosts(data));
    }

    /**
     * Shared request pipeline for both feeds: work runs on the io scheduler and callbacks run on
     * the main thread.
     */
    private void callApi(boolean isLoadMore, boolean isRefresh, Observable<ApiList<Post>> observable) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<Post>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the disposable, so the view decides when the request
                        // is cancelled.
                        getMvpView().setDisposable(d);

                        // Only the first load shows the blocking spinner; refresh and load-more
                        // use the list's own indicators.
                        if (!isLoadMore && !isRefresh) getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<Post> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // A first load or refresh shows only this response's posts, although
                            // the stored list may hold more.
                            if (!isLoadMore) {
                                posts.addAll(response.getData());
                                getMvpView().showPost(response.getData());
                            } else {
                                // A load-more page drops posts already held, using Post equality,
                                // and only the remainder is stored and appended.
                                List<Post> newPosts = StreamSupport.stream(response.getData()).filter(loadItem -> !posts.contains(loadItem)).collect(Collectors.toList());
                                posts.addAll(newPosts);
                                getMvpView().addPost(newPosts);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);

                    }

                    @Override
                    public void onComplete() {
                        // Completion ends every loading indicator through the fragment's
                        // hideLoading.
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void delete(Post post) {
        JsonObject data = new JsonObject();
        // The same id is sent under both post_id and item_id, along with the current class.
        data.addProperty("post_id", post.getId());
        data.addProperty("item_id", post.getId());
        data.addProperty("class_id", getDataManager().getCurrentClassId());

        getDataManager().deletePost(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // The row is removed by the fragment's OnPostDeleted subscriber, not
                            // here.
                            EventBus.getDefault().post(new Events.OnPostDeleted(post.getId()));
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
