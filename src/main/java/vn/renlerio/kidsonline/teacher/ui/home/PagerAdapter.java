/*
 * Backs a tabbed pager with a list of BaseFragment pages and builds custom tab views for it. Page
 * count, items and titles all come from that list. Each tab view shows the page title, styled by
 * selection state, plus an optional numeric badge.
 */
package vn.renlerio.kidsonline.teacher.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;

public class PagerAdapter extends FragmentStatePagerAdapter {
    private final List<BaseFragment> fragments;

    public PagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;

    }

    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Called by the pager for each live page when data changes: each fragment is asked to
        // update itself, and POSITION_NONE marks it as changed, so the pager destroys and
        // recreates pages instead of keeping them.
        BaseFragment fragment = (BaseFragment) object;
        if (fragment != null) {
            fragment.update();
        }
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no pages the title is an empty string rather than a list lookup.
        return fragments.size() == 0 ? "" : fragments.get(position).getFragmentTitle();
    }

    public View getTabView(Context context, TabLayout.Tab tab, int position) {
        // Uses the page fragment's own indicator count as the badge number.
        return getTabView(context, tab, fragments.get(position).getTabIndicatorCount(), position);
    }

    public View getTabView(Context context, TabLayout.Tab tab, int count, int position) {
        View tabView = View.inflate(context, R.layout.tab_message, null);
        TextView tabName = tabView.findViewById(R.id.tv_tab_name);

        // Selected tabs get the semi-bold font and primary colour, others the regular font and
        // default text colour; the style is fixed when the view is built.
        if (tab.isSelected()) {
            FontUtils.setSemiBold(tabName);
            tabName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            FontUtils.setRegular(tabName);
            tabName.setTextColor(ContextCompat.getColor(context, R.color.textDefault));
        }

        // Get tab count
        TextView tvTabCount = tabView.findViewById(R.id.tv_tab_count);

        // A count of 0 hides the badge; any other value, such as 3, is shown as the text "3".
        if (count == 0) {
            tvTabCount.setVisibility(View.GONE);
        } else {
            tvTabCount.setVisibility(View.VISIBLE);
            tvTabCount.setText(String.valueOf(count));
        }

        // Get tab title
        tabName.setText(getPageTitle(position));
        return tabView;
    }

}
