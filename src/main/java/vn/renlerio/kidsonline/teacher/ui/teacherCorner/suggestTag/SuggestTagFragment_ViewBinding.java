/*
 * Connects the fragment's annotated fields and click handler to views in its inflated layout, and
 * undoes that on unbind. The constructor fills each field by id and attaches the next-button
 * listener, while unbind clears every field and detaches the listener.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class SuggestTagFragment_ViewBinding implements Unbinder {
  private SuggestTagFragment target;

  /**
   * Keeps the next-button view so unbind can remove its click listener after the fields are
   * cleared.
   */
  private View view7f0a00f4;

  public SuggestTagFragment_ViewBinding(final SuggestTagFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type.
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", FloatingActionButton.class);
    view7f0a00f4 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onNextClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.floatingSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'floatingSearchView'", FloatingSearchView.class);
  }

  @Override
  public void unbind() {
    SuggestTagFragment target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelcome = null;
    target.rvTags = null;
    target.tvCount = null;
    target.btnNext = null;
    target.floatingSearchView = null;

    view7f0a00f4.setOnClickListener(null);
    view7f0a00f4 = null;
  }
}
