/*
 * Shows one medicine note and the teacher's feedback on it. onCreate injects and attaches the
 * presenter, then takes the note from the "medicine" extra or asks the presenter to load it by
 * "id". bindData fills the info card, medicine list and photos, then chooses the feedback
 * section's state from the note's accepted, active and canUpdate flags and its date range. The
 * current note is kept in medicineNote and survives recreation through saved state. Accept and
 * feedback-update taps go to the presenter, which reports success back through onUpdateSuccess.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineFeedback;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.MedicineNoteViewHolder;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history.MedicineHistoryActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class MedicineDetailActivity extends BaseActivity implements MedicineDetailView {

  @Inject
  MedicineDetailPresenter<MedicineDetailView> presenter;
  /**
   * Set by bindData or by restore, and null before either. The click handlers dereference it, so
   * they rely on bindData having run.
   */
  private MedicineNote medicineNote;

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rv_medicine)
  RecyclerView rvMedicine;
  @BindView(R.id.rv_ticket_history)
  RecyclerView rvTicketHistory;
  @BindView(R.id.scroll)
  NestedScrollView scrollView;
  @BindView(R.id.rv_attachment)
  RecyclerView rvAttachment;
  @BindView(R.id.edt_note)
  EditText edtNote;
  @BindView(R.id.btn_view_history)
  Button btnViewHistory;
  @BindView(R.id.btn_update_feedback)
  Button btnUpdateFeedback;
  @BindView(R.id.cb_used)
  CheckBox cbUsed;
  @BindView(R.id.cv_note)
  CardView cvNote;
  @BindView(R.id.tv_time_used)
  TextView tvTimeUsed;
  @BindView(R.id.tv_ticket_history_title)
  View tvTicketHistoryTitle;
  @BindView(R.id.tv_feedback_note)
  TextView tvFeedbackNote;
  @BindView(R.id.tv_view_feedback)
  TextView tvViewFeedback;
  @BindView(R.id.fake_cover)
  View fakeCover;
  @BindView(R.id.ll_ticket_history)
  ExpandableLinearLayout llHistory;
  @BindView(R.id.tv_history_view_more)
  TextView tvHistoryViewMore;

  /**
   * Flips the history section's expanded state. The link text is set to whichever action the next
   * tap will perform.
   */
  @OnClick({R.id.tv_history_view_more, R.id.ll_ticket_history})
  void onExpandClicked() {
    if (llHistory.isExpanded()) {
      llHistory.setExpanded(false);
      llHistory.toggle();
      tvHistoryViewMore.setText(R.string.view_more);
    } else {
      llHistory.setExpanded(true);
      llHistory.toggle();
      tvHistoryViewMore.setText(R.string.collapse);
    }
  }

  /**
   * Either way the box changes, the date label shows today. It is formatted from milliseconds
   * divided by 1000, because the formatter takes epoch seconds.
   */
  @OnCheckedChanged(R.id.cb_used)
  void onUsedChanged() {
    if (cbUsed.isChecked()) {
      tvTimeUsed.setText(String.format("%s %s", getString(R.string.date),
          DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, System.currentTimeMillis() / 1000)));
    } else {
      tvTimeUsed.setText(String.format("%s %s", getString(R.string.date),
          DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, System.currentTimeMillis() / 1000)));
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Saving the note means recreation can rebind without fetching it again.
    outState.putParcelable("saved", medicineNote);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    medicineNote = savedInstanceState.getParcelable("saved");
    // The note is rebound before super restores the view states, so restored fields keep their
    // saved contents.
    if (medicineNote != null)
      bindData(medicineNote);
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With ADJUST_PAN, the keyboard pans the window to keep the focused note field visible instead
    // of resizing the layout.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    // Injection must come before onAttach below, which would otherwise hit a null presenter.
    getActivityComponent().inject(this);
    setContentView(R.layout.activity_medicine_note_detail);
    setUnBinder(ButterKnife.bind(this));
    setFullScreenToolbar(R.id.toolbar);
    llHistory.setExpanded(false);
    llHistory.toggle();
    // The cover stays over the content until bindData hides it, so a fetch by id shows no
    // half-filled screen. The elevation keeps it above the cards.
    fakeCover.setVisibility(View.VISIBLE);
    ViewCompat.setElevation(fakeCover, UIUtil.dpToPx(this, 5));
    tvTitle.setText(R.string.medicine_note);
    presenter.onAttach(this);
    // Default usage date is today, overwritten later if a feedback for today is bound.
    tvTimeUsed.setText(String.format("%s %s", getString(R.string.date),
        DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, System.currentTimeMillis() / 1000)));
    ViewCompat.setBackgroundTintList(btnUpdateFeedback,
        ContextCompat.getColorStateList(this, R.color.colorPrimary));
    // With no extras, no note is bound and the cover stays visible.
    if (getIntent().getExtras() == null) return;
    MedicineNote note = getIntent().getExtras().getParcelable("medicine");
    if (note == null) {
      // A missing "id" extra reads as 0, Bundle's default, and that value is still fetched.
      int id = getIntent().getExtras().getInt("id");
      presenter.fetchData(id);
    } else {
      bindData(note);
    }
  }

  @Override
  public void bindData(MedicineNote medicineNote) {
    fakeCover.setVisibility(View.GONE);
    this.medicineNote = medicineNote;
    // Reuses the list row holder over the included info card. Setting a listener on accept
    // replaces the debounced one from the binding, so taps go to onButtonClicked here.
    MedicineNoteViewHolder holder = new MedicineNoteViewHolder(findViewById(R.id.cv_info));
    holder.bind(medicineNote, null);
    holder.accept.setOnClickListener(v -> onButtonClicked());
    rvMedicine.setAdapter(new MedicineAdapter(medicineNote.getMedicines()));
    rvMedicine.setLayoutManager(new LinearLayoutManager(this));
    rvMedicine.setNestedScrollingEnabled(false);
    // bindData can run more than once (restore, then fetch), and this check keeps dividers from
    // stacking.
    if (rvMedicine.getItemDecorationCount() == 0)
      rvMedicine.addItemDecoration(new DividerItemDecoration(this));
    rvAttachment.setAdapter(new MedicinePhotoAdapter(medicineNote.getPhotos(), presenter));
    rvAttachment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    // The history button is shown only when the note has at least one feedback entry; a null list
    // counts as empty.
    if (medicineNote.getFeedback() == null || medicineNote.getFeedback().size() == 0) {
      btnViewHistory.setVisibility(View.GONE);
    } else {
      btnViewHistory.setVisibility(View.VISIBLE);
    }
    // Until the note is accepted, no feedback can be entered, so every input is hidden and only a
    // message shows.
    if (!medicineNote.isAccepted()) {
      cbUsed.setVisibility(View.GONE);
      tvTimeUsed.setVisibility(View.GONE);
      edtNote.setVisibility(View.GONE);
      tvViewFeedback.setVisibility(View.GONE);
      btnUpdateFeedback.setVisibility(View.GONE);
      tvFeedbackNote.setText(R.string.medicine_not_accepted_yet);
      tvFeedbackNote.setVisibility(View.VISIBLE);
    } else {
      handleAcceptedMedicine(medicineNote);
    }
  }

  private void handleAcceptedMedicine(MedicineNote medicineNote) {
    // Either an inactive note or one that cannot be updated takes the read-only path.
    if (!medicineNote.isActive() || !medicineNote.canUpdate()) {
      handleMedicineCanNotUpdate(medicineNote);
    } else {
      handleMedicineCanUpdate(medicineNote);
    }
    // When the link is the only visible control (no update button), it is centred; otherwise it
    // sits at the start.
    if (tvViewFeedback.getVisibility() == View.VISIBLE && btnUpdateFeedback.getVisibility() == View.GONE) {
      tvViewFeedback.setGravity(Gravity.CENTER);
    } else {
      tvViewFeedback.setGravity(Gravity.START |
          Gravity.CENTER_VERTICAL);
    }
  }

  private void handleMedicineCanNotUpdate(MedicineNote medicineNote) {
    cbUsed.setVisibility(View.GONE);
    tvTimeUsed.setVisibility(View.GONE);
    edtNote.setVisibility(View.GONE);
    btnUpdateFeedback.setVisibility(View.GONE);
    tvFeedbackNote.setVisibility(View.VISIBLE);
    // Dates are epoch seconds, multiplied by 1000 for Joda. Today's midnight is compared with the
    // start, so a note starting later today counts as begun. For example, midnight before fromDate
    // tomorrow 08:00 means not started yet.
    if (new DateTime().withTimeAtStartOfDay().isBefore(new DateTime(medicineNote.getFromDate().longValue() * 1000L))) {
      tvFeedbackNote.setText(R.string.medicine_usage_date_not_come_yet);
      tvViewFeedback.setVisibility(View.GONE);
    } else if (new DateTime().isAfter(new DateTime(medicineNote.getToDate().longValue() * 1000L))) {
      handleMedicineCanNotUpdateInPast(medicineNote);
    } else {
      // Inside the date range, handleFeedback decides from canUpdate whether the inputs show.
      handleFeedback(medicineNote, medicineNote.getFeedback());
    }
  }

  /**
   * A null feedback list counts as empty. Exactly one entry is shown inline and read-only, none
   * shows a message, and several are reached through the link.
   */
  private void handleMedicineCanNotUpdateInPast(MedicineNote medicineNote) {
    List<MedicineFeedback> feedbacks = medicineNote.getFeedback();
    if (feedbacks == null) feedbacks = new ArrayList<>();
    if (feedbacks.size() == 1) {
      MedicineFeedback feedback = feedbacks.get(0);
      tvViewFeedback.setVisibility(View.GONE);
      tvFeedbackNote.setVisibility(View.GONE);
      edtNote.setVisibility(View.VISIBLE);
      cbUsed.setVisibility(View.VISIBLE);
      tvTimeUsed.setVisibility(View.VISIBLE);
      bindMedicineFeedback(feedback);
      // Disabled and cleared of its hint, the past entry reads as a fixed record rather than an
      // empty form.
      edtNote.setEnabled(false);
      cbUsed.setEnabled(false);
      edtNote.setHint("");
    } else if (feedbacks.size() == 0) {
      tvFeedbackNote.setText(R.string.dont_have_medicine_usage_history);
      tvFeedbackNote.setVisibility(View.VISIBLE);
      tvViewFeedback.setVisibility(View.GONE);
    } else {
      tvFeedbackNote.setVisibility(View.GONE);
      tvViewFeedback.setVisibility(View.VISIBLE);
      handleFeedback(medicineNote, feedbacks);
    }
  }

  private void handleMedicineCanUpdate(MedicineNote medicineNote) {
    // An updatable note shows the inputs and the update button. handleFeedback then fills today's
    // entry and decides the link.
    cbUsed.setVisibility(View.VISIBLE);
    tvTimeUsed.setVisibility(View.VISIBLE);
    edtNote.setVisibility(View.VISIBLE);
    btnUpdateFeedback.setVisibility(View.VISIBLE);
    tvFeedbackNote.setVisibility(View.GONE);
    handleFeedback(medicineNote, medicineNote.getFeedback());
  }

  @OnClick(R.id.btn_view_history)
  void onViewHistoryClicked() {
    Intent intent = new Intent(this, MedicineHistoryActivity.class);
    // The history screen gets the note's logs; a null logs list makes the ArrayList copy throw
    // NullPointerException.
    intent.putParcelableArrayListExtra("logs", new ArrayList<>(medicineNote.getLogs()));
    startActivity(intent);
  }

  /**
   * Days are matched by comparing formatted day strings, not timestamps, so entries at different
   * times of the same day match.
   */
  private void handleFeedback(MedicineNote medicineNote, List<MedicineFeedback> feedbacks) {
    if (feedbacks == null) feedbacks = new ArrayList<>();
    List<MedicineFeedback> finalFeedback = feedbacks;
    // today's feedback, if any, goes into the editable fields
    StreamSupport.stream(feedbacks).filter(medicineFeedback -> DateTimeUtils.get_ddMMyyyy_fromEpoch(medicineFeedback.getDate()).equals(DateTimeUtils.getCurrentddMMyyyy())).findFirst().ifPresent(this::bindMedicineFeedback);
    if (medicineNote.canUpdate()) {
      edtNote.setVisibility(View.VISIBLE);
      cbUsed.setVisibility(View.VISIBLE);
      tvTimeUsed.setVisibility(View.VISIBLE);
      // An updatable note already shows today's entry in the inputs, so only other days count
      // toward the link. With entries for yesterday and today the count is 1 and the link shows;
      // with only today's it is 0 and the link hides.
      finalFeedback = StreamSupport.stream(feedbacks).filter(medicineFeedback -> !DateTimeUtils.get_ddMMyyyy_fromEpoch(medicineFeedback.getDate()).equals(DateTimeUtils.getCurrentddMMyyyy())).collect(Collectors.toList());
    } else {
      edtNote.setVisibility(View.GONE);
      cbUsed.setVisibility(View.GONE);
      tvTimeUsed.setVisibility(View.GONE);
    }

    if (finalFeedback.size() > 0) {
      tvViewFeedback.setVisibility(View.VISIBLE);
      // The link opens the full list, today's entry included, even though the count above may
      // exclude it.
      List<MedicineFeedback> finalFeedback1 = feedbacks;
      tvViewFeedback.setOnClickListener(v -> {
        Intent intent = new Intent(this, MedicineFeedbackActivity.class);
        intent.putParcelableArrayListExtra("feedbacks", new ArrayList<Parcelable>(finalFeedback1));
        startActivity(intent);
      });
    } else {
      tvViewFeedback.setVisibility(View.GONE);
    }
  }

  /**
   * Shows a saved entry in the input fields. The label reads used in both branches, and the date
   * is the entry's epoch-seconds date rather than today.
   */
  private void bindMedicineFeedback(MedicineFeedback medicineFeedback) {
    edtNote.setText(medicineFeedback.getComment());
    cbUsed.setChecked(medicineFeedback.isUsed());
    if (medicineFeedback.isUsed()) {
      cbUsed.setText(String.format("%s", getString(R.string.used)));
      tvTimeUsed.setText(String.format("%s %s", getString(R.string.date),
          DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, medicineFeedback.getDate().longValue())));
    } else {
      cbUsed.setText(getString(R.string.used));
      tvTimeUsed.setText(String.format("%s %s", getString(R.string.date),
          DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, medicineFeedback.getDate().longValue())));
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }


  void onButtonClicked() {
    // Accepting applies only to an active note not yet accepted; otherwise the tap does nothing.
    if (medicineNote.isAccepted() || !medicineNote.isActive()) {
      return;
    }
    ToastUtils.alertYesNo(this, R.string.wanna_accept_medicine_note,
        yesButtonConfirmed -> {
          // The presenter is asked to accept only after the user confirms; a no leaves the note
          // unchanged.
          if (yesButtonConfirmed)
            presenter.accept(medicineNote);
        });
  }

  @OnClick(R.id.btn_update_feedback)
  void onUpdateClicked() {
    // The note text is trimmed before sending, so a note of only spaces is sent as an empty
    // string.
    presenter.updateComment(medicineNote.getId(), edtNote.getText().toString().trim(), cbUsed.isChecked());
  }

  @Override
  public void onUpdateSuccess(int messageResId) {
    ToastUtils.showToastSuccess(this, messageResId);
  }
}
