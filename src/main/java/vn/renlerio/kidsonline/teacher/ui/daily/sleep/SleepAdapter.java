/*
 * Shows one day's sleep record for each student in a RecyclerView and writes the teacher's edits
 * back into the StudentSleep objects from the SleepResponse: sleep and wake-up times, sleep status
 * type and note. onBindViewHolder fills each row from students. The holder's handlers change the
 * element at the row's adapter position and then call notifyItemChanged so the row is drawn again.
 * getFilter narrows students by name, and notify applies a quick assessment to the checked
 * students through their index in allItems. canEdit is read once in the constructor; it gates the
 * edit handlers and sets the note field's state when each holder is created.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sleep;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.SleepOption;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.SleepResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.StudentSleep;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.CustomTimePicker;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.ViewUtils;

/**
 * Adapter for one day's sleep records. Row edits are written straight into the StudentSleep
 * objects taken from the response. students is the list on screen, which a filter may have
 * narrowed. allItems keeps every student, so each filter starts from the full set.
 */
public class SleepAdapter extends RecyclerView.Adapter<SleepAdapter.SleepViewHolder> implements Filterable {
    private SleepResponse data;
    private List<StudentSleep> students;
    private List<StudentSleep> allItems = new ArrayList<>();
    private SleepPresenter<SleepView> presenter;
    private boolean canEdit;
    /**
     * Decided once from the app language code. Every status label uses it to choose between an
     * option's Vietnamese and English titles.
     */
    private final boolean langIsVi;

    public SleepAdapter(SleepResponse data, SleepPresenter<SleepView> presenter) {
        this.data = data;
        langIsVi = "vi".equals(presenter.getDataManager().getAppLanguage().getCode());
        // allItems gets the same element objects as the first students list. Filtering replaces
        // students but never changes allItems.
        this.allItems.addAll(this.students = data.getStudentSleeps());
        this.presenter = presenter;
        // Read only once, so a later change to data's edit permission is not reflected in holders
        // already created.
        this.canEdit = data.canEdit();
    }

