/*
 * A dialog that lets the user pick a day on a month calendar, marks the days the service reports
 * as done for the selected class, and posts the chosen day on EventBus. setSelectedDate must be
 * called before the dialog is set up, because setUp reads selectedDate at once for the first
 * query, the month label and the calendar's start month. Whenever the shown month changes, the
 * markers are cleared and fetched again. Tapping a day only records it; accept posts it and
 * dismisses, while cancel dismisses without posting.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseDialog;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.data.network.api.ObjectObserver;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class DatePickerDialog extends BaseDialog {

    @BindView(R.id.calendar)
    CompactCalendarView calendar;
    @BindView(R.id.btn_accept)
    Button acceptBtn;
    @BindView(R.id.btn_cancel)
    Button cancelBtn;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @Inject
    DataManager dataManager;
    /**
     * Null until setSelectedDate is called; setUp dereferences it right away.
     */
    private DateTime selectedDate;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_date_picker, container, false);
    }

    @Override
    protected void setUp(View rootView) {
        // Injection must come before getDoneDate, which reads dataManager.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, rootView));
        // The service takes seconds: integer division turns 90,500 ms into 90 s, dropping the
        // remainder.
        getDoneDate(selectedDate.getMillis() / 1000);
        monthTv.setText(String.format(Locale.getDefault(), "%s %d/%d",
                getString(R.string.month), selectedDate.getMonthOfYear(), selectedDate.getYear()));
        calendar.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked, MotionEvent event) {
                // Only stores the tap; nothing is sent until accept is pressed.
                selectedDate = new DateTime(dateClicked);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Scrolling changes the label and the markers, not selectedDate, so accept still
                // sends the last tapped or first set day.
                DateTime d = new DateTime(firstDayOfNewMonth);
                monthTv.setText(String.format(Locale.getDefault(), "%s %d/%d",
                        getString(R.string.month), d.getMonthOfYear(), d.getYear()));
                getDoneDate(d.getMillis() / 1000);
            }
        });
        acceptBtn.setOnClickListener(v -> {
            EventBus.getDefault().post(new Events.DateSelected(selectedDate));
            dismiss();
        });

        calendar.setLocale(TimeZone.getDefault(), Locale.getDefault());
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Caps the calendar at the current moment, so later days cannot be picked.
        calendar.setMaxDate(DateTime.now().getMillis());
        calendar.setUseThreeLetterAbbreviation(true);
        calendar.setCurrentSelectedDayBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        calendar.shouldDrawIndicatorsBelowSelectedDays(true);
        calendar.setShowCurrentDayIndicator(true);
        // Opens the calendar on the month of selectedDate, matching the label and the first query
        // made above.
        calendar.setCurrentDate(new Date(selectedDate.getMillis()));
        cancelBtn.setOnClickListener(v -> dismiss());
    }

    private void getDoneDate(long date) {
        // Clears the previous month's markers before the request, so they are not left showing
        // while the new month loads.
        calendar.removeAllEvents();
        showLoading();
        JsonObject body = new JsonObject();
        // The class id and school id come from the class currently selected in DataManager.
        vn.renlerio.kidsonline.teacher.data.model.login.Class cl = dataManager.getSelectedClass();
        body.addProperty("class_id", cl.getId());
        body.addProperty("school_id", cl.getSchoolId());
        body.addProperty("date", date);
        AppApi.getServices()
                .getDoneDate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectObserver<JsonObject>(this) {
                    @Override
                    public void onSuccess(JsonObject data) {
                        List<Event> list = new ArrayList<>();
                        // Each element of done_dates is read as seconds and scaled to milliseconds
                        // for the calendar, so 90 becomes 90,000.
                        for (JsonElement i : data.get("done_dates").getAsJsonArray()) {
                            long d = i.getAsLong();
                            list.add(new Event(Color.BLACK, d * 1000));
                        }
                        calendar.addEvents(list);
                    }
                });
    }

    public void setSelectedDate(DateTime selectedDate) {
        this.selectedDate = selectedDate;
    }
}
