/*
 * Turns one thanks message into a list row. The constructor looks up the views, hides the accept
 * button and the status, accepter, divider and policy views, and sets a row click handler. bind()
 * later stores the message and presenter and fills in the name, avatar, comment count, dates, note
 * and unread dot. The click handler reads those stored fields, so a tap before bind(), or one
 * bound with a null presenter, does nothing. The detail activity reuses this holder on its info
 * card with a null presenter, which turns the row click there into a no-op.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class ThanksMessageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_sent_time)
    TextView sentTime;
    @BindView(R.id.btn_accept)
    public
    Button accept;
    @BindView(R.id.tv_note)
    public
    TextView note;
    @BindView(R.id.tv_comment)
    TextView comment;
    @BindView(R.id.tv_from_to_date)
    TextView date;
    @BindView(R.id.unread_indicator)
    View unreadIndicator;

    @BindView(R.id.tv_status)
    TextView accepted;
    @BindView(R.id.tv_accepter)
    TextView acceptedBy;
    @BindView(R.id.divider)
    View dividerAccept;
    @BindView(R.id.tv_policy_status)
    TextView tvPolicyStatus;

    public ThanksMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        FontUtils.setSemiBold(name);
        // The note is limited to three lines with an end ellipsis for the list; the detail screen
        // raises the limit to Integer.MAX_VALUE after building the holder.
        note.setMaxLines(3);
        note.setEllipsize(TextUtils.TruncateAt.END);
        accept.setVisibility(View.GONE);

        tvPolicyStatus.setVisibility(View.GONE);
        accepted.setVisibility(View.GONE);
        dividerAccept.setVisibility(View.GONE);
        acceptedBy.setVisibility(View.GONE);

        itemView.setOnClickListener(v -> {
            // The row is made unclickable for 300 ms after each tap, so a quick second tap cannot
            // open the detail twice. The Handler runs on the looper of the thread that built the
            // holder.
            itemView.setClickable(false);
            new Handler().postDelayed(() -> itemView.setClickable(true), 300);
            if (thanksMessage != null && presenter != null) {
                // The message is marked viewed locally before the detail opens. The unread dot is
                // set only in bind(), so it stays on screen until this row is bound again.
                thanksMessage.setIsViewed(1);
                // Passes the message and four of the row's views to the presenter's view, which
                // decides how the detail is shown.
                presenter.getMvpView().showDetail(thanksMessage, avatar, name, date, note);
            }
        });
    }

    /**
     * Both fields are set only by bind(). Both click handlers read them and do nothing while
     * either one is null.
     */
    private ThanksMessage thanksMessage;
    private ThanksMessagePresenter<ThanksMessageView> presenter;

    public void bind(ThanksMessage thanksMessage, ThanksMessagePresenter<ThanksMessageView> presenter) {
        this.thanksMessage = thanksMessage;
        this.presenter = presenter;
        name.setText(thanksMessage.getStudentName());
        GlideHelper.loadAvatar(itemView.getContext(), thanksMessage.getStudentAvatar(), avatar, 8.0f);
        // Produces the count followed by the localized label, for example 3 and the label give "3
        // <label>". %d with no Locale uses the default locale's digits.
        comment.setText(String.format("%d %s", thanksMessage.getCountComment(), itemView.getContext().getString(R.string.comment)));
        note.setText(thanksMessage.getContent());
        date.setText(String.format("%s: %s",
                itemView.getContext().getString(R.string.date),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, thanksMessage.getDate())));

        // The dot is visible only for messages not yet viewed.
        unreadIndicator.setVisibility(thanksMessage.isViewed() ? View.GONE : View.VISIBLE);

        // Builds HTML in the form "<sent_at> <b>time</b> <by> <b>sender</b>". Only the sender is
        // escaped. String.valueOf turns a null sender into the text "null".
        sentTime.setText(Html.fromHtml(
                String.format("%s <b>%s</b> %s <b>%s</b> ",
                        itemView.getContext().getString(R.string.sent_at),
                        DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, thanksMessage.getCreatedAt()),
                        itemView.getContext().getString(R.string.by),
                        Html.escapeHtml(String.valueOf(thanksMessage.getSender()))
                )));
    }


    @OnClick(R.id.btn_accept)
    void onDeletedClicked() {
        if (thanksMessage != null && presenter != null) {
            ToastUtils.showToastConfirm(itemView.getContext(), String.format(itemView.getContext().getString(R.string.deleted_by_at),
                    thanksMessage.getEraserUser(),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, thanksMessage.getEraserTime())));
        }
    }
}
