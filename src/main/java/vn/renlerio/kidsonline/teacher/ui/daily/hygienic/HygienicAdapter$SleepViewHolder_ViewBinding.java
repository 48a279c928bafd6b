/*
 * Connects the views of one inflated student row to a SleepViewHolder. The constructor looks up
 * each required view by id, casts it, and stores it in the holder's fields. It then attaches
 * listeners that forward note edits and taps to the holder's handler methods. It also keeps its
 * own references to the listened-to views so that unbind can detach those listeners later. Call
 * unbind at most once, because a second call throws.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.hygienic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class HygienicAdapter$SleepViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. Unbind sets it to null, so the field also marks whether the bindings
   * are still live.
   */
  private HygienicAdapter.SleepViewHolder target;

  /**
   * The view fields below are kept only so that unbind can remove the listeners attached to them.
   */
  private View noteView;

  private TextWatcher noteTextWatcher;

  private View dropDownView;

  private View defecationView;

  private View minusView;

  private View tvPlusView;

  public HygienicAdapter$SleepViewHolder_ViewBinding(final HygienicAdapter.SleepViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the layout lacks the id. The quoted description names the
    // field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", ImageView.class);
    // The note view is looked up once and serves both as the holder field and as the view that
    // receives the text listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.edt_note, "field 'note' and method 'onTextChanged'");
    target.note = Utils.castView(view, R.id.edt_note, "field 'note'", EditText.class);
    noteView = view;
    // Only onTextChanged forwards to the holder, and it ignores the arguments, because the holder
    // reads the EditText text itself.
    noteTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(noteTextWatcher);
    target.index = Utils.findRequiredViewAsType(source, R.id.tv_seq, "field 'index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_drop_down, "field 'dropDown' and method 'onDropDownClicked'");
    target.dropDown = Utils.castView(view, R.id.iv_drop_down, "field 'dropDown'", ImageView.class);
    dropDownView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropDownClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'defecation' and method 'onDefecationCountClicked'");
    target.defecation = Utils.castView(view, R.id.tv_count, "field 'defecation'", TextView.class);
    defecationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDefecationCountClicked();
      }
    });
    // A tap on the minus view runs the holder's onPlusClicked, which lowers the count. The plus
    // view below runs onMinusClicked, which raises it.
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'minus' and method 'onPlusClicked'");
    target.minus = Utils.castView(view, R.id.tv_minus, "field 'minus'", TextView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onMinusClicked'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    tvPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusClicked();
      }
    });
    target.classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'classification'", TextView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind hits the
    // check and throws instead of touching fields that were already cleared.
    HygienicAdapter.SleepViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.name = null;
    target.avatar = null;
    target.note = null;
    target.index = null;
    target.dropDown = null;
    target.defecation = null;
    target.minus = null;
    target.tvPlus = null;
    target.classification = null;
    target.tvDraft = null;

    ((TextView) noteView).removeTextChangedListener(noteTextWatcher);
    noteTextWatcher = null;
    noteView = null;
    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the unbound holder.
    dropDownView.setOnClickListener(null);
    dropDownView = null;
    defecationView.setOnClickListener(null);
    defecationView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    tvPlusView.setOnClickListener(null);
    tvPlusView = null;
  }
}
