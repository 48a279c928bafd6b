// Stand-in for MPAndroidChart's ViewPortHandler (JitPack only): the chart's content rectangle and
// the value window shown in it, mapping values to pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF content = new RectF();
    float xMin, xMax = 1, yMin, yMax = 1;

    public void setWindow(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    public float px(float x) { return content.left + (x - xMin) / (xMax - xMin) * content.width(); }

    public float py(float y) { return content.bottom - (y - yMin) / (yMax - yMin) * content.height(); }

    /** The x value at a pixel column. */
    public float valueX(float px) { return xMin + (px - content.left) / content.width() * (xMax - xMin); }
}
