/*
 * Renders one pick-off request row and turns taps into calls on the presenter's MVP view. The
 * constructor applies fixed styling and sets the row click listener once. bind stores the current
 * request and presenter, then fills the avatar, name, note, date, sent line, acceptance details,
 * action button and transporter section. Both the row tap and the button do nothing until bind has
 * run, since each checks the stored request and presenter for null. A row tap opens the detail
 * screen with the avatar and name as shared views.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff;

import android.annotation.SuppressLint;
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
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class PickOffRequestViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    ImageView avatar;

    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_sender)
    TextView sender;
    @BindView(R.id.tv_from_to_date)
    TextView date;
    @BindView(R.id.tv_note)
    public TextView note;
    @BindView(R.id.tv_sent_time)
    TextView sentTime;
    @BindView(R.id.tv_status)
    TextView accepted;
    @BindView(R.id.divider)
    View dividerAccept;
    @BindView(R.id.tv_accepter)
    TextView acceptedBy;
    @BindView(R.id.btn_accept)
    public Button accept;
    @BindView(R.id.transporter_layout)
    View transporterLayout;

    @BindView(R.id.iv_timeline_header_avatar)
    ImageView ivTransporterAvatar;
    @BindView(R.id.tv_timeline_header_title)
    TextView tvTransporterName;
    @BindView(R.id.tv_timeline_header_subtitle)
    TextView tvTransporterSubTitle;
    @BindView(R.id.tv_transporter_title)
    TextView transporterTitle;

    /**
     * Set by bind and replaced on each rebind, so the listeners always act on the request
     * currently shown in this recycled row.
     */
    private PickOffRequest pickOffRequest = null;
    private PickOffPresenter<PickOffView> presenter;

    public PickOffRequestViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        FontUtils.setSemiBold(name);
        note.setMaxLines(3);
        note.setEllipsize(TextUtils.TruncateAt.END);
        sender.setVisibility(View.GONE);
        // Adds 4dp below the transporter title; this runs once per holder, so recycling never adds
        // the padding twice.
        transporterTitle.setPadding(transporterTitle.getPaddingLeft(), transporterTitle.getPaddingTop(), transporterTitle.getPaddingRight(), (int) (transporterTitle.getPaddingBottom() + UIUtil.dpToPx(itemView.getContext(), 4)));
        itemView.setOnClickListener(v -> {
            if (pickOffRequest != null && presenter != null) {
                // Blocks further taps for 300 ms so a quick double tap starts the detail screen
                // only once.
                itemView.setClickable(false);
                new Handler().postDelayed(() -> itemView.setClickable(true), 300);
                presenter.getMvpView().showDetail(pickOffRequest, avatar, name);
            }
        });
    }

    @OnClick(R.id.btn_accept)
    @SuppressLint("StringFormatInvalid")
    void onDeletedClicked() {
        // Does nothing before bind.
        if (pickOffRequest == null || presenter == null) return;
        // Active requests go to the view's confirm-and-accept flow; inactive ones only show a
        // message naming who deleted the request and when.
        if (pickOffRequest.isActive()) {
            presenter.getMvpView().accept(pickOffRequest);
        } else {
            ToastUtils.showToastConfirm(itemView.getContext(), String.format(itemView.getContext().getString(R.string.deleted_by_at)
                    , pickOffRequest.getEraserUser()
                    , DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, pickOffRequest.getEraserTime())));
        }
    }

    @SuppressLint("SetTextI18n")
    public void bind(PickOffRequest pickOffRequest, PickOffPresenter<PickOffView> presenter) {
        this.pickOffRequest = pickOffRequest;
        this.presenter = presenter;
        name.setText(pickOffRequest.getStudentName());
        GlideHelper.loadAvatar(itemView.getContext(), pickOffRequest.getStudentAvatar(), avatar, 8);

        // Types 1 to 3 append a fixed label after a line break; other types show the note alone.
        // The note is always shown as plain text.
        String typeText = "";
        int type = pickOffRequest.getType();
        switch (type) {
            case 1:
                typeText = "Đón đúng giờ";
                break;
            case 2:
                typeText = "Đến đón muộn";
                break;
            case 3:
                typeText = "Đến đón sớm";
                break;
        }
        if (TextUtils.isEmpty(typeText)) {
            note.setText(pickOffRequest.getNote());
        } else {
            // The type label goes on its own line below the note; a type outside 1 to 3 shows the
            // note alone.
            note.setText(pickOffRequest.getNote() + "\n" + typeText);
        }
        date.setText(String.format("%s %s"
                , itemView.getContext().getString(R.string.date)
                , DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, pickOffRequest.getDate())));
        // The date and sender are bold. The sender is HTML-escaped before it goes into the markup,
        // so angle brackets in a name show as text, and String.valueOf turns a null sender into
        // text rather than throwing.
        sentTime.setText(Html.fromHtml(String.format("%s <b>%s</b> %s <b>%s</b> "
                , itemView.getContext().getString(R.string.sent_at)
                , DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, pickOffRequest.getCreatedAt())
                , itemView.getContext().getString(R.string.by)
                , Html.escapeHtml(String.valueOf(pickOffRequest.getSender())))));
        // Acceptance details show the accepter in bold and, on a second line, the accept time.
        if (pickOffRequest.isAccepted()) {
            accepted.setVisibility(View.VISIBLE);
            acceptedBy.setVisibility(View.VISIBLE);
            acceptedBy.setText(Html.fromHtml(String.format("%s <b>%s</b><br/>%s %s"
                    , itemView.getContext().getString(R.string.by).toLowerCase()
                    , Html.escapeHtml(String.valueOf(pickOffRequest.getAcceptUser()))
                    , itemView.getContext().getString(R.string.at).toLowerCase(), DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, pickOffRequest.getAcceptTime()))));
        } else {
            accepted.setVisibility(View.GONE);
            acceptedBy.setVisibility(View.GONE);
        }
        // The button is hidden only for an accepted, active request. Any inactive request shows a
        // plain "deleted" label that opens the deletion message, and an active, unaccepted one
        // shows the tinted acknowledge button.
        if (pickOffRequest.isAccepted() && pickOffRequest.isActive()) {
            accept.setVisibility(View.GONE);
        } else {
            accept.setVisibility(View.VISIBLE);
            if (pickOffRequest.isActive()) {
                accept.setText(R.string.acknowlege);
                accept.setBackgroundResource(R.drawable.shape_corner_8dp);
                ViewCompat.setBackgroundTintList(accept, ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent)));
                accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
            } else {
                // Each branch sets text, background and color itself, so a recycled row never
                // keeps the other branch's look.
                accept.setText(R.string.deleted);
                accept.setBackground(null);
                accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            }
        }
        // Both views are toggled together above, so the divider shows exactly when the request is
        // accepted.
        if (accepted.getVisibility() == View.GONE && acceptedBy.getVisibility() == View.GONE) {
            dividerAccept.setVisibility(View.GONE);
        } else {
            dividerAccept.setVisibility(View.VISIBLE);
        }
        handleTransporter(this, pickOffRequest);
    }


    /**
     * Resetting the listener to null when there is no transporter keeps a recycled row from
     * dialing the previous row's transporter. The adapter in this package hides the section again
     * after bind.
     */
    private void handleTransporter(PickOffRequestViewHolder holder, PickOffRequest pickOffRequest) {
        if (pickOffRequest.getTransporter() != null) {
            holder.transporterLayout.setOnClickListener(view -> {
                // The phone number is read at tap time, and an empty number makes the tap do
                // nothing.
                if (!TextUtils.isEmpty(pickOffRequest.getTransporter().getMobilePhone())) {
                    CommonUtils.callPhone(holder.itemView.getContext(), pickOffRequest.getTransporter().getMobilePhone());
                }
            });
            holder.transporterLayout.setVisibility(View.VISIBLE);
        } else {
            holder.transporterLayout.setOnClickListener(null);
            holder.transporterLayout.setVisibility(View.GONE);
        }
        // Without a transporter the texts keep their old values, but the section is hidden above.
        if (pickOffRequest.getTransporter() != null) {
            holder.tvTransporterName.setText(pickOffRequest.getTransporter().getName());
            String note = pickOffRequest.getTransporter().getNote();
            String subtitle = "";
            if (!TextUtils.isEmpty(note)) {
                // With note "Grandpa" and phone "555" the subtitle is "Grandpa - 555"; with an
                // empty note it is just "555".
                subtitle = note + " - " + pickOffRequest.getTransporter().getMobilePhone();
            } else {
                subtitle = pickOffRequest.getTransporter().getMobilePhone();
            }
            holder.tvTransporterSubTitle.setText(subtitle);
            GlideHelper.loadAvatar(holder.itemView.getContext(), pickOffRequest.getTransporter().getAvatar(), holder.ivTransporterAvatar, 8);
            CommonUtils.makeImageShowSelf(holder.ivTransporterAvatar, pickOffRequest.getTransporter().getAvatar());
        }
    }

}
