/*
 * Connects a dining row's holder to its views: the constructor finds each required view in the
 * inflated row by id, stores it on the holder's fields, and attaches a text watcher to the note
 * field and click listeners to the drop-down icon and the amount label, each forwarding to a
 * holder method. It keeps its own references to those three views so that unbind can detach the
 * same listeners later. unbind clears the holder's view fields and listeners and may be called
 * only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class DiningAdapter$SleepViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DiningAdapter.SleepViewHolder target;

  private View noteView;

  private TextWatcher noteTextWatcher;

  private View dropDownView;

  private View amountView;

  public DiningAdapter$SleepViewHolder_ViewBinding(final DiningAdapter.SleepViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    // Looked up as a plain View first so the same reference can be cast for the field and kept for
    // removing the watcher later; a missing id fails here, with the description string in the
    // error.
    View view = Utils.findRequiredView(source, R.id.edt_note, "field 'note' and method 'onTextChanged'");
    target.note = Utils.castView(view, R.id.edt_note, "field 'note'", EditText.class);
    noteView = view;
    // Only onTextChanged is forwarded, without its arguments; the other two callbacks do nothing.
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
    target.index = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_drop_down, "field 'dropDown' and method 'onDropDownClicked'");
    target.dropDown = Utils.castView(view, R.id.iv_drop_down, "field 'dropDown'", ImageView.class);
    dropDownView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropDownClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dining_amount, "field 'amount' and method 'onAmountClicked'");
    target.amount = Utils.castView(view, R.id.tv_dining_amount, "field 'amount'", TextView.class);
    amountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAmountClicked();
      }
    });
    target.classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'classification'", TextView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
  }

  @Override
  public void unbind() {
    DiningAdapter.SleepViewHolder target = this.target;
    // A second unbind throws instead of passing silently, since the listener views below are
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.avatar = null;
    target.note = null;
    target.index = null;
    target.dropDown = null;
    target.amount = null;
    target.classification = null;
    target.tvDraft = null;

    ((TextView) noteView).removeTextChangedListener(noteTextWatcher);
    noteTextWatcher = null;
    noteView = null;

    dropDownView.setOnClickListener(null);
    dropDownView = null;

    amountView.setOnClickListener(null);
    amountView = null;
  }
}
