/*
 * Edits a profile form for either the signed-in user or a student, chosen by the type extra.
 * onCreate reads the extras, attaches the presenter and asks it to load the record, which comes
 * back through showUser or showStudent. It then enables only the fields named in the stored login
 * data through checkCanUpdate. Avatar and cover images are picked and cropped into avatarPicked
 * and coverPicked, and the birthday comes from a date dialog. The update button passes the trimmed
 * text of every field, the checked gender button id and both picks to presenter.updateInfo.
 */
package vn.renlerio.kidsonline.teacher.ui.account.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
import vn.renlerio.kidsonline.teacher.data.model.login.FieldCanUpdate;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

/**
 * Profile form of the signed-in teacher (extra "type" 0, the default) or of a student ("type" 1
 * with "studentId"). Only the fields the login data allows can be changed; a new avatar or cover
 * is picked from the gallery and sent with the form.
 */
public class EditAccountInfoActivity extends BaseActivity implements EditAccountInfoView {
    @Inject
    EditAccountInfoPresenter<EditAccountInfoView> presenter;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_zoom)
    ImageView ivZoom;
    @BindView(R.id.edt_firstname)
    EditText edtFirstName;
    @BindView(R.id.edt_lastname)
    EditText edtLastName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.tv_date_birthday)
    TextView tvBirthday;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.btn_male)
    RadioButton btnMale;
    @BindView(R.id.btn_female)
    RadioButton btnFemale;
    @BindView(R.id.edit)
    ImageView ivEdit;
    @BindView(R.id.gender_bg)
    View bgGender;

    /**
     * Stays 0 when the intent has no extras and is sent back unchanged with the form.
     */
    private int type;
    /**
     * Both picks stay null until the user chooses an image; a later pick replaces the earlier one.
     */
    private ImageEntry avatarPicked;
    private ImageEntry coverPicked;
    /**
     * True until checkCanUpdate runs at the end of onCreate; afterwards it mirrors whether AVATAR
     * is in the allowed list.
     */
    private boolean canUpdateAvatar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_edit_account_info);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.personal_profile);
        int studentId = 0;
        if (getIntent().getExtras() != null) {
            // Missing keys default to 0, so a bundle without studentId still gives studentId 0.
            type = getIntent().getExtras().getInt("type", 0);
            studentId = getIntent().getExtras().getInt("studentId", 0);
        }
        // The view is attached before fetchData so the loaded record can be shown through it.
        presenter.onAttach(this);
        presenter.fetchData(type, studentId);
        DataLogin dataLogin = presenter.getDataManager().getDataLogin();
        // With no login data or no field list an empty list is used, which disables every field
        // and hides the avatar edit icon.
        checkCanUpdate(dataLogin != null && dataLogin.getFieldCanUpdates() != null
                ? dataLogin.getFieldCanUpdates() : new ArrayList<>());
    }

    @Override
    public void showUser(User user) {
        tvName.setText(user.getUserName());
        // The account line shows the username stored in the data manager, not a field of the user
        // record.
        tvAccount.setText(presenter.getDataManager().getUsername());
        edtFirstName.setText(user.getFirstName());
        edtLastName.setText(user.getLastName());
        edtPhone.setText(user.getMobilePhone());
        edtEmail.setText(user.getEmail());
        edtAddress.setText(user.getAddress());
        // A null or 0 dob leaves the birthday blank; any other value is formatted by DateTimeUtils
        // as a day-month-year string.
        tvBirthday.setText(user.getDob() != null && user.getDob() != 0 ? DateTimeUtils.get_ddMMyyyy_fromEpoch(user.getDob()) : "");
        showGender(user.getGender());
        GlideHelper.loadAvatar(this, user.getAvatar(), ivAvatar);
        // The cover is loaded only when a URL is present, so an empty one leaves ivZoom unchanged.
        if (!TextUtils.isEmpty(user.getCover())) {
            GlideHelper.load(this, user.getCover(), ivZoom);
        }
    }

    @Override
    public void showStudent(Student student) {
        // A student fills only the name, school code, names, email, birthday, gender and avatar;
        // phone and address keep whatever text they already held.
        tvName.setText(student.getName());
        tvAccount.setText(student.getSchoolCode());
        edtFirstName.setText(student.getFirstName());
        edtLastName.setText(student.getLastName());
        edtEmail.setText(student.getEmail());
        tvBirthday.setText(student.getDob() != null && student.getDob() != 0 ? DateTimeUtils.get_ddMMyyyy_fromEpoch(student.getDob()) : "");
        showGender(student.getGender());
        GlideHelper.loadAvatar(this, student.getAvatar(), ivAvatar);
    }

    /**
     * 1 is male and 2 female, the values updateInfo sends.
     */
    private void showGender(Integer gender) {
        // Integer.valueOf(1).equals avoids unboxing, so a null gender reaches the else branch and
        // clears the group instead of throwing.
        if (Integer.valueOf(1).equals(gender)) {
            btnMale.setChecked(true);
        } else if (Integer.valueOf(2).equals(gender)) {
            btnFemale.setChecked(true);
        } else {
            rgGender.clearCheck();
        }
    }

    /**
     * Fields the login data does not list stay read-only.
     */
    @Override
    public void checkCanUpdate(List<FieldCanUpdate> fieldCanUpdates) {
        // Each control is enabled only when its constant is in the list; for example, a list
        // holding just EMAIL leaves only edtEmail editable.
        edtFirstName.setEnabled(fieldCanUpdates.contains(FieldCanUpdate.FIRST_NAME));
        edtLastName.setEnabled(fieldCanUpdates.contains(FieldCanUpdate.LAST_NAME));
        edtEmail.setEnabled(fieldCanUpdates.contains(FieldCanUpdate.EMAIL));
        edtPhone.setEnabled(fieldCanUpdates.contains(FieldCanUpdate.PHONE));
        edtAddress.setEnabled(fieldCanUpdates.contains(FieldCanUpdate.ADDRESS));
        tvBirthday.setEnabled(fieldCanUpdates.contains(FieldCanUpdate.DATE_OF_BIRTH));
        boolean canUpdateGender = fieldCanUpdates.contains(FieldCanUpdate.GENDER);
        btnMale.setEnabled(canUpdateGender);
        btnFemale.setEnabled(canUpdateGender);
        // Locked gender is dimmed to half opacity so its disabled state shows on the background
        // too.
        bgGender.setAlpha(canUpdateGender ? 1f : 0.5f);
        canUpdateAvatar = fieldCanUpdates.contains(FieldCanUpdate.AVATAR);
        // GONE hides the edit icon; the avatar tap itself is also blocked through canUpdateAvatar
        // in onAttachmentClick.
        ivEdit.setVisibility(canUpdateAvatar ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_avatar, R.id.edit})
    void onAttachmentClick() {
        // The avatar view stays clickable even when editing is not allowed, so this guard is what
        // stops the picker.
        if (!canUpdateAvatar) return;
        // The picker is built and started inside the onAccepted callback of the request that ask()
        // sends; avatars are cropped to a 1:1 square.
        askPermission().onAccepted(result -> new Picker.Builder(this, new Picker.PickListener() {
            @Override
            public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
                // An empty result changes nothing; otherwise only the first image is kept and
                // previewed from its local path.
                if (images.size() > 0) {
                    avatarPicked = images.get(0);
                    Glide.with(EditAccountInfoActivity.this).load(avatarPicked.path).into(ivAvatar);
                }
            }

            @Override
            public void onCancel() {
            }
        }).singleImage()
                .setCropAfterPick(true)
                .withAspectRatio(1, 1)
                .build()
                .startActivity())
                .ask();
    }

    @OnClick({R.id.iv_zoom, R.id.cv_camera})
    void onCoverClicked() {
        // Same flow as the avatar, but the crop ratio is 375:200, about 1.875 wide per unit of
        // height, and the result goes to coverPicked and ivZoom.
        askPermission().onAccepted(result -> new Picker.Builder(this, new Picker.PickListener() {
            @Override
            public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
                if (images.size() > 0) {
                    coverPicked = images.get(0);
                    Glide.with(EditAccountInfoActivity.this).load(coverPicked.path).into(ivZoom);
                }
            }

            @Override
            public void onCancel() {
            }
        }).singleImage()
                .setCropAfterPick(true)
                .withAspectRatio(375, 200)
                .build()
                .startActivity())
                .ask();
    }

    @OnClick(R.id.tv_date_birthday)
    void showDatePicker() {
        // Returns early when DATE_OF_BIRTH was not allowed in checkCanUpdate.
        if (!tvBirthday.isEnabled()) return;
        // The parsed value is treated as seconds: 0 opens the dialog on today, and any other value
        // is multiplied by 1000, so 86400 becomes 86400000 ms, one day after the epoch.
        long epoch = DateTimeUtils.getEpochFromddMMyyyy(tvBirthday.getText().toString().trim());
        DateTime selected = epoch != 0 ? new DateTime(epoch * 1000L) : DateTime.now();
        // The chosen date replaces the field text, formatted with DateTimeUtils.dd_MM_yyyy.
        new CustomDatePickerDialog(this, selected,
                date -> tvBirthday.setText(DateTimeUtils.dd_MM_yyyy.format(date.toDate())))
                .lockFuture()
                .show();
    }

    /**
     * Sends the form; the presenter checks the allowed fields before saving.
     */
    @OnClick(R.id.btn_update)
    void onOptionsItemSelected() {
        // Gender is sent as the checked RadioButton's view id, or -1 when the group is cleared;
        // the picks are null when no image was chosen.
        presenter.updateInfo(type,
                edtFirstName.getText().toString().trim(),
                edtLastName.getText().toString().trim(),
                edtPhone.getText().toString().trim(),
                edtEmail.getText().toString().trim(),
                tvBirthday.getText().toString().trim(),
                edtAddress.getText().toString().trim(),
                rgGender.getCheckedRadioButtonId(),
                avatarPicked, coverPicked);
    }
}
