/*
 * Binds one absent request to a list row and handles its two taps. bind() stores the request and
 * presenter, then fills in the name, avatar, note, date range, sender line, acceptance info,
 * action button and policy status. Tapping the row opens the detail screen through the presenter's
 * view. Tapping the button either starts an accept or, for an inactive request, shows who deleted
 * it and when. Neither tap does anything until bind() has run.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest;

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

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

@SuppressWarnings("ALL")
public class AbsentRequestViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_note)
    public TextView note;
    @BindView(R.id.tv_sent_time)
    TextView sentTime;
    @BindView(R.id.btn_accept)
    public Button accept;
    @BindView(R.id.tv_from_to_date)
    TextView date;
    @BindView(R.id.tv_status)
    TextView accepted;
    @BindView(R.id.tv_accepter)
    TextView acceptedBy;
    @BindView(R.id.divider)
    View dividerAccept;
    @BindView(R.id.tv_policy_status)
    TextView tvPolicyStatus;

    /**
     * Set by bind(). Both click handlers read these fields and return early while either one is
     * null.
     */
    private AbsentRequest absentRequest;
    private AbsentRequestPresenter<AbsentRequestView> presenter;

    public AbsentRequestViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        FontUtils.setSemiBold(name);
        note.setMaxLines(3);
        note.setEllipsize(TextUtils.TruncateAt.END);
        itemView.setOnClickListener(v -> {
            // Disables the row for 300 ms after a tap, so a quick double tap cannot open the
            // detail screen twice.
            itemView.setClickable(false);
            new Handler().postDelayed(() -> itemView.setClickable(true), 300);
            if (absentRequest != null && presenter != null) {
                // The avatar and name are passed as the shared elements for the transition into
                // the detail screen.
                presenter.getMvpView().showDetail(absentRequest, avatar, name);
            }
        });
    }

    @OnClick(R.id.btn_accept)
    void onDeletedClicked() {
        if (absentRequest == null || presenter == null) {
            return;
        }
        // An active request goes to the view's confirm-and-accept flow. An inactive one gets a
        // toast with the eraser's name and the erase time, formatted with the HH_mm_dd_MM_yyyy
        // pattern.
        if (absentRequest.isActive()) {
            presenter.getMvpView().accept(absentRequest);
        } else {
            ToastUtils.showToastConfirm(itemView.getContext(),
                    String.format(itemView.getContext().getString(R.string.deleted_by_at),
                            absentRequest.getEraserUser(),
                            DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, absentRequest.getEraserTime())));
        }
    }

    public void bind(AbsentRequest absentRequest, AbsentRequestPresenter<AbsentRequestView> presenter) {
        this.absentRequest = absentRequest;
        this.presenter = presenter;
        name.setText(absentRequest.getStudentName());
        GlideHelper.loadAvatar(itemView.getContext(), absentRequest.getStudentAvatar(), avatar, 8f);
        note.setText(absentRequest.getNote());
        date.setText(DateTimeUtils.getFromToDateShort(itemView.getContext(), absentRequest.getFromDate(), absentRequest.getToDate()));
        // The sender is HTML-escaped before it goes into the markup, so angle brackets or
        // ampersands show as plain text. String.valueOf turns a null sender into the text null.
        sentTime.setText(Html.fromHtml(String.format("%s <b>%s</b> %s <b>%s</b> ",
                itemView.getContext().getString(R.string.sent_at), DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, absentRequest.getSentAt()), itemView.getContext().getString(R.string.by), Html.escapeHtml(String.valueOf(absentRequest.getSender())))));

        // The acceptance label and accepter line appear only for accepted requests. The accepter's
        // name is escaped the same way as the sender.
        if (absentRequest.isAccepted()) {
            accepted.setVisibility(View.VISIBLE);
            acceptedBy.setVisibility(View.VISIBLE);
            acceptedBy.setText(Html.fromHtml(String.format("%s <b>%s</b><br/>%s %s",
                    itemView.getContext().getString(R.string.by).toLowerCase(),
                    Html.escapeHtml(String.valueOf(absentRequest.getAcceptUser())),
                    itemView.getContext().getString(R.string.at).toLowerCase(),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, absentRequest.getAcceptTime()))));
        } else {
            accepted.setVisibility(View.GONE);
            acceptedBy.setVisibility(View.GONE);
        }

        // The button is hidden only when a request is both accepted and active. Otherwise, an
        // active request gets the filled accent acknowledge style and an inactive one gets a plain
        // deleted label. For example, an accepted but inactive request shows deleted.
        if (absentRequest.isAccepted() && absentRequest.isActive()) {
            accept.setVisibility(View.GONE);
        } else {
            accept.setVisibility(View.VISIBLE);
            if (absentRequest.isActive()) {
                accept.setText(R.string.acknowlege);
                accept.setBackgroundResource(R.drawable.shape_corner_8dp);
                ViewCompat.setBackgroundTintList(accept, ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent)));
                accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
            } else {
                accept.setText(R.string.deleted);
                // Clears any background left from an earlier bind, because recycled rows keep
                // their previous styling.
                accept.setBackground(null);
                accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            }
        }

        // The divider follows the two acceptance views, so it is visible exactly when the request
        // is accepted.
        if (accepted.getVisibility() == View.GONE && acceptedBy.getVisibility() == View.GONE) {
            dividerAccept.setVisibility(View.GONE);
        } else {
            dividerAccept.setVisibility(View.VISIBLE);
        }

        tvPolicyStatus.setText(absentRequest.getPolicyStatus().getText(itemView.getContext()));
        // The policy status is hidden when its text is blank after trimming.
        tvPolicyStatus.setVisibility(TextUtils.isEmpty(tvPolicyStatus.getText().toString().trim()) ? View.GONE : View.VISIBLE);
        tvPolicyStatus.setTextColor(absentRequest.getPolicyStatus().getTextColor(itemView.getContext()));
    }

}
