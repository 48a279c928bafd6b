/*
 * Binds CreateAlbumActivity: four required views go into its fields, and the add-image and create
 * views get click listeners that call onAddImageClicked and onCreateClicked. The clickable views
 * are kept in fields of this class because the activity has no fields for them, and unbind needs
 * them to remove the listeners. unbind nulls the activity fields first, then detaches each
 * listener and drops the view reference.
 */
package vn.renlerio.kidsonline.teacher.ui.album.create;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the activity's fields and click handlers to the inflated layout.
 * A missing required view throws at bind time.
 */
public class CreateAlbumActivity_ViewBinding implements Unbinder {
  private CreateAlbumActivity target;

  /**
   * Held only so unbind can detach the listeners set below.
   */
  private View ivAddImageClickView;
  private View ivCreateClickView;

  public CreateAlbumActivity_ViewBinding(CreateAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateAlbumActivity_ViewBinding(final CreateAlbumActivity target, View source) {
    this.target = target;

    View view;
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_image_picked, "field 'rvImages'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'onAddImageClicked'");
    ivAddImageClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_create, "method 'onCreateClicked'");
    ivCreateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImages = null;
    target.tvTitle = null;
    target.edtTitle = null;
    target.edtContent = null;

    // Removing the listeners stops the anonymous classes, which capture the activity, from being
    // reachable through the views after unbinding.
    ivAddImageClickView.setOnClickListener(null);
    ivAddImageClickView = null;
    ivCreateClickView.setOnClickListener(null);
    ivCreateClickView = null;
  }
}
