/*
 * Shows a dialog where the user picks one day or a from/to range and reports it to a listener. The
 * Builder collects the title, range, limits, mode and events, and the private constructor sets a
 * missing start date to now and, with lockPast, raises the minimum to today. setUp binds the
 * views, wraps the two dates in CalendarModel objects and hands them to a DatePickerAdapter on the
 * RecyclerView. As the DatePickerView, the fragment also resizes itself to a calendar height and
 * opens a month/year picker, and the accept button checks the range before notifying the listener.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.sundeepk.compactcalendarview.domain.Event;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseDialog;
import vn.renlerio.kidsonline.teacher.data.model.CalendarModel;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.spinner.MonthYearPickerDialog;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class DatePickerFragment extends BaseDialog implements DatePickerView {

    /**
     * Passed to dismissDialog by both the cancel and the accept handler.
     */
    public static final String TAG = "Date picker";
    @Inject
    DatePickerPresenter<DatePickerView> presenter;
    @BindView(R.id.rv_dates)
    protected RecyclerView rvDates;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.root_add_layout)
    protected LinearLayout rootAddLayout;
    /**
     * Range shown on open and overwritten with the picked values on accept; setUp treats a null
     * toDate as a single day.
     */
    protected DateTime fromDate;
    protected DateTime toDate;
    /**
     * Created in setUp and read in onAcceptClicked, so accept depends on setUp having run; the
     * enabled flag of modelToDate decides between a single day and a range.
     */
    CalendarModel modelFromDate;
    CalendarModel modelToDate;
    private List<Event> events = new ArrayList<>();
    private Mode mode = Mode.SINGLE;
    private String title;
    /**
     * Handed to the adapter; lockPast replaces a null or earlier minDate with today.
     */
    private DateTime maxDate = null;
    private DateTime minDate = null;
    /**
     * Optional; when null, accept still checks the range and dismisses but reports nothing.
     */
    private OnDatePickedListener onDatePickedListener;
    private boolean lockPast;
    /**
     * Text for the end-date row; setUp replaces a null or empty value with the hint_pick_to_date
     * string.
     */
    private String endDateNote;
    protected View rootView;

    /**
     * Leaves both dates null and mode SINGLE; only the Builder path applies the fromDate and
     * lockPast defaults.
     */
    public DatePickerFragment() {

    }

    public DatePickerFragment(DateTime fromDate, DateTime toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    private DatePickerFragment(Builder builder) {
        this.fromDate = builder.fromDate;
        this.toDate = builder.toDate;
        this.mode = builder.mode;
        this.title = builder.title;
        this.lockPast = builder.lockPast;
        this.maxDate = builder.maxDate;
        this.minDate = builder.minDate;
        this.endDateNote = builder.endDateNote;
        // Taken by reference, so a Builder without events leaves this null instead of the field's
        // empty list.
        this.events = builder.events;
        // A missing start date becomes the current moment, time of day included.
        if (this.fromDate == null) {
            this.fromDate = new DateTime();
        }
        // With lockPast, days before today cannot be picked.
        if (this.lockPast) {
            DateTime today = new DateTime().withTimeAtStartOfDay();
            // For example, with lockPast a minDate three days ago becomes today at 00:00, while a
            // minDate next week stays.
            if (this.minDate == null || this.minDate.isBefore(today)) {
                this.minDate = today;
            }
        }
    }

    public static Builder newBuilder(String title) {
        return new Builder(title);
    }

    @Override
    public void onCalendarHeightChanged(int calendarHeight) {
        // The rest of the dialog is counted as a fixed 288 dp, converted to pixels; if that
        // conversion gives 864 px, a 900 px calendar makes the root 1764 px tall.
        int layoutOtherHeight = (int) UIUtil.dpToPx(rootView.getContext(), 288);
        int height = calendarHeight + layoutOtherHeight;
        // The existing layout params are changed in place, so requestLayout is needed for the new
        // height to apply; rootView must already be set by onCreateView.
        rootView.getLayoutParams().height = height;
        rootView.requestLayout();
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Kept in rootView so onCalendarHeightChanged can resize it later; attachToRoot is false
        // because the fragment's view is attached by the framework.
        rootView = inflater.inflate(R.layout.fragment_date_picker, container, false);
        return rootView;
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClicked() {
        // Closes without calling the listener, so fromDate and toDate keep their old values.
        dismissDialog(TAG);
    }

    @OnClick(R.id.btn_accept)
    void onAcceptClicked() {
        // The end date is used only when the to-date model is enabled; otherwise the range
        // collapses to the start day.
        fromDate = modelFromDate.getDate();
        toDate = modelToDate.isEnable() ? modelToDate.getDate() : fromDate;
        // Compared at start of day, so times are ignored: a start at 18:00 and an end at 08:00 on
        // the same day pass, while a start one day after the end shows a warning and keeps the
        // dialog open.
        if (fromDate.withTimeAtStartOfDay().isAfter(toDate.withTimeAtStartOfDay())) {

            ToastUtils.showToastWarning(rvDates.getContext(), R.string.from_date_cant_after_to_date);
            return;
        }
        if (onDatePickedListener != null) {
            // Both picked days get the current hour, minute and second, so both ends share the
            // moment of accept; milliseconds keep the values from the models.
            DateTime currentTime = new DateTime();
            // The third argument is true exactly when the end-date model is disabled.
            onDatePickedListener.onDatePicked(
                    fromDate.withHourOfDay(currentTime.getHourOfDay()).withMinuteOfHour(currentTime.getMinuteOfHour()).withSecondOfMinute(currentTime.getSecondOfMinute()),
                    toDate.withHourOfDay(currentTime.getHourOfDay()).withMinuteOfHour(currentTime.getMinuteOfHour()).withSecondOfMinute(currentTime.getSecondOfMinute()),
                    !modelToDate.isEnable());
        }
        dismissDialog(TAG);
    }

    @Override
    public void showMonthYearPicker(DateTime currentTime, DateTime minDate, DateTime maxDate, OnDatePickedListener onDatePickedListener) {
        // Only the calendar date of currentTime is passed on, in the month, day, year order that
        // newInstance takes.
        int month = currentTime.getMonthOfYear();
        int day = currentTime.getDayOfMonth();
        int year = currentTime.getYear();
        // Khoi tao ham chon ngay
        MonthYearPickerDialog datePickerDialog = MonthYearPickerDialog.newInstance(month, day, year);
        //Khai bao tgian mindate
        datePickerDialog.setMinDate(minDate);
        //Khai bao tgian maxdate
        datePickerDialog.setMaxDate(maxDate);
        //Set thong tinnhan duoc toi datePickerDialog
        datePickerDialog.setListener(onDatePickedListener);
        //Hien thi dialog
        datePickerDialog.show(getChildFragmentManager(), MonthYearPickerDialog.TAG);
    }

    @Override
    protected void setUp(View view) {
        // Injection must come before presenter.onAttach, and binding before tvTitle and rvDates
        // are used, or those fields are still null.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        tvTitle.setText(title);
        if (TextUtils.isEmpty(endDateNote)) {
            endDateNote = getString(R.string.hint_pick_to_date);
        }
        presenter.onAttach(this);
        // The to-date model is built with false and is enabled below only when the two dates fall
        // on different days.
        modelFromDate = new CalendarModel(true);
        modelFromDate.setDate(fromDate);
        modelToDate = new CalendarModel(false);
        modelToDate.setDate(toDate);
        // Both dates are cut to start of day, so a null toDate or one on the same calendar day as
        // fromDate means single day; 09:00 and 17:00 of one day count as single.
        boolean isSingleDay =
                toDate == null || new DateTime(fromDate.getMillis()).withTimeAtStartOfDay().withMillisOfSecond(0).equals(new DateTime(toDate.getMillis()).withTimeAtStartOfDay().withMillisOfSecond(0));
        if (!isSingleDay) {
            modelToDate.setEnable(true);
        }
        // The adapter receives the same model objects that onAcceptClicked reads later.
        rvDates.setAdapter(
                new DatePickerAdapter(modelFromDate, modelToDate, rvDates, mode, presenter, minDate, maxDate, endDateNote, events)
        );
        rvDates.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Nested scrolling is off; the dialog is sized to the full list height below.
        rvDates.setNestedScrollingEnabled(false);
        // Measured at the exact screen width with unbounded height, so the measured height is the
        // whole content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //Đo chiều dài và cập nhật lại khoảng cách layout
        int calendarHeight = view.getMeasuredHeight();
        // Requires the view to already have layout params; width fills the parent and height is
        // fixed to the measured value.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = calendarHeight;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Each mode carries an int value, readable through getValue inside the package.
     */
    public enum Mode {
        SINGLE(0), MULTIPLE(1), CUSTOM(2);
        private final int value;

        Mode(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }

    public interface OnDatePickedListener {
        void onDatePicked(DateTime startDate, DateTime endDate, boolean isSingleDay);
    }

    /**
     * Unset fields stay null except mode, which build turns into SINGLE; the constructor then
     * fills fromDate and adjusts minDate.
     */
    public static final class Builder {

        private final String title;
        private DateTime fromDate;
        private DateTime toDate;
        private Mode mode;
        private boolean lockPast;
        private DateTime maxDate;
        private DateTime minDate;
        private String endDateNote;
        private List<Event> events;

        private Builder(String title) {
            this.title = title;
        }

        public Builder events(List<Event> events) {
            this.events = events;
            return this;
        }

        public Builder endDateNote(String endDateNote) {
            this.endDateNote = endDateNote;
            return this;
        }

        public Builder fromDate(DateTime val) {
            this.fromDate = val;
            return this;
        }

        public Builder maxDate(DateTime val) {
            this.maxDate = val;
            return this;
        }

        public Builder minDate(DateTime val) {
            this.minDate = val;
            return this;
        }

        public Builder toDate(DateTime val) {
            this.toDate = val;
            return this;
        }

        public Builder mode(Mode val) {
            this.mode = val;
            return this;
        }

        public DatePickerFragment build() {
            if (mode == null) {
                mode = Mode.SINGLE;
            }
            return new DatePickerFragment(this);
        }

        /**
         * Takes no argument, so once set it cannot be turned off on this builder.
         */
        public Builder lockPast() {
            this.lockPast = true;
            return this;
        }
    }
}
