/*
 * Connects QuickAssessmentActivity's annotated fields and click methods to views found under a
 * given root. The constructor looks up each id, casts it to the field's type and attaches
 * debounced click listeners that call onSelectAllClicked, onSampleCommentClicked and
 * onDoneClicked. unbind undoes all of this and may run only once.
 */
package vn.renlerio.kidsonline.teacher.ui.quickAssessment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class QuickAssessmentActivity_ViewBinding implements Unbinder {
  private QuickAssessmentActivity target;

  private View tvFunctionView;

  private View btnPickSampleCommentView;

  private View btnNextView;

  public QuickAssessmentActivity_ViewBinding(QuickAssessmentActivity target) {
    // With only the activity given, the window's decor view is the search root, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuickAssessmentActivity_ViewBinding(final QuickAssessmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_date_picker backs both tvFunction and the select-all click; the raw view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_date_picker, "field 'tvFunction' and method 'onSelectAllClicked'");
    target.tvFunction = Utils.castView(view, R.id.tv_date_picker, "field 'tvFunction'", TextView.class);
    tvFunctionView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClicked();
      }
    });
    target.edtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtNote'", EditText.class);
    target.llCustomView = Utils.findRequiredViewAsType(source, R.id.ll_custom_view, "field 'llCustomView'", LinearLayout.class);
    target.floatingSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'floatingSearchView'", FloatingSearchView.class);
    // btn_back here is the sample comment picker button, which the activity hides when there are
    // no comments.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnPickSampleComment' and method 'onSampleCommentClicked'");
    target.btnPickSampleComment = Utils.castView(view, R.id.btn_back, "field 'btnPickSampleComment'", Button.class);
    btnPickSampleCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSampleCommentClicked();
      }
    });
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", EditText.class);
    // btn_next has no field, only the Done click handler.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onDoneClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuickAssessmentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvFunction = null;
    target.edtNote = null;
    target.llCustomView = null;
    target.floatingSearchView = null;
    target.btnPickSampleComment = null;
    target.llButtons = null;
    target.tvNote = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    tvFunctionView.setOnClickListener(null);
    tvFunctionView = null;
    btnPickSampleCommentView.setOnClickListener(null);
    btnPickSampleCommentView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
