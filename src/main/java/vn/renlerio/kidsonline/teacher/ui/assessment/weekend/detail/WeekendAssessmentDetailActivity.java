/*
 * Screen for reading, writing, editing or deleting one student's weekend assessment, with a
 * limited number of images. onCreate either takes the student from the intent extras or asks the
 * presenter to fetch one by date and student id. bindData then sets the buttons from the student's
 * permission flags and shows the note as editable text or in a web view, depending on content
 * type. Newly picked images collect in mSelectedImages and removed existing entries in
 * emoticonRemove. Both lists go to the presenter on save and on back press, and the add-image
 * button hides once existing plus picked images reach maxPhoto.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.weekend.StudentWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.WeekendAssessment;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.RigidWebView;

public class WeekendAssessmentDetailActivity extends BaseActivity implements WeekendAssessmentDetailView{

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_comment)
    EditText edtAssessment;
    @BindView(R.id.web_view_comment)
    RigidWebView wvComment;
    @BindView(R.id.rv_image_picked)
    RecyclerView rvImages;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_create)
    Button btnUpdate;
    @BindView(R.id.btn_add_image)
    Button btnAddImage;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_uploading)
    TextView tvUploading;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_approve_status)
    TextView approveStatus;

    @Inject
    WeekendAssessmentDetailPresenter<WeekendAssessmentDetailView> presenter;
    /**
     * The list object itself is passed to WeekendPhotoAdapter and to the presenter, and
     * clearImages empties it.
     */
    private ArrayList<ImageEntry> mSelectedImages = new ArrayList<>();
    /**
     * The cap on existing plus newly picked images; it is 3 unless the "limit" extra or setupData
     * replaces it.
     */
    private int maxPhoto = 3;
    /**
     * Existing emoticon entries the user removed, collected by onRemove(String) and sent with both
     * save and draft requests.
     */
    private List<String> emoticonRemove = new ArrayList<>();

    @Override
    public void onKeyboardChanged(int keyboardHeight, int orientation) {
        // Padding the content by the reported keyboard height keeps the lower part of the form
        // reachable while the keyboard is open.
        content.setPadding(0, 0, 0, keyboardHeight);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onAttach, which is the first use of presenter.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_weekend_assessment_detail);
        // Views are bound only after setContentView, because the lookup searches the inflated
        // layout; the unbinder is handed to setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        // Picked and existing images show in a three-column grid.
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        setFullScreenToolbar(R.id.toolbar);
        // The view is attached before setStudent or fetchData, so presenter callbacks have a view
        // to call.
        presenter.onAttach(this);
        setTitle(R.string.write_weekend_assessment);
        // With no extras, nothing is bound and no fetch starts.
        if(this.getIntent().getExtras() == null) return;
        int studentId = this.getIntent().getExtras().getInt("studentId");
        // A studentId of 0, which is also what getInt returns when the key is missing, means the
        // caller passed the whole student with its label, warning flag and limit. Any other id
        // triggers a fetch by date and id.
        if(studentId == 0) {
            String label = this.getIntent().getExtras().getString("label");
            boolean isWarning = this.getIntent().getExtras().getBoolean("warning");
            // A missing "limit" extra gives 0, and then bindData hides the add-image button at
            // once, because 0 picked images is already at least 0.
            maxPhoto = this.getIntent().getExtras().getInt("limit");
            setupData(label, isWarning, maxPhoto);
            StudentWeekendAssessment student = this.getIntent().getExtras().getParcelable("student");
            // With no student parcelable, the label is still shown but bindData never runs, so the
            // buttons keep their layout state.
            if (student == null) return;
            presenter.setStudent(student);
            bindData(student);
        } else {
            long dateTime = this.getIntent().getExtras().getLong("date");
            presenter.fetchData(dateTime, studentId);
        }
    }

    @Override
    public void setupData(String label, boolean isWarning, int maxPhoto) {
        // An empty label hides the line; otherwise the warning flag picks the accent colour and a
        // non-warning label uses the default text colour.
        if(TextUtils.isEmpty(label)) {
            tvLabel.setVisibility(View.GONE);
        } else {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(label);
            tvLabel.setTextColor(ContextCompat.getColor(tvLabel.getContext(), isWarning ? R.color.colorAccent : R.color.textDefault));
        }
        // The parameter shadows the field, so this assignment is what updates the cap.
        this.maxPhoto = maxPhoto;
    }

    @Override
    public void bindData(StudentWeekendAssessment student) {
        // The student is stored first, so the click and remove handlers that read
        // presenter.getStudent see this student.
        presenter.setStudent(student);
        // This re-enables the save button, which onCreateClicked disables while a confirmation or
        // request is pending.
        btnUpdate.setEnabled(true);
        btnDelete.setVisibility(student.canDelete() ? View.VISIBLE : View.GONE);
        // The button reads "create" when creating is allowed or the existing assessment is a
        // draft, and "update" otherwise.
        btnUpdate.setText(getString(student.canCreate() || (student.getAssessment() != null && student.getAssessment().isDraft()) ? R.string.create : R.string.update));
        // The add-image button is hidden only when neither edit nor create is allowed; the limit
        // check below can still hide it.
        btnAddImage.setVisibility(!student.canEdit() && !student.canCreate() ? View.GONE : View.VISIBLE);
        approveStatus.setText(student.getApprovedStatus(this));
        // A blank status text, after trimming, hides the badge.
        if (TextUtils.isEmpty(approveStatus.getText().toString().trim()))
            approveStatus.setVisibility(View.GONE);
        else approveStatus.setVisibility(View.VISIBLE);
        // A draft or a not-accepted assessment gets the accent colour; an accepted non-draft
        // assessment gets the primary colour on the same background.
        if ((student.getAssessment() != null && student.getAssessment().isDraft()) || !student.isAccepted()) {
            approveStatus.setBackgroundResource(R.drawable.rectangle_8dp_corner_thin_stroke);
            approveStatus.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            ViewCompat.setBackgroundTintList(approveStatus, ContextCompat.getColorStateList(this, R.color.colorAccent));
        } else {
            approveStatus.setBackgroundResource(R.drawable.rectangle_8dp_corner_thin_stroke);
            approveStatus.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            ViewCompat.setBackgroundTintList(approveStatus, ContextCompat.getColorStateList(this, R.color.colorPrimary));
        }
        // && binds tighter than ||, so the button hides when an assessment exists and emoticons
        // plus picked images reach maxPhoto, or when picked images alone reach it. For example,
        // with a cap of 3, 2 emoticons and 1 picked image, 3 >= 3 hides the button.
        if ((student.getAssessment() != null) && (student.getAssessment().getEmoticons().size() + mSelectedImages.size() >= maxPhoto) ||
                mSelectedImages.size() >= maxPhoto)
            btnAddImage.setVisibility(View.GONE);
        tvName.setText(student.getFullName());
        GlideHelper.loadAvatar(this, student.getAvatar(), ivAvatar, 8.0F);
        // With no assessment yet, the form starts with an empty editable field and a hidden web
        // view.
        if (student.getAssessment() == null) {
            edtAssessment.setText("");
            wvComment.setVisibility(View.GONE);
            edtAssessment.setVisibility(View.VISIBLE);
        } else {
            edtAssessment.setText(student.getAssessment().getNote());
            // The web view gets the note even when it stays hidden, so both views hold the same
            // content.
            CommonUtils.setWebViewContent("", wvComment, student.getAssessment().getNote(), true);
            // Content type 1 is edited as plain text. Any other value, including null, since
            // equals(null) is false, shows the note read-only in the web view and hides the save
            // button.
            if (Integer.valueOf(1).equals(student.getAssessment().getContentType())) {
                edtAssessment.setVisibility(View.VISIBLE);
                btnUpdate.setVisibility(!student.canEdit() && !student.canCreate() ? View.GONE : View.VISIBLE);
                wvComment.setVisibility(View.GONE);
            } else {
                btnUpdate.setVisibility(View.GONE);
                edtAssessment.setVisibility(View.GONE);
                wvComment.setVisibility(View.VISIBLE);
            }
        }
        // The text field accepts input only when create or edit is allowed.
        edtAssessment.setEnabled(student.canCreate() || student.canEdit());
        // A fresh empty list stands in for emoticons when there is no assessment, so the adapter
        // never receives null.
        rvImages.setAdapter(new WeekendPhotoAdapter(mSelectedImages, student.getAssessment() == null ?
                new ArrayList<>() :
                student.getAssessment().getEmoticons(), student.canCreate() || student.canEdit(), presenter));
    }

    @Override
    public void showPhotos(List<String> uris, int position) {

    }

    @Override
    public void onRemove(String remove) {
        // The removed entry is recorded for the next save or draft. Because the picked-count
        // clause stands alone after ||, the button reappears whenever fewer than maxPhoto images
        // are picked.
        StudentWeekendAssessment student = presenter.getStudent();
        emoticonRemove.add(remove);
        if ((student.getAssessment() != null) && (student.getAssessment().getEmoticons().size() + mSelectedImages.size() < maxPhoto) ||
                mSelectedImages.size() < maxPhoto)
            btnAddImage.setVisibility(View.VISIBLE);
        // The same student object is stored back unchanged.
        presenter.setStudent(student);
    }

    @Override
    public void onRemove(ImageEntry remove) {
        StudentWeekendAssessment student = presenter.getStudent();
        // mSelectedImages is not changed here, so the check sees the list as it is after any
        // change made elsewhere.
        if ((student.getAssessment() != null) && (student.getAssessment().getEmoticons().size() + mSelectedImages.size() < maxPhoto) ||
                mSelectedImages.size() < maxPhoto)
            btnAddImage.setVisibility(View.VISIBLE);
        presenter.setStudent(student);
    }

    @Override
    public void startUpload() {
        // Delete and save are hidden for the whole upload; endUpload hides only the uploading
        // label and does not bring these buttons back.
        btnDelete.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.GONE);
        tvUploading.setVisibility(View.VISIBLE);
    }

    @Override
    public void endUpload() {
        tvUploading.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_delete)
    void onDeleteClicked() {
        // Deletion is requested only after a yes answer; a no does nothing.
        ToastUtils.alertYesNo(this, R.string.wanna_delete_weekend_assessment, yesButtonConfirmed -> {
            if(yesButtonConfirmed) {
                presenter.deleteWeekendAssessment();
            }
        });
    }

    @OnClick(R.id.btn_add_image)
    void onAddImageClicked() {
        StudentWeekendAssessment student = presenter.getStudent();
        UIUtil.hideKeyboard(this);
        // On Lollipop and later, the picker opens only when hasPermission is true; earlier
        // versions open it directly. The limit is maxPhoto minus picked minus existing emoticons,
        // for example 3 − 1 − 1 = 1 more image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (hasPermission())
                new Picker.Builder(this, new ImagePickedListener()).setLimit(maxPhoto - mSelectedImages.size() - (student.getAssessment() != null ? student.getAssessment().getEmoticons().size() : 0)).build().startActivity();
        } else {
            new Picker.Builder(this, new ImagePickedListener()).setLimit(maxPhoto - mSelectedImages.size() - (student.getAssessment() != null ? student.getAssessment().getEmoticons().size() : 0)).build().startActivity();
        }
        presenter.setStudent(student);
    }

    @Override
    public void hideLoading() {
        // The null check covers callbacks that arrive after unbind has cleared the view fields.
        if (btnUpdate != null) {
            btnUpdate.setEnabled(true);
        }
        super.hideLoading();
    }

    @OnClick(R.id.btn_create)
    void onCreateClicked() {
        // Disabling the button blocks a second submit while the dialog is open. A no answer
        // re-enables it, while a yes answer leaves it disabled until bindData or hideLoading runs.
        btnUpdate.setEnabled(false);
        // The question asks about updating when the student already has an assessment, and about
        // creating otherwise.
        ToastUtils.alertYesNo(this, presenter.getStudent() != null &&
                presenter.getStudent().getAssessment() != null ?
                R.string.wanna_update_weekend_assessment :
                R.string.wanna_create_weekend_assessment, yesButtonConfirmed -> {
            if(yesButtonConfirmed) {
                // The text is trimmed for saving, unlike the back-press path, which sends it as
                // typed.
                presenter.updateWeekendAssessment(edtAssessment.getText().toString().trim(), mSelectedImages, emoticonRemove);
            } else if (btnUpdate != null) {
                btnUpdate.setEnabled(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving depends on the presenter; askForDraft
        // finishes the activity after either answer.
        presenter.draftAssessmentIfNeed(edtAssessment.getText().toString(), mSelectedImages, emoticonRemove);
    }

    @Override
    public void askForDraft(ToastUtils.AlertListener alertListener) {
        // The answer goes to the listener first, and then the activity finishes whether the answer
        // was yes or no.
        ToastUtils.alertYesNo(this, "Bạn có muốn lưu nháp?", yesButtonConfirmed -> {
            alertListener.onAlertConfirmed(yesButtonConfirmed);
            finish();
        });
    }

    @Override
    public void clearImages() {
        // Only the list is emptied; the adapter is not notified here.
        mSelectedImages.clear();
    }

    /**
     * Receives the picker's result and merges new images into the list the adapter shows.
     */
    class ImagePickedListener implements Picker.PickListener {
        @Override
        public void onPickedSuccessfully(final ArrayList<ImageEntry> images) {
            // An empty result leaves both the list and the adapter untouched.
            if (images.size() > 0) {
                mSelectedImages.addAll(images);
                if (rvImages != null && rvImages.getAdapter() != null) {
                    rvImages.getAdapter().notifyDataSetChanged();
                }
            }
            // Counts picked images plus existing emoticons.
            StudentWeekendAssessment student = presenter.getStudent();
            // For example, with a cap of 3, 1 existing emoticon and 2 picked images, 1 + 2 >= 3
            // hides the button.
            if ((student.getAssessment() != null ? student.getAssessment().getEmoticons().size() : 0) + mSelectedImages.size() >= maxPhoto)
                btnAddImage.setVisibility(View.GONE);
        }

        @Override
        public void onCancel() {
            // Cancelling only shows a toast; the picked list is unchanged.
            ToastUtils.showToastText(WeekendAssessmentDetailActivity.this, R.string.no_image_choosed);
        }
    }
}
