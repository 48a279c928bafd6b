/*
 * ButterKnife view binding for WeekendAssessmentDetailActivity. The constructor finds each bound
 * view in the source view, casts it to the field's type, and connects the three buttons to the
 * activity's click handlers through debouncing listeners. The one-argument form uses the window's
 * decor view as the source, so it only works after setContentView. unbind reverses all of this,
 * nulling every field, detaching the listeners and dropping the target, so a second call throws.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.RigidWebView;

public class WeekendAssessmentDetailActivity_ViewBinding implements Unbinder {
  private WeekendAssessmentDetailActivity target;

  /**
   * The button views are kept so that unbind can remove their click listeners.
   */
  private View btnDeleteView;

  private View btnCreateView;

  private View btnAddImageView;

  public WeekendAssessmentDetailActivity_ViewBinding(WeekendAssessmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeekendAssessmentDetailActivity_ViewBinding(
      final WeekendAssessmentDetailActivity target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtAssessment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtAssessment'", EditText.class);
    target.wvComment = Utils.findRequiredViewAsType(source, R.id.web_view_comment, "field 'wvComment'", RigidWebView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_image_picked, "field 'rvImages'", RecyclerView.class);
    View view;
    // The view is looked up once and then used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onDeleteClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    // The debouncing listener drops clicks that arrive before its pending reset runs, which limits
    // double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnUpdate' and method 'onCreateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_create, "field 'btnUpdate'", Button.class);
    btnCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_image, "field 'btnAddImage' and method 'onAddImageClicked'");
    target.btnAddImage = Utils.castView(view, R.id.btn_add_image, "field 'btnAddImage'", Button.class);
    btnAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImageClicked();
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvUploading = Utils.findRequiredViewAsType(source, R.id.tv_uploading, "field 'tvUploading'", TextView.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.approveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'approveStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekendAssessmentDetailActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the activity checks views such as btnUpdate and rvImages for
    // null in late callbacks.
    target.ivAvatar = null;
    target.tvName = null;
    target.edtAssessment = null;
    target.wvComment = null;
    target.rvImages = null;
    target.btnDelete = null;
    target.btnUpdate = null;
    target.btnAddImage = null;
    target.tvLabel = null;
    target.tvUploading = null;
    target.content = null;
    target.approveStatus = null;

    // Removing the listeners drops the lambdas that hold a reference to the activity.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
    btnAddImageView.setOnClickListener(null);
    btnAddImageView = null;
  }
}
