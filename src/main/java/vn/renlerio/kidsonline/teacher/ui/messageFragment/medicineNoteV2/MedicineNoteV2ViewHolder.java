/*
 * Renders one medicine note card and turns taps into actions on the screen. bind has to run before
 * taps do anything, because it stores the note and presenter that both click handlers check. It
 * then fills in the name, avatar, sickness, date range, counts, sender, acceptance details, accept
 * button and policy status. Tapping the card opens the note's detail with four of its views.
 * Tapping the button either asks the screen to accept the note or, for an inactive note, shows who
 * deleted it and when. Notes that are MedicineLog instances are displayed, but taps on them do
 * nothing.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2;

import android.content.res.ColorStateList;
import android.graphics.Color;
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

public class MedicineNoteV2ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_avatar) ImageView avatar;
  @BindView(R.id.tv_name) TextView name;
  @BindView(R.id.tv_sick_name) TextView sickName;
  @BindView(R.id.tv_apply_date) TextView date;
  @BindView(R.id.tv_medicines) TextView medicineTv;
  @BindView(R.id.tv_sent_time) TextView sentTime;
  @BindView(R.id.tv_accepter) TextView acceptedBy;
  @BindView(R.id.tv_attachment) TextView attachment;
  @BindView(R.id.tv_status) TextView accepted;
  @BindView(R.id.tv_policy_status) TextView tvPolicyStatus;
  @BindView(R.id.btn_accept) public Button accept;
  @BindView(R.id.divider) View dividerAccept;
  @BindView(R.id.container) CardView container;

  /**
   * Set by bind; it is null until the first bind, so both click handlers return early before then.
   */
  MedicineNoteV2Presenter<MedicineNoteV2View> presenter;
  private MedicineNote medicineNote;

  public MedicineNoteV2ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    FontUtils.setSemiBold(name);
    // The card ignores clicks for 300 ms after each tap, so a quick double tap cannot open the
    // detail twice.
    itemView.setOnClickListener(v -> {
      itemView.setClickable(false);
      new Handler().postDelayed(() -> itemView.setClickable(true), 300);
      // Log entries bound to this holder are never opened.
      if (this.presenter == null || this.medicineNote == null || this.medicineNote instanceof MedicineLog) {
        return;
      }
      List<View> views = new ArrayList<>();
      views.add(avatar);
      views.add(name);
      views.add(sickName);
      views.add(container);
      // The avatar, name, sickness line and card are handed to showDetail as an array, in that
      // order.
      presenter.getMvpView().showDetail(medicineNote, views.toArray(new View[0]));
    });
  }

  /**
   * Handles the accept button, whatever the method name says.
   */
  @OnClick(R.id.btn_accept) void onDeletedClicked() {
    if (this.presenter == null || this.medicineNote == null || this.medicineNote instanceof MedicineLog) {
      return;
    }
    // Only active notes can be accepted. For an inactive note the toast fills the deleted_by_at
    // format with the deleting user and the deletion time.
    if (medicineNote.isActive()) {
      presenter.getMvpView().accept(medicineNote);
    } else {
      ToastUtils.showToastConfirm(itemView.getContext(),
          String.format(itemView.getContext().getString(R.string.deleted_by_at),
              medicineNote.getEraserUser(),
              DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy,
                  medicineNote.getEraserTime())));
    }
  }

  public void bind(MedicineNote medicineNote,
      MedicineNoteV2Presenter<MedicineNoteV2View> presenter) {
    this.presenter = presenter;
    this.medicineNote = medicineNote;

    medicineTv.setVisibility(View.VISIBLE);
    // A null medicine count shows as 0, e.g. "0" followed by the medicine_count string.
    medicineTv.setText(String.format(Locale.getDefault(), "%d %s",
        medicineNote.getCountMedicines() == null ? 0 : medicineNote.getCountMedicines(),
        itemView.getContext().getString(R.string.medicine_count)));
    name.setText(medicineNote.getStudentName());
    GlideHelper.loadAvatar(itemView.getContext(), medicineNote.getStudentAvatar(), avatar, 8);
    sickName.setText(String.format("%s: %s", itemView.getContext().getString(R.string.sick),
        medicineNote.getComment()));
    date.setText(DateTimeUtils.getFromToDateShort(itemView.getContext(), medicineNote.getFromDate(),
        medicineNote.getToDate()));
    // The count also selects the plural form, so 3 shows "3" plus the lowercased plural of the
    // photo string. A count of 0 or less hides the view instead.
    if (medicineNote.getCountAttachFiles() > 0) {
      attachment.setText(String.format(Locale.getDefault(), "%d %s",
          medicineNote.getCountAttachFiles(),
          itemView.getContext()
              .getResources()
              .getQuantityString(R.plurals.photo,
                  medicineNote.getCountAttachFiles())
              .toLowerCase()));
      attachment.setVisibility(View.VISIBLE);
    } else {
      attachment.setVisibility(View.GONE);
    }
    // The sender is HTML-escaped before it goes into the bold markup, so a name containing < or &
    // shows as plain text. String.valueOf turns a null sender into the text "null".
    sentTime.setText(Html.fromHtml(String.format("%s <b>%s</b> %s <b>%s</b> ",
        itemView.getContext().getString(R.string.sent_at),
        DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, medicineNote.getSentAt()),
        itemView.getContext().getString(R.string.by), Html.escapeHtml(String.valueOf(medicineNote.getSender())))));

    // The text is cleared on a null label so a recycled row does not keep the previous note's
    // label.
    if (medicineNote.getAcceptedLabel() != null) {
      accepted.setText(medicineNote.getAcceptedLabel());
    } else {
      accepted.setText(null);
    }

    // A colour string that fails to parse is ignored. The label then keeps whatever colour it had,
    // which may come from a note bound to this row earlier.
    if (medicineNote.getAcceptedColor() != null) {
      try {
        accepted.setTextColor(Color.parseColor(medicineNote.getAcceptedColor()));
      } catch (Exception ignore) {
      }
    }

    // The accepter and time show for both accepted and unaccepted notes; for any other state the
    // line is hidden.
    if (medicineNote.isAccepted() || medicineNote.isUnAccepted()) {
      acceptedBy.setVisibility(View.VISIBLE);
      acceptedBy.setText(Html.fromHtml(
          String.format("%s <b>%s</b><br/>%s %s",
              itemView.getContext().getString(R.string.by).toLowerCase(), Html.escapeHtml(String.valueOf(medicineNote.getAcceptUser())),
              itemView.getContext().getString(R.string.at).toLowerCase(),
              DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy,
                  medicineNote.getAcceptTime()))));
    } else {
      acceptedBy.setVisibility(View.GONE);
    }

    // The button appears only for acceptable notes that are not yet accepted. An inactive note
    // gets a plain "deleted" label in accent colour instead of the filled acknowledge style.
    if (medicineNote.acceptable() && !medicineNote.isAccepted()) {
      accept.setVisibility(View.VISIBLE);
      if (medicineNote.isActive()) {
        accept.setText(R.string.acknowlege);
        accept.setBackgroundResource(R.drawable.shape_corner_8dp);
        ViewCompat.setBackgroundTintList(accept,
            ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent)));
        accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
      } else {
        accept.setText(R.string.deleted);
        accept.setBackground(null);
        accept.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
      }
    } else {
      accept.setVisibility(View.GONE);
    }

    // bind never changes the visibility of accepted, so the divider depends on that label's layout
    // visibility and on whether acceptedBy was hidden above.
    if (accepted.getVisibility() == View.GONE && acceptedBy.getVisibility() == View.GONE) {
      dividerAccept.setVisibility(View.GONE);
    } else {
      dividerAccept.setVisibility(View.VISIBLE);
    }
    // Visibility is decided from the text as set, so a null or whitespace-only label hides the
    // policy view.
    tvPolicyStatus.setText(medicineNote.getPolicyLabel());
    tvPolicyStatus.setVisibility(
        TextUtils.isEmpty(tvPolicyStatus.getText().toString().trim()) ? View.GONE : View.VISIBLE);
    // Any parse failure, including a missing colour, falls back to colorPrimary.
    try {
      tvPolicyStatus.setTextColor(Color.parseColor(medicineNote.getPolicyColor()));
    } catch (Exception e) {
      tvPolicyStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
    }

    // The avatar address becomes the shared-element transition name, so notes with the same avatar
    // get the same name.
    ViewCompat.setTransitionName(avatar, medicineNote.getStudentAvatar());
  }

}
