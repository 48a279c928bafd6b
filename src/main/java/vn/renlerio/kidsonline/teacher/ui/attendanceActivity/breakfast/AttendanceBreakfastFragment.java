/*
 * Shows and edits one class's breakfast attendance for a given time. On init the fragment injects
 * its presenter, binds views, attaches the presenter and asks it to fetch data. The presenter
 * answers with showData, which builds the per-student list and a row of per-option counters; after
 * a confirmed save it calls updateBreakfast with the server's result. The loaded
 * AttendanceBreakfast and the time are the shared state, and both are saved and restored when the
 * fragment is recreated. A quick-assessment screen can be opened for the same students; its
 * results come back over EventBus and are matched to this fragment through a random id.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.BaseRadioItem;
import vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast.AttendanceBreakfast;
import vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast.AttendanceBreakfastOption;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class AttendanceBreakfastFragment extends BaseFragment implements AttendanceBreakfastView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    @BindView(R.id.edt_note)
    EditText edtNote;
    @BindView(R.id.view_attendance_info)
    RecyclerView rvAttendanceInfo;
    @BindView(R.id.tv_attendance_by)
    TextView tvAttendanceStatus;
    @BindView(R.id.btn_quick_assessment)
    Button btnQuickAssessment;
    @BindView(R.id.layout_loading)
    View layoutLoading;

    @Inject
    AttendanceBreakfastPresenter<AttendanceBreakfastView> presenter;

    private AttendanceBreakfast attendanceBreakfast;
    private RadioButtonAdapter buttonAdapter;
    private List<BaseRadioItem> items;
    private StudentAttendanceBreakfastAdapter studentAttendanceBreakfastAdapter;
    /**
     * Date sent to the presenter for both fetch and update; it stays 0 unless setTime runs before
     * init or a value is restored from saved state.
     */
    private long time;
    /**
     * Chosen in init and sent with the quick-assessment intent; onEvent compares incoming results
     * against it.
     */
    private int randomId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_breakfast, container, false);
    }

    /**
     * If the direct visibility change throws, the change is retried through the activity's
     * runOnUiThread, and any further failure is swallowed.
     */
    @Override
    public void showLoading() {
        if (layoutLoading != null) {
            try {
                layoutLoading.setVisibility(View.VISIBLE);
            } catch (Exception e2) {
                try {
                    if (getBaseActivity() != null) {
                        getBaseActivity().runOnUiThread(() -> layoutLoading.setVisibility(View.VISIBLE));
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Same pattern as showLoading, but uses GONE so the overlay takes no layout space.
     */
    @Override
    public void hideLoading() {
        if (layoutLoading != null) {
            try {
                layoutLoading.setVisibility(View.GONE);
            } catch (Exception e2) {
                try {
                    if (getBaseActivity() != null) {
                        getBaseActivity().runOnUiThread(() -> layoutLoading.setVisibility(View.GONE));
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    protected void init(View view) {
        // Injection must run first so that presenter is set before onAttach and fetchData below;
        // binding must run before any view field is touched.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // Hidden until checkAction decides from the loaded data whether quick assessment is
        // allowed.
        btnQuickAssessment.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        presenter.onAttach(this);
        recyclerView.setNestedScrollingEnabled(false);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(view.getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        rvAttendanceInfo.setLayoutManager(layoutManager);
        // A new id is chosen on each init and is not saved, so a recreated fragment ignores
        // results tagged with its old id.
        randomId = new Random().nextInt();

        // Uses the current time field, which is 0 if neither setTime nor saved state supplied one.
        presenter.fetchData(time);
        searchView.attachRecyclerView(recyclerView);
    }

    @OnClick(R.id.btn_update)
    void onUpdateClicked() {
        // Taps are ignored until the first data load has arrived.
        if (attendanceBreakfast == null) {
            return;
        }
        // The update is sent only when the user answers yes, with the note trimmed, so "  ok " is
        // sent as "ok".
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_update_attendance_breakfast, yesButtonConfirmed -> {
            if (yesButtonConfirmed)
                presenter.update(attendanceBreakfast, time, edtNote.getText().toString().trim());
        });
    }

    @Override
    public void showData(AttendanceBreakfast attendanceBreakfast) {
        // A response can arrive after the fragment is detached, and it is dropped in that case
        // rather than touching views.
        if (!isAdded()) {
            return;
        }
        this.attendanceBreakfast = attendanceBreakfast;
        checkAction();
        // Both adapters are built anew on each showData call; updateBreakfast later reuses them
        // instead of creating new ones.
        studentAttendanceBreakfastAdapter = new StudentAttendanceBreakfastAdapter(this.attendanceBreakfast, presenter);
        recyclerView.setAdapter(studentAttendanceBreakfastAdapter);
        items = new ArrayList<>();
        bindTypeAttendance();
        buttonAdapter = new RadioButtonAdapter(items, presenter);
        buttonAdapter.setTextColor(ContextCompat.getColor(rvAttendanceInfo.getContext(), R.color.colorWhite));
        // The counter row is shown as white text without radio buttons.
        buttonAdapter.setHideButton(true);
        rvAttendanceInfo.setAdapter(buttonAdapter);
    }

    /**
     * Update button and note editing follow canUpdate; quick assessment additionally needs
     * disableQuickAssessment to be false. The status label is shown in both branches, and only its
     * text differs.
     */
    private void checkAction() {
        btnUpdate.setVisibility(attendanceBreakfast.canUpdate() ? View.VISIBLE : View.GONE);
        edtNote.setEnabled(attendanceBreakfast.canUpdate());
        edtNote.setText(attendanceBreakfast.getAttendanceBreakfastNote());
        btnQuickAssessment.setVisibility(attendanceBreakfast.canUpdate() && !attendanceBreakfast.disableQuickAssessment() ? View.VISIBLE : View.GONE);
        if (attendanceBreakfast.isAlreadyAttendance()) {
            tvAttendanceStatus.setText(R.string.already_attendant);
            tvAttendanceStatus.setVisibility(View.VISIBLE);
        } else {
            tvAttendanceStatus.setVisibility(View.VISIBLE);
            tvAttendanceStatus.setText(R.string.not_attendance_yet);

        }
    }

    /**
     * Clears and refills the same items list that was handed to the button adapter, instead of
     * replacing the list.
     */
    private void bindTypeAttendance() {
        items.clear();
        for (AttendanceBreakfastOption option : attendanceBreakfast.getOptions()) {
            items.add(new BaseRadioItem() {

                @Override
                public String getName(AppLanguage appLanguage) {
                    // Computed each time getName is called from the fragment's current
                    // attendanceBreakfast, so later updates show up. For example, with 3 of 10
                    // students having this option's type, the label is "3/10", then a newline,
                    // then the option name in the app language from DataManager.
                    String totalBreakfast = (int) StreamSupport.stream(attendanceBreakfast.getStudents()).filter(student -> student.getBreakfastType().equals(option.getType())).count() + "/"
                            + attendanceBreakfast.getStudents().size();
                    return totalBreakfast + "\n" + option.getName(presenter.getDataManager().getAppLanguage());
                }
            });
        }
    }

    /**
     * Called after a successful save. It needs showData to have run first, because it reuses both
     * adapters.
     */
    @Override
    public void updateBreakfast(AttendanceBreakfast attendanceBreakfast) {
        this.attendanceBreakfast = attendanceBreakfast;
        checkAction();
        bindTypeAttendance();
        buttonAdapter.notifyDataSetChanged();
        studentAttendanceBreakfastAdapter.setData(attendanceBreakfast);
    }


    /**
     * Lets a host supply data before display; showData and updateBreakfast overwrite it later.
     */
    public void setAttendanceBreakfast(AttendanceBreakfast attendanceBreakfast) {
        this.attendanceBreakfast = attendanceBreakfast;
    }

    public AttendanceBreakfast getAttendanceBreakfast() {
        return attendanceBreakfast;
    }

    /**
     * Must be called before init for the initial fetch to use this time.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys "data" and "time" must match the ones read back in onCreate.
        outState.putParcelable("data", attendanceBreakfast);
        outState.putLong("time", time);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.e(getClass().getSimpleName(), "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Saved values are restored before super.onCreate runs. On first creation the fields keep
        // whatever the setters gave them.
        if (savedInstanceState != null) {
            attendanceBreakfast = savedInstanceState.getParcelable("data");
            time = savedInstanceState.getLong("time");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // searchView is null once the views are unbound. Focus is cleared and the keyboard hidden
        // on every resume, for example on return from the quick-assessment screen.
        if (searchView != null) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(getActivity());
    }

    /**
     * Fills the layout that the quick-assessment screen inflates with a flex row of radio buttons,
     * one per breakfast option.
     */
    private void handleQuickView(View view) {
        RecyclerView rvCheckBox = view.findViewById(R.id.ll_checkbox);
        RadioButtonAdapter radioButtonAdapter = new RadioButtonAdapter(attendanceBreakfast.getOptions(), presenter);
        radioButtonAdapter.setUncheckable(false);
        rvCheckBox.setAdapter(radioButtonAdapter);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.SPACE_AROUND);
        rvCheckBox.setLayoutManager(manager);
    }

    @Subscribe
    public void onEvent(final Events.OnQuickAssessmentPublished e) {
        // Results are accepted when they carry no id or this fragment's randomId. The adapter
        // check also skips events that arrive before showData or after unbinding.
        if (e.id == null || e.id.equals(randomId)) {
            if (recyclerView != null && recyclerView.getAdapter() instanceof StudentAttendanceBreakfastAdapter) {
                ((StudentAttendanceBreakfastAdapter) recyclerView.getAdapter()).notify(e);
            }
        }
    }

    @OnClick(R.id.btn_quick_assessment)
    public void onQuickAssessmentClicked() {
        Intent intent = new Intent(getContext(), QuickAssessmentActivity.class);
        intent.putParcelableArrayListExtra("students", attendanceBreakfast.getStudents());
        intent.putExtra("id", randomId);
        // The sticky event is posted before startActivity so the new screen can still receive the
        // layout id and the handleQuickView callback when it registers later.
        EventBus.getDefault().postSticky(new Events.OnCreateQuickAssessmentView(R.layout.item_quick_att_breakfast, view -> handleQuickView(view)));
        startActivity(intent);
    }

}
