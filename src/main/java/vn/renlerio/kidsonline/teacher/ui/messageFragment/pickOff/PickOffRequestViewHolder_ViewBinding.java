/*
 * Wires a pick-off request row's views into PickOffRequestViewHolder by looking each one up by id
 * in the row's root view and storing it in the holder's fields, and sends clicks on the accept
 * button to the holder's onDeletedClicked. The constructor must run against a view that contains
 * every listed id, because each lookup is required and fails if the id is missing or the view has
 * the wrong type. unbind undoes this by nulling every field and detaching the click listener, and
 * it may run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class PickOffRequestViewHolder_ViewBinding implements Unbinder {
  private PickOffRequestViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the same button it was attached to.
   */
  private View viewAccept;

  @UiThread
  public PickOffRequestViewHolder_ViewBinding(final PickOffRequestViewHolder target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'sender'", TextView.class);
    target.sentTime = Utils.findRequiredViewAsType(source, R.id.tv_sent_time, "field 'sentTime'", TextView.class);
    // The accept button is looked up once as a plain View so the same instance can be cast into
    // the holder field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'accept' and method 'onDeletedClicked'");
    target.accept = Utils.castView(view, R.id.btn_accept, "field 'accept'", Button.class);
    viewAccept = view;
    // The debouncing listener collapses rapid repeated taps, so one gesture does not fire
    // onDeletedClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletedClicked();
      }
    });
    target.note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'note'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_from_to_date, "field 'date'", TextView.class);
    target.accepted = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'accepted'", TextView.class);
    target.acceptedBy = Utils.findRequiredViewAsType(source, R.id.tv_accepter, "field 'acceptedBy'", TextView.class);
    target.dividerAccept = Utils.findRequiredView(source, R.id.divider, "field 'dividerAccept'");
    target.ivTransporterAvatar = Utils.findRequiredViewAsType(source, R.id.iv_timeline_header_avatar, "field 'ivTransporterAvatar'", ImageView.class);
    target.tvTransporterName = Utils.findRequiredViewAsType(source, R.id.tv_timeline_header_title, "field 'tvTransporterName'", TextView.class);
    target.tvTransporterSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_timeline_header_subtitle, "field 'tvTransporterSubTitle'", TextView.class);
    target.transporterLayout = Utils.findRequiredView(source, R.id.transporter_layout, "field 'transporterLayout'");
    target.transporterTitle = Utils.findRequiredViewAsType(source, R.id.tv_transporter_title, "field 'transporterTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PickOffRequestViewHolder target = this.target;
    // A second call finds target already null and throws, so an unbinder must not be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.sender = null;
    target.sentTime = null;
    target.accept = null;
    target.note = null;
    target.date = null;
    target.accepted = null;
    target.acceptedBy = null;
    target.dividerAccept = null;
    target.ivTransporterAvatar = null;
    target.tvTransporterName = null;
    target.tvTransporterSubTitle = null;
    target.transporterLayout = null;
    target.transporterTitle = null;

    viewAccept.setOnClickListener(null);
    viewAccept = null;
  }
}
