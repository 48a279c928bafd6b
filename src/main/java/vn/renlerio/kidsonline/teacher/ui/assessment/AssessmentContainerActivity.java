/*
 * Hosts the assessment screen: a date label above a pager that holds a daily page, a weekend page,
 * or both, depending on the module passed in the intent. Every chosen date goes through
 * showAssessment, whether it comes from the intent at start or from the picker. That method
 * rebuilds the page list, adapter and tabs for the day and keeps the selected tab index. Times
 * pass between methods as epoch seconds and become milliseconds only for DateTime. On back, pages
 * with unsaved changes open a save dialog that can leave, store drafts through the presenter, or
 * upload.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.joda.time.DateTime;

import vn.renlerio.atrecorder.ATRecorder;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.ui.DialogSaveData;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.DailyAssessmentFragment;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.WeekendAssessmentFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.IBaseStoreNote;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPageSelectedListener;
import vn.renlerio.kidsonline.teacher.utils.view.TabLayoutHelper;

public class AssessmentContainerActivity extends BaseActivity implements AssessmentContainerView {

    @Inject
    AssessmentContainerPresenter<AssessmentContainerView> presenter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_date_picker)
    TextView tvDatePicker;

    /**
     * Decides which pages are shown.
     */
    private Module module;
    /**
     * Pages for the date now shown; replaced on every showAssessment call and read on back press,
     * where each entry is cast to IBaseStoreNote.
     */
    private List<BaseFragment> fragments;
    /**
     * Index of the last tab the user moved to, or -1 before any page change; it outlives page
     * rebuilds so the same tab is reselected after a date change.
     */
    private int selectedPage = -1;
    /**
     * Kept so the previous listener can be removed before a new one is added on each rebuild.
     */
    private OnPageSelectedListener pageChangeListener;
    /**
     * Built the first time more than one page is shown, then reused.
     */
    private TabLayoutHelper tabLayoutHelper;
    /**
     * Created once, shared with every daily page and fed this activity's results.
     */
    private ATRecorder atRecorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null)
            module = getIntent().getExtras().getParcelable("module");
        // With no module in the intent, both daily and weekend pages are shown.
        if (module == null)
            module = new Module(Module.Type.ASSESSMENT_BOTH);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // The presenter field stays null until injection, so this has to run before
        // presenter.onAttach below.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_assessment);
        atRecorder = new ATRecorder(this);

        setTitle(R.string.assessment);
        setFullScreenToolbar(R.id.toolbar);
        // Views are bound here; tabLayout and tvDatePicker cannot be used before this line.
        setUnBinder(ButterKnife.bind(this));

        // Tabs start hidden; showAssessment shows them only when more than one page exists.
        tabLayout.setVisibility(View.GONE);

        presenter.onAttach(this);

        if (getIntent().getExtras() != null) {
            long date = getIntent().getExtras().getLong("date");

            // A date extra of 0, which getLong also returns when the key is absent, means today.
            if (date != 0) {
                tvDatePicker.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(date));
            } else {
                tvDatePicker.setText(DateTimeUtils.getCurrentddMMyyyy());
            }
        } else {
            tvDatePicker.setText(DateTimeUtils.getCurrentddMMyyyy());
        }

        // The start date is parsed back from the label text, so the intent path and the today path
        // both reach showAssessment as epoch seconds of the shown day.
        showAssessment(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()));
    }


    @OnClick(R.id.tv_date_picker)
    void onDateClicked(){
        // The label converts to epoch seconds; multiplying by 1000 gives DateTime the milliseconds
        // it expects, and the callback divides back, e.g. 86,400,000 ms becomes 86,400 s.
        DateTime selectDateTime = new DateTime(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()) * 1000L);
        CustomDatePickerDialog picker = new CustomDatePickerDialog(this, selectDateTime, date -> {
            showAssessment(date.getMillis() / 1000);
        }).lockFuture();
        picker.show();
    }

    /**
     * Swaps each tab's view for the adapter's custom tab view, clearing the old one first; any
     * exception is ignored and leaves the tabs as they are.
     */
    private void addCustomTab() {
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && viewPager.getAdapter() != null) {
                    tab.setCustomView(null);
                    tab.setCustomView(((PagerAdapter) viewPager.getAdapter()).getTabView(tabLayout.getContext(), tab, i));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a daily page for the epoch-second time and hands it the shared recorder.
     */
    private DailyAssessmentFragment getDaily(long time) {
        DailyAssessmentFragment fragment = new DailyAssessmentFragment(atRecorder);
        fragment.setTime(time);
        fragment.setFragmentTitle(getString(R.string.daily));
        return fragment;
    }

    /**
     * Builds a weekend page for the time; unlike the daily page, it is set to load lazily.
     */
    private WeekendAssessmentFragment getWeekend(long time) {
        WeekendAssessmentFragment fragment = new WeekendAssessmentFragment();
        fragment.setTime(time);
        fragment.setUseLazyLoad(true);
        fragment.setFragmentTitle(getString(R.string.weekend));
        return fragment;
    }

    @Override
    public void showAssessment(long time) {
        // The label is rewritten first, so later reads of it, such as the picker's starting date,
        // match the shown day.
        tvDatePicker.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(time));

        // A new list on each call: the module type picks daily and weekend, daily only, or weekend
        // only, and any other type leaves it empty.
        fragments = new ArrayList<>();
        if (module.getType().equals(Module.Type.ASSESSMENT_BOTH)) {
            fragments.add(getDaily(time));
            fragments.add(getWeekend(time));
        } else if (module.getType().equals(Module.Type.ASSESSMENT)) {
            fragments.add(getDaily(time));
        } else if (module.getType().equals(Module.Type.WEEKEND_ASSESSMENT)) {
            fragments.add(getWeekend(time));
        }

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Setting the offscreen limit to the page count keeps every page alive, so no page is
        // destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());

        if (fragments.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);

            // The helper is built once; on later rebuilds the tab layout is relinked with
            // setupWithViewPager so its tabs come from the new adapter.
            if (tabLayoutHelper == null) {
                tabLayoutHelper = new TabLayoutHelper(tabLayout, viewPager);
            } else {
                tabLayout.setupWithViewPager(viewPager);
            }
            tabLayoutHelper.setAutoAdjustTabModeEnabled(true);
            addCustomTab();

            // Removing the old listener keeps exactly one listener on the pager across repeated
            // date changes.
            if (pageChangeListener != null)
                viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = (OnPageSelectedListener) position -> {
                // Unstyles the previous tab, treating -1 as tab 0, then records and highlights the
                // new one; e.g. moving from tab 0 to 1 styles tab 0 regular and tab 1 semibold.
                updateTabSelected(tabLayout.getTabAt(selectedPage == -1 ? 0 : selectedPage), false);
                selectedPage = position;
                updateTabSelected(tabLayout.getTabAt(position), true);
            };
            viewPager.addOnPageChangeListener(pageChangeListener);

            // After a date change, the tab index selected before is restored on the new adapter.
            if (selectedPage != -1)
                viewPager.setCurrentItem(selectedPage);
        }
    }

    /**
     * Styles a tab's custom label as selected or not; a null tab or a tab without a custom view is
     * skipped.
     */
    void updateTabSelected(TabLayout.Tab tab, boolean selected) {
        if (tab == null)
            return;
        View view = tab.getCustomView();
        if (view == null)
            return;
        TextView tvTabName = view.findViewById(R.id.tv_tab_name);
        if (selected) {
            FontUtils.setSemiBold(tvTabName);
            tvTabName.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
        } else {
            FontUtils.setRegular(tvTabName);
            tvTabName.setTextColor(ContextCompat.getColor(view.getContext(), R.color.textDefault));
        }
    }

    @Override
    protected void onKeyboardChanged(int keyboardHeight, int screenOrientation) {
        LogUtils.d("onKeyboardChanged() called with: height = [" + keyboardHeight + "], orientation = [" + screenOrientation + "]");
        super.onKeyboardChanged(keyboardHeight, screenOrientation);
    }

    /**
     * Lets pages reach the recorder created in onCreate.
     */
    public ATRecorder getAtRecorder() {
        return atRecorder;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the recorder whatever its request code.
        atRecorder.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(this);
        // Collects the pages that report unsaved changes; every page must implement IBaseStoreNote
        // for this cast to hold.
        List<BaseFragment> baseFragments = StreamSupport.stream(fragments).filter(baseFragment -> ((IBaseStoreNote) baseFragment).changed()).toList();
        if (CollectionUtils.isNotEmpty(baseFragments)) {
            DialogSaveData dialogSaveData = new DialogSaveData(this)
                    .setSaveDataCallBack(new DialogSaveData.DialogSaveDataCallBack() {
                        @Override
                        public void OnClickCancel() {
                            // Cancel leaves without saving anything.
                            AssessmentContainerActivity.super.onBackPressed();
                        }

                        @Override
                        public void OnClickStoreDraft() {
                            // Each changed page's draft comments are stored, one presenter call
                            // per page, before leaving.
                            for (BaseFragment baseFragment : baseFragments)
                                presenter.storeDraft(((IBaseStoreNote) baseFragment).getDraftComments());
                            onSuccess(R.string.drafted);
                            AssessmentContainerActivity.super.onBackPressed();
                        }

                        @Override
                        public void OnClickUpdate() {
                            // Upload starts on each changed page, but the activity stays open.
                            StreamSupport.stream(baseFragments).forEach(baseFragment -> ((IBaseStoreNote) baseFragment).uploadData());
                        }

                        // Dismissing does nothing, so the screen stays as it was.
                        @Override
                        public void OnClickDismiss() {

                        }
                    });
            // A transparent window background leaves only the dialog's own layout visible.
            dialogSaveData.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogSaveData.show();
        } else
            super.onBackPressed();
    }
}
