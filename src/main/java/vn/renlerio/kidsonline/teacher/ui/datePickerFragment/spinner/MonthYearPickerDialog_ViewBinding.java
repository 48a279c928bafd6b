/*
 * Connects MonthYearPickerDialog to its inflated layout: the constructor finds the three number
 * wheels and the two buttons inside the given root, wires the buttons to onAcceptClicked and
 * onCancelClicked, and unbind later clears all of it.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment.spinner;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MonthYearPickerDialog_ViewBinding implements Unbinder {
  private MonthYearPickerDialog target;

  /**
   * These hold the accept and cancel buttons so unbind can remove their click listeners.
   */
  private View view7f0a00de;

  private View view7f0a00e4;

  public MonthYearPickerDialog_ViewBinding(final MonthYearPickerDialog target, View source) {
    this.target = target;

    View view;
    target.monthPicker = Utils.findRequiredViewAsType(source, R.id.picker_month, "field 'monthPicker'", NumberPicker.class);
    target.yearPicker = Utils.findRequiredViewAsType(source, R.id.picker_year, "field 'yearPicker'", NumberPicker.class);
    target.dayPicker = Utils.findRequiredViewAsType(source, R.id.picker_day, "field 'dayPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onAcceptClicked'");
    view7f0a00de = view;
    // The debouncing listener drops repeat clicks that arrive right after the first, so a double
    // tap accepts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MonthYearPickerDialog target = this.target;
    // A second unbind throws instead of doing nothing; the target reference is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthPicker = null;
    target.yearPicker = null;
    target.dayPicker = null;

    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
  }
}
