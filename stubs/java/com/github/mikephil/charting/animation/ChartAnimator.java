// Stand-in for MPAndroidChart's ChartAnimator (JitPack only): the animation phase (0..1) by which
// the renderer scales bar heights; each step redraws the chart.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) { this.listener = listener; }

    public float getPhaseY() { return phaseY; }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.setInterpolator(easing);
        a.addUpdateListener(v -> {
            phaseY = (Float) v.getAnimatedValue();
            listener.onAnimationUpdate(v);
        });
        a.start();
    }
}
