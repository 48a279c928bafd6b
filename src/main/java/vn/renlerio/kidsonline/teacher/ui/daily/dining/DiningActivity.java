/*
 * Shows one date's dining assessment as pages, one DiningListFragment per detail in the response,
 * with tabs once there are two or more. onCreate puts today in the date label and asks the
 * presenter to fetch. Each date picked fetches again, and every result arrives in show, which
 * rebuilds all pages and tabs. On back, pages reporting changes raise a dialog to upload, store
 * drafts or leave. The date label's text holds the current date and is parsed back to epoch
 * seconds wherever needed.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.daily.DiningDetail;
import vn.renlerio.kidsonline.teacher.data.model.daily.DinningResponse;
import vn.renlerio.kidsonline.teacher.data.model.login.Module.Type;
import vn.renlerio.kidsonline.teacher.ui.DialogSaveData;
import vn.renlerio.kidsonline.teacher.ui.daily.dining.list.DiningListFragment;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPageSelectedListener;
import vn.renlerio.kidsonline.teacher.utils.view.TabLayoutHelper;

public class DiningActivity extends BaseActivity implements DiningView{

    @Inject
    DiningPresenter<DiningView> presenter;
    /**
     * Latest response from show; each fragment also receives this same object.
     */
    DinningResponse data;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.tv_date_picker)
    TextView tvDatePicker;

    /**
     * Index of the page to open and then of the last page visited; -1 means none yet. It survives
     * later calls to show, so a new date opens on the same index.
     */
    private int selectedPage = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_dinning);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        tvTitle.setText(R.string.dining_activity);
        presenter.onAttach(this);
        tvDatePicker.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        // The label starts at today and is the source the fetch date is parsed from, in epoch
        // seconds.
        tvDatePicker.setText(DateTimeUtils.getCurrentddMMyyyy());
        presenter.fetchData(DateTimeUtils
                .getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()));
        // Opens the picker at the shown date: label seconds are multiplied by 1000 for DateTime,
        // and the chosen date's millis are divided back, e.g. 1700000000 s becomes 1700000000000
        // ms and back.
        tvDatePicker.setOnClickListener(v -> {
            DateTime dateTime = new DateTime(
                    DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()) * 1000L);
            new CustomDatePickerDialog(DiningActivity.this, dateTime, selectedDate -> presenter.fetchData(selectedDate.getMillis() / 1000)).show();
        });
    }
    @Override
    public void openDatePicker() {
        tvDatePicker.performClick();
    }
    /**
     * Replaces each tab's view with one from the pager adapter; an exception stops the loop and is
     * ignored, leaving later tabs with their default views.
     */
    private void addCustomTab() {
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && viewPager.getAdapter() != null) {
                    tab.setCustomView(null);
                    PagerAdapter adapter = (PagerAdapter) viewPager.getAdapter();
                    tab.setCustomView(adapter.getTabView(tabLayout.getContext(), tab, i));
                }
            }
        } catch (Exception ignored) {
        }
    }
    @Subscribe
    public void onEvent(Events.OnTaskUpdated event) {
        if (event.code == Type.DINING.getCode()) {
            originalStudents = "";
        }
    }
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(this);
        if(fragments == null) {
            finish();
        }else{
            // The cast holds because show builds only DiningListFragment pages.
            List<BaseFragment> baseFragments = StreamSupport.stream(fragments).filter(s-> ((DiningListFragment)s).changed()).toList();
            if (CollectionUtils.isNotEmpty(baseFragments)) {
                DialogSaveData dialogSaveData = new DialogSaveData(this).setSaveDataCallBack(new DialogSaveData.DialogSaveDataCallBack() {
                    @Override
                    public void OnClickUpdate() {
                        // Each changed page uploads, and only the last in the list gets true: with
                        // pages A and B changed, A uploads with false and B with true.
                        StreamSupport.stream(baseFragments).forEach(baseFragment -> ((DiningListFragment)baseFragment).uploadDataCanBack(baseFragments.indexOf(baseFragment) == (baseFragments.size() - 1)));
                    }

                    @Override
                    public void OnClickStoreDraft() {
                        StreamSupport.stream(baseFragments).forEach(baseFragment -> ((DiningListFragment)baseFragment).storeDraft());
                        onSuccess(R.string.drafted);
                        DiningActivity.super.onBackPressed();
                    }

                    @Override
                    public void OnClickDismiss() {
                    }

                    @Override
                    public void OnClickCancel() {
                        DiningActivity.super.onBackPressed();
                    }
                });
                // Color 0 is transparent, so only the dialog's own layout shows.
                dialogSaveData.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialogSaveData.show();
            } else {
                super.onBackPressed();
            }
        }
    }
    @Override
    public void show(DinningResponse data, long date) {
        tvDatePicker.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(date));
        this.data = data;
        originalStudents = new Gson().toJson(data.getDetails());
        fragments = new ArrayList<>();
        for(DiningDetail diningDetail : data.getDetails()) {
            // Each fragment is built with its detail's position in the list.
            DiningListFragment fragment = new DiningListFragment(data.getDetails().indexOf(diningDetail));
            fragment.setFragmentTitle(diningDetail.getName());
            fragment.setDiningDetail(diningDetail);
            fragment.setDiningResponse(data);
            fragment.setDate(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()));
            fragments.add(fragment);
            if (selectedPage == -1) {
                if (!diningDetail.isAlreadyAssessment()) {
                    selectedPage = data.getDetails().indexOf(diningDetail);
                }
            }
        }
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so every page is kept and none is torn down while
        // switching.
        viewPager.setOffscreenPageLimit(fragments.size());
        // With one page or none, tabs stay hidden and no listener or tab styling is set up.
        if (fragments.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
        // The helper is created once; later results reconnect the existing tabs to the new adapter
        // with setupWithViewPager.
        if (tabLayoutHelper == null) {
            tabLayoutHelper = new TabLayoutHelper(tabLayout, viewPager);
        } else {
            tabLayout.setupWithViewPager(viewPager);
        }
        tabLayoutHelper.setAutoAdjustTabModeEnabled(true);
        addCustomTab();
        // Removes the listener from the previous result so repeated fetches do not stack
        // listeners.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // Unstyles the previous tab, then styles the new one; with no selection yet, tab 0 counts
        // as previous. E.g. moving from page 1 to 2 sets tab 1 regular and tab 2 semi-bold.
        pageChangeListener = (OnPageSelectedListener) position -> {
            updateTabSelected(tabLayout.getTabAt(selectedPage == -1 ? 0 : selectedPage), false);
            selectedPage = position;
            updateTabSelected(tabLayout.getTabAt(position), true);
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Moving to a page other than the current one fires the listener above, which styles that
        // page's tab.
        if (selectedPage != -1) {
            viewPager.setCurrentItem(selectedPage);
        }
    }
    /**
     * Styles a tab's name view as selected or not; tabs without a custom view are skipped.
     */
    void updateTabSelected(TabLayout.Tab tab, boolean selected) {
        if (tab == null) {
            return;
        }
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        TextView tvTabName = view.findViewById(R.id.tv_tab_name);
        if (selected) {
            FontUtils.setSemiBold(tvTabName);
            tvTabName.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
        } else {
            FontUtils.setRegular(tvTabName);
            tvTabName.setTextColor(ContextCompat.getColor(view.getContext(), R.color.textDefault));
        }
    }
    /**
     * Pages from the latest show; null until the first result, which onBackPressed treats as
     * nothing to save.
     */
    private List<BaseFragment> fragments;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private TabLayoutHelper tabLayoutHelper;

    /**
     * JSON snapshot of the details from the latest show, cleared by a dining task update event.
     */
    String originalStudents = "";

}
