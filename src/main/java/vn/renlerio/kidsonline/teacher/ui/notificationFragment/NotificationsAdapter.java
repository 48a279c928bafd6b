package vn.renlerio.kidsonline.teacher.ui.notificationFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;

import io.realm.Realm;

import java.util.List;

import java8.util.stream.StreamSupport;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.model.ClassType;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.model.notification.NotificationDiffCallback;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {

    private List<Notification> notifications;
    private NotificationPresenter<NotificationView> presenter;
    AppLanguage appLanguage;

    public NotificationsAdapter(List<Notification> mItemList, NotificationPresenter<NotificationView> _presenter) {
        this.notifications = mItemList;
        this.presenter = _presenter;
        appLanguage = presenter.getDataManager().getAppLanguage();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification,
                parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return notifications == null ? 0 : notifications.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, final int position) {
        Notification notification = this.notifications.get(position);

        String title = notification.getTitle(appLanguage);
        holder.title.setText(title);
        String subTitle = notification.getSubTitle(appLanguage);
        holder.body.setText(!TextUtils.isEmpty(subTitle) ? subTitle : title);
        holder.body.setVisibility(TextUtils.isEmpty(holder.body.getText().toString()) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(notification.getIcon()) && !notification.getIcon().contains("noimage")) {
            GlideHelper.load(holder.itemView.getContext(), notification.getIcon(), holder.avatar, 8f);
        } else {
            Student student = notification.getStudent();
            if (student != null) {
                GlideHelper.load(holder.itemView.getContext(), student.getAvatar(), holder.avatar, 8f);
            } else {
                School school = notification.getSchool();
                if (school != null) {
                    GlideHelper.load(holder.itemView.getContext(), school.getLogo(), holder.avatar, 8f);
                }
            }
        }

        holder.tvTime.setText(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, notification.getCreatedAt()));

        if (!notification.isRead()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#eceff5"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Bundle o = (Bundle) payloads.get(0);
            for (String key : o.keySet()) {
                switch (key) {
                    case "codeChange":
                        onBindViewHolder(holder, position);
                        break;
                }
            }
        }
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_body)
        TextView body;
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.bottom_wrapper)
        View bottomWrapper;
        @BindView(R.id.notification_content)
        View notificationContent;

        NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            View.OnClickListener clickListener = v -> {
                int position = getAbsoluteAdapterPosition() - 1;
                if (position < 0) return;
                handleNotificationClick(position);
            };
            itemView.setOnClickListener(clickListener);
            avatar.setOnClickListener(clickListener);
            title.setOnClickListener(clickListener);
            body.setOnClickListener(clickListener);
            tvTime.setOnClickListener(clickListener);
            bottomWrapper.setOnClickListener(clickListener);
            notificationContent.setOnClickListener(clickListener);
            swipeLayout.setOnClickListener(clickListener);
            itemView.findViewById(R.id.fake_cover).setOnClickListener(clickListener);
        }

        @OnClick(R.id.mark_read)
        void onMarkReadClicked() {
            swipeLayout.close(true);
            int position = getAbsoluteAdapterPosition() - 1;
            if (position < 0) {
                return;
            }
            Notification notification = notifications.get(position);
            presenter.markNotificationAsRead(notification);
            itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        @OnClick(R.id.delete)
        void onDeleteClicked() {
            swipeLayout.close(true);
            int position = getAbsoluteAdapterPosition() - 1;
            if (position < 0) {
                return;
            }
            Notification notification = notifications.get(position);
            presenter.getMvpView().promptDeleteNotification(notification, yesButtonConfirmed -> {
                if (yesButtonConfirmed) {
                    notifications.remove(notification);
                    notifyItemRemoved(getAbsoluteAdapterPosition());
                }
            });
        }

        private void handleNotificationClick(int position) {
            if (position < 0) return;
            LogUtils.e("Notification clicked", AppApi.gson.toJson(notifications.get(position)));
            Integer classId = notifications.get(position).getClassId();
            if (classId == null || classId == 0) {
                LogUtils.d("handleNotificationClick() called with: position = [" + position + "]");
                presenter.getDataManager().setClassIdFromNotification(presenter.getDataManager().getFirstMainClassId());
                presenter.getDataManager().setClassTypeFromNotification(ClassType.NORMAL.getType());
            } else {
                presenter.getDataManager().setClassIdFromNotification(classId);
            }
            presenter.getDataManager().reConfigService();
            presenter.getMvpView().showNotification(notifications.get(position));
            notifications.get(position).setIsRead(1);
            notifyItemChanged(position);
            Realm realm = PrRealm.getInstance(itemView.getContext()).getDefault();
            Notification not = realm.where(Notification.class)
                    .equalTo("id", notifications.get(position).getId()).findFirst();
            if (not != null) {
                realm.beginTransaction();
                not.setIsRead(1);
                notifyDataSetChanged();
                realm.copyToRealmOrUpdate(not);
                realm.commitTransaction();
            }
            Long unreadCount = StreamSupport.stream(notifications).filter(n -> !n.isRead()).count();
            EventBus.getDefault().post(new Events.OnCountNotificationUpdated(unreadCount.intValue()));
        }
    }

    public void setData(List<Notification> newData) {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new NotificationDiffCallback(this.notifications, newData));
        diffResult.dispatchUpdatesTo(this);

        this.notifications.clear();
        this.notifications.addAll(newData);
    }

    public void add(List<Notification> data) {
        int start = getItemCount();
        this.notifications.addAll(data);
        this.notifyDataSetChanged();
    }

}
