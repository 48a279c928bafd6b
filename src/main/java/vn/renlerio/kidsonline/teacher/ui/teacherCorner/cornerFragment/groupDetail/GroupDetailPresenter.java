/*
 * Loads one group's details for the group-detail screen and switches the user's membership in it.
 * fetchData shows the stored user at once, then requests the group by id off the main thread. On a
 * success status it caches the returned group info and pushes the group and its posts to the view.
 * joinGroup and leaveGroup take the group id from that cached info, send the join flag, refresh
 * the view from the reply in the same way, and also broadcast the updated info over the event bus.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataGroupInfo;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class GroupDetailPresenter<V extends GroupDetailView> extends BasePresenter<V> implements
        IGroupDetailPresenter<V> {
    /**
     * Latest group info from a successful fetch, join or leave reply; null until the first such
     * reply arrives.
     */
    private DataGroupInfo groupInfo;

    public DataGroupInfo getGroupInfo() {
        return groupInfo;
    }

    @Override
    public int getGroupId() {
        // Before any successful reply the id is 0, for example when called right after the
        // presenter is created.
        if (groupInfo == null || groupInfo.getGroup() == null) return 0;
        return groupInfo.getGroup().getId();
    }

    @Inject
    public GroupDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(final int groupId) {
        User user = getDataManager().getUser();
        if (user != null) {
            // The user comes from the data manager before any request is made, so user info is
            // shown before the network reply arrives.
            getMvpView().showUserInfo(user);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("group_id", groupId);
        getDataManager()
                .getGroupInfo(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<DataGroupInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // The view receives the subscription so it can dispose of it, and loading
                        // is shown as soon as the request starts.
                        getMvpView().setDisposable(disposable);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(@NonNull ApiObject<DataGroupInfo> response) {
                        // Only status 1 counts as success; any other status goes to the view's
                        // response handler and leaves groupInfo unchanged.
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        }else {
                            groupInfo = response.getData();
                            getMvpView().showGroup(response.getData().getGroup());
                            getMvpView().showGroupPosts(response.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void joinGroup() {
        switchJoin(true);
    }

    @Override
    public void leaveGroup() {
        switchJoin(false);
    }


    /**
     * Sends join 1 for true and 0 for false. The group id is read from groupInfo, so a successful
     * fetchData must have run first.
     */
    private void switchJoin(boolean isJoin){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("group_id", groupInfo.getGroup().getId());
        jsonObject.addProperty("join", isJoin ? 1 : 0);
        getDataManager().joinGroup(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<DataGroupInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        getMvpView().setDisposable(disposable);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(@NonNull ApiObject<DataGroupInfo> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        }else {
                            groupInfo = response.getData();
                            getMvpView().showGroup(response.getData().getGroup());
                            getMvpView().showGroupPosts(response.getData());
                            // Posted only after a successful join or leave and never after
                            // fetchData, so OnGroupUpdated subscribers hear only about membership
                            // changes.
                            EventBus.getDefault().post(new Events.OnGroupUpdated(groupInfo));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }
}
