/*
 * Connects CornerPostViewHolder's fields and click handlers to views in an item layout, and clears
 * them on unbind. Required views are looked up with helpers that fail when the id is missing or
 * the view has the wrong type. The menu icon and the approval label may be absent from the layout.
 * Bookmark and menu clicks reach the holder's handlers through debouncing listeners. unbind may
 * run once; it nulls every field and removes the listeners it set.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class CornerPostViewHolder_ViewBinding implements Unbinder {
  private CornerPostViewHolder target;

  private View bookmarkView;

  private View menuView;

  public CornerPostViewHolder_ViewBinding(final CornerPostViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    // The bookmark view is kept in bookmarkView so that unbind can remove its click listener.
    View view = Utils.findRequiredView(source, R.id.iv_bookmark, "field 'bookmark' and method 'onBookmarkClicked'");
    target.bookmark = Utils.castView(view, R.id.iv_bookmark, "field 'bookmark'", ImageView.class);
    bookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookmarkClicked();
      }
    });
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    // The menu view is optional here. Its listener is attached only if the view exists, and
    // otherwise menuView stays null, which unbind checks.
    view = source.findViewById(R.id.iv_menu);
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    if (view != null) {
      menuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMenuClicked();
        }
      });
    }
    target.approveStatus = Utils.findOptionalViewAsType(source, R.id.tv_approve_status, "field 'approveStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CornerPostViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.title = null;
    target.time = null;
    target.bookmark = null;
    target.info = null;
    target.name = null;
    target.tvPremium = null;
    target.ivMenu = null;
    target.approveStatus = null;

    // The constructor always sets bookmarkView, so it needs no null check, unlike menuView.
    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    if (menuView != null) {
      menuView.setOnClickListener(null);
      menuView = null;
    }
  }
}
