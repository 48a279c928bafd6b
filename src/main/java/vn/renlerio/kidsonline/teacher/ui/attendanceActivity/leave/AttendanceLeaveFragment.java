/*
 * Shows the leave attendance list for the current class on one date and lets the teacher submit
 * it. The date is kept in time as epoch seconds. init either shows data handed in beforehand or
 * asks the presenter to fetch it, and the presenter calls back showData, which decides which views
 * appear and builds a fresh StudentAttendanceLeaveAdapter. Updating goes through a confirmation
 * dialog to presenter.updateAttendance. A picked-transporter event is forwarded to the adapter,
 * and an updated late attendance triggers a refetch.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.leave;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.leave.AttendanceLeave;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class AttendanceLeaveFragment extends BaseFragment implements AttendanceLeaveView {
    @BindView(R.id.tv_attendance_by)
    TextView tvAttendanceBy;

    @BindView(R.id.btn_update)
    Button btnUpdate;

    @Inject
    AttendanceLeavePresenter<AttendanceLeaveView> presenter;

    @BindView(R.id.layout_loading)
    View layoutLoading;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.searchView)
    FloatingSearchView searchView;

    @BindView(R.id.view_attendance_info)
    ConstraintLayout viewAttendanceInfo;

    /**
     * Last data shown. It can be set from outside before init or restored from saved state, and it
     * is saved in onSaveInstanceState.
     */
    private AttendanceLeave attendanceLeave;
    /**
     * Selected date in epoch seconds; showData multiplies it by 1000 for Joda, while the presenter
     * receives it unchanged.
     */
    private long time;

    @Override
    public void showLoading() {
        if (layoutLoading != null) {
            // If setting visibility directly throws, the change is retried on the UI thread; a
            // second failure is swallowed.
            try {
                layoutLoading.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                try {
                    if (getBaseActivity() != null)
                        getBaseActivity().runOnUiThread(() -> layoutLoading.setVisibility(View.VISIBLE));
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        if (layoutLoading != null) {
            try {
                layoutLoading.setVisibility(View.GONE);
            } catch (Exception e) {
                try {
                    if (getBaseActivity() != null)
                        getBaseActivity().runOnUiThread(() -> layoutLoading.setVisibility(View.GONE));
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreateView.
        outState.putParcelable("data", attendanceLeave);
        outState.putLong("time", time);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void init(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        linearLayoutManager.setAutoMeasureEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);

        presenter.onAttach(this);

        btnUpdate.setText(getString(R.string.update_attendance_leave));

        // All main views start hidden; showData reveals them only once the data passes its checks.
        viewAttendanceInfo.setVisibility(View.GONE);
        tvAttendanceBy.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        recyclerView.setNestedScrollingEnabled(false);

        if (attendanceLeave != null) {
            showData(attendanceLeave);
        } else {
            // With no preset data, the fetch is posted 100 ms later on this thread's looper rather
            // than run inside init.
            new Handler().postDelayed(() -> presenter.fetchData(time), 100);
        }
        searchView.attachRecyclerView(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchView != null) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(getActivity());
    }

    @Subscribe
    public void onEvent(Events.OnTransporterPicked onTransporterPicked) {
        // The instanceof check also covers an adapter that is not set yet; in that case the pick
        // is dropped.
        if (recyclerView != null && recyclerView.getAdapter() instanceof StudentAttendanceLeaveAdapter) {
            ((StudentAttendanceLeaveAdapter) recyclerView.getAdapter()).notifyTransporterPicked(onTransporterPicked);
        }
    }

    @Subscribe
    public void onEvent(Events.OnAttendanceLateUpdated onAttendanceLateUpdated) {
        // A late attendance change reloads this date unless the fragment is detached.
        if (presenter != null && isAdded()) {
            presenter.fetchData(time);
        }
    }

    @Override
    public void showData(AttendanceLeave data) {
        if (!isAdded()) return;

        // When the current extra class is not active, this screen posts ExtraClassInactive and
        // leaves all views hidden.
        if (!data.isActiveClass() && presenter.getDataManager().currentClassIsExtra()) {
            EventBus.getDefault().post(new Events.ExtraClassInactive());
            return;
        }

        attendanceLeave = data;

        // timeCanUpdate must be an HH:mm string; a value in another format makes the parse throw.
        DateTime startTime = DateTime.parse(data.getTimeCanUpdate(), DateTimeFormat.forPattern("HH:mm"));

        // True while today's HH:mm from timeCanUpdate is still ahead: with 16:30 and the clock at
        // 15:00, the result is true.
        boolean doiChieu = new DateTime().withHourOfDay(startTime.getHourOfDay())
                .withMinuteOfHour(startTime.getMinuteOfHour()).isAfterNow();

        // The screen shows the cannot-update-yet text and stops only when the shown date is today
        // and that time has not passed. For example, at 15:00 today with 16:30 the list stays
        // hidden; at 17:00, or for any other date, the list is shown.
        if (new DateTime().getDayOfMonth() == new DateTime(time * 1000).getDayOfMonth() &&
                new DateTime().getMonthOfYear() == new DateTime(time * 1000).getMonthOfYear() &&
                new DateTime().getYear() == new DateTime(time * 1000).getYear() &&
                doiChieu) {

            tvAttendanceBy.setText(getString(R.string.cant_update_attendance_leave_yet));
            tvAttendanceBy.setVisibility(View.VISIBLE);

            return;
        }

        searchView.setVisibility(View.VISIBLE);
        btnUpdate.setVisibility(data.canUpdate() ? View.VISIBLE : View.GONE);

        // If attendance already exists, the button shows the label in normal size with an
        // "(updated)" line below it in small size; otherwise it shows just the label.
        String updateLabel = getString(R.string.update_attendance_leave);
        String updated = "(" + getString(R.string.updated) + ")";
        SpannableString content = new SpannableString(updateLabel);
        content.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeNormal)), 0, updateLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString subContent = new SpannableString(updated);
        subContent.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeSmall)), 0, updated.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence chars = TextUtils.concat(content, "\n", subContent);
        btnUpdate.setText(data.isAlreadyAttendance() ? chars : updateLabel);
        recyclerView.setVisibility(View.VISIBLE);
        if (data.isAlreadyAttendance()) {
            tvAttendanceBy.setText(R.string.already_attendant);
            tvAttendanceBy.setVisibility(View.VISIBLE);
        } else {
            tvAttendanceBy.setVisibility(View.VISIBLE);
            tvAttendanceBy.setText(R.string.not_attendance_yet);
        }
        // A new adapter is built on each call, so the list reflects the latest data from the
        // presenter.
        recyclerView.setAdapter(new StudentAttendanceLeaveAdapter(attendanceLeave, presenter));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (savedInstanceState != null && attendanceLeave == null) {
            // Saved state is restored only when no data was preset through setAttendanceLeave;
            // time is restored in the same branch.
            attendanceLeave = savedInstanceState.getParcelable("data");
            time = savedInstanceState.getLong("time");
        }
        return inflater.inflate(R.layout.fragment_attendance, container, false);
    }

    @OnClick(R.id.btn_update)
    void onUpdateClicked() {
        // Nothing is sent before data has loaded; on confirm, the presenter submits the current
        // list for this date.
        if (attendanceLeave == null) return;
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_update_attendance_leave, yesButtonConfirmed -> {
            if (yesButtonConfirmed)
                presenter.updateAttendance(attendanceLeave, time);
        });
    }

    /**
     * When called before init, this makes init show the data without fetching.
     */
    public void setAttendanceLeave(AttendanceLeave attendanceLeave) {
        this.attendanceLeave = attendanceLeave;
    }

    public long getTime() {
        return time;
    }

    /**
     * Should be set before init, because init fetches using this value.
     */
    public void setTime(long time) {
        this.time = time;
    }
}
