/*
 * Connects one SleepViewHolder to the views of its row layout and routes their events back to it.
 * The constructor looks up each view by id and stores it in the holder's matching field. For the
 * note, drop-down, emoticon and comment views it also keeps a reference and attaches a listener
 * that calls the holder's handler. unbind undoes both steps and may run only once, after the
 * constructor; a second call throws.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class AssessmentAdapter$SleepViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private AssessmentAdapter.SleepViewHolder target;

  /**
   * Views that received listeners are kept here so unbind can detach them without another lookup.
   */
  private View noteView;
  private TextWatcher noteTextWatcher;
  private View dropDownView;
  private View pickEmoticonView;
  private View commentView;

  @UiThread
  public AssessmentAdapter$SleepViewHolder_ViewBinding(final AssessmentAdapter.SleepViewHolder target,
      View source) {
    this.target = target;

    // The findRequired lookups throw when the id is absent from the layout, and the quoted text
    // names the field in the error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    // The note view is looked up once and cast separately because the same view also gets the text
    // watcher below.
    View view = Utils.findRequiredView(source, R.id.edt_note, "field 'note' and method 'onTextChanged'");
    target.note = Utils.castView(view, R.id.edt_note, "field 'note'", EditText.class);
    noteView = view;
    // Only onTextChanged forwards to the holder; the before and after callbacks do nothing.
    noteTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(noteTextWatcher);
    target.index = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_drop_down, "field 'dropDown' and method 'onDropDownClicked'");
    target.dropDown = Utils.castView(view, R.id.iv_drop_down, "field 'dropDown'", ImageView.class);
    dropDownView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropDownClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pick_emoticon, "field 'pickEmoticon' and method 'onEmoticonClicked'");
    target.pickEmoticon = Utils.castView(view, R.id.tv_pick_emoticon, "field 'pickEmoticon'", TextView.class);
    pickEmoticonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmoticonClicked();
      }
    });
    target.cvStudent = Utils.findRequiredViewAsType(source, R.id.cv_student, "field 'cvStudent'", CardView.class);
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
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentAdapter.SleepViewHolder target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.avatar = null;
    target.note = null;
    target.index = null;
    target.dropDown = null;
    target.pickEmoticon = null;
    target.cvStudent = null;
    target.approveStatus = null;
    target.comment = null;
    target.classification = null;
    target.tvDraft = null;
    target.ivVoice = null;

    ((TextView) noteView).removeTextChangedListener(noteTextWatcher);
    noteTextWatcher = null;
    noteView = null;
    // Each click listener is cleared on its saved view before the reference is dropped, as the
    // note watcher was above, so the views stop calling into the released holder.
    dropDownView.setOnClickListener(null);
    dropDownView = null;
    pickEmoticonView.setOnClickListener(null);
    pickEmoticonView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
