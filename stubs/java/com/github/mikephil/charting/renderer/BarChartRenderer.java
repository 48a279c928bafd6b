// Stand-in for MPAndroidChart's BarChartRenderer (JitPack only): draws the bars of a BarChart in
// its content area, grown by the animation phase, with the highlighted bar tinted.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected final BarChart chart;
    protected final ChartAnimator animator;
    protected final ViewPortHandler viewPort;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPort = viewPortHandler;
    }

    /**
     * Draws bars, highlight tint and values in one pass; the library splits these into drawData,
     * drawHighlighted and drawValues.
     */
    public void drawData(Canvas c, Highlight h) {
        BarData d = chart.getData();
        if (d == null) return;
        float hw = d.getBarWidth() / 2, dp = chart.getResources().getDisplayMetrics().density;
        int save = c.save();
        c.clipRect(viewPort.content);
        for (int i = 0; i < d.getDataSets().size(); i++) {
            IBarDataSet s = d.getDataSets().get(i);
            for (int j = 0; j < s.getEntryCount(); j++) {
                BarEntry e = s.getEntryForIndex(j);
                float top = viewPort.py(e.getY() * animator.getPhaseY()), base = viewPort.py(0);
                RectF r = new RectF(viewPort.px(e.getX() - hw), Math.min(top, base), viewPort.px(e.getX() + hw), Math.max(top, base));
                paint.setColor(s.getColor());
                drawBar(c, r, paint);
                if (h != null && h.getDataSetIndex() == i && h.getX() == e.getX()) {
                    paint.setColor(s.getHighLightColor());
                    paint.setAlpha(s.getHighLightAlpha());
                    drawBar(c, r, paint);
                }
                if (s.isDrawValuesEnabled()) {
                    paint.setColor(chart.getAxisLeft().getTextColor());
                    paint.setTextSize(9 * dp);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Formatted and coloured by the left axis here, not by the data set as in the
                    // library.
                    c.drawText(chart.getAxisLeft().getFormattedLabel(e.getY(), 0.01f), r.centerX(), r.top - 3 * dp, paint);
                }
            }
        }
        c.restoreToCount(save);
    }

    protected void drawBar(Canvas c, RectF bar, Paint p) { c.drawRect(bar, p); }
}
