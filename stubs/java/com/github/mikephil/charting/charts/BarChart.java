// Stand-in for MPAndroidChart's BarChart (JitPack only): a View drawing bars, a bottom/top x axis,
// left/right y axes with labels, grid lines and axis titles, an optional legend, and a marker over
// the bar picked by a tap. Drag pans and pinch / double tap zoom when those are enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Extends View here, where the library's charts extend ViewGroup.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis left = new YAxis(), right = new YAxis();
    private final Legend legend = new Legend();
    /**
     * The description is never drawn here; the library draws its text by default.
     */
    private final Description description = new Description();
    private final ViewPortHandler viewPort = new ViewPortHandler();
    private final ChartAnimator animator = new ChartAnimator(a -> postInvalidateOnAnimation());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private BarChartRenderer renderer;
    private BarData data;
    private MarkerView marker;
    private Highlight highlight;
    /**
     * The grid background starts on here; the library's default is off.
     */
    private boolean drag = true, scaleX = true, scaleY = true, pinchZoom, doubleTapZoom = true, gridBackground = true, keepPosition, highlightFullBar;
    private float visibleXMin, zoomX = 1, zoomY = 1, centerX = Float.NaN;

    public BarChart(Context context) { this(context, null); }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        renderer = new BarChartRenderer(this, animator, viewPort);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) { pick(e.getX()); return true; }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapZoom) zoom(scaleX ? 1.4f : 1, scaleY ? 1.4f : 1, e.getX());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!drag || zoomX <= 1) return false;
                float[] w = window();
                centerX = (w[0] + w[1]) / 2 + dx / viewPort.content.width() * (w[1] - w[0]);
                invalidate();
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float f = d.getScaleFactor(), fx = pinchZoom ? f : ratio(d.getCurrentSpanX(), d.getPreviousSpanX()), fy = pinchZoom ? f : ratio(d.getCurrentSpanY(), d.getPreviousSpanY());
                zoom(scaleX ? fx : 1, scaleY ? fy : 1, d.getFocusX());
                return true;
            }
        });
    }

    private static float ratio(float now, float before) { return before > 0 ? now / before : 1; }

    public void setDragEnabled(boolean b) { drag = b; }

    public void setScaleXEnabled(boolean b) { scaleX = b; }

    public void setScaleEnabled(boolean b) { scaleX = scaleY = b; }

    /** True: a pinch scales both axes alike; false: each axis by the pinch's own direction. */
    public void setPinchZoom(boolean b) { pinchZoom = b; }

    public void setDoubleTapToZoomEnabled(boolean b) { doubleTapZoom = b; }

    public void setDrawGridBackground(boolean b) { gridBackground = b; invalidate(); }

    /** Zooming in stops when this many x units are visible. */
    public void setVisibleXRangeMinimum(float range) { visibleXMin = range; }

    /** Bars are never stacked here, so a highlight always covers the whole bar either way. */
    public void setHighlightFullBarEnabled(boolean b) { highlightFullBar = b; }

    /** False: a size change (rotation) resets zoom and panning. */
    public void setKeepPositionOnRotation(boolean b) { keepPosition = b; }

    public void animateY(int durationMillis, Easing.EasingFunction easing) { animator.animateY(durationMillis, easing); }

    public ChartAnimator getAnimator() { return animator; }

    public ViewPortHandler getViewPortHandler() { return viewPort; }

    public void setRenderer(BarChartRenderer r) { renderer = r; invalidate(); }

    public void setData(BarData d) {
        data = d;
        highlight = null;
        invalidate();
    }

    public BarData getData() { return data; }

    public void setMarker(MarkerView m) { marker = m; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return left; }

    public YAxis getAxisRight() { return right; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        if (!keepPosition && ow != 0) {
            zoomX = zoomY = 1;
            centerX = Float.NaN;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (data == null) return false;
        boolean s = scaler.onTouchEvent(e);
        return gestures.onTouchEvent(e) || s;
    }

    private float[] fullX() {
        float hw = data.getBarWidth() / 2;
        return new float[]{Float.isNaN(xAxis.axisMin()) ? data.getXMin() - hw : xAxis.axisMin(), Float.isNaN(xAxis.axisMax()) ? data.getXMax() + hw : xAxis.axisMax()};
    }

    /** Visible x range after zoom and pan, kept inside the full range. */
    private float[] window() {
        float[] f = fullX();
        float w = (f[1] - f[0]) / zoomX, c = Float.isNaN(centerX) ? (f[0] + f[1]) / 2 : centerX;
        c = Math.max(f[0] + w / 2, Math.min(f[1] - w / 2, c));
        return new float[]{c - w / 2, c + w / 2};
    }

    private void zoom(float fx, float fy, float focusPx) {
        float[] f = fullX(), w = window();
        // Zoom is capped at 20 here (x too, unless a visible minimum is set), where the library's
        // default maximum scale is unbounded.
        float max = visibleXMin > 0 ? Math.max(1, (f[1] - f[0]) / visibleXMin) : 20, nz = Math.max(1, Math.min(max, zoomX * fx));
        float fv = viewPort.valueX(focusPx), c = (w[0] + w[1]) / 2;
        centerX = fv + (c - fv) * zoomX / nz;
        zoomX = nz;
        zoomY = Math.max(1, Math.min(20, zoomY * fy));
        invalidate();
    }

    private void pick(float px) {
        float v = viewPort.valueX(px), hw = data.getBarWidth() / 2;
        Highlight h = null;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            IBarDataSet s = data.getDataSets().get(i);
            for (int j = 0; j < s.getEntryCount(); j++) {
                BarEntry e = s.getEntryForIndex(j);
                if (Math.abs(e.getX() - v) <= hw) h = new Highlight(e.getX(), e.getY(), i);
            }
        }
        highlight = h != null && highlight != null && h.getX() == highlight.getX() && h.getDataSetIndex() == highlight.getDataSetIndex() ? null : h;
        invalidate();
    }

    private float style(ComponentBase a) {
        paint.setTextSize(a.getTextSize() * dp);
        paint.setTypeface(a.getTypeface());
        paint.setColor(a.getTextColor());
        return paint.getFontSpacing();
    }

    /** Width needed beside the content for a y axis's labels and title. */
    private float sideWidth(YAxis a, float[] labels, float step) {
        if (!a.isEnabled()) return 0;
        float lh = style(a), w = 0;
        if (a.isDrawLabelsEnabled() && a.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            for (float v : labels) w = Math.max(w, paint.measureText(a.getFormattedLabel(v, step)) + 6 * dp);
        return w + (a.getTitle() != null ? lh + 2 * dp : 0);
    }

    @Override
    protected void onDraw(Canvas c) {
        if (data == null || data.getDataSets().isEmpty()) return;
        float[] wx = window();
        float yMin = !Float.isNaN(left.axisMin()) ? left.axisMin() : Math.min(0, data.getYMin());
        float yMax = !Float.isNaN(left.axisMax()) ? left.axisMax() : data.getYMax() + (data.getYMax() - yMin) * left.getSpaceTop() / 100;
        if (!(yMax > yMin)) yMax = yMin + 1;
        yMax = yMin + (yMax - yMin) / zoomY;
        float[] yl = left.computeLabels(yMin, yMax), xl = xAxis.computeLabels(wx[0], wx[1]);
        float ys = yl.length > 1 ? yl[1] - yl[0] : 1, xs = xl.length > 1 ? xl[1] - xl[0] : 1;
        // The right axis reuses the left axis's range and label values here, so its own minimum,
        // maximum, granularity and label count are not read, unlike the library.
        float lw = sideWidth(left, yl, ys), rw = sideWidth(right, yl, ys), xh = style(xAxis) + 4 * dp;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM, xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float xTitle = xAxis.isEnabled() && xAxis.getTitle() != null ? xh : 0, lgh = legend.isEnabled() ? style(legend) + 6 * dp : 0;
        float top = 8 * dp + (xLabels && !bottom ? xh : 0), bot = getHeight() - 4 * dp - lgh - xTitle - (xLabels && bottom ? xh : 0);
        viewPort.content.set(getPaddingLeft() + lw, getPaddingTop() + top, getWidth() - getPaddingRight() - rw, bot - getPaddingBottom());
        viewPort.setWindow(wx[0], wx[1], yMin, yMax);
        if (gridBackground) {
            paint.setColor(0xFFF0F0F0);
            c.drawRect(viewPort.content, paint);
        }
        drawGrid(c, xl, yl, true);
        renderer.drawData(c, highlight);
        drawGrid(c, xl, yl, false);
        drawYAxis(c, left, yl, ys, true);
        drawYAxis(c, right, yl, ys, false);
        if (xAxis.isEnabled()) {
            float lh = style(xAxis), edge = bottom ? viewPort.content.bottom : viewPort.content.top;
            paint.setTextAlign(Paint.Align.CENTER);
            if (xLabels)
                for (float v : xl) c.drawText(xAxis.getFormattedLabel(v, xs), viewPort.px(v), bottom ? edge + lh : edge - 4 * dp, paint);
            if (xAxis.getTitle() != null) c.drawText(xAxis.getTitle(), viewPort.content.centerX(), bot + xh + (xLabels && bottom ? xh : 0) - 4 * dp, paint);
            if (xAxis.isDrawAxisLineEnabled()) c.drawLine(viewPort.content.left, edge, viewPort.content.right, edge, paint);
        }
        if (legend.isEnabled()) drawLegend(c);
        if (marker != null && highlight != null) {
            marker.refreshContent(entryFor(highlight), highlight);
            marker.draw(c, viewPort.px(highlight.getX()), viewPort.py(highlight.getY() * animator.getPhaseY()));
        }
    }

    private BarEntry entryFor(Highlight h) {
        IBarDataSet s = data.getDataSets().get(h.getDataSetIndex());
        for (int j = 0; j < s.getEntryCount(); j++) if (s.getEntryForIndex(j).getX() == h.getX()) return s.getEntryForIndex(j);
        return new BarEntry(h.getX(), h.getY());
    }

    private void drawGrid(Canvas c, float[] xl, float[] yl, boolean behind) {
        // Grid lines use a fixed light grey here; the library draws them in each axis's grid
        // colour, gray by default.
        paint.setColor(0xFFDDDDDD);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled() && xAxis.isDrawGridLinesBehindDataEnabled() == behind)
            for (float v : xl) c.drawLine(viewPort.px(v), viewPort.content.top, viewPort.px(v), viewPort.content.bottom, paint);
        for (YAxis a : new YAxis[]{left, right})
            if (a.isEnabled() && a.isDrawGridLinesEnabled() && a.isDrawGridLinesBehindDataEnabled() == behind)
                for (float v : yl) c.drawLine(viewPort.content.left, viewPort.py(v), viewPort.content.right, viewPort.py(v), paint);
    }

    private void drawYAxis(Canvas c, YAxis a, float[] labels, float step, boolean isLeft) {
        if (!a.isEnabled()) return;
        float lh = style(a), edge = isLeft ? viewPort.content.left : viewPort.content.right;
        boolean outside = a.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        if (a.isDrawAxisLineEnabled()) c.drawLine(edge, viewPort.content.top, edge, viewPort.content.bottom, paint);
        if (a.isDrawLabelsEnabled()) {
            paint.setTextAlign(isLeft == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = edge + (isLeft == outside ? -3 : 3) * dp;
            for (float v : labels) c.drawText(a.getFormattedLabel(v, step), x, viewPort.py(v) + lh / 3, paint);
        }
        if (a.getTitle() != null) {
            float x = isLeft ? getPaddingLeft() + lh * 0.8f : getWidth() - getPaddingRight() - lh * 0.2f;
            int save = c.save();
            c.rotate(-90, x, viewPort.content.centerY());
            paint.setTextAlign(Paint.Align.CENTER);
            c.drawText(a.getTitle(), x, viewPort.content.centerY(), paint);
            c.restoreToCount(save);
        }
    }

    private void drawLegend(Canvas c) {
        float lh = style(legend), x = viewPort.content.left, y = getHeight() - getPaddingBottom() - 4 * dp;
        paint.setTextAlign(Paint.Align.LEFT);
        for (IBarDataSet s : data.getDataSets()) {
            if (s.getLabel() == null || s.getLabel().isEmpty()) continue;
            paint.setColor(s.getColor());
            c.drawRect(x, y - lh * 0.7f, x + lh * 0.7f, y, paint);
            paint.setColor(legend.getTextColor());
            c.drawText(s.getLabel(), x + lh, y, paint);
            x += lh * 2 + paint.measureText(s.getLabel());
        }
    }
}
