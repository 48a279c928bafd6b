/*
 * Connects the six views GroupFragment needs from its layout and later releases them. The
 * constructor finds each view by id and fails if one is missing or of the wrong type. unbind sets
 * the fields back to null, which is why the fragment's search callback and event handlers check
 * those fields before use.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class GroupFragment_ViewBinding implements Unbinder {
  private GroupFragment target;

  public GroupFragment_ViewBinding(GroupFragment target, View source) {
    this.target = target;

    // Each field is filled by its own lookup, so the order of these lines does not matter.
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
    target.rvHotPicks = Utils.findRequiredViewAsType(source, R.id.rv_hot_picks, "field 'rvHotPicks'", RecyclerView.class);
    target.rvTimelines = Utils.findRequiredViewAsType(source, R.id.rv_timelines, "field 'rvTimelines'", RecyclerView.class);
    target.tvNoHotPicks = Utils.findRequiredViewAsType(source, R.id.tv_no_hot_picks, "field 'tvNoHotPicks'", TextView.class);
    target.tvNoTimeline = Utils.findRequiredViewAsType(source, R.id.tv_no_timeline, "field 'tvNoTimeline'", TextView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    GroupFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategories = null;
    target.rvHotPicks = null;
    target.rvTimelines = null;
    target.tvNoHotPicks = null;
    target.tvNoTimeline = null;
    target.searchEdt = null;
  }
}
