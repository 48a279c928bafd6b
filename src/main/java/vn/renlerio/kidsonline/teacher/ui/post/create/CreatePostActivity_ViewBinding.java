/*
 * Connects CreatePostActivity to its layout through ButterKnife. The two-argument constructor
 * fills the avatar, title and content inputs, the create button and the title text. It also sets
 * click listeners on the create button and the add-image view, which forward to onCreateClicked
 * and onAddImageClicked. unbind releases the fields first and then detaches both listeners, after
 * which the activity's handlers can no longer be reached from these views.
 */
package vn.renlerio.kidsonline.teacher.ui.post.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the activity's fields and click handlers to the inflated layout.
 * A missing required view throws at bind time.
 */
public class CreatePostActivity_ViewBinding implements Unbinder {
  private CreatePostActivity target;

  private View btnCreateClickView;
  /**
   * iv_add_image has no field in the activity; this reference exists only so unbind can clear its
   * listener.
   */
  private View ivAddImageClickView;

  public CreatePostActivity_ViewBinding(CreatePostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePostActivity_ViewBinding(final CreatePostActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    // One lookup serves both the btnCreate field and the listener; castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onCreateClicked'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    btnCreateClickView = view;
    // Debouncing drops a repeat tap made before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up without a type, since only its click is used.
    view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'onAddImageClicked'");
    ivAddImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.btnCreate = null;
    target.tvTitle = null;

    btnCreateClickView.setOnClickListener(null);
    btnCreateClickView = null;
    ivAddImageClickView.setOnClickListener(null);
    ivAddImageClickView = null;
  }
}
