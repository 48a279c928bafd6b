/*
 * Binds and releases the four view fields of one assessment row holder, looking each id up in the
 * given row view. findRequiredViewAsType fails if an id is absent or has a different type. unbind
 * nulls the fields and clears target, so a second unbind on the same binding throws
 * IllegalStateException.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.assessment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;

import vn.renlerio.kidsonline.teacher.R;

public class TimeSheetAssessmentAdapter$TimeSheetAssessmentViewHolder_ViewBinding implements Unbinder {
  private TimeSheetAssessmentAdapter.TimeSheetAssessmentViewHolder target;

  public TimeSheetAssessmentAdapter$TimeSheetAssessmentViewHolder_ViewBinding(TimeSheetAssessmentAdapter.TimeSheetAssessmentViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_assessment_name_tv, "field 'nameTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.item_assessment_avatar_iv, "field 'avatarIv'", RoundedImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_assessment_content_tv, "field 'contentTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.item_assessment_count_tv, "field 'countTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeSheetAssessmentAdapter.TimeSheetAssessmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.avatarIv = null;
    target.contentTv = null;
    target.countTv = null;
  }
}
