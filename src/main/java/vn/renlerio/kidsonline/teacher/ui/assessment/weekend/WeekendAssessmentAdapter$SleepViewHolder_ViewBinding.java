/*
 * Connects a SleepViewHolder to its row layout. The constructor looks up each view by id, stores
 * it in the holder's fields, and routes taps on the card and on the comment count to the holder's
 * onStudentClicked and onCommentClicked. unbind undoes this by nulling those fields and removing
 * both listeners. It can run only once, since the first call clears target and a second call
 * throws.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class WeekendAssessmentAdapter$SleepViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is null after unbind, which is how a second unbind is detected.
   */
  private WeekendAssessmentAdapter.SleepViewHolder target;

  /**
   * The clickable views are kept here as well, so unbind can still remove their listeners after
   * the holder's fields are cleared.
   */
  private View cvStudentView;

  private View commentView;

  @UiThread
  public WeekendAssessmentAdapter$SleepViewHolder_ViewBinding(
      final WeekendAssessmentAdapter.SleepViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in its message.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cv_student, "field 'cvStudent' and method 'onStudentClicked'");
    target.cvStudent = Utils.castView(view, R.id.cv_student, "field 'cvStudent'", CardView.class);
    cvStudentView = view;
    // DebouncingOnClickListener ignores a tap that follows another too quickly, so a double tap on
    // the card reaches onStudentClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStudentClicked();
      }
    });
    target.index = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'index'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.approveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'approveStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'comment' and method 'onCommentClicked'");
    target.comment = Utils.castView(view, R.id.tv_comment, "field 'comment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClicked();
      }
    });
    target.classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'classification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekendAssessmentAdapter.SleepViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.avatar = null;
    target.cvStudent = null;
    target.index = null;
    target.ivComment = null;
    target.approveStatus = null;
    target.comment = null;
    target.classification = null;

    cvStudentView.setOnClickListener(null);
    cvStudentView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
