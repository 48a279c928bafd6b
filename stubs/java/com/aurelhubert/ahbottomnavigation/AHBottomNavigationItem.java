// Stand-in for AHBottomNavigation's AHBottomNavigationItem (com.aurelhubert; the served 2.2.0 has
// neither this constructor nor setActiveDrawableRes): a tab's title, icon and selected icon.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    final int titleRes, drawableRes;
    int activeDrawableRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }

    /** Icon shown while the tab is selected (otherwise the normal icon is tinted with the accent). */
    public void setActiveDrawableRes(int res) { activeDrawableRes = res; }
}
