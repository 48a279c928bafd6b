/*
 * Connects a TransporterViewHolder to its row layout. The constructor looks up each required view
 * by id, stores it in the holder's fields and wires a debounced click on the phone view to
 * onPhoneClicked. unbind reverses this and may run only once: a second call throws because the
 * target reference is already cleared.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class TransporterViewHolder_ViewBinding implements Unbinder {
    private TransporterViewHolder target;

    private View phoneView;

    public TransporterViewHolder_ViewBinding(final TransporterViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the row or the view has another
        // type, so a layout change shows up here when the holder is built.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitle'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'message'", ImageView.class);
        target.onlineIndicator = Utils.findRequiredViewAsType(source, R.id.iv_online_indicator, "field 'onlineIndicator'", ImageView.class);
        target.chatIndicator = Utils.findRequiredViewAsType(source, R.id.iv_chat_indicator, "field 'chatIndicator'", ImageView.class);
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.tvAdditional = Utils.findRequiredViewAsType(source, R.id.tv_additional, "field 'tvAdditional'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_phone, "field 'phone' and method 'onPhoneClicked'");
        target.phone = view;
        // The phone view is also kept here so that unbind can remove its click listener after the
        // holder's field has been nulled.
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TransporterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail fast with the exception above.
        this.target = null;

        target.avatar = null;
        target.title = null;
        target.subtitle = null;
        target.message = null;
        target.onlineIndicator = null;
        target.chatIndicator = null;
        target.content = null;
        target.tvAdditional = null;
        target.phone = null;

        phoneView.setOnClickListener(null);
        phoneView = null;
    }
}
