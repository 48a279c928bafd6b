/*
 * Shows one row per student for a day's dining record, letting a teacher type a note, pick a
 * sample comment on another screen, and choose a served amount from a popup, all written directly
 * onto the student objects. Edit permission and whether amounts are used are read once from the
 * record and stay fixed for the adapter's life. Rows find their student through the holder's
 * current position in the shown list, so each handler rechecks that position before writing. A
 * picked sample comment comes back as an EventBus event to registered holders, and a bulk
 * assessment is applied through notify.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining.list;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.daily.DiningDetail;
import vn.renlerio.kidsonline.teacher.data.model.daily.DinningResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentDining;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.ViewUtils;

/**
 * Rows of students' dining entries, filterable by student name. `students` is the list being
 * shown, possibly filtered, while `allItems` keeps the full list. Both lists hold the same objects, so
 * an edit made on a filtered row also shows in the full list.
 */
public class DiningAdapter extends RecyclerView.Adapter<DiningAdapter.SleepViewHolder> implements Filterable {
    private List<StudentDining> students;
    private List<StudentDining> allItems;
    private boolean canEdit;
    private boolean useQuantitative;
    private DiningDetail data;
    private DinningResponse dinningResponse;
    private DiningListPresenter<DiningListView> presenter;

    /**
     * The record's student list becomes both lists at first; filtering later replaces only
     * students.
     */
    public DiningAdapter(DinningResponse dinningResponse, DiningDetail data, DiningListPresenter<DiningListView> presenter) {
        this.data = data;
        this.dinningResponse = dinningResponse;
        this.students = data.getStudents();
        this.presenter = presenter;
        this.allItems = this.students;
        this.canEdit = data.canEdit();
        this.useQuantitative = data.isUseQuantitative();
    }

