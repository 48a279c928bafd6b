/*
 * Connects a StudentViewHolder's fields to views in an item layout and later clears them. The
 * constructor looks up each view by its id in source and casts it to the field's type. unbind sets
 * every field, and its own reference to the holder, back to null.
 */
package vn.renlerio.kidsonline.teacher.ui.classList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class StudentAdapter$StudentViewHolder_ViewBinding implements Unbinder {
  private StudentAdapter.StudentViewHolder target;

  public StudentAdapter$StudentViewHolder_ViewBinding(StudentAdapter.StudentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has the wrong view type, and names the
    // field in its message. The item layout therefore has to contain all seven ids.
    target.seq = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'seq'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    target.anotherName = Utils.findRequiredViewAsType(source, R.id.tv_another_name, "field 'anotherName'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'gender'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'classification'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentAdapter.StudentViewHolder target = this.target;
    // Unbinding works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seq = null;
    target.name = null;
    target.avatar = null;
    target.anotherName = null;
    target.gender = null;
    target.checkBox = null;
    target.classification = null;
  }
}
