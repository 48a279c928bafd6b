/*
 * Binds a group-detail activity's views and click handlers, and later clears them. The constructor
 * looks up each required view under a root view, stores it into the activity's fields, and wires
 * four clickable views to activity methods through debouncing listeners. It also keeps those four
 * views in its own fields so unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  /**
   * Held only so unbind can remove the click listener; the same holds for the three view fields
   * below.
   */
  private View labelMemberView;

  private View cvCreateView;

  private View menuView;

  private View searchView;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception whose message includes the quoted description when the id is
    // absent or the view has the wrong type, so a layout missing any of these ids stops binding
    // here.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_zoom, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.label_member, "field 'labelMember' and method 'onMemberClicked'");
    target.labelMember = Utils.castView(view, R.id.label_member, "field 'labelMember'", TextView.class);
    labelMemberView = view;
    // Taps arriving in quick succession are collapsed into a single call to onMemberClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberClicked();
      }
    });
    target.tvNoTimeline = Utils.findRequiredViewAsType(source, R.id.tv_no_timeline, "field 'tvNoTimeline'", TextView.class);
    target.tvTimelineTitle = Utils.findRequiredViewAsType(source, R.id.tv_timeline_title, "field 'tvTimelineTitle'", TextView.class);
    target.rvTimelines = Utils.findRequiredViewAsType(source, R.id.rv_timelines, "field 'rvTimelines'", RecyclerView.class);
    target.rvHotPicks = Utils.findRequiredViewAsType(source, R.id.rv_hot_picks, "field 'rvHotPicks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_create, "field 'cvCreate' and method 'onCreateClicked'");
    target.cvCreate = view;
    cvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked();
      }
    });
    target.coverContainer = Utils.findRequiredView(source, R.id.cover_container, "field 'coverContainer'");
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.fakeCover = Utils.findRequiredView(source, R.id.fake_cover, "field 'fakeCover'");
    target.ivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'ivGroupAvatar'", ImageView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    // The menu and search icons get no activity field; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onMenuClicked'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onSearchClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvInfo = null;
    target.labelMember = null;
    target.tvNoTimeline = null;
    target.tvTimelineTitle = null;
    target.rvTimelines = null;
    target.rvHotPicks = null;
    target.cvCreate = null;
    target.coverContainer = null;
    target.ivUserAvatar = null;
    target.fakeCover = null;
    target.ivGroupAvatar = null;
    target.searchEdt = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity, so these
    // views no longer keep it reachable.
    labelMemberView.setOnClickListener(null);
    labelMemberView = null;
    cvCreateView.setOnClickListener(null);
    cvCreateView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