    @Override
    public SleepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SleepViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_dining, parent, false));
    }

    @Override
    public void onBindViewHolder(SleepViewHolder holder, int position) {
        StudentDining student = students.get(position);
        // Row numbers count from one within the shown list, so position 0 displays "1" and
        // numbering restarts after filtering.
        holder.index.setText(String.valueOf(position + 1));
        holder.name.setText(student.getStudentName());
        GlideHelper.loadAvatar(holder.itemView.getContext(), student.getStudentAvatar(), holder.avatar, 8f);
        // setText fires the note watcher, which writes the trimmed text back onto this same
        // student.
        holder.note.setText(student.getNote());
        holder.tvDraft.setVisibility(student.isDraft() ? View.VISIBLE : View.GONE);

        if (useQuantitative) {
            // The student's amount is an index into the response's amount labels; an amount of 2
            // shows the third label.
            holder.amount.setText(dinningResponse.getAmounts().get(student.getAmount()));
        }

        if (holder.classification != null) {
            // A student with no classification text gets no tag; otherwise the tag shows the text
            // tinted with the student's status color.
            if (TextUtils.isEmpty(student.getStatusClassification())) {
                holder.classification.setVisibility(View.GONE);
            } else {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setText(student.getStatusClassification());
                ViewCompat.setBackgroundTintList(holder.classification, ColorStateList.valueOf(student.getStatusColor()));
            }
        }

        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return students == null ? 0 : students.size();
    }

    @Override
    public Filter getFilter() {
        // Given the shown list and the full list; the result replaces only students, so allItems
        // still holds every student for the next search.
        return new CustomFilter<StudentDining>(students, allItems) {
            @Override
            public String getStringToFilter(StudentDining student) {
                return student.getStudentName();
            }

            @Override
            public void onFilterDone(List<StudentDining> filteredList) {
                DiningAdapter.this.students = filteredList;
                notifyDataSetChanged();
            }
        };
    }

    public class SleepViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;

        @BindView(R.id.iv_avatar)
        ImageView avatar;

        @BindView(R.id.edt_note)
        EditText note;

        @BindView(R.id.tv_seq)
        TextView index;

        @BindView(R.id.iv_drop_down)
        ImageView dropDown;

        @BindView(R.id.tv_dining_amount)
        TextView amount;

        @BindView(R.id.tv_classification)
        TextView classification;

        @BindView(R.id.tv_draft)
        TextView tvDraft;

        /**
         * Edit mode and amount visibility are set once per holder here, since canEdit and
         * useQuantitative do not change after the adapter is built.
         */
        public SleepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewUtils.unregisterOnDetach(itemView, this);
            if (canEdit) {
                note.setEnabled(true);
                note.setClickable(true);
                note.setHint(R.string.add_note);
            } else {
                note.setEnabled(false);
                note.setClickable(false);
                note.setHint(R.string.no_note);

                // In read-only mode the amount label loses its compound drawables, leaving plain
                // text.
                TextViewCompat.setCompoundDrawablesRelative(amount, null, null, null, null);

            }
            // The drop-down is hidden when there are no comment areas or when the first area has
            // no comments; later areas are not checked.
            if (dinningResponse.getAreas() == null || dinningResponse.getAreas().size() == 0 || !(dinningResponse.getAreas().get(0).getCommments().size() != 0)) {
                dropDown.setVisibility(View.GONE);
            }
            amount.setVisibility(useQuantitative ? View.VISIBLE : View.GONE);
        }

        @OnTextChanged(R.id.edt_note)
        void onTextChanged() {
            // A negative position means the holder is not tied to a row right now, so the typed
            // text is not stored.
            int position = getAbsoluteAdapterPosition();
            if (position < 0) {
                return;
            }
            students.get(position).setNote(note.getText().toString().trim());
        }

        @OnClick(R.id.iv_drop_down)
        void onDropDownClicked() {
            int position = getAbsoluteAdapterPosition();
            if (!canEdit || position < 0) {
                return;
            }
            Intent intent = new Intent(itemView.getContext(), SampleCommentActivity.class);
            // The areas are copied into an ArrayList so the whole list travels in the intent as
            // one extra.
            intent.putExtra("comments", new ArrayList<>(dinningResponse.getAreas()));
            intent.putExtra("studentId", students.get(position).getStudentId());
            intent.putExtra("note", students.get(position).getNote());
            intent.putExtra("studentName", students.get(position).getStudentName());
            // The holder listens for the comment picked in SampleCommentActivity
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            itemView.getContext().startActivity(intent);
        }

        @Subscribe
        public void onEvent(Events.OnSampleCommentPublished e) {
            int position = getAbsoluteAdapterPosition();
            if (position < 0) {
                return;
            }

            NotableStudent student = (NotableStudent) students.get(position);
            // Every registered holder receives the same event, so only the one whose student id
            // matches takes the comment, built from the comment and the student's name.
            if (student.getStudentId().equals(e.studentId)) {
                student.setNote(CommonUtils.getSampleAssessment(e.comment, student.getStudentName()));
                notifyItemChanged(position);
            }
        }

        @OnClick(R.id.tv_dining_amount)
        void onAmountClicked() {
            int position = getAbsoluteAdapterPosition();
            if (!canEdit || dinningResponse.getAmounts() == null || !(dinningResponse.getAmounts().size() != 0) || position < 0) {
                return;
            }
            final PopupMenu popupMenu = new PopupMenu(itemView.getContext(), amount);
            popupMenu.setGravity(Gravity.BOTTOM);
            final Menu menu = popupMenu.getMenu();

            // Menu items follow the order of the amounts list, so item order matches amount
            // indexes.
            for (int i = 0; i < dinningResponse.getAmounts().size(); i++) {
                menu.add(dinningResponse.getAmounts().get(i));
            }

            popupMenu.setOnMenuItemClickListener(item -> {
                // Position is read again on the pick because rows may have moved while the popup
                // was open.
                int absolutePosition = getAbsoluteAdapterPosition();
                if (absolutePosition < 0) {
                    return false;
                }
                // The picked title is mapped back to its index; with duplicate labels the first
                // one wins.
                int index = dinningResponse.getAmounts().indexOf(item.getTitle());
                StudentDining student = students.get(absolutePosition);
                student.setAmount(index);
                notifyItemChanged(absolutePosition);
                // Returning false reports the click as not consumed.
                return false;
            });

            popupMenu.show();
        }
    }

    public void notify(Events.OnQuickAssessmentPublished e) {
        // Index of the amount chosen in the custom view, or the first amount when there is none
        int amount = 0;
        if (e.customView != null) {
            TextView tvAmount = e.customView.findViewById(R.id.tv_dining_amount);
            // indexOf gives -1 when the trimmed text matches no label.
            amount = dinningResponse.getAmounts().indexOf(tvAmount.getText().toString().trim());
        }
        // Each event student is matched to allItems by its index in the event list, so the two
        // lists are expected in the same order; for example, a checked third event student updates
        // allItems.get(2). Writing to allItems also changes students hidden by the filter.
        for (NotableStudent s : e.students) {
            if (s.isChecked()) {
                StudentDining student = this.allItems.get(e.students.indexOf(s));
                student.setNote(CommonUtils.getSampleAssessment(e.note, s.getStudentName()));
                student.setAmount(amount);
            }
        }

        // The whole list is redrawn, since any row, shown or filtered, may have changed.
        notifyDataSetChanged();
    }
}
