// Stand-in for MPAndroidChart's BarDataSet (JitPack only): bars sharing a label and colours.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = 0xFF8CEAFF, highLightColor = 0xFF000000, highLightAlpha = 120;
    private boolean drawValues = true, drawIcons = true;

    /**
     * A null list is stored as is and fails on first use; the library substitutes an empty list.
     */
    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int c) { color = c; }

    public void setHighLightColor(int c) { highLightColor = c; }

    public void setHighLightAlpha(int a) { highLightAlpha = a; }

    public void setDrawValues(boolean draw) { drawValues = draw; }

    /** Entries here carry no icons, so this only records the choice. */
    public void setDrawIcons(boolean draw) { drawIcons = draw; }

    @Override public int getEntryCount() { return entries.size(); }

    @Override public BarEntry getEntryForIndex(int i) { return entries.get(i); }

    /**
     * Recomputed on each call here; the library caches bounds in calcMinMax.
     */
    @Override public float getXMin() { float m = Float.MAX_VALUE; for (Entry e : entries) m = Math.min(m, e.getX()); return m; }

    @Override public float getXMax() { float m = -Float.MAX_VALUE; for (Entry e : entries) m = Math.max(m, e.getX()); return m; }

    @Override public float getYMin() { float m = Float.MAX_VALUE; for (Entry e : entries) m = Math.min(m, e.getY()); return m; }

    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (Entry e : entries) m = Math.max(m, e.getY()); return m; }

    @Override public int getColor() { return color; }

    @Override public int getHighLightColor() { return highLightColor; }

    @Override public int getHighLightAlpha() { return highLightAlpha; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    @Override public String getLabel() { return label; }
}
