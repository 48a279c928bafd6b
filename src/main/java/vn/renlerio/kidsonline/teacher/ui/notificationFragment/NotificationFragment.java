/*
 * Shows the notification list in a pull-to-refresh, load-more list and forwards each gesture to
 * the injected presenter, which answers through the NotificationView callbacks. init injects,
 * binds views, configures the list, attaches the presenter and then schedules the first fetch 200
 * ms later. A pushed-notification event starts a new fetch. The header menu offers mark-all-read
 * and delete-all, each behind a yes/no prompt. showNotification(Notification) routes a single item
 * to a detail screen or a congratulation dialog, or first asks the presenter for the post's link.
 */
package vn.renlerio.kidsonline.teacher.ui.notificationFragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MorningMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail.ThanksMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.notificationFragment.congratulation.CongratulationDialog;
import vn.renlerio.kidsonline.teacher.utils.NotificationUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;

/**
 * notificationsAdapter is rebuilt on every full list and stays null until the first list arrives.
 */
public class NotificationFragment extends BaseFragment implements NotificationView {
    @Inject
    NotificationPresenter<NotificationView> presenter;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.recyclerView)
    XRecyclerView rvNotification;
    private NotificationsAdapter notificationsAdapter;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    @Override
    protected void init(@NonNull View view) {
        // Injection must come before any use of presenter. Binding fills the @BindView fields, and
        // the returned unbinder goes to setUnBinder.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // On API 21 and up, the header's top margin is replaced by the status bar height so the
        // header starts below it. The left, right and bottom margins are kept as they were.
        if (Build.VERSION.SDK_INT >= 21) {
            if (rlHeader != null && rlHeader.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlHeader.getLayoutParams();
                params.setMargins(params.leftMargin, UIUtil.getStatusbarHeight(view.getContext()), params.rightMargin, params.bottomMargin);
                rlHeader.requestLayout();
            }
        }
        rvNotification.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rvNotification.addItemDecoration(new DividerItemDecoration(view.getContext()));


        rvNotification.setLoadingMoreProgressStyle(22);
        rvNotification.setRefreshProgressStyle(-1);
        rvNotification.getDefaultRefreshHeaderView()
                .setRefreshTimeVisible(true);
        rvNotification.setPullRefreshEnabled(true);
        rvNotification.setLoadingMoreEnabled(true);
        rvNotification.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting the stored fetch time to 0 makes the presenter send time 0 with load
                // type 1, instead of the last fetch time.
                presenter.getDataManager().setLastTimeFetchNotification(0);
                presenter.fetchData(false, true);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks the presenter for items older than the oldest cached one; the
                // results are appended through addNotifications.
                presenter.fetchData(true, false);
            }
        });

        // The presenter reports every result through getMvpView(), so it is attached first. The
        // first fetch is posted to this thread's looper 200 ms later, after init has returned.
        presenter.onAttach(this);
        new Handler().postDelayed(() -> presenter.fetchData(false, false), 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnNotificationPushed e) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (presenter != null) {
                    presenter.fetchData(false, false);
                }
            });
        }
    }

    @OnClick(R.id.iv_action)
    void onActionClicked() {
        // PopupMenu only supplies the inflated menu and the click listener. The menu is shown
        // through MenuPopupHelper so its icons can be forced visible; the cast relies on
        // AppCompat's popup menu being a MenuBuilder.
        PopupMenu popupMenu = new PopupMenu(ivAction.getContext(), ivAction);
        popupMenu.getMenuInflater().inflate(R.menu.menu_notification, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.mark_read:
                    // The presenter runs only when the user answers yes, and it redraws the whole
                    // list itself afterwards.
                    ToastUtils.alertYesNo(getActivity(), R.string.wanna_mark_read_all_notification, yesButton -> {
                        if (yesButton) {
                            presenter.markAllRead();
                        }
                    });
                    break;
                case R.id.delete_all:
                    ToastUtils.alertYesNo(getActivity(), R.string.wanna_delete_all_notification, yesButton -> {
                        if (yesButton) {
                            presenter.deleteAll();
                        }
                    });
                    break;
            }
            // Every click, including an unknown item id, is reported as handled.
            return true;
        });
        MenuPopupHelper menuHelper = new MenuPopupHelper(ivAction.getContext(),  (MenuBuilder) popupMenu.getMenu(), ivAction);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    @OnClick(R.id.iv_back)
    void onBackClicked() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showNotification(List<Notification> notifications) {
        // Results can arrive after the fragment is detached, so the views are left alone in that
        // case.
        if (!isAdded()) {
            return;
        }
        // An empty list still gets a new, empty adapter so that old rows disappear. The unread
        // count is not posted in this branch.
        if (notifications.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            notificationsAdapter = new NotificationsAdapter(notifications, presenter);
            rvNotification.setAdapter(notificationsAdapter);
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvNotification.setVisibility(View.VISIBLE);
        // Counts the unread items and broadcasts the number; for example, 5 items with 2 unread
        // post a count of 2.
        long unreadNotification = StreamSupport.stream(notifications)
                .filter(notification -> !notification.isRead())
                .count();
        EventBus.getDefault().post(new Events.OnCountNotificationUpdated((int) unreadNotification));
        // Each full list gets a new adapter, and the adapter is given the presenter for its
        // callbacks.
        notificationsAdapter = new NotificationsAdapter(notifications, presenter);
        rvNotification.setAdapter(notificationsAdapter);
    }

    @Override
    public void addNotifications(List<Notification> data) {
        // This does nothing until a list has created an adapter.
        if (notificationsAdapter != null) {
            notificationsAdapter.add(data);
        }
    }

    /**
     * Maps the notification type to a detail activity and passes the item id as the "id" extra. It
     * returns null for any other type, or when there is no activity.
     */
    private Intent getTargetIntent(Notification notification) {
        if(getActivity() == null){
            return null;
        }
        switch (notification.getType()) {
            case NEW_ABSENT_REQUEST:
            case UPDATE_ABSENT_REQUEST: {
                Intent intent = new Intent(getActivity(), AbsentDetailActivity.class);
                intent.putExtra("id", notification.getItemId());
                return intent;
            }
            case NEW_MEDICINE_NOTE:
            case UPDATE_MEDICINE_NOTE: {
                Intent intent = new Intent(getActivity(), MedicineDetailActivity.class);
                intent.putExtra("id", notification.getItemId());
                return intent;
            }
            case NEW_MORNING_MESSAGE:
            case REPLY_MORNING_MESSAGE:
            case UPDATE_MORNING_MESSAGE: {
                Intent intent = new Intent(getActivity(), MorningMessageDetailActivity.class);
                intent.putExtra("id", notification.getItemId());
                return intent;
            }
            case NEW_THANKS_MESSAGE:
            case NEW_COMMENT_THANKS_MESSAGE: {
                Intent intent = new Intent(getActivity(), ThanksMessageDetailActivity.class);
                intent.putExtra("id", notification.getItemId());
                return intent;
            }
            default:
                return null;
        }
    }

    @Override
    public void showNotification(Notification notification) {
        if(getContext() == null){
            return;
        }
        if (notification.isPostNotification()) {
            if (!TextUtils.isEmpty(notification.getUrl())) {
                Intent i = NotificationUtils.getTargetIntent(getContext(), presenter.getDataManager(), notification);
                startActivity(i);
            } else {
                presenter.getPostDetail(notification);
            }
        } else if (notification.isCongratulationNotification()) {
            // The dialog is shown through the child fragment manager, so it belongs to this
            // fragment.
            CongratulationDialog congratulationDialog = new CongratulationDialog();
            congratulationDialog.setNotification(notification);
            congratulationDialog.show(getChildFragmentManager(), CongratulationDialog.TAG);
        } else {
            Intent i = NotificationUtils.getTargetIntent(getContext(), presenter.getDataManager(), notification);
            startActivity(i);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the container adds it itself.
        return inflater.inflate(R.layout.framgment_notification, container, false);
    }

    @Override
    public void hideLoading() {
        // The call does not say which indicator was running, so both the refresh header and the
        // load-more footer are stopped. The null check covers calls that come after unbinding has
        // cleared the field.
        if (rvNotification != null) {
            rvNotification.refreshComplete();
            rvNotification.loadMoreComplete();
        }
        super.hideLoading();
    }

    @Override
    public void promptDeleteNotification(Notification notification, ToastUtils.AlertListener listener) {
        // The listener gets the answer, yes or no, before the presenter acts. deleteNotification
        // only updates the stored record and does not redraw the list.
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_delete_notification, yesButton -> {
            listener.onAlertConfirmed(yesButton);
            if (yesButton) {
                presenter.deleteNotification(notification);
            }
        });
    }
}
