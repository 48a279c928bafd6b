/*
 * Loads one post for the detail screen. fetchData sends post_id in a JSON body through
 * DataManager, runs the request on the io scheduler and delivers the result to the attached view
 * on the main thread. The view shows loading on subscribe and receives the Disposable. It gets
 * showPost only on status 1, hides loading on completion, and receives errors through
 * handleApiError.
 */
package vn.renlerio.kidsonline.teacher.ui.post.detail;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;

public class PostDetailPresenter <V extends PostDetailView> extends ImageSlideShowPresenter<V> implements IPostDetailPresenter<V> {

    @Inject
    public PostDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(int postId) {
        JsonObject params = new JsonObject();
        params.addProperty("post_id", postId);
        getDataManager().getDetailPost(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Post>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().showLoading();
                        // Hands the subscription to the view.
                        getMvpView().setDisposable(d);
                    }

                    @Override
                    public void onNext(ApiObject<Post> homeBaseObject) {
                        // Any other status calls nothing here: no post is shown, and onComplete
                        // still hides the loading state.
                        if (homeBaseObject.getStatus() == 1) {
                            getMvpView().showPost(homeBaseObject.getData());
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
