// Stand-in for ExpandableLayout (net.cachapa.expandablelayout, not served): a FrameLayout whose
// height animates between 0 and its content height. Starts collapsed unless the layout sets
// app:el_expanded="true" (app:el_duration sets the time in ms, default 300).
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final int duration;
    private boolean expanded;
    private float fraction;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) { this(context, null); }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        expanded = attrs != null && attrs.getAttributeBooleanValue(NS, "el_expanded", false);
        duration = attrs == null ? 300 : attrs.getAttributeIntValue(NS, "el_duration", 300);
        fraction = expanded ? 1 : 0;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    /** The state last asked for (also while the animation towards it runs). */
    public boolean isExpanded() { return expanded; }

    public void expand(boolean animate) { moveTo(1, animate); }

    public void collapse(boolean animate) { moveTo(0, animate); }

    private void moveTo(float target, boolean animate) {
        expanded = target == 1;
        if (animator != null) animator.cancel();
        animator = null;
        if (!animate) {
            setFraction(target);
            return;
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setFraction((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setFraction(float f) {
        fraction = f;
        setVisibility(f == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
    }
}
