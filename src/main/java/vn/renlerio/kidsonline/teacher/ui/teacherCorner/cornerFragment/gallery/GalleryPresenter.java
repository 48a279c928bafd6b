/*
 * Loads gallery posts for a GalleryView. fetchData subscribes to the data manager's gallery
 * request on the IO scheduler and delivers results on the Android main thread. On subscription the
 * view gets the disposable and shows loading. A response with status 1 goes to showPosts, any
 * other status goes to the view's response handler, and a failure goes to handleApiError.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;

public class GalleryPresenter<V extends GalleryView> extends BasePresenter<V> implements IGalleryPresenter<V> {

    @Inject
    public GalleryPresenter(DataManager dataManager) {
        super(dataManager);
    }


    /**
     * fetchData must follow onAttach, because every callback calls getMvpView without a check.
     */
    @Override
    public void fetchData() {
        getDataManager().getTeacherCornerGallery()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<CornerPost>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<CornerPost> response) {
                        // Status 1 is the only success case. For any other status the view's
                        // generic handler runs and showPosts is not called.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }
                        getMvpView().showPosts(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, so after an
                        // error hideLoading is not called from here.
                        getMvpView().handleApiError(e);

                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }



}
