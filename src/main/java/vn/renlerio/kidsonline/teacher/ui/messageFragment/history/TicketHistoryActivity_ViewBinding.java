package vn.renlerio.kidsonline.teacher.ui.messageFragment.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds TicketHistoryActivity's range label, which opens the range menu, and its title.
 */
public class TicketHistoryActivity_ViewBinding implements Unbinder {
  private TicketHistoryActivity target;

  private View tvDatePickerView;

  public TicketHistoryActivity_ViewBinding(TicketHistoryActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if activity_ticket_history lacks the id or the view
   * has another type.
   */
  public TicketHistoryActivity_ViewBinding(final TicketHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvMenu' and method 'onMenuClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_date_picker, "field 'tvMenu'", TextView.class);
    tvDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketHistoryActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
    target.tvTitle = null;

    tvDatePickerView.setOnClickListener(null);
    tvDatePickerView = null;
  }
}
