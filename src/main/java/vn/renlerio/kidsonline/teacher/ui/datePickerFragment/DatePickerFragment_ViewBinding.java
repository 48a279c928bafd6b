/*
 * Binds DatePickerFragment's RecyclerView, title and layout fields to views found in the source
 * view, and wires the cancel and accept buttons to the fragment's handlers through debounced click
 * listeners. unbind reverses this once: it clears the fields and listeners, and a second call
 * throws.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class DatePickerFragment_ViewBinding implements Unbinder {
  private DatePickerFragment target;

  private View view7f0a00e4;

  private View view7f0a00de;

  public DatePickerFragment_ViewBinding(final DatePickerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or of another type.
    target.rvDates = Utils.findRequiredViewAsType(source, R.id.rv_dates, "field 'rvDates'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rootAddLayout = Utils.findRequiredViewAsType(source, R.id.root_add_layout, "field 'rootAddLayout'", LinearLayout.class);
    // The button views are kept in fields only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onAcceptClicked'");
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DatePickerFragment target = this.target;
    // target serves as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDates = null;
    target.tvTitle = null;
    target.rootAddLayout = null;

    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
  }
}
