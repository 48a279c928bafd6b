/*
 * Renders one morning message as a list row and forwards taps to the presenter's view. bind()
 * stores the message and presenter that the click handlers later read, so before bind runs a tap
 * on the row or the button does nothing. A row tap opens the detail. The button either
 * acknowledges an active message or shows who deleted it. The attachment label opens attachments
 * when files exist. The visibility of the button, acceptance lines, divider and policy label is
 * set again on every bind, so a recycled row never keeps the state of the previous message.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class MorningMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_avatar)
    ImageView avatar;

    @BindView(R.id.tv_name)
    TextView name;

    @BindView(R.id.tv_policy_status)
    TextView tvPolicyStatus;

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

    @BindView(R.id.tv_status)
    TextView accepted;

    @BindView(R.id.tv_accepter)
    TextView acceptedBy;

    @BindView(R.id.divider)
    View dividerAccept;

    @BindView(R.id.tv_attachment)
    public TextView attachment;

    /**
     * Set by bind and null until then; the click handlers check it before acting.
     */
    private MorningMessage morningMessage;

    /**
     * Views are bound through ButterKnife first. The name font, the three-line ellipsized note and
     * the row click listener are set once here because they do not depend on which message is
     * bound.
     */
    public MorningMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        FontUtils.setSemiBold(name);

        note.setMaxLines(3);
        note.setEllipsize(TextUtils.TruncateAt.END);

        itemView.setOnClickListener(v -> {
            // Block repeated taps for a short moment
            itemView.setClickable(false);
            // Re-enables the row 300 ms later, so a second tap in that window is ignored and
            // showDetail is not fired twice.
            new Handler().postDelayed(() -> itemView.setClickable(true), 300);
            if (presenter != null && morningMessage != null)
                presenter.getMvpView().showDetail(morningMessage, avatar, name, date, note);
        });
    }

    /**
     * Handles the acknowledge button. An active message goes to the view's accept. An inactive one
     * only shows a toast with the eraser user and erase time, formatted as HH_mm_dd_MM_yyyy.
     */
    @OnClick(R.id.btn_accept)
    void onDeletedClicked() {
        if (presenter == null || morningMessage == null) {
            return;
        }
        if (morningMessage.isActive()) {
            presenter.getMvpView().accept(morningMessage);
        } else {
            ToastUtils.showToastConfirm(itemView.getContext(),
                    String.format(itemView.getContext().getString(R.string.deleted_by_at), morningMessage.getEraserUser(), DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, morningMessage.getEraserTime())));
        }
    }

    @OnClick(R.id.tv_attachment)
    void onAttachmentClicked() {
        // Opens attachments only when the message has at least one file; a null or empty list does
        // nothing.
        if (morningMessage != null && morningMessage.getAttachFiles() != null && morningMessage.getAttachFiles().size() != 0)
            presenter.getMvpView().showAttachment(morningMessage);
    }

    /**
     * Assigned in bind; its MVP view receives every action this row triggers.
     */
    private MorningMessagePresenter<MorningMessageView> presenter;

    public void bind(MorningMessage morningMessage, MorningMessagePresenter<MorningMessageView> presenter) {
        this.morningMessage = morningMessage;
        this.presenter = presenter;
        name.setText(morningMessage.getStudentName());
        GlideHelper.loadAvatar(itemView.getContext(), morningMessage.getStudentAvatar(), avatar, 8);

        // Shows the comment count followed by the localized word, e.g. a count of 5 gives "5 "
        // plus the comment string.
        comment.setText(String.format("%d %s", morningMessage.getCountComment(), itemView.getContext().getString(R.string.comment)));
        note.setText(morningMessage.getContent());

        date.setText(String.format("%s: %s", itemView.getContext().getString(R.string.date), DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, morningMessage.getDate())));
        // The sender is HTML-escaped before it goes into the markup, so characters such as < or &
        // appear as text rather than being read as tags; only the time and the sender are bold.
        sentTime.setText(Html.fromHtml(String.format("%s <b>%s</b> %s <b>%s</b> ", itemView.getContext().getString(R.string.sent_at), DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, morningMessage.getCreatedAt()),
                itemView.getContext().getString(R.string.by), Html.escapeHtml(String.valueOf(morningMessage.getSender())))));
        // The label is hidden for zero files. The plural resource picks the word form from the
        // count, so 2 files gives "2 " plus the lowercased plural form.
        attachment.setVisibility(morningMessage.getCountFile() == 0 ? View.GONE : View.VISIBLE);
        attachment.setText(String.format(Locale.getDefault(), "%d %s", morningMessage.getCountFile(), itemView.getContext().getResources().getQuantityString(R.plurals.attachment, morningMessage.getCountFile()).toLowerCase()));

        // For an accepted message, both status views are shown; the accepter (escaped) and accept
        // time sit on a second line via <br/>.
        if (morningMessage.isAccepted()) {
            accepted.setVisibility(View.VISIBLE);
            acceptedBy.setVisibility(View.VISIBLE);
            acceptedBy.setText(Html.fromHtml(String.format("%s <b>%s</b><br/>%s %s",
                    itemView.getContext().getString(R.string.by).toLowerCase(),
                    Html.escapeHtml(String.valueOf(morningMessage.getAcceptUser())),
                    itemView.getContext().getString(R.string.at).toLowerCase(),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, morningMessage.getAcceptTime()))));
        } else {
            accepted.setVisibility(View.GONE);
            acceptedBy.setVisibility(View.GONE);
        }

        // Button rules: accepted and active hides it. Active but not accepted shows the
        // accent-tinted acknowledge style. Inactive always shows the deleted label, whether
        // accepted or not.
        if (morningMessage.isAccepted() && morningMessage.isActive()) {
            accept.setVisibility(View.GONE);
        } else {
            accept.setVisibility(View.VISIBLE);
            if (morningMessage.isActive()) {
                accept.setText(R.string.acknowlege);
                accept.setBackgroundResource(R.drawable.shape_corner_8dp);
                ViewCompat.setBackgroundTintList(accept, ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent)));
                accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
            } else {
                accept.setText(R.string.deleted);
                // The background is cleared so a recycled row that had the acknowledge shape does
                // not keep it.
                accept.setBackground(null);
                accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            }
        }

        // The two status views are toggled together above, so the divider in effect follows
        // isAccepted.
        if (accepted.getVisibility() == View.GONE && acceptedBy.getVisibility() == View.GONE) {
            dividerAccept.setVisibility(View.GONE);
        } else {
            dividerAccept.setVisibility(View.VISIBLE);
        }

        tvPolicyStatus.setText(morningMessage.getPolicyStatus().getText(itemView.getContext()));
        // The policy label is hidden when its text is blank after trimming; the color below is
        // applied either way.
        tvPolicyStatus.setVisibility(TextUtils.isEmpty(tvPolicyStatus.getText().toString().trim()) ? View.GONE : View.VISIBLE);
        tvPolicyStatus.setTextColor(morningMessage.getPolicyStatus().getTextColor(itemView.getContext()));
    }
}
