/*
 * Looks up the form's views under a source view and stores three of them in the activity. It
 * routes clicks on the date text and the save button to the activity; unbind clears the fields and
 * both listeners. Lookups throw at the first missing or mistyped id, so the layout must hold
 * tv_date, edt_height, edt_weight and btn_save.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the date, height and weight of AddHeightWeightActivity; the date goes to onDateClicked
 * and save to onSaveClicked.
 */
public class AddHeightWeightActivity_ViewBinding implements Unbinder {
  private AddHeightWeightActivity target;

  private View tvDateView;

  private View btnSaveView;

  public AddHeightWeightActivity_ViewBinding(AddHeightWeightActivity target) {
    // Uses the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AddHeightWeightActivity_ViewBinding(final AddHeightWeightActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onDateClicked'");
    // One lookup serves both the field and the click target, so the view is found once and then
    // cast to TextView.
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked();
      }
    });
    target.edtHeight = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'edtHeight'", EditText.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edtWeight'", EditText.class);
    // The save button has no field in the activity. btnSaveView keeps it only so that unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddHeightWeightActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.edtHeight = null;
    target.edtWeight = null;

    // Listeners are removed through the kept references because the activity fields are already
    // null at this point.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
