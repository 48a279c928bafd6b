package vn.renlerio.kidsonline.teacher.utils.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds a TabLayout to a ViewPager. With auto adjust on, the tabs fill the width when they all fit
 * and scroll when they do not; this is checked again whenever the tab bar is laid out.
 */
public class TabLayoutHelper {
    private final TabLayout mTabLayout;
    private boolean mAutoAdjustTabMode;

    public TabLayoutHelper(TabLayout tabLayout, ViewPager viewPager) {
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
        int mode = tabsWidth((ViewGroup) mTabLayout.getChildAt(0)) <= available ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE;
        if (mTabLayout.getTabMode() != mode) {
            mTabLayout.setTabMode(mode);
            mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    /**
     * Sum of the tabs' natural widths: each tab view measured without a width limit.
     */
    static int tabsWidth(ViewGroup strip) {
        int total = 0;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.measure(unspecified, unspecified);
            total += tab.getMeasuredWidth();
        }
        return total;
    }
}
