/*
 * Binds the edit-account layout's views to fields of the activity and routes six clickable views
 * to its handler methods, then undoes all of it in unbind. The constructor looks up each view by
 * id under the source view. A lookup fails with an exception if the view is missing or has the
 * wrong type. Every view that gets a listener is also kept in a field of this class so unbind can
 * detach it. The constructor must run before unbind, and unbind may run only once; a second call
 * throws.
 */
package vn.renlerio.kidsonline.teacher.ui.account.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class EditAccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null target also marks the bindings as already released.
   */
  private EditAccountInfoActivity target;

  /**
   * This and the next five fields exist only so unbind can remove click listeners; each is set
   * exactly once in the constructor.
   */
  private View avatarClick;

  private View zoomClick;

  private View birthdayClick;

  private View editClick;

  private View updateClick;

  private View cameraClick;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups throw.
   */
  public EditAccountInfoActivity_ViewBinding(EditAccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent from source; castView then checks the
   * view's class, so a layout change that renames or retypes a view fails here rather than later.
   */
  public EditAccountInfoActivity_ViewBinding(final EditAccountInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onAttachmentClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarClick = view;
    // The debouncing base class filters out rapid repeat taps before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClick();
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zoom, "field 'ivZoom' and method 'onCoverClicked'");
    target.ivZoom = Utils.castView(view, R.id.iv_zoom, "field 'ivZoom'", ImageView.class);
    zoomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverClicked();
      }
    });
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_firstname, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_lastname, "field 'edtLastName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_date_birthday, "field 'tvBirthday' and method 'showDatePicker'");
    target.tvBirthday = Utils.castView(view, R.id.tv_date_birthday, "field 'tvBirthday'", TextView.class);
    birthdayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.btnMale = Utils.findRequiredViewAsType(source, R.id.btn_male, "field 'btnMale'", RadioButton.class);
    target.btnFemale = Utils.findRequiredViewAsType(source, R.id.btn_female, "field 'btnFemale'", RadioButton.class);
    // The edit icon calls the same onAttachmentClick as the avatar, so tapping either view starts
    // the same action.
    view = Utils.findRequiredView(source, R.id.edit, "field 'ivEdit' and method 'onAttachmentClick'");
    target.ivEdit = Utils.castView(view, R.id.edit, "field 'ivEdit'", ImageView.class);
    editClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClick();
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.bgGender = Utils.findRequiredView(source, R.id.gender_bg, "field 'bgGender'");
    // The update button is looked up only to attach a listener; no activity field holds it, and
    // the tap calls the no-argument onOptionsItemSelected.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onOptionsItemSelected'");
    updateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsItemSelected();
      }
    });
    // The camera view, like the zoom icon, calls onCoverClicked, so both open the same cover
    // action.
    view = Utils.findRequiredView(source, R.id.cv_camera, "method 'onCoverClicked'");
    cameraClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a repeated unbind sees
    // null and throws instead of clearing twice.
    EditAccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; after this the
    // activity must not touch them.
    target.tvName = null;
    target.ivAvatar = null;
    target.tvAccount = null;
    target.ivZoom = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtPhone = null;
    target.edtEmail = null;
    target.edtAddress = null;
    target.tvBirthday = null;
    target.rgGender = null;
    target.btnMale = null;
    target.btnFemale = null;
    target.ivEdit = null;
    target.bgGender = null;

    // Removing each listener stops the views from keeping the anonymous classes, which capture the
    // activity, alive.
    avatarClick.setOnClickListener(null);
    avatarClick = null;
    zoomClick.setOnClickListener(null);
    zoomClick = null;
    birthdayClick.setOnClickListener(null);
    birthdayClick = null;
    editClick.setOnClickListener(null);
    editClick = null;
    updateClick.setOnClickListener(null);
    updateClick = null;
    cameraClick.setOnClickListener(null);
    cameraClick = null;
  }
}
