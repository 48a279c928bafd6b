/*
 * Study plan screen. On creation it injects and attaches its presenter, binds views and requests
 * plans with no date range. The first response seeds startDate and endDate from the server's
 * range, or from now, which enables the filter button. The filter dialog lets the user edit both
 * dates, with checks that keep the start no later than the end, and saving requests plans again
 * for the chosen range. Every response's projects are passed to the adapter.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import javax.inject.Inject;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.planStudy.StudyPlanResponse;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class StudyPlanActivity extends BaseActivity implements StudyPlanView {

    @Inject
    StudyPlanPresenter<StudyPlanActivity> presenter;
    @BindView(R.id.tv_date_picker)
    TextView tvFilter;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_study_plan)
    RecyclerView rcvStudyPlan;
    /**
     * Both dates stay null until the first fillData; after that they hold the current filter range
     * and only the dialog's pickers change them.
     */
    private DateTime startDate;
    private DateTime endDate;
    private StudyPlanAdapter planAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_plan);
        // Injection must come before onAttach, because presenter is null until it is injected.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        initViews();
    }

    private void initViews() {

        // Binding must happen before any of the bound views below are touched, or they would still
        // be null.
        ButterKnife.bind(this);
        planAdapter = new StudyPlanAdapter();
        rcvStudyPlan.setAdapter(planAdapter);

        rlHeader.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tvTitle.setText(R.string.study_plan);
        tvFilter.setVisibility(View.VISIBLE);
        tvFilter.setText(getString(R.string.filter));

        Drawable filterIcon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_filter_alt_24);
        // setCompoundDrawables draws using the drawable's own bounds, so they must be set
        // explicitly; 60 by 60 is in pixels.
        filterIcon.setBounds(0, 0, 60, 60);
        tvFilter.setCompoundDrawables(null, null, filterIcon, null);

        tvFilter.setOnClickListener(view -> {
            // Clicks are ignored until the first response has set both dates, because the dialog
            // formats both dates and would dereference null.
            if (startDate != null && endDate != null) {
                showDialogDate();
            }
        });
        // With null dates the presenter leaves out from_date and to_date, so the first request
        // carries only the class id.
        presenter.getPlan(null, null);
    }


    @OnClick(R.id.iv_back)
    public void onBack() {
        onBackPressed();
    }

    /**
     * The pickers write startDate and endDate as soon as a date is chosen, so an edited range
     * stays in effect even when the dialog is cancelled; only the filter button sends a new
     * request.
     */
    public void showDialogDate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflating against the content view with attachToRoot false gives the dialog view proper
        // layout params without adding it to the activity.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_select_period, viewGroup, false);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        TextView btnCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView btnSave = dialogView.findViewById(R.id.tv_filter);
        btnCancel.setOnClickListener(v -> alertDialog.dismiss());
        btnSave.setOnClickListener(v -> {
            // Reads the fields at click time, so it sends whatever range the pickers last set.
            presenter.getPlan(startDate, endDate);
            alertDialog.dismiss();
        });

        TextView dateStart = dialogView.findViewById(R.id.tv_date_start);
        TextView dateEnd = dialogView.findViewById(R.id.tv_date_end);

        //set values
        dateStart.setText(DateTimeUtils.dd_MM_yyyy.format(startDate.toDate()));
        dateEnd.setText(DateTimeUtils.dd_MM_yyyy.format(endDate.toDate()));

        dateStart.setOnClickListener(v -> new CustomDatePickerDialog(this,
                startDate, date -> {
            // The comparison is made at start of day, so times of day are ignored; for example, a
            // start on the same day as the end passes, while a start one day after the end is
            // rejected and the old start is kept.
            if (date.withTimeAtStartOfDay().isAfter(endDate.withTimeAtStartOfDay())) {
                ToastUtils.showToastError(this, getString(R.string.from_date_cant_after_to_date));
                return;
            }
            startDate = date;
            dateStart.setText(DateTimeUtils.dd_MM_yyyy.format(startDate.toDate()));
        }).show());
        dateEnd.setOnClickListener(v -> new CustomDatePickerDialog(this,
                endDate, date -> {
            // Mirrors the start-date check at day level: an end day earlier than the start day is
            // rejected and the old end is kept.
            if (date.withTimeAtStartOfDay().isBefore(startDate.withTimeAtStartOfDay())) {
                ToastUtils.showToastError(this, getString(R.string.end_date_must_not_be_before_the_start_date));
                return;
            }
            endDate = date;
            dateEnd.setText(DateTimeUtils.dd_MM_yyyy.format(endDate.toDate()));
        }).show());
        //finally show it

        alertDialog.show();
    }

    @Override
    public void fillData(StudyPlanResponse data) {
        // Only the first response, while either date is null, seeds the range; later responses
        // keep the dates the user chose.
        if (startDate == null || endDate == null) {
            if (data.getFromDate() != null) {
                // The server's values are epoch seconds; the 1000L factor turns them into
                // milliseconds with long arithmetic, for example 86400 becomes 86400000.
                startDate = new DateTime(data.getFromDate() * 1000L);
            } else {
                // A missing bound falls back to the current time.
                startDate = DateTime.now();
            }

            if (data.getToDate() != null) {
                endDate = new DateTime(data.getToDate() * 1000L);
            } else {
                endDate = DateTime.now();
            }
        }
        // Runs for every response, whether or not it seeded the dates.
        planAdapter.setData(data.getProjects());
    }
}
