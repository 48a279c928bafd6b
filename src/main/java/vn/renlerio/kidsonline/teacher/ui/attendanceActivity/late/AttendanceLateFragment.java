/*
 * Shows one late-pickup class of the current class and lets the teacher record leave times, notes
 * and transporters, then send them. The injected presenter fetches the late classes for time.
 * showData(List) picks one of them and hands it to showData(AttendanceLate), which makes it the
 * current class held in attendanceLate and saved across recreation. The class label opens a popup
 * to switch between the presenter's cached classes. The update button confirms and passes the
 * current class to the presenter, which may call back alertTimeLeaveStudent; quick assessment
 * opens another screen whose tagged result is written back into the current students.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.AttendanceLate;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.AttendanceLateStudent;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity;
import vn.renlerio.kidsonline.teacher.utils.CustomTimePicker;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class AttendanceLateFragment extends BaseFragment implements AttendanceLateView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.btn_update)
    Button btnUpdate;

    @BindView(R.id.btn_quick_assessment)
    Button btnQuickAssessment;

    @BindView(R.id.searchView)
    FloatingSearchView searchView;

    /**
     * Injected in init before any use; it must be attached there before fetchData so its callbacks
     * reach this view.
     */
    @Inject
    AttendanceLatePresenter<AttendanceLateView> presenter;

    @BindView(R.id.tv_current_class)
    TextView tvCurrentClass;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.layout_loading)
    View layoutLoading;

    /**
     * The class on screen: set by showData(AttendanceLate) or setAttendanceLate, read by update
     * and quick assessment, and saved in onSaveInstanceState.
     */
    private AttendanceLate attendanceLate;
    /**
     * Epoch value of the day being edited, passed unchanged to fetchData and updateAttendance; it
     * stays 0 unless setTime or a restored state gives it a value.
     */
    private long time;
    /**
     * Tags quick assessments started here, as breakfast and lunch do, so results meant for
     * another page of the container are ignored.
     */
    private final int randomId = new Random().nextInt();

    /**
     * A direct visibility change is tried first; if it throws, the change is retried on the UI
     * thread, and a second failure is swallowed so loading never crashes the page.
     */
    @Override
    public void showLoading() {
        if(layoutLoading != null) {
            try {
                layoutLoading.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                try {
                    if (getBaseActivity() != null) {
                        getBaseActivity().runOnUiThread(() -> layoutLoading.setVisibility(View.VISIBLE));
                    }
                } catch (Exception ex) {
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        if(layoutLoading != null) {
            try {
                layoutLoading.setVisibility(View.GONE);
            } catch (Exception e) {
                try {
                    if (getBaseActivity() != null) {
                        getBaseActivity().runOnUiThread(() -> layoutLoading.setVisibility(View.GONE));
                    }
                } catch (Exception ex) {
                }
            }
        }

    }

    /**
     * The keys "data" and "time" must match the ones read back in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("data", attendanceLate);
        outState.putLong("time", time);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.e(getClass().getSimpleName(), "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Restoring here keeps the date and the shown class after recreation; without it time
        // would fall back to 0 and a later fetch would ask for that epoch.
        if (savedInstanceState != null) {
            attendanceLate = savedInstanceState.getParcelable("data");
            time = savedInstanceState.getLong("time");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Another screen changed leave data, so the same date is fetched again; isAdded keeps a
     * detached fragment from touching its views.
     */
    @Subscribe
    public void onEvent(Events.OnAttendanceLeaveUpdated e) {
        if (presenter != null && isAdded()) {
            presenter.fetchData(time);
        }
    }

    /**
     * Order matters: injection gives presenter, binding fills the view fields, and onAttach comes
     * before fetchData. The buttons and search stay hidden until showData(AttendanceLate) shows a
     * class.
     */
    @Override
    protected void init(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        presenter.onAttach(this);
        btnUpdate.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        recyclerView.setNestedScrollingEnabled(false);

        presenter.fetchData(time);
        searchView.attachRecyclerView(recyclerView);
    }

    /**
     * Drops search focus and hides the keyboard so returning to the page does not leave the search
     * field active.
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
     * Empty or null data means no late class is assigned, and the page shows that message.
     * Otherwise the first class with students is chosen; if none has students, index 0 is kept.
     * Example: classes A with 0 students, B with 2 and C with 5 pick B.
     */
    @Override
    public void showData(List<AttendanceLate> data) {

        if (!isAdded()) {
            return;
        }

        if (data == null || data.size() == 0) {
            tvNoData.setText(R.string.not_asssign_class_late);
            tvNoData.setVisibility(View.VISIBLE);
            tvCurrentClass.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            return;
        }

        tvNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        //Tìm lớp late đầu tiên có học sinh
        int firstClassHaveStudent = 0;
        for (AttendanceLate attendance : data) {
            if (attendance.getAttendanceLateStudents() != null && attendance.getAttendanceLateStudents().size() > 0) {
                firstClassHaveStudent = data.indexOf(attendance);
                break;
            }
        }

        AttendanceLate akemLate = data.get(firstClassHaveStudent);

        // With a single class there is nothing to switch to, so the selector label is hidden; with
        // two or more it shows "Name (x/y)" with the counts in bold.
        if (data.size() < 2) {
            tvCurrentClass.setVisibility(View.GONE);
        } else {
            String textStudent = "(" + akemLate.getCountStudentAttendance() + "/" + akemLate.getCountAttendanceLateStudents() + ")";
            tvCurrentClass.setText(Html.fromHtml(String.format("%s <b>%s</b>", akemLate.getClassLateName(), textStudent)));
            tvCurrentClass.setVisibility(View.VISIBLE);
        }

        showData(akemLate);

    }

    /**
     * Builds the popup from the presenter's cached list, with titles "Name (x/y)". A chosen item
     * is mapped back by its title text, so when two titles are equal the earlier class is the one
     * shown.
     */
    @OnClick(R.id.tv_current_class)
    void onLangClicked() {
        List<AttendanceLate> akemLates = presenter.getAttendanceLates();
        if (akemLates == null || akemLates.size() == 0) {
            return;
        }

        PopupMenu popup = new PopupMenu(tvCurrentClass.getContext(), tvCurrentClass);
        List<String> values = new ArrayList<>();
        for (AttendanceLate akemLate : akemLates) {

            String textStudent = "(" + akemLate.getCountStudentAttendance() + "/" + akemLate.getCountAttendanceLateStudents() + ")";
            popup.getMenu().add(akemLate.getClassLateName() + " " + textStudent);
            values.add(akemLate.getClassLateName() + " " + textStudent);
        }

        popup.setOnMenuItemClickListener(item -> {
            int index = values.indexOf(item.getTitle().toString());
            AttendanceLate akemLate = akemLates.get(index);
            String textStudent = "(" + akemLate.getCountStudentAttendance() + "/" + akemLate.getCountAttendanceLateStudents() + ")";
            tvCurrentClass.setText(Html.fromHtml(String.format("%s <b>%s</b>", akemLate.getClassLateName(), textStudent)));

            showData(akemLate);
            return true;
        });
        MenuPopupHelper menuHelper = new MenuPopupHelper(tvCurrentClass.getContext(), (MenuBuilder) popup.getMenu(), tvCurrentClass);
        menuHelper.setForceShowIcon(true);
        menuHelper.show();
    }

    /**
     * Makes data the current class and redraws the label. Update and quick assessment appear only
     * when canUpdate() is true.
     */
    @Override
    public void showData(AttendanceLate data) {

        if (!isAdded()) {
            return;
        }
        this.attendanceLate = data;

        String textStudent = "(" + attendanceLate.getCountStudentAttendance() + "/" + attendanceLate.getCountAttendanceLateStudents() + ")";
        tvCurrentClass.setText(Html.fromHtml(String.format("%s <b>%s</b>", attendanceLate.getClassLateName(), textStudent)));

        searchView.setVisibility(View.VISIBLE);

        btnUpdate.setVisibility(data.canUpdate() ? View.VISIBLE : View.GONE);
        btnQuickAssessment.setVisibility(data.canUpdate() ? View.VISIBLE : View.GONE);
        CharSequence update = getString(R.string.update);
        CharSequence updated = "(" + getString(R.string.updated) + ")";

        SpannableString updateSpan = new SpannableString(update);
        updateSpan.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeNormal)), 0, update.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString updated1 = new SpannableString(updated);
        updated1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeSmall)), 0, updated.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        CharSequence text = TextUtils.concat(updateSpan, "\n", updated1);

        // An already-assessed class gets a two-line label: the update text at normal size, then
        // the parenthesized updated text at the smaller size.
        btnUpdate.setText(data.isAlreadyAssessment() ? text : update);

        // A class with no students shows the no-student message; otherwise a new adapter is built
        // over this class each time.
        if (attendanceLate.getAttendanceLateStudents() == null || attendanceLate.getAttendanceLateStudents().size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(R.string.dont_have_student);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new StudentAttendanceLateAdapter(attendanceLate));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_late, container, false);
    }

    /**
     * Nothing happens until a class is shown; the send starts only after the teacher answers yes,
     * using the current class and time.
     */
    @OnClick(R.id.btn_update)
    void onUpdateClicked() {
        if (attendanceLate == null) {
            return;
        }

        ToastUtils.alertYesNo(getActivity(), R.string.wanna_update_attendance_late, isOK -> {
            if (isOK) {
                presenter.updateAttendance(this.attendanceLate, time);
            }
        });


    }

    /**
     * Sends a copy of the student list and randomId to QuickAssessmentActivity. The sticky event
     * carrying the row layout and handleQuickView is posted first, so it is still held by EventBus
     * when the new screen subscribes.
     */
    @OnClick(R.id.btn_quick_assessment)
    void onQuickAssessmentClick() {
        // There is nothing to assess before a class with a student list has been shown.
        if (attendanceLate == null || attendanceLate.getAttendanceLateStudents() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), QuickAssessmentActivity.class);
        intent.putParcelableArrayListExtra("students", new ArrayList<>(attendanceLate.getAttendanceLateStudents()));
        intent.putExtra("id", randomId);

        EventBus.getDefault().postSticky(new Events.OnCreateQuickAssessmentView(R.layout.item_quick_late_attendance, view -> handleQuickView(view)));
        startActivity(intent);
    }

    /**
     * Fills the extra row of the quick-assessment screen. The view's tag always holds a DateTime,
     * starting at now and replaced by each picked time, because the published result reads that
     * tag back as the leave time.
     */
    private void handleQuickView(View view) {
        TextView tvTime = view.findViewById(R.id.tv_time);

        DateTime now = DateTime.now();
        view.setTag(now);
        // Millis are divided by 1000 because the formatter takes epoch seconds; for example 90,000
        // ms becomes 90.
        String text = DateTimeUtils.getHourFromEpoch(now.getMillis() / 1000);
        tvTime.setText(text);

        tvTime.setOnClickListener(view1 -> {
            TimePickerDialog timePickerDialog = new CustomTimePicker(view.getContext(), DateTime.now(), selectedDate -> {
                tvTime.setText(DateTimeUtils.getHourFromEpoch(selectedDate.getMillis() / 1000));
                view.setTag(selectedDate);
            });

            if (timePickerDialog.getWindow() != null) {
                timePickerDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_10dp_corner);
            }
            timePickerDialog.show();
        });
    }

    /**
     * Asks about one student with a transporter but no leave time; the presenter's confirmation
     * chain passes the listener, and only a yes moves it on.
     */
    @Override
    public void alertTimeLeaveStudent(AttendanceLateStudent student, ToastUtils.AlertListener yesButtonConfirmed) {
        ToastUtils.alertYesNo(getActivity(), String.format(getString(R.string.not_pick_time_leave_for_student), student.getStudentName()), yesButtonConfirmed);
    }

    /**
     * Replaces the current class without redrawing any view.
     */
    public void setAttendanceLate(AttendanceLate attendanceLate) {
        this.attendanceLate = attendanceLate;
    }

    public long getTime() {
        return time;
    }

    /**
     * Only later reads use the new value: init reads time once, so setting it after init changes
     * nothing until a refetch or update.
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Passes the picked transporter to the student adapter, if the list currently has one.
     */
    @Subscribe
    public void onEvent(Events.OnTransporterPicked e) {
        if (recyclerView != null) {
            if (recyclerView.getAdapter() instanceof StudentAttendanceLateAdapter) {
                ((StudentAttendanceLateAdapter) recyclerView.getAdapter()).notifyTransporterPicked(e);
            }
        }
    }

    @Subscribe
    public void onEvent(Events.OnQuickAssessmentPublished e) {
        // Matches students by id. Only checked ones get the note and the tag's time in seconds,
        // and each match stops the inner scan. Only results of this page's own quick assessment
        // count: they carry its id and the DateTime tag on e.customView.
        if (e.id == null || !e.id.equals(randomId)) return;
        // The result's students are matched against the current class's students by id.
        for (AttendanceLateStudent student : attendanceLate.getAttendanceLateStudents()) {
            for (NotableStudent sv : e.students) {
                if (sv.getStudentId().equals(student.getStudentId())) {
                    if (sv.isChecked()) {
                        student.setNote(e.note);
                        student.setTimeLeave(((DateTime) (e.customView.getTag())).getMillis() / 1000);
                    }
                    break;
                }
            }
        }

        // Redraws the rows so the copied notes and leave times appear.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

}
