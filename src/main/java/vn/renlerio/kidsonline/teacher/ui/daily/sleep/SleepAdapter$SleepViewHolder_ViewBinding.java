/*
 * Connects a sleep row's views to its SleepAdapter.SleepViewHolder. The constructor looks up each
 * view in the row by id, stores it in the holder's field, and wires a note text watcher and four
 * click listeners that call the holder's handlers. unbind undoes this: it clears the holder's
 * fields and detaches every listener. unbind works only once, because a second call finds target
 * null and throws. The listener views are kept in this object's own fields so unbind can still
 * reach them after the holder's fields are cleared.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sleep;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class SleepAdapter$SleepViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the holder's fields. A null value marks the binding as already
   * released.
   */
  private SleepAdapter.SleepViewHolder target;

  /**
   * Kept together with noteTextWatcher, because removing a watcher needs the same view and the
   * same instance that was added.
   */
  private View noteView;

  private TextWatcher noteTextWatcher;

  private View sleepView;

  private View wakeUpView;

  private View dropDownView;

  private View sleepStatusView;

  @UiThread
  public SleepAdapter$SleepViewHolder_ViewBinding(final SleepAdapter.SleepViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from the row or the view has another type,
    // and the quoted field name appears in the error.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edt_note, "field 'note' and method 'onTextChanged'");
    target.note = Utils.castView(view, R.id.edt_note, "field 'note'", EditText.class);
    noteView = view;
    // Only onTextChanged forwards to the holder. Every change to the note text, including a
    // setText from the adapter's bind, reaches the holder's onTextChanged.
    noteTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(noteTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'sleep' and method 'onSleepClicked'");
    target.sleep = Utils.castView(view, R.id.tv_sleep, "field 'sleep'", TextView.class);
    sleepView = view;
    // The debouncing listener lets a quick double tap run onSleepClicked once instead of opening
    // two time pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSleepClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wake_up, "field 'wakeUp' and method 'onWakeUpClicked'");
    target.wakeUp = Utils.castView(view, R.id.tv_wake_up, "field 'wakeUp'", TextView.class);
    wakeUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWakeUpClicked();
      }
    });
    target.index = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_drop_down, "field 'dropDown' and method 'onDropDownClicked'");
    target.dropDown = Utils.castView(view, R.id.iv_drop_down, "field 'dropDown'", ImageView.class);
    dropDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropDownClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sleep_status_tv, "field 'sleepStatusTv' and method 'onClickSleepStatus'");
    target.sleepStatusTv = Utils.castView(view, R.id.sleep_status_tv, "field 'sleepStatusTv'", AppCompatTextView.class);
    sleepStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSleepStatus();
      }
    });
    target.sleepTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'sleepTimeContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SleepAdapter.SleepViewHolder target = this.target;
    // A second unbind fails here instead of clearing fields on a holder it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even while the teardown below runs.
    this.target = null;

    target.name = null;
    target.tvDraft = null;
    target.avatar = null;
    target.note = null;
    target.sleep = null;
    target.wakeUp = null;
    target.index = null;
    target.dropDown = null;
    target.sleepStatusTv = null;
    target.sleepTimeContainer = null;

    ((TextView) noteView).removeTextChangedListener(noteTextWatcher);
    // The watcher was removed just above with the same instance created in the constructor; only
    // after that can the reference be dropped.
    noteTextWatcher = null;
    noteView = null;
    // With the listener detached, a tap on a view that is still on screen no longer calls into a
    // holder whose fields are null.
    sleepView.setOnClickListener(null);
    sleepView = null;
    wakeUpView.setOnClickListener(null);
    wakeUpView = null;
    dropDownView.setOnClickListener(null);
    dropDownView = null;
    sleepStatusView.setOnClickListener(null);
    sleepStatusView = null;
  }
}
