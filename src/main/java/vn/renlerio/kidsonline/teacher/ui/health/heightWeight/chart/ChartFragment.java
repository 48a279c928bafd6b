/*
 * Shows one child's height or weight chart as ten bars, with a two-column legend of evaluations
 * and a list of records below it. The host must call setChart, setRecords and setStudentId before
 * init runs, because init reads them once to build the marker, the bars and both adapters. init
 * injects and attaches the presenter and binds the views. configChart then styles the chart and
 * installs the marker, and showChart turns each x value into its own colored one-bar data set.
 * Deleting a record goes through promptDeleteRecord, which asks for confirmation and passes the
 * record and the stored student id to the presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.RoundedBarChartRenderer;
import com.pr.swalert.toast.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Chart;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Evaluate;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.YValue;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;

public class ChartFragment extends BaseFragment implements ChartView {
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.rv_legend)
    RecyclerView rvLegend;
    @BindView(R.id.rv_height_weight_records)
    RecyclerView rvRecords;
    @BindView(R.id.tv_chart_title)
    TextView tvChartTitle;

    @Inject
    ChartPresenter<ChartView> presenter;

    /**
     * Supplied by the host through setStudentId and passed to both the record adapter and
     * deleteRecord; stays 0 if never set.
     */
    private int studentId;
    /**
     * Source of the axis titles, the x and y values and the evaluation colors. When it is null,
     * init skips both adapters and showChart draws nothing.
     */
    private Chart chart;
    private List<Record> records;


    @Override
    protected void init(View view) {
        // Injection comes first so the presenter is non-null when it is attached below and handed
        // to the record adapter.
        getActivityComponent().inject(this);
        // Views must be bound before any of them is touched; the returned unbinder goes to
        // setUnBinder.
        setUnBinder(ButterKnife.bind(this, view));

        rvRecords.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rvRecords.setNestedScrollingEnabled(false);
        // Attaching makes this fragment the presenter's view, which the delete success callback
        // reaches through getMvpView.
        presenter.onAttach(this);

        //configLegendLayout
        rvLegend.setLayoutManager(new GridLayoutManager(view.getContext(), 2));

        // configChart builds the marker from the current chart, so the chart must already be set
        // at this point.
        configChart();
        showChart();

        if (chart == null) {
            return;
        }

        //setupLegendRecyclerView
        LegendAdapter adapterLegend = new LegendAdapter(chart.getEvaluates());
        rvLegend.setAdapter(adapterLegend);

        //setupRecordsRecyclerView
        RecordAdapter adapterRecord = new RecordAdapter(records, chart.getId(), chart.getType(), chart, presenter, studentId);
        rvRecords.setAdapter(adapterRecord);
    }

    @Override
    public void promptDeleteRecord(Record record, int pos) {
        // Only a confirmed answer triggers the delete; declining leaves the record and the chart
        // untouched.
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_delete_height_weight_record, confirmed -> {
            if (confirmed)
                presenter.deleteRecord(record, studentId);
        });
    }

    private void configChart() {
        barChart.setDragEnabled(true);
        barChart.setScaleXEnabled(true);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDrawGridBackground(false);
        configXAxis();
        configYAxis();
        barChart.getAxisRight().setEnabled(true);
        barChart.getAxisRight().setTextSize(12f);
        barChart.getAxisRight().setTypeface(FontUtils.getTypeFace(getContext(), "fonts/Montserrat-SemiBold.ttf"));
        barChart.getAxisRight().setTextColor(Color.WHITE);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.getAxisRight().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        barChart.getAxisRight().setDrawLabels(true);
        barChart.getAxisRight().setDrawGridLinesBehindData(false);
        barChart.getAxisRight().setDrawLimitLinesBehindData(false);

        // Keeps at least ten x units in view, matching the ten bars that showChart always
        // produces.
        barChart.setVisibleXRangeMinimum(10);

        // animate calls invalidate()...
        barChart.animateY(1000, Easing.Linear); // animate vertical


        barChart.setHighlightFullBarEnabled(false);
        barChart.setKeepPositionOnRotation(true);
        Description description = barChart.getDescription();
        description.setEnabled(false);
        barChart.setRenderer(new RoundedBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        // The marker reads the chart's type and unit whenever a bar is highlighted, so it shares
        // this fragment's chart object.
        ChartMarker mv = new ChartMarker(getContext(), chart);
        mv.setChartView(barChart);
        barChart.setMarker(mv);
    }

    private void configYAxis() {
        barChart.getAxisLeft().setEnabled(true);
        barChart.getAxisLeft().setLabelCount(6);
        barChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The axis starts at 0 and adds 15% headroom above the tallest bar, so bar heights stay
        // proportional and zero-height padding bars sit on the axis line.
        barChart.getAxisLeft().setSpaceTop(0.15f);
        barChart.getAxisLeft().setAxisMinimum(0);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisLeft().setTextSize(12f);
        barChart.getAxisLeft().setTypeface(FontUtils.getTypeFace(getContext(), "fonts/Montserrat-SemiBold.ttf"));
        barChart.getAxisLeft().setTextColor(Color.BLACK);
        barChart.getAxisLeft().setDrawAxisLine(true);
        barChart.getAxisLeft().setDrawLabels(true);
        barChart.getAxisLeft().setDrawGridLinesBehindData(false);
        barChart.getAxisLeft().setDrawLimitLinesBehindData(false);
        // Y labels get one decimal digit, e.g. 12.5.
        DefaultAxisValueFormatter formatterYAxis = new DefaultAxisValueFormatter(1);
        barChart.getAxisLeft().setValueFormatter(formatterYAxis);
    }

    private void configXAxis() {
        barChart.getXAxis().setTextSize(12f);
        barChart.getXAxis().setTypeface(FontUtils.getTypeFace(getContext(), "fonts/Montserrat-SemiBold.ttf"));
        barChart.getXAxis().setTextColor(Color.BLACK);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setDrawAxisLine(true);
        // Granularity 1 keeps labels on whole positions, which the x formatter in showChart maps
        // back to real x values.
        barChart.getXAxis().setGranularity(1f);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setDrawLabels(true);
        barChart.getXAxis().setDrawGridLinesBehindData(false);
        barChart.getXAxis().setDrawLimitLinesBehindData(false);
    }

    private void showChart() {
        if (isAdded() && barChart != null&&chart!=null) {
            barChart.getXAxis().setTitle(chart.getXLabel());
            barChart.getAxisLeft().setTitle(chart.getYLabel());
            barChart.getAxisRight().setTitle(chart.getYLabel());
            tvChartTitle.setText(chart.getName());

            // Each x value becomes its own data set placed at its list index, and the sets are
            // sorted by index from highest to lowest. For example, 14 x values give sets at 13
            // down to 0.
            List<IBarDataSet> dataSets =
                    StreamSupport.stream(chart.getXValues())
                            .map(this::createDataSet)
                            .sorted((pre, next) -> Float.compare(next.getXMax(), pre.getXMax()))
                            .collect(Collectors.toList());


            // After the descending sort, truncation keeps the ten highest indices (13 down to 4 in
            // the example). Shorter lists are padded with zero-height bars, so exactly ten sets
            // remain in every case.
            if (dataSets.size() > 10) {
                dataSets = dataSets.subList(0, 10);
            } else if (dataSets.size() < 10) {
                addFakeData(dataSets);
            }

            barChart.getXAxis().setLabelCount(dataSets.size());
            barChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    try {
                        DecimalFormat formatter = new DecimalFormat("###");
                        return formatter.format(chart.getXValues().get((int) value));
                    } catch (Exception e) {
                        return "";
                    }
                }
            });
            BarData data = new BarData(dataSets);
            // Each bar is half an x unit wide and centered on its whole-number position.
            data.setBarWidth(0.5f);
            barChart.setData(data);
            barChart.invalidate();
            // Limits are set after setData because they come from the data. Extending half a unit
            // past the outer bars keeps them from being cut off, so positions 0 to 9 give an axis
            // from -0.5 to 9.5.
            barChart.getXAxis().setAxisMinimum(data.getXMin() - 0.5f);
            barChart.getXAxis().setAxisMaximum(data.getXMax() + 0.5f);
            barChart.invalidate();
        }
    }

    // pads the chart with empty bars up to ten
    private void addFakeData(List<IBarDataSet> dataSets) {
        // Padding starts at the current count, so with 4 real sets at positions 0 to 3, the
        // placeholders take positions 4 through 9 without overlapping.
        int size = dataSets.size();
        for (int i = size; i < 10; i++) {
            createFakeDataSet(dataSets, i);
        }
    }

    private void createFakeDataSet(List<IBarDataSet> dataSets, int i) {
        // The entry data here is an Integer 0, not a Float, so ChartMarker falls back to the
        // entry's x position for these bars.
        BarEntry barEntry = new BarEntry(i, 0f, 0);

        List<BarEntry> entries = new ArrayList<>();
        entries.add(barEntry);

        BarDataSet set = new BarDataSet(entries, "");
        set.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        set.setDrawValues(false);
        set.setDrawIcons(false);
        dataSets.add(set);
    }

    private BarDataSet createDataSet(Float x) {
        // The bar goes at the index of x rather than at x itself, so bars are evenly spaced. The y
        // value is read from the same index, and x is kept as entry data so the marker can show
        // the real value.
        int index = chart.getXValues().indexOf(x);
        List<BarEntry> entries = new ArrayList<>();
        BarEntry entry = new BarEntry(index, chart.getYValues().get(index).getValue().floatValue(), x);
        entries.add(entry);

        BarDataSet set = new BarDataSet(entries, "");

        Evaluate evaluate = chart.getEvaluate(chart.getYValues().get(index).getEvaluateId());
        if (evaluate != null) {
            set.setHighLightColor(Color.parseColor(evaluate.getColor()));
            set.setHighLightAlpha(200);
            // OR-ing with 0xff << 24 forces the alpha byte to full, so "#80FF0000" becomes
            // 0xFFFF0000. The highlight color keeps the parsed alpha and uses a highlight alpha of
            // 200.
            set.setColor(Color.parseColor(evaluate.getColor()) | (0xff << 24));
        }else{
            // Values with no matching evaluation fall back to the primary color.
            set.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        set.setDrawValues(false);
        set.setDrawIcons(false);
        return set;
    }

    private BarDataSet createDataSet(YValue yValue) {
        List<BarEntry> entries = new ArrayList<>();

        // Unlike the Float overload, this places the bar at the real x value found at the same
        // index as the y value, and it attaches no entry data.
        BarEntry entry = new BarEntry(chart.getXValues().get(chart.getYValues().indexOf(yValue)), yValue.getValue().floatValue());
        entries.add(entry);

        BarDataSet set = new BarDataSet(entries, "");

        Evaluate evaluate = chart.getEvaluate(yValue.getEvaluateId());
        if (evaluate != null) {
            set.setHighLightColor(Color.parseColor(evaluate.getColor()));
            set.setHighLightAlpha(200);
            set.setColor(Color.parseColor(evaluate.getColor()) | (0xff << 24));
        }else{
            set.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }

        set.setDrawValues(false);
        set.setDrawIcons(false);
        return set;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chart, container, false);
    }

    /**
     * Must be called before init runs; init reads the chart only once, so a later call does not
     * redraw.
     */
    public void setChart(Chart chart) {
        this.chart = chart;
    }

    public Chart getChart() {
        return chart;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getStudentId() {
        return studentId;
    }
}
