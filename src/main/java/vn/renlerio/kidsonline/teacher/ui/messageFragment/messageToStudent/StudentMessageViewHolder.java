/*
 * Renders one student message row and sends its taps to the view reached through the presenter.
 * bind must run before taps are handled, because it stores the message and presenter that the
 * click handlers read. It also fills in the name, avatar, comment count, date, sender, acceptance
 * details and attachment count. Taps on the row body open the detail. The attachment label opens
 * the attachments, and the optional menu icon offers edit and delete, filtered by the message's
 * permissions.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.pr.swalert.toast.ToastUtils;

import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class StudentMessageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_status)
    TextView accepted;
    @BindView(R.id.tv_accepter)
    TextView acceptedBy;
    @BindView(R.id.tv_sent_time)
    TextView sentTime;
    @BindView(R.id.btn_accept)
    public Button accept;
    @BindView(R.id.tv_note)
    public TextView note;
    @BindView(R.id.tv_comment)
    TextView comment;
    @BindView(R.id.tv_from_to_date)
    TextView date;
    @BindView(R.id.divider)
    View dividerAccept;
    @BindView(R.id.tv_policy_status)
    TextView tvPolicyStatus;
    @BindView(R.id.tv_attachment)
    public TextView attachment;
    @Nullable
    @BindView(R.id.iv_menu)
    public ImageView ivMenu;

    /**
     * Both fields stay null until bind runs.
     */
    private StudentMessagePresenter<StudentMessageView> presenter;
    private StudentMessage studentMessage;
    @OnClick(R.id.tv_attachment)
    void onAttachmentClicked() {
        if(studentMessage == null) return;
        // A null or empty attachment list does nothing; bind hides the label in the same cases.
        if(studentMessage.getAttachFiles() == null || studentMessage.getAttachFiles().size() == 0) return;
        presenter.getMvpView().showAttachment(studentMessage);
    }

    @Optional
    @OnClick(R.id.iv_menu)
    void onMenuClicked() {
        // The iv_menu view may be absent from the layout, in which case ivMenu is null.
        if (ivMenu == null) return;
        // A negative position means the holder is not currently tied to an adapter item, so no
        // menu is opened.
        if (getAbsoluteAdapterPosition() < 0) return;
        PopupMenu popupMenu = new PopupMenu(ivMenu.getContext(), ivMenu);
        popupMenu.getMenuInflater().inflate(R.menu.menu_edit_delete, popupMenu.getMenu());
        if (!studentMessage.canEdit())
            popupMenu.getMenu().removeItem(R.id.edit);
        if (!studentMessage.canDelete())
            popupMenu.getMenu().removeItem(R.id.delete);
        // When both permissions are false, both items are removed and no popup is shown.
        if (popupMenu.getMenu().size() == 0) return;
        popupMenu.setOnMenuItemClickListener(item -> {
            // The position is checked and read again at selection time, because the row may have
            // moved or been removed while the popup was open.
            if (getAbsoluteAdapterPosition() < 0) return true;
            switch (item.getItemId()) {
                case R.id.edit:
                    presenter.getMvpView().toEditMessage(studentMessage, getAbsoluteAdapterPosition());
                    break;
                case R.id.delete:
                    presenter.getMvpView().promptDeleteMessage(studentMessage, getAbsoluteAdapterPosition());
                    break;
            }
            return true;
        });
        // The popup is shown through MenuPopupHelper so that setForceShowIcon can display the item
        // icons.
        MenuPopupHelper menuHelper = new MenuPopupHelper(ivMenu.getContext(), (MenuBuilder) popupMenu.getMenu(), ivMenu);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    public StudentMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        FontUtils.setSemiBold(name);
        // The note is cut to three lines, with an ellipsis at the end.
        note.setMaxLines(3);
        note.setEllipsize(TextUtils.TruncateAt.END);
        note.setTextIsSelectable(false);
        View.OnClickListener itemClickListener = v -> {
            // Ignore repeated taps for a short moment
            itemView.setClickable(false);
            // The row becomes clickable again after 300 ms. The Handler is created on the
            // constructing thread's Looper.
            new Handler().postDelayed(() -> itemView.setClickable(true), 300);
            if(presenter != null && studentMessage != null) {
                // No detail is opened for a holder that has not been bound yet.
                presenter.getMvpView().showDetail(studentMessage, avatar, name, date, note);
            }
        };
        itemView.setOnClickListener(itemClickListener);
        avatar.setOnClickListener(itemClickListener);
        name.setOnClickListener(itemClickListener);
        sentTime.setOnClickListener(itemClickListener);
        note.setOnClickListener(itemClickListener);
        comment.setOnClickListener(itemClickListener);
        sentTime.setOnClickListener(itemClickListener);
        // This replaces the listener that ButterKnife.bind attached to the accept button, so a tap
        // on it opens the detail instead of calling onDeletedClicked.
        accept.setOnClickListener(itemClickListener);
        acceptedBy.setOnClickListener(itemClickListener);
        accepted.setOnClickListener(itemClickListener);
    }

    @OnClick(R.id.btn_accept)
    void onDeletedClicked() {
        if(presenter == null || studentMessage == null) return;
        if (studentMessage.isActive()) {
            presenter.getMvpView().accept(studentMessage);
        } else {
            String msg = String.format(itemView.getContext().getString(R.string.deleted_by_at),
                    studentMessage.getEraserUser(),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, studentMessage.getEraserTime()));
            ToastUtils.showToastConfirm(itemView.getContext(), msg);
        }
    }

    /**
     * Holders are reused, so every view whose content depends on the message is set explicitly in
     * both branches.
     */
    public void bind(StudentMessage studentMessage, StudentMessagePresenter<StudentMessageView> presenter) {
        this.studentMessage = studentMessage;
        this.presenter = presenter;
        name.setText(studentMessage.getStudentName());
        GlideHelper.loadAvatar(itemView.getContext(), studentMessage.getStudentAvatar(), avatar, 8);
        comment.setText(String.format(Locale.getDefault(), "%d %s",
                studentMessage.getCountComment(), itemView.getContext().getString(R.string.comment)));
        note.setText(studentMessage.getContent());
        date.setText(String.format("%s: %s", itemView.getContext().getString(R.string.date),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, studentMessage.getDate())));
        // The sender is HTML-escaped before Html.fromHtml, so markup in the name shows as text.
        // String.valueOf turns a null sender into "null".
        sentTime.setText(Html.fromHtml(String.format("%s <b>%s</b> %s <b>%s</b> ",
                itemView.getContext().getString(R.string.sent_at),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, studentMessage.getCreatedAt()),
                itemView.getContext().getString(R.string.by), Html.escapeHtml(String.valueOf(studentMessage.getSender())))));
        if (studentMessage.isAccepted()) {
            accepted.setVisibility(View.VISIBLE);
            acceptedBy.setVisibility(View.VISIBLE);
            acceptedBy.setText(Html.fromHtml(String.format("%s <b>%s</b><br/>%s %s", itemView.getContext().getString(R.string.by).toLowerCase(),
                    Html.escapeHtml(String.valueOf(studentMessage.getAcceptUser())), itemView.getContext().getString(R.string.at).toLowerCase(),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy,
                            studentMessage.getAcceptTime()))));
        } else {
            accepted.setVisibility(View.GONE);
            acceptedBy.setVisibility(View.GONE);
        }
        // The label is hidden for a null or empty list. For example, two files give "2 " followed
        // by the lowercased plural string for a count of 2.
        attachment.setVisibility(studentMessage.getAttachFiles() == null ||
        studentMessage.getAttachFiles().size() == 0 ? View.GONE : View.VISIBLE);
        if(studentMessage.getAttachFiles() != null) {
            attachment.setText(String.format(Locale.getDefault(), "%d %s", studentMessage.getAttachFiles().size(),
                    itemView.getContext().getResources().getQuantityString(R.plurals.attachment,
                            studentMessage.getAttachFiles().size()).toLowerCase()));
        }
        // An accepted and active message hides the button. An active message that is not accepted
        // gets the acknowledge label in white text on an accent background. An inactive message
        // gets the deleted label in accent text with no background.
        if (studentMessage.isAccepted() && studentMessage.isActive()) {
            accept.setVisibility(View.GONE);
        } else {
            accept.setVisibility(View.VISIBLE);
            if (studentMessage.isActive()) {
                accept.setText(R.string.acknowlege);
                accept.setBackgroundResource(R.drawable.shape_corner_8dp);
                ViewCompat.setBackgroundTintList(accept, ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent)));
                accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
            } else {
                accept.setText(R.string.deleted);
                accept.setBackground(null);
                accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            }
        }
        // The accept button is always hidden in this list
        accept.setVisibility(View.GONE);
        if (ivMenu != null) {
            // The icon shows when either permission is true, matching the items onMenuClicked
            // keeps.
            ivMenu.setVisibility(studentMessage.canEdit() || studentMessage.canDelete() ? View.VISIBLE : View.GONE);
        }
        // Both acceptance labels are hidden together exactly when isAccepted is false, so the
        // divider follows isAccepted.
        if (accepted.getVisibility() == View.GONE && acceptedBy.getVisibility() == View.GONE)
            dividerAccept.setVisibility(View.GONE);
        else dividerAccept.setVisibility(View.VISIBLE);
        // bind never sets this text, so visibility depends on whatever text the view already
        // holds.
        tvPolicyStatus.setVisibility(TextUtils.isEmpty(tvPolicyStatus.getText().toString().trim()) ? View.GONE : View.VISIBLE);
    }
}
