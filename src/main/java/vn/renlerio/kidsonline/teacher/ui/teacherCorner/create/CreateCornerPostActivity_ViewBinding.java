/*
 * Binds the views of a CreateCornerPostActivity layout to the activity's fields and wires click
 * listeners that forward to its handler methods, then undoes all of it in unbind. The constructor
 * looks up each view by id in the source view and stores it on the target. It also keeps a private
 * reference to every view that got a listener, so unbind can detach it. Three views (iv_cover,
 * cv_camera, tv_cover) all route to onCoverClicked. The binding is built once the layout is in
 * place and can be unbound only once.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import vn.renlerio.kidsonline.teacher.R;

public class CreateCornerPostActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CreateCornerPostActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, kept only so unbind can
   * remove it. Views bound without a listener need no such field.
   */
  private View view2131296389;

  private View view2131296411;

  private View view2131296409;

  private View view2131296408;

  private View view2131296318;

  private View view2131296413;

  private View view2131296410;

  public CreateCornerPostActivity_ViewBinding(CreateCornerPostActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCornerPostActivity_ViewBinding(final CreateCornerPostActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onCoverClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view2131296389 = view;
    // DebouncingOnClickListener passes clicks on to doClick and drops repeat clicks that arrive
    // too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverClicked();
      }
    });
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", ExpandableLayout.class);
    target.edtTags = Utils.findRequiredViewAsType(source, R.id.edt_tags, "field 'edtTags'", EditText.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_tag, "field 'ivTag' and method 'onTagClicked'");
    target.ivTag = Utils.castView(view, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_camera, "field 'cvCamera' and method 'onCoverClicked'");
    // Assigned without a cast, unlike the image views, so any view type under this id is accepted.
    target.cvCamera = view;
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverClicked();
      }
    });
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_tag, "field 'ivAddTag' and method 'onAddTagClicked'");
    target.ivAddTag = Utils.castView(view, R.id.iv_add_tag, "field 'ivAddTag'", ImageView.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTagClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onCreateClicked'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", TextView.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked();
      }
    });
    // tv_cover and iv_attachment only get listeners; the activity has no field for them, so unbind
    // clears just their listeners.
    view = Utils.findRequiredView(source, R.id.tv_cover, "method 'onCoverClicked'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attachment, "method 'onAttachmentClicked'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateCornerPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later unbind call hits the exception above.
    this.target = null;

    target.ivCover = null;
    target.edtTitle = null;
    target.edtContent = null;
    target.llTags = null;
    target.edtTags = null;
    target.rvTags = null;
    target.ivTag = null;
    target.cvCamera = null;
    target.rvAttachments = null;
    target.ivAddTag = null;
    target.btnCreate = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer reach it through them.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
