/*
 * Binds HealthActivity's fields to views in its layout and routes clicks to its handlers. The
 * height/weight title, list and menu icon all call onHeightWeightClicked; the general health title
 * and icon call onGeneralHealthClicked; the create-new view calls onCreateClicked; the health
 * report views are bound without listeners. Every view that gets a listener is also kept in a
 * field so unbind can detach it.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.renlerio.kidsonline.teacher.R;

public class HealthActivity_ViewBinding implements Unbinder {
  private HealthActivity target;

  /**
   * These fields hold the views that carry click listeners and are read only by unbind.
   */
  private View view7f0a046c;

  private View view7f0a05bc;

  private View view7f0a02e4;

  private View view7f0a05b7;

  private View view7f0a02e2;

  private View view7f0a0594;

  public HealthActivity_ViewBinding(HealthActivity target) {
    // With no root given, the whole window's decor view is searched, so setContentView must run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HealthActivity_ViewBinding(final HealthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, naming the field and method in its
    // message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.rv_height_weight, "field 'rvHeightWeight' and method 'onHeightWeightClicked'");
    target.rvHeightWeight = Utils.castView(view, R.id.rv_height_weight, "field 'rvHeightWeight'", RecyclerView.class);
    view7f0a046c = view;
    // Debouncing listeners ignore a repeat click arriving right after the first, so a double tap
    // opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeightWeightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height_weight_title, "field 'tvHeightWeightTitle' and method 'onHeightWeightClicked'");
    target.tvHeightWeightTitle = Utils.castView(view, R.id.tv_height_weight_title, "field 'tvHeightWeightTitle'", TextView.class);
    view7f0a05bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeightWeightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_height_weight, "field 'ivMenuHeightWeight' and method 'onHeightWeightClicked'");
    target.ivMenuHeightWeight = Utils.castView(view, R.id.iv_menu_height_weight, "field 'ivMenuHeightWeight'", ImageView.class);
    view7f0a02e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeightWeightClicked();
      }
    });
    // These three views get no click handling, so only findRequiredViewAsType is used.
    target.tvHealthReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_recent_health_report_title, "field 'tvHealthReportTitle'", TextView.class);
    target.rvHealthReport = Utils.findRequiredViewAsType(source, R.id.rv_recent_health_report, "field 'rvHealthReport'", RecyclerView.class);
    target.ivMenuHealthReport = Utils.findRequiredViewAsType(source, R.id.iv_menu_health_report, "field 'ivMenuHealthReport'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_general_health_title, "field 'tvGeneralHealthTitle' and method 'onGeneralHealthClicked'");
    target.tvGeneralHealthTitle = Utils.castView(view, R.id.tv_general_health_title, "field 'tvGeneralHealthTitle'", TextView.class);
    view7f0a05b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGeneralHealthClicked();
      }
    });
    target.rvGeneralHealth = Utils.findRequiredViewAsType(source, R.id.rv_general_health, "field 'rvGeneralHealth'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu_general_health, "field 'ivMenuGeneralHealth' and method 'onGeneralHealthClicked'");
    target.ivMenuGeneralHealth = Utils.castView(view, R.id.iv_menu_general_health, "field 'ivMenuGeneralHealth'", ImageView.class);
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGeneralHealthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_new, "field 'viewCreateNew' and method 'onCreateClicked'");
    // Stored as a plain View, so any widget type with this id is accepted.
    target.viewCreateNew = view;
    view7f0a0594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HealthActivity target = this.target;
    // Calling unbind twice throws; the target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rvHeightWeight = null;
    target.tvHeightWeightTitle = null;
    target.ivMenuHeightWeight = null;
    target.tvHealthReportTitle = null;
    target.rvHealthReport = null;
    target.ivMenuHealthReport = null;
    target.tvGeneralHealthTitle = null;
    target.rvGeneralHealth = null;
    target.ivMenuGeneralHealth = null;
    target.viewCreateNew = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds the target
    // activity.
    view7f0a046c.setOnClickListener(null);
    view7f0a046c = null;
    view7f0a05bc.setOnClickListener(null);
    view7f0a05bc = null;
    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
    view7f0a05b7.setOnClickListener(null);
    view7f0a05b7 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a0594.setOnClickListener(null);
    view7f0a0594 = null;
  }
}
