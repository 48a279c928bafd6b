// Stand-in for MPAndroidChart's ComponentBase (JitPack only): shared switches and text style of
// chart parts (axes, legend, description).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected Typeface typeface;
    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    /** In dp. */
    public void setTextSize(float size) { textSize = size; }

    public float getTextSize() { return textSize; }

    public void setTypeface(Typeface t) { typeface = t; }

    public Typeface getTypeface() { return typeface; }

    public void setTextColor(int c) { textColor = c; }

    public int getTextColor() { return textColor; }
}
