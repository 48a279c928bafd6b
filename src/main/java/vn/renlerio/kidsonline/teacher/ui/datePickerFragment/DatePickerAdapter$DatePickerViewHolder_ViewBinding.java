/*
 * Wires one date-picker row's views to its holder. The constructor looks up each required view by
 * id, stores it in the matching holder field, and attaches debounced click listeners that forward
 * to the holder's handlers. The six clickable views are also kept in this binder's own fields, so
 * unbind can detach their listeners after it clears the holder's fields. Binding must finish
 * before any handler can fire. Unbind works only once, because its first call nulls target.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class DatePickerAdapter$DatePickerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private DatePickerAdapter.DatePickerViewHolder target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below follow
   * the same pattern.
   */
  private View calendarTitleView;

  private View layoutResultView;

  private View datePickerIndicatorView;

  private View addDateTitleView;

  private View nextMonthView;

  private View prevMonthView;

  @UiThread
  public DatePickerAdapter$DatePickerViewHolder_ViewBinding(final DatePickerAdapter.DatePickerViewHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It is fetched untyped first so the same View can be both
    // cast into a holder field and given a listener.
    View view;
    target.expandableView = Utils.findRequiredViewAsType(source, R.id.expandableView, "field 'expandableView'", ExpandableLinearLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CompactCalendarView.class);
    target.datePicked = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'datePicked'", TextView.class);
    // The description names the field and method that need this view, and it appears in the error
    // raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_calendar_title, "field 'tvCalendarTitle' and method 'onCalendarTitleClicked'");
    target.tvCalendarTitle = Utils.castView(view, R.id.tv_calendar_title, "field 'tvCalendarTitle'", TextView.class);
    calendarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.result_layout, "field 'layoutResult' and method 'onDatePickerClicked'");
    // layoutResult is declared as a plain View, so no cast step is needed here.
    target.layoutResult = view;
    layoutResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_picker_indicator, "field 'datePickerIndicator' and method 'onClearClicked'");
    target.datePickerIndicator = Utils.castView(view, R.id.date_picker_indicator, "field 'datePickerIndicator'", ImageView.class);
    datePickerIndicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_date_title, "field 'addDateTitle' and method 'onAddClicked'");
    target.addDateTitle = Utils.castView(view, R.id.tv_add_date_title, "field 'addDateTitle'", LinearLayout.class);
    addDateTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.tv_from_date_title, "field 'dateTitle'", TextView.class);
    target.addtionalLayout = Utils.findRequiredViewAsType(source, R.id.additional_layout, "field 'addtionalLayout'", LinearLayout.class);
    target.tvEndDateNote = Utils.findRequiredViewAsType(source, R.id.tv_end_date_note, "field 'tvEndDateNote'", TextView.class);
    // The month arrows have no holder field; they are looked up only to attach their click
    // handlers.
    view = Utils.findRequiredView(source, R.id.iv_next_month, "method 'onNextMonthClicked'");
    nextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextMonthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prev_month, "method 'onPrevMonthClicked'");
    prevMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevMonthClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DatePickerAdapter.DatePickerViewHolder target = this.target;
    // A repeated call fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableView = null;
    target.calendarView = null;
    target.datePicked = null;
    target.tvCalendarTitle = null;
    target.layoutResult = null;
    target.datePickerIndicator = null;
    target.addDateTitle = null;
    target.dateTitle = null;
    target.addtionalLayout = null;
    target.tvEndDateNote = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep pointing at the holder.
    calendarTitleView.setOnClickListener(null);
    calendarTitleView = null;
    layoutResultView.setOnClickListener(null);
    layoutResultView = null;
    datePickerIndicatorView.setOnClickListener(null);
    datePickerIndicatorView = null;
    addDateTitleView.setOnClickListener(null);
    addDateTitleView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
    prevMonthView.setOnClickListener(null);
    prevMonthView = null;
  }
}
