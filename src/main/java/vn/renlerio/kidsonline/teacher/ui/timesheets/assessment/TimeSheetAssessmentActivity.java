/*
 * Screen where the user picks student assessments for a day and sends them back to the launching
 * screen. onCreate injects and binds, attaches the presenter, wires the list and tabs, then asks
 * the presenter to fetch using the "date" extra. The presenter answers through setupAssessment,
 * which adds one tab per DailyAssessment group and shows the first group. Switching tabs swaps the
 * adapter's list while the adapter keeps a single selection across all groups, and the save button
 * returns that selection with RESULT_OK.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.assessment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.legendmohe.slidingdrawabletablayout.SlidingDrawableTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DailyAssessment;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

public class TimeSheetAssessmentActivity extends BaseActivity implements TimeSheetAssessmentView {

    @BindView(R.id.act_timesheet_assessment_tl)
    SlidingDrawableTabLayout assessmentTl;
    @BindView(R.id.act_timesheet_assessment_item_rv)
    RecyclerView assessmentRv;
    @BindView(R.id.act_timesheet_assessment_no_data_tv)
    TextView noDataTv;
    @BindView(R.id.act_timesheet_assessment_save_tv)
    TextView saveTv;

    private TimeSheetAssessmentAdapter mAdapter;

    /**
     * Set only by setupAssessment; the tab listener indexes it by tab position, relying on tabs
     * existing only after this is filled.
     */
    private List<DailyAssessment> dailyAssessments;

    @Inject
    TimeSheetAssessmentPresenter<TimeSheetAssessmentView> presenter;

    private List<DailyAssessment> selectedAssessment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede presenter.onAttach below, or the presenter field would still be
        // null.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_timesheet_assessment);
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.list_assessment);
        // Binding runs after setContentView so the view fields exist before init and
        // setupAssessment use them.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        init();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing "date" extra yields 0, and without any extras no fetch happens and the
            // screen stays empty.
            long date = getIntent().getLongExtra("date", 0);
            presenter.fetchData(date);
        }
    }

    private void init() {
        assessmentRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports the selection size after each toggle, and the save label becomes the
        // save text, a line break, then the count and the lowercased assessment word in brackets.
        mAdapter = new TimeSheetAssessmentAdapter(count -> saveTv.setText(String.format(Locale.getDefault(), "%s \n (%d %s)", getString(R.string.save), count, getString(R.string.assessment).toLowerCase())));
        assessmentRv.setAdapter(mAdapter);
        assessmentTl.setOnTabSelectedListener(new SlidingDrawableTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(SlidingDrawableTabLayout.Tab tab) {
                // Tab positions match list indexes because setupAssessment adds tabs in list
                // order.
                if (dailyAssessments.get(tab.getPosition()).getAssessments() == null || dailyAssessments.get(tab.getPosition()).getAssessments().isEmpty()) {
                    noDataTv.setVisibility(View.VISIBLE);
                } else {
                    noDataTv.setVisibility(View.GONE);
                }
                // A null group list is shown as empty by the adapter.
                mAdapter.setStudentAssessments(dailyAssessments.get(tab.getPosition()).getAssessments());
            }

            @Override
            public void onTabUnselected(SlidingDrawableTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(SlidingDrawableTabLayout.Tab tab) {

            }
        });

        saveTv.setOnClickListener(v -> {
            // The launching intent is reused as the result, so its original extras, such as
            // "date", go back with the selection.
            Intent data = getIntent();
            // The raw cast holds because the adapter's selection is created as an ArrayList and
            // never reassigned.
            data.putParcelableArrayListExtra("assessments", (ArrayList) mAdapter.getSelectedAssessments());
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    @Override
    public void setupAssessment(List<DailyAssessment> dailyAssessments) {
        // For example, 3 groups give fixed tabs and 4 give scrollable ones, per the existing mode
        // comment below.
        this.dailyAssessments = dailyAssessments;
        // 1: fixed tabs, 0: scrollable tabs
        if (dailyAssessments.size() <= 3) {
            assessmentTl.setTabMode(1);
        } else {
            assessmentTl.setTabMode(0);
        }
        // Each tab uses the English label only when the app language is EN, otherwise getLabel.
        for (DailyAssessment assessment : dailyAssessments) {
            assessmentTl.addTab(
                    assessmentTl.newTab()
                            .setText(presenter.getDataManager().getAppLanguage().equals(AppLanguage.EN) ? assessment.getLabelEn() :
                                    assessment.getLabel()));
        }
        // The emptiness check comes first so get(0) is never reached on an empty list.
        if (dailyAssessments.isEmpty() || dailyAssessments.get(0).getAssessments() == null || dailyAssessments.get(0).getAssessments().isEmpty()) {
            noDataTv.setVisibility(View.VISIBLE);
        } else {
            noDataTv.setVisibility(View.GONE);
        }
        // Shows a count of 0, matching a fresh adapter with no selection.
        saveTv.setText(String.format(Locale.getDefault(),
                "%s \n (%d %s)", getString(R.string.save), 0, getString(R.string.assessment).toLowerCase()));
        // With no groups the adapter keeps its empty initial list.
        if (!dailyAssessments.isEmpty()) {
            mAdapter.setStudentAssessments(dailyAssessments.get(0).getAssessments());
        }
    }
}
