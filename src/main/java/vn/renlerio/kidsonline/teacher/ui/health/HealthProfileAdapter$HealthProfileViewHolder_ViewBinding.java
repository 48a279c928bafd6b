/*
 * Wires a HealthProfileViewHolder to the views of its row and later detaches it. The constructor
 * looks up the name, value, option list and edit views by id, and each of them is required. It
 * attaches a TextWatcher to the edit view that forwards only onTextChanged to the holder's
 * onValueChanged. unbind nulls those holder fields and removes that same watcher instance; a
 * second call throws.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class HealthProfileAdapter$HealthProfileViewHolder_ViewBinding implements Unbinder {
  private HealthProfileAdapter.HealthProfileViewHolder target;

  /**
   * Kept together with its watcher so that unbind can remove exactly the listener added here.
   */
  private View view7f0a01f1;

  private TextWatcher view7f0a01f1TextWatcher;

  public HealthProfileAdapter$HealthProfileViewHolder_ViewBinding(
      final HealthProfileAdapter.HealthProfileViewHolder target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'value'", TextView.class);
    target.rvValue = Utils.findRequiredViewAsType(source, R.id.rv_value, "field 'rvValue'", RecyclerView.class);
    // Looked up as a plain View first because it serves both as a field and as a listener source.
    // The description names both, for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.edt_value, "field 'edtValue' and method 'onValueChanged'");
    target.edtValue = Utils.castView(view, R.id.edt_value, "field 'edtValue'", EditText.class);
    view7f0a01f1 = view;
    view7f0a01f1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onValueChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01f1TextWatcher);
  }

  @Override
  public void unbind() {
    HealthProfileAdapter.HealthProfileViewHolder target = this.target;
    // A null target marks a binding that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
    target.rvValue = null;
    target.edtValue = null;

    ((TextView) view7f0a01f1).removeTextChangedListener(view7f0a01f1TextWatcher);
    view7f0a01f1TextWatcher = null;
    view7f0a01f1 = null;
  }
}
