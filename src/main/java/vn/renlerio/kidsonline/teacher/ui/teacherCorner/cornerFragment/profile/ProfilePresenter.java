/*
 * Loads the teacher's own corner posts and pushes them to the attached view. fetchData subscribes
 * to the data manager's request on an IO thread and delivers results on the main thread. There the
 * view shows loading, receives either the posts or an error, and hides loading on completion.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;

public class ProfilePresenter<V extends ProfileView> extends BasePresenter<V> implements IProfilePresenter<V> {

    @Inject
    public ProfilePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData() {
        getDataManager().getTeacherCornerProfilePosts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<CornerPost>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view receives the disposable and is used here right away, so
                        // onAttach must have run before fetchData.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<CornerPost> apiList) {
                        // A status of 1 shows the list. Any other status sends the whole ApiList
                        // to the view's response handler.
                        if (apiList.getStatus() != 1)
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
