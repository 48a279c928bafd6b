/*
 * Shows a class's daily timesheet (diary) for a chosen date and lets the teacher create, update or
 * delete it. The presenter loads a diary, first on start and then again for each date that arrives
 * as an Events.DateSelected, and calls showDiary back. showDiary fills three shift teacher
 * pickers, the content blocks and the student total, and it picks view-only or editable mode from
 * the diary's action value. Block assessments come back from TimeSheetAssessmentActivity, and
 * shift teachers come back under REQUEST_PICK_TEACHER, both through onActivityResult. On save, the
 * pickers and the adapter's blocks are flattened into a DiaryPostBody. The shared selectedDate
 * supplies the date for delete, save and the assessment screen.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DailyBlock;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.Diary;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DiaryPostBody;
import vn.renlerio.kidsonline.teacher.ui.timesheets.assessment.TimeSheetAssessmentActivity;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.view.PickTeacherView;

public class TimeSheetActivity extends BaseActivity implements TimeSheetView, TimeSheetContentAdapter.TimeSheetActions {
    /**
     * Intent extra keys used for results. POSITION carries the shift number, 1 to 3, that a
     * teacher-pick result belongs to.
     */
    public static final String SELECTED_DATE = "date";
    public static final String ASSESSMENTS = "assessments";
    public static final String BLOCK_ID = "block_id";
    public static final String TEACHERS = "teacher";
    /**
     * The two request codes let onActivityResult tell an assessment result apart from a
     * teacher-pick result.
     */
    public static final int REQUEST_CODE_ASSESSMENT = 113;
    public static final int REQUEST_PICK_TEACHER = 114;
    public static final String POSITION = "position";

    @Inject
    TimeSheetPresenter<TimeSheetView> presenter;

    @BindView(R.id.act_time_sheet_first_ptv)
    PickTeacherView firstPtv;
    @BindView(R.id.act_time_sheet_second_ptv)
    PickTeacherView secondPtv;
    @BindView(R.id.act_time_sheet_third_ptv)
    PickTeacherView thirdPtv;
    @BindView(R.id.act_time_sheet_content_rv)
    RecyclerView contentRv;
    @BindView(R.id.act_time_sheet_total_student_tv)
    TextView totalStudentTv;
    @BindView(R.id.act_time_sheet_save_tv)
    TextView saveTv;
    @BindView(R.id.tv_date_picker)
    TextView datePickerTv;
    @BindView(R.id.act_time_sheet_title_tv)
    TextView titleTv;
    @BindView(R.id.act_time_sheet_sub_title_tv)
    TextView subTitleTv;
    @BindView(R.id.act_time_sheet_delete_tv)
    TextView deleteTv;

    private TimeSheetContentAdapter mTimeSheetAdapter;
    /**
     * Set to the current time in onCreate and replaced on each date event. Delete and save send it
     * as epoch seconds (millis / 1000).
     */
    private DateTime selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.onAttach below, because the presenter field is
        // null until it is injected.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_timesheet);
        // Views are bound before init() runs, because init() sets listeners and adapters on them.
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.timesheet);
        presenter.onAttach(this);
        init();

        // init() has already run at this point, but its listeners only read selectedDate when
        // clicked, so assigning it here is in time. The first load passes a null date, while
        // onDateSelected passes the picked date.
        selectedDate = DateTime.now();
        presenter.getDiary(null);
    }

    private void init() {
        deleteTv.setOnClickListener(v -> {
            ToastUtils.alertYesNo(TimeSheetActivity.this, R.string.delete_confirm, yesButtonConfirmed -> {
                if (yesButtonConfirmed) {
                    // The date goes out in seconds, so 1700000000000 ms becomes 1700000000.
                    presenter.deleteDiary(selectedDate.getMillis() / 1000);
                }
            });
        });
        // The label starts at today's date, which matches selectedDate being set to now in
        // onCreate.
        datePickerTv.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(System.currentTimeMillis() / 1000));
        datePickerTv.setOnClickListener(v -> {
            // The dialog opens on the currently selected date.
            DatePickerDialog dialog = new DatePickerDialog();
            dialog.setSelectedDate(selectedDate);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        });
        datePickerTv.setVisibility(View.VISIBLE);

        contentRv.setLayoutManager(new LinearLayoutManager(TimeSheetActivity.this));
        contentRv.setNestedScrollingEnabled(false);
        mTimeSheetAdapter = new TimeSheetContentAdapter(TimeSheetActivity.this);
        contentRv.setAdapter(mTimeSheetAdapter);

        // Save and delete stay hidden until showDiary has read the diary's action value.
        saveTv.setVisibility(View.GONE);
        deleteTv.setVisibility(View.GONE);
        saveTv.setOnClickListener(v -> {
            // validate() returns true when no shift has any teacher, so true means the form is
            // incomplete and the save stops with an error.
            if (validate()) {
                ToastUtils.showToastError(this, R.string.must_add_teacher);
                return;
            }
            Diary diaryData = presenter.getDiaryData();
            vn.renlerio.kidsonline.teacher.data.model.login.Class selectedClass = presenter.getDataManager().getSelectedClass();
            // Nothing is sent until a diary has loaded and a class is selected.
            if (diaryData != null && selectedClass != null) {
                DiaryPostBody body = new DiaryPostBody();
                body.setTemplateId(diaryData.getTemplate().getId());

                // Each shift takes the teachers its picker holds at the moment of saving.
                body.setShift1(firstPtv.getShiftTeachers());
                body.setShift2(secondPtv.getShiftTeachers());
                body.setShift3(thirdPtv.getShiftTeachers());

                body.setClassId(selectedClass.getId());
                body.setSchoolId(selectedClass.getSchoolId());
                body.setDate(selectedDate.getMillis() / 1000);

                if (mTimeSheetAdapter != null) {
                    StreamSupport.stream(mTimeSheetAdapter.getBlocks()).forEach(templateBlock -> {
                        DailyBlock block = new DailyBlock();
                        block.setBlockId(templateBlock.getBlockId());

                        // Block text followed by one "name : content" entry per student assessment
                        StringBuilder builder = new StringBuilder();
                        if (templateBlock.getContent() != null && !templateBlock.getContent().isEmpty()) {
                            builder.append(templateBlock.getContent());
                        }
                        if (templateBlock.getAssessments() != null && !templateBlock.getAssessments().isEmpty()) {
                            if (templateBlock.getContent() != null && !templateBlock.getContent().isEmpty()) {
                                builder.append("\n\n");
                            }
                            // Example: content "Good day" with assessments A "ok" and B "late"
                            // gives "Good day\n\nA : ok\n\nB : late". Separators only go between
                            // parts, never at the end. When the content is empty, the text starts
                            // at the first entry. With no content and no assessments, the result
                            // is "".
                            int size = templateBlock.getAssessments().size();
                            for (int i = 0; i < size; i++) {
                                builder.append(templateBlock.getAssessments().get(i).getStudentName());
                                builder.append(" : ");
                                builder.append(templateBlock.getAssessments().get(i).getContent());
                                if (i < size - 1) {
                                    builder.append("\n\n");
                                }
                            }
                        }

                        block.setContent(builder.toString());
                        body.getDailyBlocks().add(block);
                    });
                }

                // An id that is null or 0 means the diary has not been saved yet, so it is
                // created. Otherwise the id goes into the body and the diary is updated.
                if (diaryData.getId() != null && diaryData.getId() != 0) {
                    body.setDiaryId(diaryData.getId());
                    presenter.updateDiary(body);
                } else {
                    presenter.createDiary(body);
                }

            }
        });

    }

    /**
     * Returns true only when all three shifts are empty.
     */
    private boolean validate() {
        return firstPtv.getShiftTeachers().isEmpty() && secondPtv.getShiftTeachers().isEmpty() && thirdPtv.getShiftTeachers().isEmpty();
    }

    /**
     * Called by the presenter with a loaded diary. An action of 0 makes the screen view-only with
     * no save button. An action of 1 makes it editable with a "create" button and no delete. Any
     * other value, including null, makes it editable with "update" and delete.
     */
    @Override
    public void showDiary(Diary data) {
        titleTv.setText(getString(R.string.content));
        if (data.getTemplate() != null && data.getTemplate().getSubTitle() != null) {
            subTitleTv.setVisibility(View.VISIBLE);
            subTitleTv.setText(String.format("( %s )", data.getTemplate().getSubTitle()));
        } else {
            subTitleTv.setVisibility(View.GONE);
        }
        // Every picker gets the full teacher list as the set it chooses from.
        firstPtv.setBaseTeachers(data.getTeachers());
        secondPtv.setBaseTeachers(data.getTeachers());
        thirdPtv.setBaseTeachers(data.getTeachers());

        totalStudentTv.setText(data.getTotalStudent());
        if (Integer.valueOf(0).equals(data.getAction())) {
            firstPtv.viewOnly();
            secondPtv.viewOnly();
            thirdPtv.viewOnly();
            // The adapter's mode is set before updateContents below, whose notifyDataSetChanged
            // rebinds the rows so the new mode shows.
            mTimeSheetAdapter.viewOnly();
            saveTv.setVisibility(View.GONE);
        } else {
            firstPtv.editable();
            secondPtv.editable();
            thirdPtv.editable();
            mTimeSheetAdapter.editable();
            saveTv.setVisibility(View.VISIBLE);

            if (Integer.valueOf(1).equals(data.getAction())) {
                saveTv.setText(getString(R.string.create));
                deleteTv.setVisibility(View.GONE);
            } else {
                saveTv.setText(getString(R.string.update));
                deleteTv.setVisibility(View.VISIBLE);
            }
        }

        // Teachers already on a shift are marked selected before being shown. When a shift list is
        // null the picker is cleared.
        if (data.getShift1Teachers() != null) {
            for (User user : data.getShift1Teachers()) {
                user.setSelected(true);
            }
            firstPtv.setTeachers(data.getShift1Teachers());
        } else {
            firstPtv.setTeachers(new ArrayList<>());
        }

        if (data.getShift2Teachers() != null) {
            for (User user : data.getShift2Teachers()) {
                user.setSelected(true);
            }
            secondPtv.setTeachers(data.getShift2Teachers());
        } else {
            secondPtv.setTeachers(new ArrayList<>());
        }
        if (data.getShift3Teachers() != null) {
            for (User user : data.getShift3Teachers()) {
                user.setSelected(true);
            }
            thirdPtv.setTeachers(data.getShift3Teachers());
        } else {
            thirdPtv.setTeachers(new ArrayList<>());
        }

        // Without a template, the block list is emptied and save is hidden, even in edit mode.
        if (data.getTemplate() != null) {
            mTimeSheetAdapter.updateContents(data.getTemplate().getBlocks());
            if (!Integer.valueOf(0).equals(data.getAction())) {
                saveTv.setVisibility(View.VISIBLE);
            }

        } else {
            mTimeSheetAdapter.updateContents(new ArrayList<>());
            saveTv.setVisibility(View.GONE);
        }

        // The numbers 1 to 3 are the same values onActivityResult switches on for POSITION.
        firstPtv.setOnPickTeacher(TimeSheetActivity.this, 1);
        secondPtv.setOnPickTeacher(TimeSheetActivity.this, 2);
        thirdPtv.setOnPickTeacher(TimeSheetActivity.this, 3);
    }

    @Override
    public void onAddContent(int blockId) {
        // Called from a block row's add button with that block's id.
        Intent intent = new Intent(this, TimeSheetAssessmentActivity.class);
        intent.putExtra(BLOCK_ID, blockId);
        // Sends the selected date cut back to the start of the hour, minute and second fields, in
        // epoch millis. Save and delete send seconds instead.
        intent.putExtra(SELECTED_DATE, selectedDate.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).getMillis());
        startActivityForResult(intent, REQUEST_CODE_ASSESSMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ASSESSMENT) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A missing block id reads as 0. The adapter ignores an id that matches no
                    // block.
                    mTimeSheetAdapter.updateBlockData(data.getIntExtra(BLOCK_ID,0),data.getParcelableArrayListExtra(ASSESSMENTS));
                }
            }
        } else if (requestCode == REQUEST_PICK_TEACHER) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A missing POSITION reads as 0 and falls to default, which leaves every
                    // picker unchanged.
                    int position = data.getIntExtra(POSITION, 0);
                    switch (position) {
                        case 1:
                            firstPtv.setTeachers(data.getParcelableArrayListExtra(TEACHERS));
                            break;
                        case 2:
                            secondPtv.setTeachers(data.getParcelableArrayListExtra(TEACHERS));
                            break;
                        case 3:
                            thirdPtv.setTeachers(data.getParcelableArrayListExtra(TEACHERS));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Updates the label and selectedDate, then reloads the diary for the new date.
     */
    @Subscribe
    public void onDateSelected(Events.DateSelected dateSelected) {
        if (dateSelected != null) {
            datePickerTv.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(dateSelected.date.getMillis() / 1000));
            this.selectedDate = dateSelected.date;
            presenter.getDiary(dateSelected.date);
        }
    }

    // Clears focus and hides the keyboard when touching outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                // A touch inside the focused field's visible area keeps the focus and the
                // keyboard.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event is always passed on, so normal touch handling still runs after the keyboard
        // check.
        return super.dispatchTouchEvent(event);
    }
}
