/*
 * Shows one class's lunch attendance for a chosen date, lets a teacher edit it with a note, and
 * submits the result. init injects the presenter, binds views, attaches itself and asks the
 * presenter to fetch data for time. The presenter calls back showData, which stores the
 * AttendanceMeal and builds the student list adapter from it. The update button confirms, then
 * hands the stored meal, time and trimmed note back to the presenter. time and attendanceMeal
 * survive recreation through the saved-instance bundle, and randomId ties quick-assessment events
 * to the screen this fragment opened.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.lunch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pr.swalert.toast.ToastUtils;

import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.lunch.AttendanceMeal;
import vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast.RadioButtonAdapter;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class AttendanceLunchFragment extends BaseFragment implements AttendanceLunchView {
    @Inject
    AttendanceLunchPresenter<AttendanceLunchView> presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    @BindView(R.id.edt_note)
    EditText edtNote;
    @BindView(R.id.tv_attendance_by) TextView tvAttendanceStatus;
    @BindView(R.id.btn_quick_assessment) Button btnQuickAssessment;
    @BindView(R.id.layout_loading) View layoutLoading;

    /**
     * Date used for both fetch and update; init fetches with whatever value it holds then, 0 if
     * setTime was never called and nothing was restored.
     */
    private long time;

    /**
     * Last data shown, or restored from the bundle; null until then, and onUpdateClicked does
     * nothing while it is null.
     */
    private AttendanceMeal attendanceMeal;

    /**
     * Any int, drawn anew on each init; sent to the quick-assessment screen as "id" and matched
     * against incoming events in onEvent.
     */
    private int randomId;

    public AttendanceLunchFragment() {
    }

    /**
     * If setting visibility directly throws, the change is retried on the activity's UI thread,
     * and a second failure is dropped; the null check skips calls after views were cleared by
     * unbinding.
     */
    @Override
    public void showLoading() {
        if (null != layoutLoading) {
            try {
                layoutLoading.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                try {
                    if (getBaseActivity() != null) {
                        getBaseActivity().runOnUiThread(() -> layoutLoading.setVisibility(View.VISIBLE));
                    }
                } catch (Exception ignored) {

                }
            }
        }
    }

    /**
     * Same fallback as showLoading, but GONE also removes the overlay from layout.
     */
    @Override
    public void hideLoading() {
        if (null != layoutLoading) {
            try {
                layoutLoading.setVisibility(View.GONE);
            } catch (Exception e) {
                try {
                    if (getBaseActivity() != null) {
                        getBaseActivity().runOnUiThread(() -> layoutLoading.setVisibility(View.GONE));
                    }
                } catch (Exception ignored) {

                }
            }
        }
    }

    @Override
    protected void init(View view) {
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this, view));
        // Hidden until showData knows whether the meal can be updated.
        btnQuickAssessment.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Attaching before fetchData lets the presenter deliver its result back to this view.
        presenter.onAttach(this);
        recyclerView.setNestedScrollingEnabled(false);
        // A new id on each init means events tagged for an earlier quick-assessment screen no
        // longer match.
        randomId = new Random().nextInt();
        presenter.fetchData(time);
        searchView.attachRecyclerView(recyclerView);
    }

    /**
     * Runs only on a yes answer; the note is trimmed, so "  late  " is sent as "late".
     */
    @OnClick(R.id.btn_update)
    void onUpdateClicked() {
        if (attendanceMeal == null) return;
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_update_attendance_lunch, yesButtonConfirmed -> {
            if (yesButtonConfirmed) {
                presenter.update(attendanceMeal, time, edtNote.getText().toString().trim());
            }
        });
    }

    @Override
    public void showData(AttendanceMeal attendanceMeal) {
        // if fragment is not attached prevent further call
        if(!isAdded()){
            return;
        }
        this.attendanceMeal = attendanceMeal;
        // canUpdate drives the update button and note editing; the quick-assessment button also
        // needs disableQuickAssessment to be false.
        btnUpdate.setVisibility(attendanceMeal.canUpdate() ? View.VISIBLE : View.GONE);

        edtNote.setEnabled(attendanceMeal.canUpdate());
        edtNote.setText(attendanceMeal.getAttendanceLunchNote());
        btnQuickAssessment.setVisibility(attendanceMeal.canUpdate() && !attendanceMeal.disableQuickAssessment() ? View.VISIBLE : View.GONE);
        if (attendanceMeal.isAlreadyAttendance()) {
            tvAttendanceStatus.setText(R.string.already_attendant);
            tvAttendanceStatus.setVisibility(View.VISIBLE);
        } else {
            tvAttendanceStatus.setVisibility(View.VISIBLE);
            tvAttendanceStatus.setText(R.string.not_attendance_yet);
        }

        // A new adapter is built on every call, replacing the previous one, and gets the presenter
        // for its callbacks.
        recyclerView.setAdapter(new StudentAttendanceMealAdapter(attendanceMeal, presenter));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_lunch, container, false);
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setAttendanceMeal(AttendanceMeal attendanceMeal) {
        this.attendanceMeal = attendanceMeal;
    }

    public AttendanceMeal getAttendanceMeal() {
        return attendanceMeal;
    }

    /**
     * Keys "data" and "time" must match the ones onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("data", attendanceMeal);
        outState.putLong("time", time);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.e(getClass().getSimpleName(), "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Only on recreation; a missing key yields null for the meal and 0 for time.
        if (savedInstanceState != null) {
            attendanceMeal = savedInstanceState.getParcelable("data");
            time = savedInstanceState.getLong("time");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Clears search focus and hides the keyboard so returning to this screen does not leave the
     * search box active.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (searchView != null) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(getActivity());
    }

    /**
     * Callback for the quick-assessment screen: fills that layout's ll_checkbox list with the
     * meal's menu details as multi-select choices with setUncheckable(false), laid out by Flexbox
     * in rows from the start edge.
     */
    private void handleQuickView(View view) {
        RecyclerView checkboxRecyclerView = view.findViewById(R.id.ll_checkbox);
        RadioButtonAdapter adapter = new RadioButtonAdapter<>(attendanceMeal.getMealMenuDetail(), presenter);
        adapter.setMultiSelect(true);
        adapter.setUncheckable(false);
        checkboxRecyclerView.setAdapter(adapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        checkboxRecyclerView.setLayoutManager(layoutManager);
    }

    @Subscribe
    public void onEvent(Events.OnQuickAssessmentPublished e) {
        // An event with a null id is accepted; a non-null id must equal this fragment's randomId.
        if (e.id != null && !e.id.equals(randomId)) return;
        // instanceof is false for a null adapter, so nothing is forwarded before showData has run.
        if (recyclerView != null && recyclerView.getAdapter() instanceof StudentAttendanceMealAdapter) {
            ((StudentAttendanceMealAdapter) recyclerView.getAdapter()).notify(e);
        }
    }

    /**
     * The sticky event is posted before the activity starts, so the new screen can still receive
     * the layout and handleQuickView after it subscribes.
     */
    @OnClick(R.id.btn_quick_assessment)
    public void onQuickAssessmentClicked() {
        Intent intent = new Intent(getContext(), QuickAssessmentActivity.class);
        intent.putParcelableArrayListExtra("students", attendanceMeal.getStudents());
        intent.putExtra("id", randomId);
        EventBus.getDefault().postSticky(new Events.OnCreateQuickAssessmentView(R.layout.item_quick_att_breakfast, this::handleQuickView));
        startActivity(intent);
    }
}
