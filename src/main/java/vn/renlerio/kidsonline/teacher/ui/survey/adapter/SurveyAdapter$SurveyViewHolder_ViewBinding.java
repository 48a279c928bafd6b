/*
 * Connects SurveyAdapter.SurveyViewHolder fields to views in an item. The constructor looks up
 * each field's view by id in the given source view, and unbind sets them all back to null. One
 * binding owns one holder and can be unbound only once.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public final class SurveyAdapter$SurveyViewHolder_ViewBinding implements Unbinder {
  private SurveyAdapter.SurveyViewHolder target;

  public SurveyAdapter$SurveyViewHolder_ViewBinding(SurveyAdapter.SurveyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type; the quoted name appears in that error.
    target.label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'label'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.tv_created_day, "field 'create'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.tv_count_done, "field 'count'", TextView.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'done'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'image'", ImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'studentName'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyAdapter.SurveyViewHolder target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.title = null;
    target.create = null;
    target.count = null;
    target.done = null;
    target.image = null;
    target.studentName = null;
  }
}
