/*
 * Shows one day's hygiene records for a class in a list, lets the teacher pick another past date,
 * and sends edits back through the injected presenter. onCreate asks the presenter for today's
 * data, and the presenter answers through showData. showData merges stored draft notes into the
 * students, snapshots them into originalStudents, and rebuilds the adapter and buttons. Leaving
 * the screen compares that snapshot with the live list to decide whether to offer saving. The
 * quick assessment screen gets the students and areas through the intent, and gets the layout and
 * binder for its counter view through a sticky event.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.hygienic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.StudentHygienicMapper;
import vn.renlerio.kidsonline.teacher.data.model.daily.HygienicResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentHygienic;
import vn.renlerio.kidsonline.teacher.ui.DialogSaveData;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class HygienicActivity extends BaseActivity implements HygienicView {

    @BindView(R.id.tv_date_picker)
    TextView tvDatePicker;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    @BindView(R.id.btn_quick_assessment)
    Button btnQuickAssessment;

    @Inject
    HygienicPresenter<HygienicView> presenter;
    /**
     * Null until the first showData; onBackPressed and onUpdateClicked guard against that.
     */
    private HygienicResponse response;
    /**
     * Copy taken after drafts are applied, so notes restored from drafts do not count as unsaved
     * changes on their own.
     */
    List<StudentHygienic> originalStudents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_hygienic);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        tvTitle.setText(R.string.hygienic);
        // Attached before fetchData because results come back through this view.
        presenter.onAttach(this);
        tvDatePicker.setText(DateTimeUtils.getCurrentddMMyyyy());
        tvDatePicker.setVisibility(View.VISIBLE);
        // These stay hidden until data arrives; showData reveals them according to the response.
        searchView.setVisibility(View.GONE);
        btnQuickAssessment.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.GONE);
        // The date label is the single record of the selected day: its dd/MM/yyyy text is parsed
        // to epoch seconds here, in the date picker and in updateDataToServer.
        presenter.fetchData(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()));
        searchView.attachRecyclerView(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchView != null) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(this);
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(this);
        // Unsaved changes are found by serialising both lists with Gson and comparing the strings,
        // so any field change, or a change of order, counts as a difference.
        if (response == null || new Gson().toJson(originalStudents).equals(new Gson().toJson(response.getStudents()))) {
            super.onBackPressed();
        } else {
            // Cancel leaves without saving, Store Draft saves and leaves, Update sends the data
            // with close set to true, and Dismiss keeps the screen open.
            DialogSaveData dialog = new DialogSaveData(this)
                    .setSaveDataCallBack(new DialogSaveData.DialogSaveDataCallBack() {
                        @Override
                        public void OnClickCancel() {
                            // Calls the superclass directly so this override's change check does
                            // not run again and reopen the dialog.
                            HygienicActivity.super.onBackPressed();
                        }

                        @Override
                        public void OnClickStoreDraft() {
                            presenter.storeDraft(response.getStudents(), originalStudents);
                            HygienicActivity.super.onBackPressed();
                        }

                        @Override
                        public void OnClickUpdate() {
                            updateDataToServer(true);
                        }

                        @Override
                        public void OnClickDismiss() {
                        }
                    });
            // Clears the window background so only the dialog's own layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    @Override
    public void showData(HygienicResponse data, long time) {
        // The label is set from the time actually loaded, so later parsing of it matches this
        // data.
        tvDatePicker.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(time));
        response = data;
        // Each draft is matched by student id and moves its comment into that student's note. The
        // match is removed and the inner loop ends at once, so no draft is applied twice. Ending
        // the loop also means the list is never iterated again after a removal. Example: with
        // students 5 and 7 and one draft for 7, only student 7 gets a note and the draft flag.
        List<DraftComment> drafts = presenter.getDrafts(data.getStudents());
        for (StudentHygienic s : data.getStudents()) {
            for (DraftComment draft : drafts) {
                if (s.getStudentId().intValue() == draft.getStudentId()) {
                    s.setNote(draft.getComment());
                    s.setDraft(true);
                    drafts.remove(draft);
                    break;
                }
            }
        }
        originalStudents = StudentHygienicMapper.INSTANCE.copyWith(data.getStudents());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Guards against stacking another divider each time a new date is loaded.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this));
        }
        recyclerView.setAdapter(new HygienicAdapter(data, presenter));

        // An editable day shows the button; already assessed days get a two-line label, a
        // normal-size "update" over a smaller "(updated)".
        btnUpdate.setVisibility(data.canEdit() ? View.VISIBLE : View.GONE);
        String updateLabel = (getString(R.string.update));
        CharSequence updateCharSequence = updateLabel;
        String updatedLabel = "(" + getString(R.string.updated) + ")";
        SpannableString updateSpannable = new SpannableString(updateCharSequence);
        updateSpannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeNormal)), 0, updateLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString updatedSpannable = new SpannableString(updatedLabel);
        updatedSpannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeSmall)), 0, updatedLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence mixText = TextUtils.concat(updateSpannable, "\n", updatedSpannable);
        btnUpdate.setText(data.isAlreadyAssessment() ? mixText : updateCharSequence);

        // Quick assessment is offered only when the day is editable and the response does not
        // disable it.
        btnQuickAssessment.setVisibility(data.canEdit() && !data.disableQuickAssessment() ? View.VISIBLE : View.GONE);
        searchView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_date_picker)
    void onDatePickerClicked() {
        // Opens at the shown date; the label holds seconds, which are multiplied by 1000 for
        // DateTime's milliseconds.
        CustomDatePickerDialog customDatePickerDialog = new CustomDatePickerDialog(this,
                new DateTime(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()) * 1000L),
                date -> {
                    // The picked date goes back to seconds; the label changes only when showData
                    // receives the new response.
                    presenter.fetchData(date.getMillis() / 1000L);
                }).lockFuture();
        customDatePickerDialog.show();
    }

    @Override
    public void openDatePicker() {
        onDatePickerClicked();
    }

    @Override
    public void close() {
        // Leaves straight away, skipping the unsaved-changes check in this class's onBackPressed.
        super.onBackPressed();
    }

    @OnClick(R.id.btn_update)
    void onUpdateClicked() {
        // Does nothing before the first load.
        if (response == null) return;
        ToastUtils.alertYesNo(this,
                R.string.wanna_update_hygienic_activity,
                yesButtonConfirmed -> {
                    if (yesButtonConfirmed) updateDataToServer(true);
                });
    }

    /**
     * The close flag is forwarded to the presenter; both callers pass true.
     */
    private void updateDataToServer(boolean close) {
        presenter.update(response, DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()), close);
    }

    /**
     * Binds the per-student counter row for the quick assessment screen. The count is parsed from
     * its own text on every tap. Minus does not stop at zero, so from 0 it gives -1. Minus turns
     * textDefault at 0 or below, and plus always turns it colorPrimary. Example: from 1, minus
     * shows 0 in the default colour, then plus shows 1 in the primary colour.
     */
    private void createCustomAssessmentView(View view) {
        TextView minus = view.findViewById(R.id.tv_minus);
        TextView plus = view.findViewById(R.id.tv_plus);
        TextView count = view.findViewById(R.id.tv_count);
        count.setText("0");
        plus.setOnClickListener(v -> {
            minus.setTextColor(ContextCompat.getColor(minus.getContext(), R.color.colorPrimary));
            count.setText(String.valueOf(Integer.parseInt(count.getText().toString().trim()) + 1));
        });
        minus.setOnClickListener(v -> {
            int value = Integer.parseInt(count.getText().toString().trim()) - 1;
            if (value <= 0) {
                minus.setTextColor(ContextCompat.getColor(minus.getContext(), R.color.textDefault));
            } else {
                minus.setTextColor(ContextCompat.getColor(minus.getContext(), R.color.colorPrimary));
            }
            count.setText(String.valueOf(value));
        });
        count.setOnClickListener(v -> {
            PopupMenu mPopupMenu = new PopupMenu(count.getContext(), count);
            mPopupMenu.setGravity(Gravity.BOTTOM);
            Menu headerMenu = mPopupMenu.getMenu();
            // Offers the values 0 through 10.
            for (int i = 0; i < 11; i++) headerMenu.add(String.valueOf(i));
            mPopupMenu.setOnMenuItemClickListener(menuItem -> {
                count.setText(menuItem.getTitle());
                // Returning false leaves the item click unconsumed; the count is already set.
                return false;
            });
            mPopupMenu.show();
        });
    }

    @Subscribe
    public void onEvent(Events.OnQuickAssessmentPublished e) {
        // Forwards published quick assessment results to the list; skipped when views are unbound
        // or no HygienicAdapter is set yet.
        if (recyclerView != null && recyclerView.getAdapter() instanceof HygienicAdapter) {
            ((HygienicAdapter) recyclerView.getAdapter()).notify(e);
        }
    }

    @OnClick(R.id.btn_quick_assessment)
    public void onQuickAssessmentClicked() {
        Intent intent = new Intent(getApplicationContext(), QuickAssessmentActivity.class);
        // This button is made visible only in showData, so response is set by the time it is
        // tapped.
        intent.putParcelableArrayListExtra("students", response.getStudents());
        intent.putParcelableArrayListExtra("comments", new ArrayList<>(response.getAreas()));
        // Posted sticky so the quick assessment screen can still read it after it starts; it
        // carries the row layout and createCustomAssessmentView as the binder.
        EventBus.getDefault().postSticky(new Events.OnCreateQuickAssessmentView(R.layout.item_quick_hygienic, this::createCustomAssessmentView));
        startActivity(intent);
    }
}
