/*
 * Shows or hides itself with a height-and-alpha animation, or instantly when animation is turned
 * off. Callers set the expanded flag first and then call toggle, which reads that flag. When it is
 * true, the view grows from zero to its content height (or customHeight) and fades in; when false,
 * it shrinks to zero and fades out. An optional listener hears the direction before each animation
 * starts. The duration comes from a layout attribute, or, when that is -1, from the animated
 * height in dp.
 */
package vn.renlerio.kidsonline.teacher.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;

import vn.renlerio.kidsonline.teacher.R;

public class ExpandableLinearLayout extends LinearLayout {

    /**
     * -1 selects a duration derived from the animated height; any other value is used as
     * milliseconds.
     */
    private int duration;

    /**
     * Only toggle reads this flag. setExpanded does not animate on its own.
     */
    private boolean expanded;

    private boolean isAnimationEnabled = true;

    /**
     * When set, this replaces the measured height as the start or end height of the animation.
     */
    private Integer customHeight;

    private OnToggleListener onToggleListener;

    /**
     * This constructor skips init and selects the height-based default duration directly.
     */
    public ExpandableLinearLayout(Context context) {
        super(context);
        this.duration = -1;
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        isAnimationEnabled = animationEnabled;
    }

    public void setOnToggleListener(OnToggleListener onToggleListener) {
        this.onToggleListener = onToggleListener;
    }

    public void setCustomHeight(int customHeight) {
        this.customHeight = customHeight;
    }

    public Integer getCustomHeight() {
        return customHeight;
    }

    private void init(AttributeSet attributeSet) {
        TypedArray a = getContext()
                .obtainStyledAttributes(attributeSet, R.styleable.ExpandableLinearLayout);

        // Index 0 is the first attribute of the ExpandableLinearLayout styleable. If the attribute
        // is absent, the duration stays -1.
        this.duration = a.getInt(0, -1);

        a.recycle();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The flag is not changed here, so calling toggle twice without setExpanded repeats the same
     * direction. When animation is off, the listener is not notified.
     */
    public void toggle() {
        if (expanded) {
            if (!isAnimationEnabled) {
                setVisibility(VISIBLE);
            } else {
                expandView(this);
            }
        } else {
            if (!isAnimationEnabled) {
                setVisibility(GONE);
            } else {
                hideView(this);
            }
        }
    }

    private void expandView(final View v) {
        if (null != onToggleListener) {
            onToggleListener.onToggleChange(true);
        }
        // Measures at exactly the parent's width with an unbounded height, which gives the natural
        // content height. The parent must already be attached and laid out; otherwise its width
        // reads as 0.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = null != customHeight ? customHeight : v.getMeasuredHeight();

        v.setVisibility(View.VISIBLE);

        // Shrinks the layout height to 1 before the now visible view is drawn, so it does not
        // appear at full size before the animation takes over.
        v.getLayoutParams().height = 1;

        final ViewAnimator animator = new ViewAnimator();
        animator.addAnimationBuilder(v)
                .height(0, targetHeight)
                .interpolator(new DecelerateInterpolator())
                .alpha(v.getAlpha(), 1f);

        if (duration == -1) { // Default animation duration
            // Dividing by density converts pixels to dp, then the duration is 1.5 ms per dp.
            // Example: 300 px at density 2 gives 150 dp and 225 ms. A negative customHeight gives
            // a negative value, which is replaced by 1000 ms.
            int speed = (int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density * 1.5);
            if (speed < 0) {
                speed = 1000;
            }

            animator.duration(speed);
        } else { // Custom animation duration
            animator.duration(duration);
        }

        animator.onStop(() -> {
        }).start();
    }

    private void hideView(final View v) {
        if (null != onToggleListener) {
            onToggleListener.onToggleChange(false);
        }

        // Uses the last measured height, so the view must already have been measured, for example
        // by an earlier layout pass or by expandView.
        final int initialHeight = null != customHeight ? customHeight : v.getMeasuredHeight();

        final ViewAnimator animator = new ViewAnimator();
        animator.addAnimationBuilder(v)
                .height(initialHeight, 0)
                .interpolator(new DecelerateInterpolator())
                .alpha(v.getAlpha(), 0f);

        if (duration == -1) { // Default animation duration
            // Same rule as in expandView: 1.5 ms per dp of the starting height, or 1000 ms when
            // the result is negative.
            int speed = (int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density * 1.5);
            if (speed < 0) {
                speed = 1000;
            }

            animator.duration(speed);
        } else { // Custom animation duration
            animator.duration(duration);
        }

        animator.onStop(() -> {
        }).start();
    }

    public interface OnToggleListener {
        public void onToggleChange(boolean expanded);
    }
}
