/*
 * Wires CongratulationDialog to its inflated layout. The constructor fills the image, title,
 * subtitle and accept fields and sends debounced clicks on the accept view to onOkClicked. unbind
 * clears the fields and that listener.
 */
package vn.renlerio.kidsonline.teacher.ui.notificationFragment.congratulation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the picture, texts and accept button of the dialog; accept goes to onOkClicked.
 */
public class CongratulationDialog_ViewBinding implements Unbinder {
  private CongratulationDialog target;

  private View btnAcceptView;

  @UiThread
  public CongratulationDialog_ViewBinding(final CongratulationDialog target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    // btn_accept goes into a field named tvAccept and is cast to TextView. The cast throws unless
    // the view is a TextView or a subclass of it, such as Button.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'tvAccept' and method 'onOkClicked'");
    target.tvAccept = Utils.castView(view, R.id.btn_accept, "field 'tvAccept'", TextView.class);
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CongratulationDialog target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvAccept = null;

    // Removes the listener through the saved view because tvAccept was already nulled above.
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
