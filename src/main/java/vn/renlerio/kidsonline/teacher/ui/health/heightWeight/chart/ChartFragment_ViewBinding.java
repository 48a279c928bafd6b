/*
 * Connects the fragment's four view fields to views in the inflated layout and clears them again
 * on unbind. Every view is required: a missing id or a wrong type fails at bind time, not on first
 * use.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import vn.renlerio.kidsonline.teacher.R;

public class ChartFragment_ViewBinding implements Unbinder {
  private ChartFragment target;

  public ChartFragment_ViewBinding(ChartFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type, naming the field in the
    // error if the view is absent.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.tvChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'tvChartTitle'", TextView.class);
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_height_weight_records, "field 'rvRecords'", RecyclerView.class);
    target.rvLegend = Utils.findRequiredViewAsType(source, R.id.rv_legend, "field 'rvLegend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChartFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after unbind means the fragment's view fields are null from then on.
    target.barChart = null;
    target.tvChartTitle = null;
    target.rvRecords = null;
    target.rvLegend = null;
  }
}
