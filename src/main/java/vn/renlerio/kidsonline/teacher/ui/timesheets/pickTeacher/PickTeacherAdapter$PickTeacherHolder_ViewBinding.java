/*
 * Binds one teacher row's name, code, checkbox and avatar views from the row view to the holder's
 * fields, and nulls them again on unbind.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;

import vn.renlerio.kidsonline.teacher.R;

public class PickTeacherAdapter$PickTeacherHolder_ViewBinding implements Unbinder {
  private PickTeacherAdapter.PickTeacherHolder target;

  public PickTeacherAdapter$PickTeacherHolder_ViewBinding(PickTeacherAdapter.PickTeacherHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found is not of the
    // given type, so the row layout and the holder's fields must stay in step.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_pick_teacher_name_tv, "field 'nameTv'", TextView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.item_pick_teacher_code_tv, "field 'codeTv'", TextView.class);
    target.selectedCb = Utils.findRequiredViewAsType(source, R.id.item_pick_teacher_cb, "field 'selectedCb'", CheckBox.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.item_pick_teacher_avatar_iv, "field 'avatarIv'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    PickTeacherAdapter.PickTeacherHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.codeTv = null;
    target.selectedCb = null;
    target.avatarIv = null;
  }
}
