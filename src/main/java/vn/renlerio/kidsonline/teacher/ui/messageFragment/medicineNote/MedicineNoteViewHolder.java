/*
 * Draws one medicine note card and turns taps into calls on the presenter's view. bind stores the
 * note and presenter, and both click handlers return early while either is null or when the note
 * is a MedicineLog. A tap on the card opens the detail screen with shared-element views. The
 * button either asks to accept an active note or shows who deleted an inactive one. Rows are
 * recycled, so bind sets or resets every view that depends on the note.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineLog;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class MedicineNoteViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_status)
    TextView accepted;

    @BindView(R.id.tv_accepter)
    TextView acceptedBy;

    @BindView(R.id.tv_sick_name)
    TextView sickName;

    @BindView(R.id.tv_name)
    TextView name;

    @BindView(R.id.tv_apply_date)
    TextView date;

    @BindView(R.id.tv_attachment)
    TextView attachment;

    @BindView(R.id.tv_sent_time)
    TextView sentTime;

    @BindView(R.id.container)
    CardView container;

    @BindView(R.id.iv_avatar)
    ImageView avatar;

    /**
     * Added to the shared-element views when the note is not yet accepted.
     */
    @BindView(R.id.btn_accept)
    public Button accept;

    @BindView(R.id.divider)
    View dividerAccept;

    /**
     * Replaced on every bind, so the click handlers always act on the note the row currently
     * shows.
     */
    private MedicineNote medicineNote;
    MedicineNotePresenter<MedicineNoteView> presenter;

    @BindView(R.id.tv_policy_status)
    TextView tvPolicyStatus;

    public MedicineNoteViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Set once here, because the styling does not depend on the note.
        FontUtils.setSemiBold(name);
        // khi click vao item
        itemView.setOnClickListener(v -> {
            // Clicks are blocked for 300 ms so a quick double tap cannot open the detail screen
            // twice.
            itemView.setClickable(false);
            new Handler().postDelayed(() -> itemView.setClickable(true), 300);
            if (presenter == null || medicineNote == null || medicineNote instanceof MedicineLog)
                return;

            List<View> views = new ArrayList<>();
            if (!medicineNote.isAccepted()) {
                views.add(accept);
            }
            views.add(avatar);
            views.add(name);
            views.add(sickName);
            views.add(container);
            // The fragment pairs each of these views with its transition name for the animation.
            presenter.getMvpView().showDetail(medicineNote, views.toArray(new View[0]));
        });
    }

    public void bind(MedicineNote item, MedicineNotePresenter<MedicineNoteView> presenter) {
        this.presenter = presenter;
        this.medicineNote = item;
        name.setText(item.getStudentName());
        GlideHelper.loadAvatar(itemView.getContext(), item.getStudentAvatar(), avatar, 8);
        sickName.setText(String.format("%s: %s", itemView.getContext()
                .getString(R.string.sick), item.getSymptom()));
        date.setText(DateTimeUtils.getFromToDateShort(itemView.getContext(), item.getFromDate(), item.getToDate()));
        // A count of 3 gives "3" followed by the lowercased plural form of the photo string; a
        // count of zero or less hides the line.
        if (item.getCountAttachFiles() > 0) {
            attachment.setText(String.format(Locale.getDefault(), "%d %s",
                    item.getCountAttachFiles(),
                    itemView.getContext().getResources().getQuantityString(R.plurals.photo,
                            item.getCountAttachFiles()).toLowerCase()));
            attachment.setVisibility(View.VISIBLE);
        } else {
            attachment.setVisibility(View.GONE);
        }
        // The sender is escaped before being wrapped in bold; a null sender becomes the text
        // "null" through String.valueOf.
        sentTime.setText(Html.fromHtml(String.format("%s <b>%s</b> %s <b>%s</b> ",
                itemView.getContext().getString(R.string.sent_at),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, item.getSentAt()),
                itemView.getContext().getString(R.string.by),
                Html.escapeHtml(String.valueOf(item.getSender())))));
        // The accepted status and the accepter line appear only for accepted notes, with the
        // accepter escaped in the same way as the sender.
        if (item.isAccepted()) {
            accepted.setVisibility(View.VISIBLE);
            acceptedBy.setVisibility(View.VISIBLE);
            acceptedBy.setText(Html.fromHtml(String.format("%s <b>%s</b><br/>%s %s",
                    itemView.getContext().getString(R.string.by).toLowerCase(),
                    Html.escapeHtml(String.valueOf(item.getAcceptUser())),
                    itemView.getContext().getString(R.string.at).toLowerCase(),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, item.getAcceptTime()))));
        } else {
            accepted.setVisibility(View.GONE);
            acceptedBy.setVisibility(View.GONE);
        }
        // check status de binding data
        if (item.isAccepted() && item.isActive()) {
            accept.setVisibility(View.GONE);
        } else {
            accept.setVisibility(View.VISIBLE);
            if (item.isActive()) {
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
        // Reads the visibilities set just above, so this must stay after that block; in practice
        // the divider shows exactly when the note is accepted.
        if (accepted.getVisibility() == View.GONE && acceptedBy.getVisibility() == View.GONE) {
            dividerAccept.setVisibility(View.GONE);
        } else {
            dividerAccept.setVisibility(View.VISIBLE);

        }
        // The policy line is hidden when its text is blank after trimming.
        tvPolicyStatus.setText(item.getPolicyStatus().getText(itemView.getContext()));
        tvPolicyStatus.setVisibility(TextUtils.isEmpty(tvPolicyStatus.getText().toString().trim()) ? View.GONE : View.VISIBLE);
        tvPolicyStatus.setTextColor(item.getPolicyStatus().getTextColor(itemView.getContext()));
        // The avatar address becomes the transition name that the fragment's showDetail reads
        // back.
        ViewCompat.setTransitionName(avatar, item.getStudentAvatar());
    }

    /**
     * An active note goes to the view's confirmation dialog; an inactive one shows a toast with
     * the eraser's name and erase time.
     */
    @OnClick(R.id.btn_accept)
    void onDeletedClicked() {
        if (presenter == null || medicineNote == null || medicineNote instanceof MedicineLog)
            return;
        if (medicineNote.isActive())
            presenter.getMvpView().accept(medicineNote);
        else
            ToastUtils.showToastConfirm(itemView.getContext(), String.format(itemView.getContext().getString(R.string.deleted_by_at),
                    medicineNote.getEraserUser(),
                    DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy,
                            medicineNote.getEraserTime())));
    }
}
