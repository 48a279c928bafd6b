/*
 * Fills DatePickerDialog's calendar, button and month label fields from the inflated dialog
 * layout, and clears them on unbind. The constructor looks each id up under the source view and
 * casts it to the field's type. unbind nulls every field and drops the stored target, so it can
 * run once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import vn.renlerio.kidsonline.teacher.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  @UiThread
  public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with an exception naming the
    // field.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CompactCalendarView.class);
    target.acceptBtn = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'acceptBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancelBtn'", Button.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerDialog target = this.target;
    // Because the target is cleared first, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.acceptBtn = null;
    target.cancelBtn = null;
    target.monthTv = null;
  }
}
