/*
 * Connects SleepActivity to its view tree. Eleven fields are filled from the given root, and six
 * of those views get debounced click listeners that call the matching activity methods. Each
 * clickable view is also kept in its own field, so unbind can detach its listener after nulling
 * the activity's fields. unbind may run once; after that the binding is spent.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sleep;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

/**
 * Binds the activity's fields and click handlers to the inflated layout.
 * A missing required view throws at bind time.
 */
public class SleepActivity_ViewBinding implements Unbinder {
  private SleepActivity target;

  /**
   * There is one field per clickable view, and each exists only so unbind can reach the view after
   * the activity's fields are nulled.
   */
  private View tvDatePickerClickView;
  private View btnUpdateClickView;
  private View btnQuickAssessmentClickView;
  private View tvSleepClickView;
  private View tvWakeUpClickView;
  private View btnUpdateClassTimeClickView;

  /**
   * Roots the lookups at the window's decor view, so call it after setContentView.
   */
  public SleepActivity_ViewBinding(SleepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SleepActivity_ViewBinding(final SleepActivity target, View source) {
    this.target = target;

    View view;
    // The shared local view is reassigned for each clickable view, so each one must be saved to
    // its own field before the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvDatePicker' and method 'onDatePickerClicked'");
    target.tvDatePicker = Utils.castView(view, R.id.tv_date_picker, "field 'tvDatePicker'", TextView.class);
    tvDatePickerClickView = view;
    // Debounced like the other five listeners, so a fast double tap on the date calls
    // onDatePickerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btnUpdate calls onUpdateClicked; the class time button further down has its own handler.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quick_assessment, "field 'btnQuickAssessment' and method 'onQuickAssessmentClicked'");
    target.btnQuickAssessment = Utils.castView(view, R.id.btn_quick_assessment, "field 'btnQuickAssessment'", Button.class);
    btnQuickAssessmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickAssessmentClicked();
      }
    });
    // searchView must be the project's FloatingSearchView type, or binding throws here.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FloatingSearchView.class);
    // cvClassSleepTime must be a CardView and sleepContainerView below must be a ViewGroup;
    // changing either type in the layout makes binding throw.
    target.cvClassSleepTime = Utils.findRequiredViewAsType(source, R.id.cv_class_sleep_time, "field 'cvClassSleepTime'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'tvSleep' and method 'onSleepClicked'");
    target.tvSleep = Utils.castView(view, R.id.tv_sleep, "field 'tvSleep'", TextView.class);
    tvSleepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSleepClicked();
      }
    });
    // The field is tvWakeup while its listener holder is tvWakeUpClickView; both refer to the
    // tv_wake_up view.
    view = Utils.findRequiredView(source, R.id.tv_wake_up, "field 'tvWakeup' and method 'onWakeUpClicked'");
    target.tvWakeup = Utils.castView(view, R.id.tv_wake_up, "field 'tvWakeup'", TextView.class);
    tvWakeUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWakeUpClicked();
      }
    });
    // The class time button calls onUpdateClassSleepClicked, which is separate from
    // onUpdateClicked on btnUpdate.
    view = Utils.findRequiredView(source, R.id.btn_update_class_time, "field 'btnUpdateClassTime' and method 'onUpdateClassSleepClicked'");
    target.btnUpdateClassTime = Utils.castView(view, R.id.btn_update_class_time, "field 'btnUpdateClassTime'", Button.class);
    btnUpdateClassTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClassSleepClicked();
      }
    });
    target.sleepContainerView = Utils.findRequiredViewAsType(source, R.id.class_sleep_time_container_view, "field 'sleepContainerView'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SleepActivity target = this.target;
    // Clearing target before any other step makes a repeated unbind throw here rather than on a
    // nulled click view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDatePicker = null;
    target.recyclerView = null;
    target.btnUpdate = null;
    target.btnQuickAssessment = null;
    target.searchView = null;
    target.cvClassSleepTime = null;
    target.tvSleep = null;
    target.tvWakeup = null;
    target.btnUpdateClassTime = null;
    target.sleepContainerView = null;
    target.tvTitle = null;

    // Each listener is removed before its view reference is dropped, so none of the six views
    // keeps the activity reachable.
    tvDatePickerClickView.setOnClickListener(null);
    tvDatePickerClickView = null;
    btnUpdateClickView.setOnClickListener(null);
    btnUpdateClickView = null;
    btnQuickAssessmentClickView.setOnClickListener(null);
    btnQuickAssessmentClickView = null;
    tvSleepClickView.setOnClickListener(null);
    tvSleepClickView = null;
    tvWakeUpClickView.setOnClickListener(null);
    tvWakeUpClickView = null;
    btnUpdateClassTimeClickView.setOnClickListener(null);
    btnUpdateClassTimeClickView = null;
  }
}
