/*
 * Reads the optional date and module extras, shows the day in the date label and asks the
 * presenter for that day's modules. The presenter answers through showAttendance, which builds one
 * page per available module and a parallel list of their types. Picking another day in the date
 * dialog goes through the same fetch and rebuild, so the pages and the pager adapter are replaced
 * on every answer while selectedPage carries over. Days move as epoch seconds between the label,
 * the presenter and the pages, and are milliseconds only inside the date dialog.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast.AttendanceBreakfastFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come.AttendanceComeFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.AttendanceLateFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave.AttendanceLeaveFragment;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch.AttendanceLunchFragment;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPageSelectedListener;
import vn.renlerio.kidsonline.teacher.utils.view.TabLayoutHelper;

/**
 * Hosts the attendance pages of the current class for one day: arrival, departure, late pick-up,
 * breakfast and lunch, each shown only when the class has that module. Every page loads the current
 * class itself and takes the day, in epoch seconds, from setTime. The optional extras are "date"
 * (epoch seconds, 0 or absent for today) and "module" (the page to open first).
 */
public class AttendanceContainerActivity extends BaseActivity implements AttendanceContainerView {

    @Inject
    AttendanceContainerPresenter<AttendanceContainerView> presenter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_date_picker)
    TextView tvDatePicker;

    /**
     * Pages and their module types are parallel lists: types.get(i) is the module of page i, which
     * lets a module be mapped to a tab index.
     */
    private List<BaseFragment> fragments;
    private List<Module.Type> types;
    /**
     * -1 means no tab chosen yet. Otherwise the chosen page survives a reload for another day.
     */
    private int selectedPage = -1;
    private TabLayoutHelper tabLayoutHelper;
    /**
     * Held so the previous listener can be removed before a rebuild adds a new one. Without that,
     * every reload would stack another listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first because presenter is used further down.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_attendance_container);
        // Binding must follow setContentView, since it looks views up in the content. The unbinder
        // is handed to BaseActivity.
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.attendance);
        // Tabs stay hidden until showAttendance knows there is more than one page.
        tabLayout.setVisibility(View.GONE);
        // The presenter is attached before fetchData, so its answer can reach this view.
        presenter.onAttach(this);

        long date = 0;
        Module module = null;
        if (getIntent().getExtras() != null) {
            // Bundle.getLong returns 0 when the key is missing, which has the same effect as
            // asking for today.
            date = getIntent().getExtras().getLong("date");
            module = getIntent().getExtras().getParcelable("module");
        }
        tvDatePicker.setText(date != 0 ? DateTimeUtils.get_ddMMyyyy_fromEpoch(date) : DateTimeUtils.getCurrentddMMyyyy());
        // The fetch time is parsed back from the label, so an explicit date and today both pass
        // through the same ddMMyyyy text.
        presenter.fetchData(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()));
        // The requested page is opened once the pages exist.
        if (module != null && types != null && types.indexOf(module.getType()) > 0)
            viewPager.setCurrentItem(types.indexOf(module.getType()));
    }

    @OnClick(R.id.tv_date_picker)
    void onDateClicked() {
        // The shown date is in epoch seconds; DateTime takes milliseconds.
        DateTime selected = new DateTime(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()) * 1000L);
        // The dialog's result is turned back into seconds by dividing the milliseconds by 1000;
        // for example, 86,400,000 ms gives 86,400 s.
        new CustomDatePickerDialog(this, selected, date -> presenter.fetchData(date.getMillis() / 1000))
                .lockFuture()
                .show();
    }

    @Override
    public void showAttendance(List<Module> modules, long time) {
        // The label is set from the time the presenter answered with, so it shows the day the
        // pages were built for.
        tvDatePicker.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(time));
        // Fresh lists on every call, so the pages of a previous day are dropped rather than added
        // to.
        fragments = new ArrayList<>();
        types = new ArrayList<>();
        // ATTENDANCE_BOTH stands for arrival plus departure.
        boolean both = modules.contains(new Module(Module.Type.ATTENDANCE_BOTH));
        // Pages are added in a fixed order: arrival, departure, late pick-up, breakfast, lunch.
        // Each lookup passes a probe Module built from the type alone to contains, which goes
        // through Module.equals. With ATTENDANCE_BOTH and ATTENDANCE_LUNCH_CHECK the pages are
        // arrival, departure and lunch, and types.indexOf(ATTENDANCE_LUNCH_CHECK) is 2.
        if (both || modules.contains(new Module(Module.Type.ATTENDANCE_COME))) {
            AttendanceComeFragment fragment = new AttendanceComeFragment();
            fragment.setTime(time);
            add(fragment, R.string.attendance_come, Module.Type.ATTENDANCE_COME);
        }
        if (both || modules.contains(new Module(Module.Type.ATTENDANCE_LEAVE))) {
            AttendanceLeaveFragment fragment = new AttendanceLeaveFragment();
            fragment.setTime(time);
            add(fragment, R.string.attendance_leave, Module.Type.ATTENDANCE_LEAVE);
        }
        if (modules.contains(new Module(Module.Type.STUDENT_PICKS_UP_LATE))) {
            AttendanceLateFragment fragment = new AttendanceLateFragment();
            fragment.setTime(time);
            add(fragment, R.string.attendance_late, Module.Type.STUDENT_PICKS_UP_LATE);
        }
        if (modules.contains(new Module(Module.Type.ATTENDANCE_BREAKFAST_CHECK))) {
            AttendanceBreakfastFragment fragment = new AttendanceBreakfastFragment();
            fragment.setTime(time);
            add(fragment, R.string.attendance_breakfast, Module.Type.ATTENDANCE_BREAKFAST_CHECK);
        }
        if (modules.contains(new Module(Module.Type.ATTENDANCE_LUNCH_CHECK))) {
            AttendanceLunchFragment fragment = new AttendanceLunchFragment();
            fragment.setTime(time);
            add(fragment, R.string.attendance_lunch, Module.Type.ATTENDANCE_LUNCH_CHECK);
        }

        // A new adapter over the new fragment list replaces the old one on every answer.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        // Every page stays alive, so switching tabs keeps unsaved edits.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        // With zero or one page there is nothing to switch to, so the tabs stay hidden and no page
        // listener is added.
        if (fragments.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
        // The helper is created on the first answer with several pages. On later answers
        // setupWithViewPager rebuilds the tabs from the new adapter.
        if (tabLayoutHelper == null) {
            tabLayoutHelper = new TabLayoutHelper(tabLayout, viewPager);
        } else {
            tabLayout.setupWithViewPager(viewPager);
        }
        tabLayoutHelper.setAutoAdjustTabModeEnabled(true);
        // Custom tab views are set after the tabs are rebuilt, because setupWithViewPager replaces
        // the tab objects.
        addCustomTab();
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = (OnPageSelectedListener) position -> {
            // The tab that loses its highlight is the previously selected page, or tab 0 before
            // any choice. Moving from page 0 to page 2 sets tab 0 to regular and tab 2 to
            // semi-bold.
            updateTabSelected(tabLayout.getTabAt(selectedPage == -1 ? 0 : selectedPage), false);
            selectedPage = position;
            updateTabSelected(tabLayout.getTabAt(position), true);
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The remembered page is restored only if the new day still has that page. If selectedPage
        // is 3 and there are only 2 pages, the pager stays on page 0.
        if (selectedPage != -1 && selectedPage < fragments.size())
            viewPager.setCurrentItem(selectedPage);
    }

    private void add(BaseFragment fragment, int title, Module.Type type) {
        fragment.setFragmentTitle(getString(title));
        fragments.add(fragment);
        types.add(type);
    }

    private void addCustomTab() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && viewPager.getAdapter() != null) {
                // Clearing first drops any custom view the tab already holds before the adapter's
                // new one is attached.
                tab.setCustomView(null);
                tab.setCustomView(((PagerAdapter) viewPager.getAdapter()).getTabView(tabLayout.getContext(), tab, i));
            }
        }
    }

    void updateTabSelected(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view are skipped, since the name text lives inside that view.
        if (tab == null || tab.getCustomView() == null)
            return;
        TextView tvTabName = tab.getCustomView().findViewById(R.id.tv_tab_name);
        if (selected) {
            FontUtils.setSemiBold(tvTabName);
            tvTabName.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            FontUtils.setRegular(tvTabName);
            tvTabName.setTextColor(ContextCompat.getColor(this, R.color.textDefault));
        }
    }

    /**
     * A page found the current extracurricular class inactive; the reason was already shown, so
     * the screen closes.
     */
    @Subscribe
    public void onEvent(Events.ExtraClassInactive e) {
        finish();
    }
}
