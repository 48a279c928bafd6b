/*
 * Connects a LearnContentAdapter.LearnContentViewHolder to its row view. The constructor finds the
 * title and content views by id and puts them in the holder. It also attaches a TextWatcher that
 * calls the holder's onLearnContentChanged on each change to the content text. unbind undoes all
 * of this exactly once, and a second call throws IllegalStateException.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class LearnContentAdapter$LearnContentViewHolder_ViewBinding implements Unbinder {
  private LearnContentAdapter.LearnContentViewHolder target;

  /**
   * Kept so unbind can remove the same watcher instance that the constructor added.
   */
  private View view7f0a0587;

  private TextWatcher view7f0a0587TextWatcher;

  @UiThread
  public LearnContentAdapter$LearnContentViewHolder_ViewBinding(
      final LearnContentAdapter.LearnContentViewHolder target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup throws, and the quoted text
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'content' and method 'onLearnContentChanged'");
    target.content = Utils.castView(view, R.id.tv_content, "field 'content'", EditText.class);
    view7f0a0587 = view;
    // Only onTextChanged forwards anything. It also fires for programmatic setText, so binding a
    // row calls onLearnContentChanged too.
    view7f0a0587TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onLearnContentChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0587TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnContentAdapter.LearnContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown makes the guard above reject any later
    // unbind.
    this.target = null;

    target.title = null;
    target.content = null;

    ((TextView) view7f0a0587).removeTextChangedListener(view7f0a0587TextWatcher);
    view7f0a0587TextWatcher = null;
    view7f0a0587 = null;
  }
}
