// Stand-in for SlidingDrawableTabLayout (com.legendmohe, not served): the served material
// TabLayout, whose selected-tab indicator drawable slides between tabs. Tab and
// OnTabSelectedListener are TabLayout's own, reached through this class's name.
package com.legendmohe.slidingdrawabletablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class SlidingDrawableTabLayout extends TabLayout {

    public SlidingDrawableTabLayout(Context context) { super(context); }

    public SlidingDrawableTabLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
