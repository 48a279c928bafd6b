/*
 * Shows a class's sleep records for one day and lets a teacher edit and send them. onCreate loads
 * today's data through the presenter, which calls back showData. showData merges stored drafts
 * into the student records, snapshots them into originalStudents and builds the SleepAdapter.
 * Class sleep and wake-up times are edited with time pickers that keep sleep no later than
 * wake-up. On back, the snapshot is compared with the current records as JSON, and when they
 * differ the user can discard, store a draft or update. Most handlers read sleepResponse, which is
 * first set by showData.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sleep;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.pr.swalert.toast.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.SleepResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.StudentSleep;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.StudentSleepMapper;
import vn.renlerio.kidsonline.teacher.ui.DialogSaveData;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.CustomTimePicker;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class SleepActivity extends BaseActivity implements SleepView {

    @Inject
    SleepPresenter<SleepView> presenter;

    @BindView(R.id.tv_date_picker) TextView tvDatePicker;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    @BindView(R.id.btn_update) Button btnUpdate;

    @BindView(R.id.btn_quick_assessment) Button btnQuickAssessment;

    @BindView(R.id.searchView) FloatingSearchView searchView;

    @BindView(R.id.cv_class_sleep_time) CardView cvClassSleepTime;

    @BindView(R.id.tv_sleep) TextView tvSleep;
    @BindView(R.id.tv_wake_up) TextView tvWakeup;
    @BindView(R.id.btn_update_class_time) Button btnUpdateClassTime;
    @BindView(R.id.class_sleep_time_container_view) ViewGroup sleepContainerView;
    @BindView(R.id.tv_title) TextView tvTitle;

    /**
     * Null until the first showData; onUpdateClicked and onBackPressed check for that.
     */
    private SleepResponse sleepResponse;

    /**
     * Drafts still waiting to be merged; matched entries are removed during the merge in showData.
     */
    private List<DraftComment> draftComments;

    /**
     * Snapshot of the records right after drafts are merged, used by onBackPressed to detect
     * unsaved edits.
     */
    private List<StudentSleep> originalStudents;

    private boolean canEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_sleep);
        setFullScreenToolbar(R.id.toolbar);

        setUnBinder(ButterKnife.bind(this));
        // invisible view
        btnUpdate.setVisibility(View.GONE);
        cvClassSleepTime.setVisibility(View.GONE);
        btnQuickAssessment.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.sleep_activity));
        presenter.onAttach(this);

        tvDatePicker.setText(DateTimeUtils.getCurrentddMMyyyy());
        tvDatePicker.setVisibility(View.VISIBLE);

        recyclerView.setNestedScrollingEnabled(false);
        // The date goes out as epoch seconds parsed back from the text just written, so the
        // request uses the same day that is displayed.
        presenter.loadData(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()));
        searchView.attachRecyclerView(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops any search focus left from before and hides the keyboard when the screen comes
        // back.
        if(searchView != null) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(this);
    }

    @OnClick(R.id.btn_update)
    void onUpdateClicked(){
        // Nothing is sent before data has loaded.
        if(sleepResponse == null) return;
        ToastUtils.alertYesNo(this, R.string.wanna_update_sleep_activity, (yesButtonConfirmed) -> {
            // False keeps the screen open after the update.
            if(yesButtonConfirmed)updateDataToServer(false);
        });
    }

    void updateDataToServer(boolean closeActivity){
        // The date sent is whatever the date label currently shows.
        presenter.update(sleepResponse, DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()), closeActivity);
    }

    @Override
    public void openDatePicker() {
        onDatePickerClicked();
    }

    @Override
    public void onBackPressed() {
        // The records are compared as JSON, so any field change in any student counts as unsaved.
        // Because the snapshot is taken after drafts are merged, notes filled in from drafts do
        // not count as edits.
        if(sleepResponse == null || new Gson().toJson(originalStudents).equals(new Gson().toJson(sleepResponse.getStudentSleeps()))){
            super.onBackPressed();
        } else {
            DialogSaveData data = new DialogSaveData(this).setSaveDataCallBack(new DialogSaveData.DialogSaveDataCallBack() {
                @Override
                public void OnClickCancel() {
                    // Calls the superclass directly so this check does not run again and reopen
                    // the dialog.
                    SleepActivity.super.onBackPressed();
                    KeyboardUtils.hideSoftInput(SleepActivity.this);
                }

                @Override
                public void OnClickStoreDraft() {
                    // Stores the edits as a draft against the original records, then leaves
                    // without sending.
                    presenter.storeDraft(sleepResponse, originalStudents);
                    SleepActivity.super.onBackPressed();
                }

                @Override
                public void OnClickUpdate() {
                    // Passes true so the screen can close after the update; closeActivity leaves
                    // through the superclass and skips this check.
                    updateDataToServer(true);
                }

                @Override
                public void OnClickDismiss() {

                }
            });
            data.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            data.show();

        }
    }

    @Override
    public void showData(SleepResponse data, long time) {
        // Drafts are reloaded from the presenter for each new response, replacing any list given
        // to bindDraft.
        draftComments = presenter.listDraft(data);
        tvDatePicker.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(time));
        this.sleepResponse = data;
        this.canEdit = data.canEdit();
        btnUpdate.setVisibility(canEdit? View.VISIBLE : View.GONE);
        // The class-time section is shown only when both class start and end times are present.
        this.sleepContainerView.setVisibility(TextUtils.isEmpty(data.getClassStartTime()) || TextUtils.isEmpty(data.getClassEndTime())? View.GONE : View.VISIBLE);

        final String btUpdateStr = getString(R.string.update);
        CharSequence updateStr = btUpdateStr;
        final String updatedStr = "("+getString(R.string.updated)+")";
        SpannableString btnStr1 = new SpannableString(btUpdateStr);
        // The "updated" suffix is drawn smaller than the main label; both sizes come from
        // dimension resources.
        btnStr1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeNormal)), 0, btUpdateStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString btnStr2 = new SpannableString(updatedStr);
        btnStr2.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeSmall)), 0, updatedStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        updateStr = TextUtils.concat(btnStr1, "\n" , btnStr2);
        // Already-assessed days get the two-line label, with the update text, a newline, then the
        // updated text in parentheses; other days get the plain update text.
        btnUpdate.setText(data.isAlreadyAssessment() ? updateStr : btUpdateStr);

        // Quick assessment needs edit rights and must not be disabled by the response.
        btnQuickAssessment.setVisibility(canEdit && !data.disableQuickAssessment()? View.VISIBLE : View.GONE);

        this.tvSleep.setText(data.getClassStartTime());
        this.tvWakeup.setText(data.getClassEndTime());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Added only on the first showData.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this));
        }


        // Each student takes the first draft with the same id whose comment differs from the
        // current note. For example, student 7 with note "ok" and a draft "slept well" gets "slept
        // well", is marked as a draft, and that draft is removed. A draft equal to the note is
        // skipped and left in the list.
        if(CollectionUtils.isNotEmpty(draftComments)){
            for (StudentSleep studentSleep : sleepResponse.getStudentSleeps()) {
                for (DraftComment draftComment : draftComments) {
                    if(studentSleep.getStudentId().intValue() == draftComment.getStudentId()
                            && !StringUtils.equals(studentSleep.getNote(), draftComment.getComment())) {
                        studentSleep.setNote(draftComment.getComment());
                        studentSleep.setDraft(true);
                        draftComments.remove(draftComment);
                        // Leaving the inner loop right after removing keeps the iteration over
                        // draftComments from continuing on the changed list, and applies at most
                        // one draft per student.
                        break;
                    }
                }
            }
        }
        // The copy comes from the mapper, so it is compared later in onBackPressed rather than
        // sharing the live list the adapter edits.
        originalStudents = StudentSleepMapper.INSTANCE.copyWith(data.getStudentSleeps());
        recyclerView.setAdapter(new SleepAdapter(data, presenter));
        cvClassSleepTime.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_sleep)
    void onSleepClicked(){
        // Class times are "HH:mm" text; the picker opens at the current sleep time.
        DateTime time = DateTime.parse(sleepResponse.getClassStartTime(), DateTimeFormat.forPattern("HH:mm"));
        new CustomTimePicker(this, time, (selectedDate) -> {
            // A sleep time later than the class wake-up time is rejected with a warning and
            // nothing changes.
            if(selectedDate.isAfter(sleepResponse.getClassEndDate())) {
                Toasty.warning(SleepActivity.this, getString(R.string.sleep_time_cant_bigger_wakeup_time)).show();
                return;
            }
            String old = sleepResponse.getClassStartTime();
            sleepResponse.setClassStartTime(selectedDate.toString("HH:mm"));
            tvSleep.setText(sleepResponse.getClassStartTime());
            // The list is redrawn only when the value really changed, so the rows pick up the new
            // class time.
            if(!old.equals(sleepResponse.getClassStartTime()) && recyclerView!=null && recyclerView.getAdapter() != null){
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }).show();
    }

    @OnClick(R.id.tv_wake_up)
    void onWakeUpClicked(){
        DateTime time = DateTime.parse(sleepResponse.getClassEndTime(), DateTimeFormat.forPattern("HH:mm"));
        new CustomTimePicker(this, time, (selectedDate) -> {
            // A wake-up time earlier than the class sleep time is rejected, mirroring the
            // sleep-time check.
            if(selectedDate.isBefore(sleepResponse.getClassStartDate())) {
                Toasty.warning(SleepActivity.this, getString(R.string.wakeup_time_cant_smaller_sleep_time)).show();
                return;
            }
            String old = sleepResponse.getClassEndTime();
            sleepResponse.setClassEndTime(selectedDate.toString("HH:mm"));
            tvWakeup.setText(sleepResponse.getClassEndTime());
            if(!old.equals(sleepResponse.getClassEndTime()) && recyclerView != null && recyclerView.getAdapter()!=null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }).show();
    }

    @OnClick(R.id.btn_update_class_time)
    void onUpdateClassSleepClicked(){
        // Sends the times as currently displayed, which the pickers above keep in "HH:mm" form.
        presenter.updateClassSleep(tvSleep.getText().toString().trim(), tvWakeup.getText().toString().trim());
    }

    @Override
    public void validate() {
        // The seconds value goes to milliseconds and back, so showData gets the same epoch seconds
        // for the displayed day and re-renders the current response.
        showData(sleepResponse, new DateTime(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()) * 1000L).getMillis()/1000);
    }

    @Override
    public void bindDraft(List<DraftComment> draftComments) {
        this.draftComments = draftComments;
    }

    @Override
    public void closeActivity() {
        super.onBackPressed();
    }

    @OnClick(R.id.tv_date_picker)
    void onDatePickerClicked(){
        // The picker starts on the displayed day (seconds multiplied into milliseconds), and the
        // chosen day is sent back as epoch seconds.
        new CustomDatePickerDialog(SleepActivity.this, new DateTime(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()) * 1000L),(selectedDate) -> {
            presenter.fetchData(selectedDate.getMillis()/1000);
        }).lockFuture().show();

    }





    /**
     * Fills the quick-assessment layout with the class times and gives each time its own picker.
     * Only these text views change; sleepResponse is not updated here. Without both class times,
     * the time group is hidden.
     */
    private void handleQuickView(View quickView){
        final TextView sleepText = quickView.findViewById(R.id.tv_sleep);
        final TextView wakeUpText = quickView.findViewById(R.id.tv_wake_up);
        final Group timeGroup = quickView.findViewById(R.id.quick_sleep_time_sleep);
        if(!TextUtils.isEmpty(sleepResponse.getClassStartTime()) && !TextUtils.isEmpty(sleepResponse.getClassEndTime())) {
            sleepText.setText(sleepResponse.getClassStartTime());
            wakeUpText.setText(sleepResponse.getClassEndTime());

            sleepText.setOnClickListener(v -> {
                DateTime time = DateTime.parse(sleepText.getText().toString().trim(), DateTimeFormat.forPattern("HH:mm"));
                new CustomTimePicker(sleepText.getContext(), time, (selectedDate) -> {
                    // A temporary SleepResponse holding only the wake-up text supplies the date to
                    // compare against, using the value currently shown in the quick view.
                    SleepResponse getCurrent = new SleepResponse();
                    getCurrent.setClassEndTime(wakeUpText.getText().toString().trim());
                    if(selectedDate.isAfter(getCurrent.getClassEndDate())) {
                        Toasty.warning(SleepActivity.this, getString(R.string.sleep_time_cant_bigger_wakeup_time)).show();
                        return;
                    }
                    sleepText.setText(selectedDate.toString("HH:mm"));
                }).show();
            });
            wakeUpText.setOnClickListener(v -> {
                DateTime time = DateTime.parse(wakeUpText.getText().toString().trim(), DateTimeFormat.forPattern("HH:mm"));
                new CustomTimePicker(quickView.getContext(), time, (selectedDate) -> {
                    // Same check in the other direction: the quick view's sleep text becomes the
                    // lower bound for wake-up.
                    SleepResponse getCurrent = new SleepResponse();
                    getCurrent.setClassStartTime(sleepText.getText().toString().trim());
                    if(selectedDate.isBefore(getCurrent.getClassStartDate())) {
                        Toasty.warning(SleepActivity.this, getString(R.string.wakeup_time_cant_smaller_sleep_time)).show();
                        return;
                    }
                    wakeUpText.setText(selectedDate.toString("HH:mm"));
                }).show();
            });
        } else {
            timeGroup.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(Events.OnQuickAssessmentPublished e){
        // Forwards the event only when the adapter built by showData is in place.
        if(recyclerView != null && recyclerView.getAdapter() instanceof SleepAdapter){
            ((SleepAdapter)recyclerView.getAdapter()).notify(e);
        }
    }

    @OnClick(R.id.btn_quick_assessment)
    public void onQuickAssessmentClicked(){
        Intent intent = new Intent(getApplicationContext(), QuickAssessmentActivity.class);

        // Sends the live student list, so the other screen receives the records with any edits
        // made here.
        intent.putParcelableArrayListExtra("students", sleepResponse.getStudentSleeps());
        intent.putParcelableArrayListExtra("comments", new ArrayList<>(sleepResponse.getAreas()));

        // Options are optional; the extra is left out when the response has none.
        if(sleepResponse.getSleepOptions() != null){
            intent.putParcelableArrayListExtra("options", new ArrayList<>(sleepResponse.getSleepOptions()));
        }

        // Posted as sticky before the activity starts, so the quick-assessment screen can still
        // receive the layout and handleQuickView callback when it subscribes later.
        EventBus.getDefault().postSticky(new Events.OnCreateQuickAssessmentView(R.layout.item_quick_sleep, this::handleQuickView));
        startActivity(intent);


    }

}
