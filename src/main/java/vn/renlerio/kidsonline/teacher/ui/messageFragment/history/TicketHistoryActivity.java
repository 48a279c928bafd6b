/*
 * Shows a teacher's ticket history for one ticket type over a date range, and puts the matching
 * list fragment into the container. The ticket type comes from the launching intent's "name"
 * extra. The range is kept in fromDate and toDate as epoch seconds and starts as the last seven
 * days. Each change of range writes both fields and then calls fetchData with them; changes come
 * from the popup presets, the custom date picker, the Sublime picker callback or a refresh event.
 * Results come back through the TicketHistoryView show methods, which create a fragment on first
 * use and refresh that same instance afterwards.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.history;

import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.ui.datePickerFragment.DatePickerFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.AbsentRequestFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.MedicineFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.StudentMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.MorningMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.PickOffFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.ThanksMessageFragment;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.view.SublimePickerFragment;

public class TicketHistoryActivity extends BaseActivity implements TicketHistoryView {

    /**
     * Set by getActivityComponent().inject(this) in onCreate. The injector assigns this field
     * directly, so it must not be private.
     */
    @Inject
    TicketHistoryPresenter<TicketHistoryView> presenter;
    /**
     * Serves both as the label for the current range and as the anchor of the range popup.
     */
    @BindView(R.id.tv_date_picker)
    TextView tvMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Ticket type passed as the first argument of every fetchData call. It stays null when the
     * intent has no extras.
     */
    private String name;
    /**
     * Both bounds are epoch seconds, so millisecond clocks are divided by 1000 here and multiplied
     * back before being handed to DateTime. With the default, toDate minus fromDate is about
     * 604800 seconds, which is seven days.
     */
    private Long fromDate = new DateTime().minusDays(7).getMillis() / 1000, toDate = System.currentTimeMillis() / 1000;
    /**
     * One cached fragment per ticket type. Each stays null until the first result of its type,
     * then is reused so later fetches only swap its data.
     */
    MedicineFragment medicineFragment;
    AbsentRequestFragment absentRequestFragment;
    MorningMessageFragment morningMessageFragment;
    ThanksMessageFragment thanksMessageFragment;
    PickOffFragment pickOffFragment;
    StudentMessageFragment studentMessageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_ticket_history);
        setFullScreenToolbar(R.id.toolbar);
        // Binding has to follow setContentView so the bound views exist. The unbinder is handed to
        // the base class.
        setUnBinder(ButterKnife.bind(this));
        tvTitle.setGravity(Gravity.CENTER_VERTICAL);
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText(R.string.seven_day);
        // The view is attached before the first fetch so results have somewhere to go.
        presenter.onAttach(this);
        if (getIntent().getExtras() != null)
            name = getIntent().getExtras().getString("name");
        presenter.fetchData(name, fromDate, toDate);
    }

    @OnClick({R.id.tv_date_picker})
    void onMenuClicked() {
        // A new popup is built on every click. Its items are plain titles with no ids.
        PopupMenu popupMenu = new PopupMenu(this, tvMenu);
        popupMenu.setGravity(Gravity.BOTTOM);
        Menu menu = popupMenu.getMenu();
        menu.add(getString(R.string.seven_day));
        menu.add(getString(R.string.thirsty_day));
        menu.add(getString(R.string.ninety_day));
        menu.add(getString(R.string.custom));
        popupMenu.setOnMenuItemClickListener(item -> {
            // Items are recognised only by comparing their title text with the same string
            // resources used to add them.
            if (item.getTitle().equals(
                    getString(R.string.seven_day)
            )) {
                // Presets run from the chosen number of days ago up to now.
                fromDate = new DateTime().minusDays(7).getMillis() / 1000;
                toDate = System.currentTimeMillis() / 1000;
                presenter.fetchData(name, fromDate, toDate);
            } else if (item.getTitle().equals(getString(R.string.thirsty_day))) {
                // For the thirty-day preset, from is now minus 30 days and to is now. That is a
                // span of about 2592000 seconds.
                fromDate = new DateTime().minusDays(30).getMillis() / 1000;
                toDate = System.currentTimeMillis() / 1000;
                presenter.fetchData(name, fromDate, toDate);
            }
            if (item.getTitle().equals(
                    getString(R.string.ninety_day)
            )) {
                fromDate = new DateTime().minusDays(90).getMillis() / 1000;
                toDate = System.currentTimeMillis() / 1000;
                presenter.fetchData(name, fromDate, toDate);
            }
            if (item.getTitle().equals(
                    getString(R.string.custom)
            )) {
                // The picker is seeded with the current range, with seconds turned back into
                // milliseconds.
                DatePickerFragment datePickerFragment = DatePickerFragment.newBuilder(getString(R.string.pick_date))
                        .mode(DatePickerFragment.Mode.MULTIPLE)
                        .fromDate(new DateTime(fromDate * 1000))
                        .toDate(new DateTime(toDate * 1000))
                        .build();
                datePickerFragment.setOnDatePickedListener((startDate, endDate, isSingleDate) -> {
                    fromDate = startDate.getMillis() / 1000;
                    toDate = endDate.getMillis() / 1000;
                    tvMenu.setText(String.format("%s-%s",
                            DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yy, fromDate),
                            DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yy, toDate)));
                    presenter.fetchData(name, fromDate, toDate);
                });
                // The picker shows on top of the activity, and nothing is fetched until a range is
                // picked.
                datePickerFragment.show(getSupportFragmentManager(), "Date picker");
            }

            // Every item sets the label to its own title at once. For the custom item this text
            // stays only until the picker's listener writes the chosen range.
            tvMenu.setText(item.getTitle());
            return false;
        });
        popupMenu.show();
    }

    /**
     * Callback for the Sublime picker that turns the selected Calendar values into epoch seconds.
     * It then updates the label and refetches.
     */
    SublimePickerFragment.Callback fromDateCallback = new SublimePickerFragment.Callback() {
        // Cancelling leaves the range, label and shown data as they were.
        @Override
        public void onCancelled() {

        }

        @Override
        public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                            int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            // A range selection supplies both ends.
            if (selectedDate.getType() == SelectedDate.Type.RANGE) {
                fromDate = selectedDate.getStartDate().getTimeInMillis() / 1000;
                toDate = selectedDate.getEndDate().getTimeInMillis() / 1000;
                tvMenu.setText(String.format("%s-%s",
                        DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yy
                                , fromDate),
                        DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yy
                                , toDate)));
                presenter.fetchData(name, fromDate, toDate);
            }
            else if (selectedDate.getType() == SelectedDate.Type.SINGLE) {
                // A single date is taken as the start, and the range runs from it up to the
                // current moment.
                fromDate = selectedDate.getStartDate().getTimeInMillis() / 1000;
                toDate = System.currentTimeMillis() / 1000;
                tvMenu.setText(String.format("%s-%s",
                        DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yy
                                , fromDate),
                        DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yy
                                , toDate)));
                presenter.fetchData(name, fromDate, toDate);
            }
        }
    };

    /**
     * Opens the Sublime picker with the given callback and title. If getOptions reports invalid
     * options, it shows a toast and returns without opening anything.
     */
    private void showDatePicker(SublimePickerFragment.Callback callback, String title, long maxDate) {
        SublimePickerFragment frag = new SublimePickerFragment();
        frag.setCallback(callback);
        Pair<Boolean, SublimeOptions> optionsPair = getOptions(title, maxDate);
        if (!optionsPair.first) { // If options are not valid
            Toast.makeText(this, "No pickers activated",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The options reach the fragment through its arguments bundle under the key
        // "SUBLIME_OPTIONS".
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
        frag.setArguments(bundle);
        frag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
        frag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
    }

    /**
     * Configures a date-only picker that allows ranges and shows the title. The pair's flag is
     * what showDatePicker checks before showing.
     */
    Pair<Boolean, SublimeOptions> getOptions(String title, long maxDate) {
        SublimeOptions options = new SublimeOptions();
        options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
        options.setCanPickDateRange(true);
        options.setTitle(title);
        return new Pair<>(true, options);
    }

    /**
     * Refetches with the current type and range whenever a ticket refresh event is posted.
     */
    @Subscribe
    public void onEvent(Events.OnRefreshTicketRequested e) {
        presenter.fetchData(name, fromDate, toDate);
    }

    /**
     * The first result creates the fragment, gives it the list and title, then puts it in the
     * container under the tag "fragment". Later results reuse the cached instance, setting the new
     * list and calling showData.
     */
    @Override
    public void showMedicines(List<MedicineNote> medicineNotes) {
        setTitle(R.string.medicine_note);
        if (medicineFragment == null) {
            medicineFragment = new MedicineFragment();
            medicineFragment.setMedicineNotes(medicineNotes);
            medicineFragment.setFragmentTitle(getString(R.string.medicine_note));
            // commitAllowingStateLoss lets the transaction go through even if results arrive after
            // the activity saved its state. In that case the change is not kept if the activity is
            // later restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, medicineFragment, "fragment").commitAllowingStateLoss();
        } else {
            medicineFragment.setMedicineNotes(medicineNotes);
            medicineFragment.showData();
        }
    }

    @Override
    public void showAbsents(List<AbsentRequest> absentRequests) {
        // Same create-or-refresh pattern as showMedicines, for absence requests.
        setTitle(R.string.absent_request);
        if (absentRequestFragment == null) {
            absentRequestFragment = new AbsentRequestFragment();
            absentRequestFragment.setAbsentRequests(absentRequests);
            absentRequestFragment.setFragmentTitle(getString(R.string.absent_request));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, this.absentRequestFragment, "fragment").commitAllowingStateLoss();
        } else {
            absentRequestFragment.setAbsentRequests(absentRequests);
            absentRequestFragment.showData();
        }
    }

    @Override
    public void showMorningMessages(List<MorningMessage> morningMessages) {
        // Same create-or-refresh pattern, for morning messages.
        setTitle(R.string.morning_message);
        if (morningMessageFragment == null) {
            morningMessageFragment = new MorningMessageFragment();
            morningMessageFragment.setMorningMessages(morningMessages);
            morningMessageFragment.setFragmentTitle(getString(R.string.morning_message));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, this.morningMessageFragment, "fragment").commitAllowingStateLoss();
        } else {
            morningMessageFragment.setMorningMessages(morningMessages);
            morningMessageFragment.showData();
        }
    }

    @Override
    public void showThanksMessages(List<ThanksMessage> thanksMessages) {
        // Same create-or-refresh pattern, for thanks messages.
        setTitle(R.string.thanks_message);
        if (thanksMessageFragment == null) {
            thanksMessageFragment = new ThanksMessageFragment();
            thanksMessageFragment.setThanksMessages(thanksMessages);
            thanksMessageFragment.setFragmentTitle(getString(R.string.thanks_message));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, this.thanksMessageFragment, "fragment").commitAllowingStateLoss();
        } else {
            thanksMessageFragment.setThanksMessages(thanksMessages);
            thanksMessageFragment.showData();
        }
    }

    @Override
    public void showPickOffTickets(List<PickOffRequest> pickOffRequests) {
        // Same create-or-refresh pattern, for pick-off requests.
        setTitle(R.string.pick_off);
        if (pickOffFragment == null) {
            pickOffFragment = new PickOffFragment();
            pickOffFragment.setPickOffTickets(pickOffRequests);
            pickOffFragment.setFragmentTitle(getString(R.string.pick_off));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, this.pickOffFragment, "fragment").commitAllowingStateLoss();
        } else {
            pickOffFragment.setPickOffTickets(pickOffRequests);
            pickOffFragment.showData();
        }
    }

    @Override
    public void showStudentMessages(List<StudentMessage> studentMessages) {
        setTitle(R.string.message_to_student);
        if (studentMessageFragment == null) {
            studentMessageFragment = new StudentMessageFragment();
            // The history flag is set on the new fragment before its data and title. Unlike the
            // other show methods, the refresh path passes the list to showData directly.
            studentMessageFragment.setFromHistory(true);
            studentMessageFragment.setPickOffTickets(studentMessages);
            studentMessageFragment.setFragmentTitle(getString(R.string.message_to_student));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, this.studentMessageFragment, "fragment").commitAllowingStateLoss();
        } else {
            studentMessageFragment.setPickOffTickets(studentMessages);
            // The history flag is set again on refresh, then the list is passed in the call
            // itself.
            studentMessageFragment.setFromHistory(true);
            studentMessageFragment.showData(studentMessages);
        }
    }
}
