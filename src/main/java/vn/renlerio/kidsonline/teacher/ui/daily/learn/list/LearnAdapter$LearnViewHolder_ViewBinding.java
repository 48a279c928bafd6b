/*
 * Connects a LearnAdapter.LearnViewHolder to its row view. The constructor finds each view the
 * holder uses by id. It adds a TextWatcher on the note that calls onNoteChanged, and a debouncing
 * click listener on the drop-down that calls onDropDownClicked. unbind clears the holder's views,
 * removes both listeners and drops its own references. It works once, and a second call throws
 * IllegalStateException.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class LearnAdapter$LearnViewHolder_ViewBinding implements Unbinder {
  private LearnAdapter.LearnViewHolder target;

  /**
   * The note view is kept so unbind can remove the exact watcher added below.
   */
  private View view7f0a01e8;

  private TextWatcher view7f0a01e8TextWatcher;

  /**
   * The drop-down view is kept so unbind can clear its click listener.
   */
  private View view7f0a02c7;

  @UiThread
  public LearnAdapter$LearnViewHolder_ViewBinding(final LearnAdapter.LearnViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so the
    // holder's bound fields are all set once this constructor returns.
    target.seq = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'seq'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edt_note, "field 'note' and method 'onNoteChanged'");
    target.note = Utils.castView(view, R.id.edt_note, "field 'note'", EditText.class);
    view7f0a01e8 = view;
    // Only onTextChanged forwards anything. Programmatic setText in onBindViewHolder also reaches
    // onNoteChanged.
    view7f0a01e8TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onNoteChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01e8TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_drop_down, "field 'dropDown' and method 'onDropDownClicked'");
    target.dropDown = Utils.castView(view, R.id.iv_drop_down, "field 'dropDown'", ImageView.class);
    view7f0a02c7 = view;
    // The debouncing listener ignores clicks that arrive before the previous click's reset has
    // run. This keeps a quick double tap from starting onDropDownClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropDownClicked();
      }
    });
    target.classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'classification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnAdapter.LearnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above reject any repeated unbind.
    this.target = null;

    target.seq = null;
    target.name = null;
    target.tvDraft = null;
    target.avatar = null;
    target.note = null;
    target.dropDown = null;
    target.classification = null;

    ((TextView) view7f0a01e8).removeTextChangedListener(view7f0a01e8TextWatcher);
    view7f0a01e8TextWatcher = null;
    view7f0a01e8 = null;
    // With the listener removed, a later tap cannot reach a holder whose view fields are now null.
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
  }
}
