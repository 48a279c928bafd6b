// Stand-in for MPAndroidChart's AxisBase (JitPack only): settings shared by the x and y axes, and
// the label positions they produce.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true, drawAxisLine = true, drawLabels = true, gridLinesBehindData = true, limitLinesBehindData = true;
    protected float granularity, axisMinimum = Float.NaN, axisMaximum = Float.NaN;
    protected int labelCount = 6;
    protected ValueFormatter formatter;
    protected String title;

    public void setDrawGridLines(boolean b) { drawGridLines = b; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawAxisLine(boolean b) { drawAxisLine = b; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawLabels(boolean b) { drawLabels = b; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawGridLinesBehindData(boolean b) { gridLinesBehindData = b; }

    public boolean isDrawGridLinesBehindDataEnabled() { return gridLinesBehindData; }

    /** Limit lines are not supported by this chart, so there is nothing to order. */
    public void setDrawLimitLinesBehindData(boolean b) { limitLinesBehindData = b; }

    /** Smallest step between two labels. */
    public void setGranularity(float g) { granularity = g; }

    public void setLabelCount(int n) { labelCount = Math.max(2, n); }

    public void setAxisMinimum(float v) { axisMinimum = v; }

    public void setAxisMaximum(float v) { axisMaximum = v; }

    /** The fixed minimum, or NaN when the data decides. */
    public float axisMin() { return axisMinimum; }

    public float axisMax() { return axisMaximum; }

    public void setValueFormatter(ValueFormatter f) { formatter = f; }

    /** Axis caption drawn beside the labels. */
    public void setTitle(String t) { title = t; }

    public String getTitle() { return title; }

    /** About labelCount label values from min to max, on multiples of the granularity. */
    public float[] computeLabels(float min, float max) {
        float step = (max - min) / (labelCount - 1);
        if (granularity > 0) step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        if (!(step > 0)) return new float[]{min};
        float first = granularity > 0 ? (float) Math.ceil(min / step) * step : min;
        int n = (int) Math.floor((max - first) / step + 1e-3) + 1;
        float[] out = new float[Math.max(n, 0)];
        for (int i = 0; i < out.length; i++) out[i] = first + i * step;
        return out;
    }

    public String getFormattedLabel(float value, float step) {
        if (formatter != null) return formatter.getAxisLabel(value, this);
        return new DecimalFormat(step >= 1 ? "#,##0" : "#,##0.##").format(value);
    }
}
