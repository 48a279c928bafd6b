/*
 * Finds the save label and the list in the activity's view tree and stores them in the activity's
 * fields. It routes the label's clicks to onEditClicked through a debouncing listener. unbind
 * clears both fields and the click listener. Calling unbind a second time throws
 * IllegalStateException.
 */
package vn.renlerio.kidsonline.teacher.ui.health.edit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class EditGeneralHealthActivity_ViewBinding implements Unbinder {
  private EditGeneralHealthActivity target;

  private View tvSendView;

  public EditGeneralHealthActivity_ViewBinding(EditGeneralHealthActivity target) {
    // When only the activity is given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditGeneralHealthActivity_ViewBinding(final EditGeneralHealthActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws and its message uses this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvSend' and method 'onEditClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_date_picker, "field 'tvSend'", TextView.class);
    // The label is kept here so unbind can remove its click listener afterwards.
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    target.rvGeneralHealth = Utils.findRequiredViewAsType(source, R.id.rv_general_health, "field 'rvGeneralHealth'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditGeneralHealthActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSend = null;
    target.rvGeneralHealth = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
