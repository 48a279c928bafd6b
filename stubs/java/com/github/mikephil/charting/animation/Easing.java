// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting, JitPack only): easing curves
// for chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator { }

    public static final EasingFunction Linear = t -> t;
}
