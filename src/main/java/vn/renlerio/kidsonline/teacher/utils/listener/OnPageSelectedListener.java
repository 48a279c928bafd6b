package vn.renlerio.kidsonline.teacher.utils.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager listener for lambdas: only the page selection is left to implement.
 */
public interface OnPageSelectedListener extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scrolling progress is not needed, only the selected page.
    }

    @Override
    void onPageSelected(int position);

    @Override
    default void onPageScrollStateChanged(int state) {
        // Scroll state is not needed, only the selected page.
    }
}
