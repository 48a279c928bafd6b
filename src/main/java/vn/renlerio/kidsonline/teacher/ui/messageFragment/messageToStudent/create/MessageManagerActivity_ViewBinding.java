/*
 * ButterKnife binding for the activity. The constructor finds each required view under the given
 * root, the window's decor view by default, and casts it into the matching field. It connects the
 * send, student-picker and date-picker clicks to their handlers through debouncing listeners. The
 * three clickable views are kept so unbind can detach their listeners. unbind nulls every bound
 * field on the activity and may run only once per binding.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class MessageManagerActivity_ViewBinding implements Unbinder {
  private MessageManagerActivity target;

  private View sendView;

  private View pickStudentView;

  private View datePickerView;

  public MessageManagerActivity_ViewBinding(MessageManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageManagerActivity_ViewBinding(final MessageManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the field and method names in its
    // message, so a layout lacking any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvSend' and method 'onSendClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_date_picker, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvStudentPicked = Utils.findRequiredViewAsType(source, R.id.tv_student_picked, "field 'tvStudentPicked'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_pick_student, "field 'cvPickStudent' and method 'onPickStudentClicked'");
    target.cvPickStudent = view;
    pickStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickStudentClicked();
      }
    });
    target.btnAddImage = Utils.findRequiredViewAsType(source, R.id.btn_add_image, "field 'btnAddImage'", AppCompatTextView.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_date_picker, "method 'onDatePickerClicked'");
    datePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageManagerActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSend = null;
    target.edtContent = null;
    target.tvDate = null;
    target.tvNote = null;
    target.tvStudentPicked = null;
    target.cvPickStudent = null;
    target.btnAddImage = null;
    target.rvPhotos = null;

    // The saved view references let the listeners be removed even after the activity's own fields
    // have been nulled above.
    sendView.setOnClickListener(null);
    sendView = null;
    pickStudentView.setOnClickListener(null);
    pickStudentView = null;
    datePickerView.setOnClickListener(null);
    datePickerView = null;
  }
}
