/*
 * Loads notifications, first from the local store and then from the server, and handles read,
 * delete and post-detail actions. fetchData makes sure students are stored locally, fetching the
 * class list first when none are stored, and then runs getNotification. getNotification shows the
 * cached list, builds a request with the read and handled id lists and a time cursor, and applies
 * the reply. Replies are stored and given their student and school on a computation thread; the
 * view is then updated on the main thread. Every result is delivered through getMvpView().
 */
package vn.renlerio.kidsonline.teacher.ui.notificationFragment;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.model.notification.NotificationAction;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.model.post.PostGetNotification;
import vn.renlerio.kidsonline.teacher.data.model.post.PostPostId;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;

public class NotificationPresenter<V extends NotificationView> extends BasePresenter<V> implements INotificationPresenter<V> {

    @Inject
    public NotificationPresenter(DataManager dataManager) {
        super(dataManager);
    }

    private void getNotification(boolean loadMore, boolean refresh) {
        List<Notification> rs = getDataManager().getNotifications();
        // On a first load or refresh, the cached list is shown at once while the request runs.
        // Load-more keeps the rows already shown.
        if (!loadMore) {
            getMvpView().showNotification(rs);
        }

        // The locally recorded read and handled id lists are sent with every request.
        List<Integer> isRead = getDataManager().getReadNotifications();
        List<Integer> isHandle = getDataManager().getHandledNotifications();
        PostGetNotification postNotification = new PostGetNotification();
        postNotification.setIsRead(isRead);
        postNotification.setIsHandled(isHandle);

        // Cursor trace: on load-more with cached createdAt values 300, 100 and 200, the request
        // sends time 100 with type 2. Otherwise it sends the last fetch time with type 1. An empty
        // cache forces time 0.
        long timestamp = getDataManager().getLastTimeFetchNotification();
        int loadType;
        if (loadMore) {
            loadType = 2;
            if (rs.size() > 0) {
                // load older items: start from the oldest cached notification
                timestamp = StreamSupport.stream(rs)
                        .min((o1, o2) -> o1.getCreatedAt().compareTo(o2.getCreatedAt()))
                        .get().getCreatedAt();
            }
        } else {
            loadType = 1;
        }
        if (rs == null || rs.size() == 0) {
            timestamp = 0;
        }

        // Time 0 always selects type 1, even on load-more. For example, load-more with an empty
        // cache sends type 1 and time 0.
        int type = timestamp == 0 ? 1 : loadType;
        postNotification.setLoadType(type);
        postNotification.setTime(timestamp);

        getDataManager().getNotifications(postNotification)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(notificationApiList -> {
                    // A reply whose status is not 1 passes through unchanged, so that onNext can
                    // report it.
                    if (!notificationApiList.getStatus().equals(1)) {
                        return notificationApiList;
                    }
                    ApiList<Notification> response = new ApiList<>(notificationApiList);
                    List<Notification> data = notificationApiList.getData();
                    // Server items are stored first; each one is then given its student, looked up
                    // by id, and the selected school.
                    getDataManager().storeNotifications(data);
                    StreamSupport.stream(data).forEach(notification -> {
                        notification.setStudent(getDataManager().getStudent(notification.getStudentId()));
                        notification.setSchool(getDataManager().getSelectedSchool());
                    });
                    // A full load replies with the whole stored list, merged with the new items,
                    // and records now in whole seconds as the next cursor. Load-more replies with
                    // only the new page, which the view appends.
                    if (!loadMore) {
                        response.setData(getDataManager().getNotifications());
                        getDataManager().setLastTimeFetchNotification(System.currentTimeMillis() / 1000);
                    } else {
                        response.setData(data);
                    }
                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<Notification>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the view through setDisposable.
                        getMvpView().setDisposable(d);

                    }

                    @Override
                    public void onNext(ApiList<Notification> response) {
                        // When the status is not 1, the view's status handler runs and the list is
                        // left as it is.
                        if (response.getStatus().intValue() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }
                        if (!loadMore) {
                            getMvpView().showNotification(response.getData());
                        } else {
                            getMvpView().addNotifications(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // After onError, RxJava never calls onComplete, so hideLoading runs here
                        // only when the stream succeeds.
                        getMvpView().hideLoading();
                    }
                });

    }

    @Override
    public void reloadData() {
        // Redraws from the local store without a network call.
        getMvpView().showNotification(getDataManager().getNotifications());
    }

    @Override
    public void markNotificationAsRead(Notification notification) {
        // An item that is already read causes no write and no count broadcast.
        if (notification.isRead()) {
            return;
        }

        // The flag is set inside a Realm transaction; copyToRealmOrUpdate then overwrites the
        // stored row with the same primary key, or inserts a new one.
        getMvpView().runOnRealmTransaction(realm -> {
            notification.setIsRead(1);
            realm.copyToRealmOrUpdate(notification);
        });

        List<Integer> ids = new ArrayList<>();
        ids.add(notification.getId());
        markAsRead(ids);
        //update unread notification count
        long unreadNotification = StreamSupport.stream(getDataManager().getNotifications()).filter(notification1 -> !notification1.isRead()).count();
        EventBus.getDefault().post(new Events.OnCountNotificationUpdated((int) unreadNotification));
    }

    private void markAsRead(List<Integer> ids) {
    }

    @Override
    public void deleteNotification(Notification notification) {
        // Marks the item with the DELETE action and saves it. The list is not redrawn here.
        getMvpView().runOnRealmTransaction(realm -> {
            notification.setAction(NotificationAction.DELETE.getType());
            realm.copyToRealmOrUpdate(notification);
        });
    }

    @Override
    public void fetchData(boolean loadMore, boolean refresh) {
        // Notifications are matched to stored students through getStudent, so the class list for
        // the current class, dated now in seconds, is fetched and stored first when no students
        // are stored.
        List<Student> s = getDataManager().getStudents();
        if (s.size() == 0) {
            LogUtils.d("fetchData() called with: isLoadMore = [" + loadMore + "], isRefresh = [" + refresh + "]");
            PostClassIdDate postClassIdDate = new PostClassIdDate(getDataManager().getCurrentClassId(), System.currentTimeMillis() / 1000);
            getDataManager().getClassList(postClassIdDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiList<Student>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            getMvpView().setDisposable(d);
                        }

                        @Override
                        public void onNext(ApiList<Student> response) {
                            // When the class list status is not 1, notifications are not fetched
                            // at all.
                            if (response.getStatus().intValue() != 1) {
                                getMvpView().handlerResponseStatus(response);
                                return;
                            }
                            getDataManager().storeStudents(response.getData());
                            getNotification(loadMore, refresh);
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
        } else {
            getNotification(loadMore, refresh);
        }
    }

    @Override
    public void markAllRead() {
        // Sets every stored item to read, writes them back and redraws the list. The fragment's
        // showNotification then broadcasts the unread count, which is 0 for a non-empty list.
        List<Notification> notifications = getDataManager().getNotifications();
        StreamSupport.stream(notifications).forEach(notification -> notification.setIsRead(1));
        getDataManager().storeNotifications(notifications);
        getMvpView().showNotification(getDataManager().getNotifications());
    }

    @Override
    public void deleteAll() {
        // Gives every stored item action code 2, writes them back, and redraws from whatever
        // getNotifications now returns.
        List<Notification> notifications = getDataManager().getNotifications();
        StreamSupport.stream(notifications).forEach(notification -> notification.setAction(2));
        getDataManager().storeNotifications(notifications);
        getMvpView().showNotification(getDataManager().getNotifications());
    }

    @Override
    public void getPostDetail(Notification notification) {
        // The post is requested by the notification's item id together with the current class.
        PostPostId postPostId = new PostPostId(notification.getItemId());
        postPostId.setClassId(getDataManager().getCurrentClassId());
        getDataManager().getPost(postPostId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Post>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        // The loading indicator shows from subscription until onComplete calls
                        // hideLoading.
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<Post> response) {
                        if (response.getStatus().intValue() != 1) {
                            getMvpView().handlerResponseStatus(response);
                            return;
                        }
                        // Only a post with a URL goes further. The URL is put on the notification,
                        // the notification is shown again (the fragment then takes its URL
                        // branch), and it is stored. A post without a URL opens nothing.
                        if (!TextUtils.isEmpty(response.getData().getUrl())) {
                            notification.setUrl(response.getData().getUrl());
                            getMvpView().showNotification(notification);
                            List<Notification> notifications = new ArrayList<>();
                            notifications.add(notification);
                            getDataManager().storeNotifications(notifications);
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

        // These resets and reConfigService run right after subscribing. Because the request runs
        // on the io scheduler, they happen before the post reply arrives.
        getDataManager().setClassIdFromNotification(0);
        getDataManager().setClassTypeFromNotification(0);
        getDataManager().reConfigService();
    }
}
