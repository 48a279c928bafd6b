/*
 * Shows the arrival attendance of every student in the current class for one day, and lets the
 * teacher edit it and submit it with a note. The init method injects the presenter, binds the
 * views and attaches the student adapter. It then either redraws the AttendanceCome it already
 * holds or asks the presenter, on the activity's background handler, to fetch data for `time`. The
 * presenter answers through showData, which fills the note, the header and the list, and asks for
 * a summary that comes back through showAttendanceSummary. The data, time and class flag survive
 * recreation through the saved-instance bundle.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.come;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.base.BaseNetworkModel;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCome;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceComeCount;
import vn.renlerio.kidsonline.teacher.data.network.ErrorCode;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;
import vn.renlerio.kidsonline.teacher.utils.view.VerticalSpaceItemDecoration;

public class AttendanceComeFragment extends BaseFragment implements AttendanceComeView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_attendance_info)
    RecyclerView rvAttendanceInfo;
    @BindView(R.id.edt_note)
    EditText edtNote;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    /**
     * Assigned when init calls getActivityComponent().inject(this); it is null before that.
     */
    @Inject
    AttendanceComePresenter<AttendanceComeView> presenter;
    private StudentAttendanceComeAdapter comeAdapter;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    @BindView(R.id.layout_loading)
    View layoutLoading;
    @BindView(R.id.tv_attendance_by)
    TextView tvAttendanceBy;
    /**
     * Last data passed to showData. When it is non-null, init redraws it instead of fetching, and
     * the update button submits it.
     */
    private AttendanceCome attendanceCome;
    /**
     * Epoch time of the day being shown. It defaults to 0 until setTime is called, and it is sent
     * unchanged to both the fetch and the update.
     */
    private long time;
    /**
     * Passed to the student adapter to decide whether each row shows a class name.
     */
    private boolean isClassExtracurricular;

    @Override
    public void showLoading() {
        // If setting visibility throws, for example when called off the main thread, the change is
        // reposted to the UI thread. A failure there is silently ignored.
        if (layoutLoading != null) {
            try {
                layoutLoading.setVisibility(View.VISIBLE);
            } catch (Exception e1) {
                try {
                    if (getBaseActivity() != null) {
                        getBaseActivity().runOnUiThread(() -> layoutLoading.setVisibility(View.VISIBLE));
                    }
                } catch (Exception e2) {
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        if (layoutLoading != null) {
            try {
                layoutLoading.setVisibility(View.GONE);
            } catch (Exception e1) {
                try {
                    if (getBaseActivity() != null) {
                        getBaseActivity().runOnUiThread(() -> layoutLoading.setVisibility(View.GONE));
                    }
                } catch (Exception e2) {
                }
            }
        }
        // Also clears the activity-level loading indicator, but only while the activity is not
        // finishing.
        if (getBaseActivity() != null && !getBaseActivity().isFinishing())
            getBaseActivity().hideLoading();
    }

    /**
     * The keys "data", "time" and "isClassExtracurricular" must match the ones read back in onCreateView.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // This may store null when nothing has loaded yet; onCreateView then restores null and
        // init fetches again.
        outState.putParcelable("data", attendanceCome);
        outState.putLong("time", time);
        outState.putBoolean("isClassExtracurricular", isClassExtracurricular);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears search focus on every return to the screen so that the keyboard, hidden next,
        // does not pop back up.
        if (searchView != null) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(getActivity());
    }

    @Override
    protected void init(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Keeps a single spacing decoration if init runs again on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new VerticalSpaceItemDecoration((int) UIUtil.dpToPx(view.getContext(), 8), (int) UIUtil.dpToPx(view.getContext(), 20)));

        }
        // Attaches before any fetch is posted, so presenter callbacks have a view to reach.
        presenter.onAttach(this);
        btnUpdate.setText(R.string.update_attendance_come);
        // Both stay hidden until showData decides what the header shows.
        rvAttendanceInfo.setVisibility(View.GONE);
        tvAttendanceBy.setVisibility(View.GONE);
        recyclerView.setNestedScrollingEnabled(false);
        edtNote.setVisibility(View.VISIBLE);
        comeAdapter = new StudentAttendanceComeAdapter(presenter);
        recyclerView.setAdapter(comeAdapter);
        // Reuses restored or retained data without a network call; otherwise the fetch is queued
        // on the activity's background handler.
        if (attendanceCome != null)
            showData(attendanceCome, isClassExtracurricular);
        else
            getBaseActivity().backgroundHandler.post(() -> presenter.fetchData(time));
        searchView.attachRecyclerView(recyclerView);
    }

    @Override
    public void showData(AttendanceCome data, boolean isClassExtracurricular) {
        // Drops results that arrive after the fragment has been detached.
        if (!isAdded()) return;
        // Ignores data for an inactive extra class while the current class is an extra one. That
        // case is reported through handlerResponseStatus.
        if (!data.isExtraClassActive() && presenter.getDataManager().currentClassIsExtra())
            return;
        attendanceCome = data;
        this.isClassExtracurricular = isClassExtracurricular;
        // canUpdate gates both the submit button and editing of the note.
        btnUpdate.setVisibility(data.canUpdate() ? View.VISIBLE : View.GONE);
        edtNote.setEnabled(data.canUpdate());
        edtNote.setText(this.attendanceCome.getAttendanceNote());
        // For an already-taken attendance, the presenter builds the summary and calls back
        // showAttendanceSummary; otherwise the summary row is hidden.
        if (data.isAlreadyAttendance()) {
            tvAttendanceBy.setText(R.string.already_attendant);
            tvAttendanceBy.setVisibility(View.VISIBLE);
            presenter.prepareAttendanceSummary(data, rvAttendanceInfo.getContext());
            rvAttendanceInfo.setVisibility(View.VISIBLE);
        } else {
            tvAttendanceBy.setVisibility(View.VISIBLE);
            tvAttendanceBy.setText(R.string.not_attendance_yet);
            rvAttendanceInfo.setVisibility(View.GONE);
        }
        if (recyclerView.getAdapter() != null) {
            ((StudentAttendanceComeAdapter) recyclerView.getAdapter()).updateData(data);
            ((StudentAttendanceComeAdapter) recyclerView.getAdapter()).setShowClassName(isClassExtracurricular);
        }
    }

    @Override
    public void showAttendanceSummary(List<AttendanceComeCount> counts) {
        // A new horizontal layout manager and adapter are set on every summary, replacing the
        // previous ones.
        rvAttendanceInfo.setLayoutManager(new LinearLayoutManager(rvAttendanceInfo.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvAttendanceInfo.setAdapter(new AttendanceSummaryAdapter(counts, presenter.getDataManager()));
    }

    @Override
    public void updatedAttendance(AttendanceCome data) {
        // Only the summary is rebuilt from the server's returned data; the student list and the
        // stored attendanceCome keep their edited state.
        presenter.prepareAttendanceSummary(data, rvAttendanceInfo.getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The bundle is read only when the field is still null, so an instance that kept its data
        // in memory is not overwritten.
        if (savedInstanceState != null && attendanceCome == null) {
            attendanceCome = savedInstanceState.getParcelable("data");
            time = savedInstanceState.getLong("time");
            isClassExtracurricular = savedInstanceState.getBoolean("isClassExtracurricular");
        }
        return inflater.inflate(R.layout.fragment_attendance_come,
                container, false);
    }

    @OnClick(R.id.btn_update)
    void onUpdateClicked() {
        // Nothing is sent until the teacher confirms the dialog.
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_update_attendance_come, yesButtonConfirmed -> {
                    if (yesButtonConfirmed) {
                        // Data may not have arrived yet when the button is confirmed.
                        if (attendanceCome == null) return;
                        // The note is trimmed; an empty note is sent if the EditText is no longer
                        // bound.
                        presenter.updateAttendance(attendanceCome, time, edtNote == null ? "" : edtNote.getText().toString().trim());
                    }
                }
        );
    }

    public long getTime() {
        return time;
    }

    /**
     * Set this before init runs a fetch, or the request uses the default 0.
     */
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel model) {
        // Runs the base status handling first, then broadcasts ExtraClassInactive on EventBus when
        // the server reports the extracurricular-inactive status.
        super.handlerResponseStatus(model);
        if (model.getStatus() == ErrorCode.CLASS_EXTRACURRICULAR_NO_ACTIVE.getStatus()) {
            EventBus.getDefault().post(new Events.ExtraClassInactive());
        }
    }
}
