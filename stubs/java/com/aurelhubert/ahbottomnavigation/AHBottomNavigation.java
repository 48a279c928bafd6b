// Stand-in for AHBottomNavigation (com.aurelhubert; the served 2.2.0 lacks setHideTitleInClassic
// and the item API the app uses): a row of equal-width tabs (icon, title, notification badge);
// a tap selects a tab after the listener agrees.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener { boolean onTabSelected(int position, boolean wasSelected); }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> badges = new ArrayList<>();
    private final LinearLayout row;
    private final float dp;
    private int current, accent = 0xFF3F51B5;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private boolean hideTitleInClassic = true;
    private OnTabSelectedListener listener;

    public AHBottomNavigation(Context context) { this(context, null); }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (56 * dp));
        row = new LinearLayout(context);
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener l) { listener = l; }

    public void setAccentColor(int color) { accent = color; refresh(); }

    public void setTitleState(TitleState state) { titleState = state; refresh(); }

    /** With SHOW_WHEN_ACTIVE: true hides the titles of unselected tabs, false shows them all. */
    public void setHideTitleInClassic(boolean hide) { hideTitleInClassic = hide; refresh(); }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        badges.add("");
        int i = items.size() - 1;
        FrameLayout cell = new FrameLayout(getContext());
        LinearLayout col = new LinearLayout(getContext());
        col.setOrientation(LinearLayout.VERTICAL);
        col.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        col.addView(icon, (int) (24 * dp), (int) (24 * dp));
        TextView title = new TextView(getContext());
        title.setText(item.titleRes);
        title.setTextSize(12);
        title.setSingleLine();
        col.addView(title);
        cell.addView(col, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView badge = new TextView(getContext());
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(9 * dp);
        badge.setBackground(bg);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth((int) (18 * dp));
        badge.setPadding((int) (4 * dp), 0, (int) (4 * dp), 0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (18 * dp), Gravity.CENTER_HORIZONTAL);
        lp.leftMargin = (int) (20 * dp);
        lp.topMargin = (int) (4 * dp);
        cell.addView(badge, lp);
        cell.setOnClickListener(v -> select(i));
        row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        refresh();
    }

    /** Selects a tab as a tap would, asking the listener first. */
    public void setCurrentItem(int position) { select(position); }

    /** An empty text hides the badge of that tab. */
    public void setNotification(String text, int position) {
        badges.set(position, text == null ? "" : text);
        refresh();
    }

    /** Slides the bar back into view. */
    public void restoreBottomNavigation() { animate().translationY(0).setDuration(200).start(); }

    private void select(int position) {
        if (position < 0 || position >= items.size()) return;
        if (listener != null && !listener.onTabSelected(position, position == current)) return;
        current = position;
        refresh();
    }

    /**
     * Unlike the library, nothing is animated in this stub. Selecting a tab or changing a badge
     * only resets each cell's icon, tint, title color, title visibility and badge at once.
     */
    private void refresh() {
        for (int i = 0; i < row.getChildCount(); i++) {
            AHBottomNavigationItem item = items.get(i);
            FrameLayout cell = (FrameLayout) row.getChildAt(i);
            LinearLayout col = (LinearLayout) cell.getChildAt(0);
            ImageView icon = (ImageView) col.getChildAt(0);
            TextView title = (TextView) col.getChildAt(1), badge = (TextView) cell.getChildAt(1);
            boolean sel = i == current, swap = sel && item.activeDrawableRes != 0;
            icon.setImageResource(swap ? item.activeDrawableRes : item.drawableRes);
            if (sel && !swap) icon.setColorFilter(accent); else icon.clearColorFilter();
            title.setTextColor(sel ? accent : 0xFF747474);
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW || titleState == TitleState.SHOW_WHEN_ACTIVE && (sel || !hideTitleInClassic) ? VISIBLE : GONE);
            badge.setText(badges.get(i));
            badge.setVisibility(TextUtils.isEmpty(badges.get(i)) ? GONE : VISIBLE);
        }
    }
}
