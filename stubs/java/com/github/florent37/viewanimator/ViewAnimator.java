// Stand-in for florent37 ViewAnimator (com.github.florent37.viewanimator, not served): runs the
// property animations of all its AnimationBuilders together in one AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    public interface Start { void onStart(); }

    public interface Stop { void onStop(); }

    private final List<AnimationBuilder> builders = new ArrayList<>();
    private long duration = 300, startDelay;
    private Start start;
    private Stop stop;

    public static AnimationBuilder animate(View... views) { return new ViewAnimator().addAnimationBuilder(views); }

    public AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder b = new AnimationBuilder(this, views);
        builders.add(b);
        return b;
    }

    /** Duration of builders that set none of their own. */
    public ViewAnimator duration(long ms) { duration = ms; return this; }

    public ViewAnimator startDelay(long ms) { startDelay = ms; return this; }

    public ViewAnimator onStart(Start s) { start = s; return this; }

    public ViewAnimator onStop(Stop s) { stop = s; return this; }

    public ViewAnimator start() {
        List<Animator> all = new ArrayList<>();
        for (AnimationBuilder b : builders) all.addAll(b.createAnimators(duration));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(all);
        set.setStartDelay(startDelay);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) { if (start != null) start.onStart(); }

            @Override
            public void onAnimationEnd(Animator a) { if (stop != null) stop.onStop(); }
        });
        set.start();
        return this;
    }
}