    @NonNull
    @Override
    public SleepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SleepViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_sleep, parent, false));
    }

    @Override
    public Filter getFilter() {
        // The filter starts from allItems and hands back a new list. After that, row positions
        // index the narrowed list, but edits still reach the same StudentSleep objects that
        // allItems holds.
        return new CustomFilter<StudentSleep>(students, allItems) {
            @Override
            public String getStringToFilter(StudentSleep sleep) {
                return sleep.getStudentName();
            }

            @Override
            public void onFilterDone(List<StudentSleep> newList) {
                // The whole list is redrawn because both the size and the order may have changed.
                SleepAdapter.this.students = newList;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull SleepViewHolder holder, int position) {
        StudentSleep student = students.get(position);
        // The shown number is the 1-based position in the current, possibly filtered, list. For
        // example, position 0 shows "1".
        holder.index.setText(String.valueOf(position + 1));
        holder.tvDraft.setVisibility(student.isDraft() ? View.VISIBLE : View.GONE);
        holder.name.setText(student.getStudentName());
        if (data.getSleepOptions() == null) {
            holder.sleepStatusTv.setVisibility(View.GONE);
        } else {
            holder.sleepStatusTv.setVisibility(View.VISIBLE);
            // The text is reset first, so a recycled row does not keep the previous student's
            // label when no option matches.
            holder.sleepStatusTv.setText("");
            if (student.getType() != null) {
                // Picks the first option whose type equals the student's type. If none matches,
                // the label stays empty.
                SleepOption option = StreamSupport.stream(data.getSleepOptions())
                        .filter(sleepOption -> student.getType().equals(sleepOption.getType()))
                        .findFirst()
                        .orElse(null);
                if (option != null) {
                    holder.sleepStatusTv.setText(langIsVi ? option.getTitleVi() : option.getTitleEn());
                }
            }
        }

        GlideHelper.loadAvatar(holder.itemView.getContext(), student.getStudentAvatar(), holder.avatar, 8.0F);
        // setText fires the note watcher, so onTextChanged may store the trimmed text back into
        // this same student.
        holder.note.setText(student.getNote());
        String classStartTime = student.getStartTime();
        String classEndTime = student.getEndTime();
        // The time row is hidden when either time is empty or the type is 2. For example, start
        // "12:00" with an empty end hides it.
        if (TextUtils.isEmpty(classStartTime) || TextUtils.isEmpty(classEndTime) || Integer.valueOf(2).equals(student.getType())) {
            holder.sleepTimeContainer.setVisibility(View.GONE);
        } else {
            holder.sleepTimeContainer.setVisibility(View.VISIBLE);
            holder.sleep.setText(classStartTime);
            holder.wakeUp.setText(classEndTime);
        }
        if (!TextUtils.isEmpty(student.getStudentColor())) {
            // An unparseable color string makes parseColor throw, and the name then falls back to
            // the same grey used when no color is set.
            try {
                holder.name.setTextColor(Color.parseColor(student.getStudentColor()));
            } catch (Exception e) {
                holder.name.setTextColor(Color.parseColor("#5f5f5f"));
            }
        } else {
            holder.name.setTextColor(Color.parseColor("#5f5f5f"));
        }
        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return students == null ? 0 : students.size();
    }

    public void notify(Events.OnQuickAssessmentPublished event) {
        View qaView = event.customView;
        // The class-wide times are the defaults, used when the event carries no custom view.
        String classStartTime = data.getClassStartTime();
        String classEndTime = data.getClassEndTime();
        Integer status = null;
        if (qaView != null) {
            TextView tvSleep = qaView.findViewById(R.id.tv_sleep);
            TextView tvWakeUp = qaView.findViewById(R.id.tv_wake_up);
            TextView tSleepStatusTv = qaView.findViewById(R.id.sleep_status_tv);
            classStartTime = tvSleep.getText().toString().trim();
            classEndTime = tvWakeUp.getText().toString().trim();
            // The status comes from the status view's tag. A null tag leaves each student's type
            // unchanged.
            status = (Integer) tSleepStatusTv.getTag();
        }

        for (NotableStudent studentSelected : event.students) {
            if (studentSelected.isChecked()) {
                // The index in event.students is reused as the index into allItems, the whole class in
                // the order sent (students may be narrowed by the search).
                StudentSleep student = allItems.get(event.students.indexOf(studentSelected));
                student.setNote(CommonUtils.getSampleAssessment(event.note, studentSelected.getStudentName()));
                if (status != null) {
                    student.setType(status);
                }
                // Times are written only as a pair, so if either one is empty, every student keeps
                // their existing times.
                if (!TextUtils.isEmpty(classStartTime) && !TextUtils.isEmpty(classEndTime)) {
                    student.setStartTime(classStartTime);
                    student.setEndTime(classEndTime);
                }
            }
        }
        // Any number of rows, on screen or filtered out, may have changed, so the whole list is
        // redrawn.
        notifyDataSetChanged();
    }

    /**
     * An inner class, so each holder reads the adapter's current canEdit, data and students.
     */
    public class SleepViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_draft)
        TextView tvDraft;
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.edt_note)
        EditText note;
        @BindView(R.id.tv_sleep)
        TextView sleep;
        @BindView(R.id.tv_wake_up)
        TextView wakeUp;
        @BindView(R.id.tv_seq)
        TextView index;
        @BindView(R.id.iv_drop_down)
        ImageView dropDown;
        @BindView(R.id.sleep_status_tv)
        AppCompatTextView sleepStatusTv;
        @BindView(R.id.ll_time)
        ViewGroup sleepTimeContainer;

        public SleepViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.unregisterOnDetach(itemView, this);

            note.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.textDefault));
            // canEdit is applied once here, when the holder is created, not on every bind.
            if (canEdit) {
                dropDown.setVisibility(View.VISIBLE);
                note.setEnabled(true);
                note.setClickable(true);
                note.setHint(R.string.add_note);
            } else {
                dropDown.setVisibility(View.GONE);
                note.setEnabled(false);
                note.setClickable(false);
                note.setHint(R.string.no_note);
            }

            // The drop-down is hidden when there are no areas, even when the row is editable,
            // because the sample comment screen is given that list.
            if (data.getAreas() == null || data.getAreas().size() == 0) {
                dropDown.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.tv_sleep)
        void onSleepClicked() {
            // A negative position means the holder is not bound to any row, so the tap is ignored.
            if (canEdit && getAbsoluteAdapterPosition() >= 0) {
                StudentSleep studentSelected = students.get(getAbsoluteAdapterPosition());
                String sleepTimeString = studentSelected.getStartTime();
                // Falls back to the class start time when the student has none. The string must
                // match HH:mm, such as "12:30", or parse throws.
                sleepTimeString = TextUtils.isEmpty(sleepTimeString) ? data.getClassStartTime() : sleepTimeString;
                DateTime dateTime = DateTime.parse(sleepTimeString, DateTimeFormat.forPattern("HH:mm"));
                CustomTimePicker timePicker = new CustomTimePicker(itemView.getContext(), dateTime, selectedDate -> {
                    // A fresh SleepResponse is used only to turn the row's wake-up text into a
                    // date through getClassEndDate. For example, with wake-up "14:00", picking
                    // "14:30" shows a warning and leaves the student unchanged.
                    SleepResponse sleep = new SleepResponse();
                    sleep.setClassEndTime(wakeUp.getText().toString().trim());
                    if (selectedDate.isAfter(sleep.getClassEndDate())) {
                        Toasty.warning(itemView.getContext(), itemView.getContext().getString(R.string.sleep_time_cant_bigger_wakeup_time)).show();
                    } else {
                        studentSelected.setStartTime(selectedDate.toString("HH:mm"));
                        // The position is read again when the picker returns, not taken from when
                        // the picker opened.
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }
                });
                timePicker.show();
            }
        }

        @OnTextChanged(R.id.edt_note)
        void onTextChanged() {
            if (canEdit && getAbsoluteAdapterPosition() >= 0)
                students.get(getAbsoluteAdapterPosition()).setNote(note.getText().toString().trim());
        }

        @OnClick(R.id.tv_wake_up)
        void onWakeUpClicked() {
            if (canEdit && getAbsoluteAdapterPosition() >= 0) {
                StudentSleep studentSelected = students.get(getAbsoluteAdapterPosition());
                String wakeUpTimeString = studentSelected.getEndTime();
                wakeUpTimeString = TextUtils.isEmpty(wakeUpTimeString) ? data.getClassEndTime() : wakeUpTimeString;
                DateTime dateTime = DateTime.parse(wakeUpTimeString, DateTimeFormat.forPattern("HH:mm"));
                CustomTimePicker timePicker = new CustomTimePicker(itemView.getContext(), dateTime, selectedDate -> {
                    SleepResponse sleep = new SleepResponse();
                    // The mirror of the sleep check: the wake-up time may not be earlier than the
                    // sleep time currently shown in the row.
                    sleep.setClassStartTime(SleepViewHolder.this.sleep.getText().toString().trim());
                    if (selectedDate.isBefore(sleep.getClassStartDate())) {
                        Toasty.warning(itemView.getContext(), itemView.getContext().getString(R.string.wakeup_time_cant_smaller_sleep_time)).show();
                    } else {
                        studentSelected.setEndTime(selectedDate.toString("HH:mm"));
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }
                });
                timePicker.show();
            }
        }

        @OnClick(R.id.sleep_status_tv)
        void onClickSleepStatus() {
            LogUtils.d("onLangClicked() called");
            // onBindViewHolder hides this view when there are no sleep options, so the list is
            // only read once the view is visible.
            if (!canEdit) return;
            PopupMenu sleepTypeMenu = new PopupMenu(itemView.getContext(), sleepStatusTv);
            final List<SleepOption> sleepOptions = data.getSleepOptions();
            for (int i = 0; i < sleepOptions.size(); i++) {
                Menu menu = sleepTypeMenu.getMenu();
                // Each item's id is the option's type and its order is the option's index. The
                // listener uses that order to find the option again; for example, the third option
                // has order 2.
                menu.add(0, sleepOptions.get(i).getType(), i, langIsVi ? sleepOptions.get(i).getTitleVi() : sleepOptions.get(i).getTitleEn());
            }
            sleepTypeMenu.setOnMenuItemClickListener(item -> {
                int position = getAbsoluteAdapterPosition();
                if (position < 0) return false;

                final Integer oldType = students.get(position).getType();
                final Integer newType = sleepOptions.get(item.getOrder()).getType();
                sleepStatusTv.setText(langIsVi ? sleepOptions.get(item.getOrder()).getTitleVi() : sleepOptions.get(item.getOrder()).getTitleEn());
                // The type is written to the model before the change check, so the row's later
                // rebind shows the new value.
                students.get(position).setType(newType);

                // The row is rebound only when the type actually changed, so the time row's
                // visibility, which depends on type 2, is refreshed.
                if ((oldType == null && Integer.valueOf(2).equals(newType)) || !newType.equals(oldType)) {
                    notifyItemChanged(position);
                }
                return true;
            });

            // The menu is shown through MenuPopupHelper with icons forced on, instead of
            // PopupMenu's own show.
            MenuPopupHelper menuHelper = new MenuPopupHelper(itemView.getContext(), (MenuBuilder) sleepTypeMenu.getMenu(), sleepStatusTv);
            menuHelper.setForceShowIcon(true);
            menuHelper.show();
        }

        @OnClick(R.id.iv_drop_down)
        void onDropDownClicked() {
            if (canEdit && getAbsoluteAdapterPosition() >= 0) {
                Intent sampleIntent = new Intent(itemView.getContext(), SampleCommentActivity.class);
                // The areas are copied into an ArrayList so they can be put in the Intent as a
                // serializable extra.
                sampleIntent.putExtra("comments", new ArrayList<>(data.getAreas()));
                sampleIntent.putExtra("studentId", students.get(getAbsoluteAdapterPosition()).getStudentId());
                sampleIntent.putExtra("note", students.get(getAbsoluteAdapterPosition()).getNote());
                sampleIntent.putExtra("studentName", students.get(getAbsoluteAdapterPosition()).getStudentName());
                // The holder subscribes so that onEvent receives the chosen comment. The check
                // avoids a second registration, which EventBus rejects.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                itemView.getContext().startActivity(sampleIntent);
            }
        }

        @Subscribe
        public void onEvent(Events.OnSampleCommentPublished event) {
            // The holder may have been detached from a row while the comment screen was open.
            if (getAbsoluteAdapterPosition() < 0) {
                return;
            }

            // Compared by studentId, so if the holder has since been rebound to another student,
            // the comment is ignored.
            NotableStudent student = students.get(getAbsoluteAdapterPosition());
            if (student.getStudentId().equals(event.studentId)) {
                student.setNote(CommonUtils.getSampleAssessment(event.comment, student.getStudentName()));
                notifyItemChanged(getAbsoluteAdapterPosition());
            }
        }
    }
}
