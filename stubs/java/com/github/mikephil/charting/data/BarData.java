// Stand-in for MPAndroidChart's BarData (JitPack only): all bar sets of a chart and the bar width
// in x units.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    private final List<IBarDataSet> sets;
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> sets) { this.sets = sets; }

    public List<IBarDataSet> getDataSets() { return sets; }

    public void setBarWidth(float w) { barWidth = w; }

    public float getBarWidth() { return barWidth; }

    /**
     * Rescans every set on each call, where the library caches these bounds until
     * notifyDataChanged.
     */
    public float getXMin() { float m = Float.MAX_VALUE; for (IBarDataSet s : sets) if (s.getEntryCount() > 0) m = Math.min(m, s.getXMin()); return m; }

    public float getXMax() { float m = -Float.MAX_VALUE; for (IBarDataSet s : sets) if (s.getEntryCount() > 0) m = Math.max(m, s.getXMax()); return m; }

    public float getYMin() { float m = Float.MAX_VALUE; for (IBarDataSet s : sets) if (s.getEntryCount() > 0) m = Math.min(m, s.getYMin()); return m; }

    public float getYMax() { float m = -Float.MAX_VALUE; for (IBarDataSet s : sets) if (s.getEntryCount() > 0) m = Math.max(m, s.getYMax()); return m; }
}
