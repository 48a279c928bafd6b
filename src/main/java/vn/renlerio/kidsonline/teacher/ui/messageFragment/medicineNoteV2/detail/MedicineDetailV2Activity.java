package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicinePhotoAdapter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.MedicineNoteV2ViewHolder;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history.MedicineHistoryV2Activity;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;

/**
 * Detail of one V2 medicine note, loaded by the "id" extra. While the note can be accepted, each
 * medicine has an accept box and a note, and the teacher accepts the note or refuses it with a
 * reason. Once accepted and open for feedback, each medicine has a used box and a comment, sent
 * with the update button.
 */
public class MedicineDetailV2Activity extends BaseActivity implements MedicineDetailV2View {

  @Inject
  MedicineDetailV2Presenter<MedicineDetailV2View> presenter;
  private MedicineNote medicineNote;
  private MedicineV2Adapter medicineAdapter;

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.fake_cover)
  View fakeCover;
  @BindView(R.id.rv_medicine)
  RecyclerView rvMedicine;
  @BindView(R.id.rv_attachment)
  RecyclerView rvAttachment;
  @BindView(R.id.tv_accept_note)
  TextView tvAcceptNote;
  @BindView(R.id.btn_confirm)
  Button btnConfirm;
  @BindView(R.id.btn_refuse)
  Button btnRefuse;
  @BindView(R.id.btn_update_feedback)
  Button btnUpdateFeedback;
  @BindView(R.id.tv_view_feedback)
  TextView tvViewFeedback;
  @BindView(R.id.btn_view_history)
  Button btnViewHistory;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    getActivityComponent().inject(this);
    setContentView(R.layout.activity_medicine_note_detail_v2);
    setUnBinder(ButterKnife.bind(this));
    setFullScreenToolbar(R.id.toolbar);
    tvTitle.setText(R.string.medicine_note);
    // The cover hides the empty screen until bindData runs.
    fakeCover.setVisibility(View.VISIBLE);
    rvMedicine.setLayoutManager(new LinearLayoutManager(this));
    rvMedicine.setNestedScrollingEnabled(false);
    rvMedicine.addItemDecoration(new DividerItemDecoration(this));
    rvAttachment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    presenter.onAttach(this);
    if (getIntent().getExtras() == null) return;
    presenter.fetchData(getIntent().getExtras().getInt("id"));
  }

  @Override
  public void bindData(MedicineNote medicineNote) {
    fakeCover.setVisibility(View.GONE);
    this.medicineNote = medicineNote;
    MedicineNoteV2ViewHolder holder = new MedicineNoteV2ViewHolder(findViewById(R.id.cv_info));
    holder.bind(medicineNote, null);
    // Accepting and refusing use the buttons below the medicines.
    holder.accept.setVisibility(View.GONE);

    boolean canAccept = medicineNote.acceptable() && medicineNote.isActive() && !medicineNote.isAccepted();
    boolean canFeedback = medicineNote.isAccepted() && medicineNote.isActive() && medicineNote.canFeedback();
    medicineAdapter = new MedicineV2Adapter(medicineNote.getMedicines(), canAccept || canFeedback);
    // Before acceptance the boxes mark accepted medicines; afterwards they mark used ones.
    medicineAdapter.isUseAdapter(medicineNote.isAccepted());
    rvMedicine.setAdapter(medicineAdapter);

    if (medicineNote.getPhotos() != null && !medicineNote.getPhotos().isEmpty()) {
      rvAttachment.setVisibility(View.VISIBLE);
      rvAttachment.setAdapter(new MedicinePhotoAdapter(medicineNote.getPhotos(), presenter));
    } else {
      rvAttachment.setVisibility(View.GONE);
    }

    tvAcceptNote.setVisibility(TextUtils.isEmpty(medicineNote.getAcceptedNote()) ? View.GONE : View.VISIBLE);
    tvAcceptNote.setText(String.format("%s: %s", getString(R.string.note), medicineNote.getAcceptedNote()));
    btnConfirm.setVisibility(canAccept ? View.VISIBLE : View.GONE);
    btnRefuse.setVisibility(canAccept ? View.VISIBLE : View.GONE);
    btnUpdateFeedback.setVisibility(canFeedback ? View.VISIBLE : View.GONE);
    tvViewFeedback.setVisibility(medicineNote.getFeedback() == null || medicineNote.getFeedback().isEmpty()
        ? View.GONE : View.VISIBLE);
    btnViewHistory.setVisibility(medicineNote.getLogs() == null || medicineNote.getLogs().isEmpty()
        ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.btn_confirm)
  void onAcceptClicked() {
    if (medicineNote == null) return;
    ToastUtils.alertYesNo(this, R.string.wanna_accept_medicine_note, yesButtonConfirmed -> {
      if (yesButtonConfirmed) {
        presenter.accept(medicineNote);
      }
    });
  }

  /**
   * Asks for the reason in a small dialog; an empty reason is not sent.
   */
  @OnClick(R.id.btn_refuse)
  void onRefuseClicked() {
    if (medicineNote == null) return;
    Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Light_Dialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_edit_comment);
    Window win = dialog.getWindow();
    if (win != null) {
      win.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    final EditText editText = dialog.findViewById(R.id.editText);
    final Button btnAdd = dialog.findViewById(R.id.btn_add);
    editText.setHint(R.string.refuse_reason);
    btnAdd.setText(R.string.refuse);
    btnAdd.setOnClickListener(v -> {
      String reason = editText.getText().toString().trim();
      if (TextUtils.isEmpty(reason)) {
        onWarning(R.string.must_enter_note);
        return;
      }
      dialog.dismiss();
      presenter.refuse(medicineNote, reason);
    });
    dialog.show();
  }

  /**
   * Sends today's used flags and comments of every medicine.
   */
  @OnClick(R.id.btn_update_feedback)
  void onUpdateClicked() {
    if (medicineNote == null || medicineAdapter == null) return;
    presenter.updateFeedback(new PostClassIdItemId(presenter.getDataManager().getCurrentClassId(), medicineNote.getId())
        .setMedicine(medicineAdapter.getMedicines())
        .setDate(System.currentTimeMillis() / 1000));
  }

  @OnClick(R.id.tv_view_feedback)
  void onViewFeedbackClicked() {
    Intent intent = new Intent(this, MedicineFeedbackV2Activity.class);
    intent.putParcelableArrayListExtra("feedbacks", new ArrayList<>(medicineNote.getFeedback()));
    startActivity(intent);
  }

  @OnClick(R.id.btn_view_history)
  void onViewHistoryClicked() {
    Intent intent = new Intent(this, MedicineHistoryV2Activity.class);
    intent.putParcelableArrayListExtra("logs", new ArrayList<>(medicineNote.getLogs()));
    startActivity(intent);
  }

  @Override
  public void onUpdateSuccess(int resId) {
    ToastUtils.showToastSuccess(this, resId);
  }
}
