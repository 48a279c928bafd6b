// Stand-in for florent37 ViewAnimator's AnimationBuilder (not served): the animations of one
// group of views, each property going through the given values.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    public interface Update { void update(View view, float value); }

    private final ViewAnimator animator;
    private final View[] views;
    private final List<Animator> anims = new ArrayList<>();
    private long duration = -1;
    private Interpolator interpolator;

    AnimationBuilder(ViewAnimator animator, View[] views) {
        this.animator = animator;
        this.views = views;
    }

    private AnimationBuilder prop(Property<View, Float> p, float... values) {
        for (View v : views) anims.add(ObjectAnimator.ofFloat(v, p, values));
        return this;
    }

    public AnimationBuilder translationX(float... v) { return prop(View.TRANSLATION_X, v); }

    public AnimationBuilder translationY(float... v) { return prop(View.TRANSLATION_Y, v); }

    public AnimationBuilder alpha(float... v) { return prop(View.ALPHA, v); }

    public AnimationBuilder rotation(float... v) { return prop(View.ROTATION, v); }

    public AnimationBuilder scale(float... v) { prop(View.SCALE_X, v); return prop(View.SCALE_Y, v); }

    /** Animates the layout height in pixels. */
    public AnimationBuilder height(float... v) {
        return custom((view, h) -> { view.getLayoutParams().height = (int) h; view.requestLayout(); }, v);
    }

    public AnimationBuilder custom(Update update, float... values) {
        for (View v : views) {
            ValueAnimator a = ValueAnimator.ofFloat(values);
            a.addUpdateListener(x -> update.update(v, (Float) x.getAnimatedValue()));
            anims.add(a);
        }
        return this;
    }

    public AnimationBuilder interpolator(Interpolator i) { interpolator = i; return this; }

    /**
     * This stub keeps a separate duration for each builder. In the library, a builder's duration()
     * sets the ViewAnimator's duration, which applies to the whole set.
     */
    public AnimationBuilder duration(long ms) { duration = ms; return this; }

    public AnimationBuilder startDelay(long ms) { animator.startDelay(ms); return this; }

    public AnimationBuilder onStart(ViewAnimator.Start s) { animator.onStart(s); return this; }

    public AnimationBuilder onStop(ViewAnimator.Stop s) { animator.onStop(s); return this; }

    public AnimationBuilder andAnimate(View... views) { return animator.addAnimationBuilder(views); }

    public ViewAnimator start() { return animator.start(); }

    List<Animator> createAnimators(long defaultDuration) {
        for (Animator a : anims) {
            a.setDuration(duration >= 0 ? duration : defaultDuration);
            if (interpolator != null) a.setInterpolator(interpolator);
        }
        return anims;
    }
}
