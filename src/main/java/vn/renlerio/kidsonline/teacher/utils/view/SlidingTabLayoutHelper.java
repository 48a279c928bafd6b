package vn.renlerio.kidsonline.teacher.utils.view;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout;

/**
 * TabLayoutHelper for the sliding-drawable tab bar: binds it to the pager and, with auto adjust
 * on, lets the tabs fill the width when they fit and scroll when they do not.
 */
public class SlidingTabLayoutHelper {
    private final SlidingDrawableTabLayout mTabLayout;
    private boolean mAutoAdjustTabMode;

    public SlidingTabLayoutHelper(SlidingDrawableTabLayout tabLayout, ViewPager viewPager) {
        mTabLayout = tabLayout;
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (mAutoAdjustTabMode) v.post(this::adjustTabMode);
        });
    }

    public void setAutoAdjustTabModeEnabled(boolean enabled) {
        mAutoAdjustTabMode = enabled;
        if (enabled) mTabLayout.post(this::adjustTabMode);
    }

    private void adjustTabMode() {
        int available = mTabLayout.getWidth() - mTabLayout.getPaddingLeft() - mTabLayout.getPaddingRight();
        if (available <= 0 || !(mTabLayout.getChildAt(0) instanceof ViewGroup)) return;
        int mode = TabLayoutHelper.tabsWidth((ViewGroup) mTabLayout.getChildAt(0)) <= available
                ? SlidingDrawableTabLayout.MODE_FIXED : SlidingDrawableTabLayout.MODE_SCROLLABLE;
        if (mTabLayout.getTabMode() != mode) {
            mTabLayout.setTabMode(mode);
            mTabLayout.setTabGravity(SlidingDrawableTabLayout.GRAVITY_FILL);
        }
    }
}
