/*
 * Holds a ChartMarker while its text field is bound and clears that field on unbind. A second
 * unbind throws.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Binds the marker's text view; the marker view itself is the source.
 */
public class ChartMarker_ViewBinding implements Unbinder {
  private ChartMarker target;

  public ChartMarker_ViewBinding(ChartMarker target) {
    // The marker is its own source, so the text view has to be one of the marker's own child
    // views.
    this(target, target);
  }

  public ChartMarker_ViewBinding(ChartMarker target, View source) {
    this.target = target;

    // Throws if the marker's layout has no TextView with id text.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartMarker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
