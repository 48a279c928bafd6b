/*
 * Shows one row per student in a daily hygiene record and lets the teacher edit each student's
 * note and defecation count inline. Edits go straight into the StudentHygienic objects of the list
 * that data.getStudents() returned, so the presenter later sends those same objects. students is
 * the visible list, which may be filtered. allItems starts as a separate list holding the same
 * element objects, so an edit made through a filtered row is also seen there. Notes can also be
 * rewritten by a bulk quick-assessment call to notify, or by sample-comment events that each row
 * holder receives through EventBus.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.hygienic;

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
import vn.renlerio.kidsonline.teacher.data.model.daily.HygienicResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentHygienic;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.ViewUtils;

public class HygienicAdapter extends RecyclerView.Adapter<HygienicAdapter.SleepViewHolder> implements Filterable {
    /**
     * These are the rows currently drawn; the name filter replaces this list.
     */
    private List<StudentHygienic> students;
    private HygienicResponse data;
    private HygienicPresenter<HygienicView> presenter;
    private boolean canEdit;

    /**
     * The unfiltered list, filled once in the constructor. notify indexes into it by position in
     * the full class.
     */
    private List<StudentHygienic> allItems = new ArrayList<>();

    public HygienicAdapter(HygienicResponse data, HygienicPresenter<HygienicView> presenter) {
        this.data = data;
        students = data.getStudents();
        allItems.addAll(students);

        this.presenter = presenter;
        // Edit permission is read once. Holders use it when they are created, so later changes to
        // data are not picked up.
        canEdit = data.canEdit();
    }

    @Override
    public Filter getFilter() {
        // The filter receives the visible list and the full list and matches on student name. Its
        // result replaces students, and every row is redrawn.
        return new CustomFilter<StudentHygienic>(students, allItems) {
            @Override
            public String getStringToFilter(StudentHygienic studentEmotion) {
                return studentEmotion.getStudentName();
            }

            @Override
            public void onFilterDone(List<StudentHygienic> items) {
                students = items;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public SleepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SleepViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_student_hygienic, parent, false));
    }

    @Override
    public void onBindViewHolder(SleepViewHolder holder, int position) {
        StudentHygienic theStudent = students.get(position);

        // The sequence number is the 1-based position in the current list, so position 0 shows
        // "1". Rows are renumbered after filtering.
        holder.index.setText(String.valueOf(position + 1));
        holder.name.setText(theStudent.getStudentName());
        holder.tvDraft.setVisibility(theStudent.isDraft() ? View.VISIBLE : View.GONE);
        GlideHelper.loadAvatar(holder.itemView.getContext(), theStudent.getStudentAvatar(), holder.avatar, 8.0F);
        holder.note.setText(theStudent.getNote());
        holder.defecation.setText(String.valueOf(theStudent.getDefecation()));
        // The minus control is coloured primary only while the count is above zero, and in the
        // default text colour at zero.
        holder.minus.setTextColor(ContextCompat.getColor(holder.minus.getContext(),
                theStudent.getDefecation() > 0 ? R.color.colorPrimary : R.color.textDefault));
        if (holder.classification != null) {
            // With no classification text the badge is hidden. Otherwise it shows the text, tinted
            // with the student's status colour.
            if (TextUtils.isEmpty(theStudent.getStatusClassification())) {
                holder.classification.setVisibility(View.GONE);
            } else {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setText(theStudent.getStatusClassification());
                ViewCompat.setBackgroundTintList(holder.classification, ColorStateList.valueOf(theStudent.getStatusColor()));
            }
        }
        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);
    }

    @Override
    public int getItemCount() {
        return students == null ? 0 : students.size();
    }

    /**
     * Applies a quick assessment to every checked student. The count comes from the tv_count text
     * of the event's custom view, or 0 when there is no custom view, and parseInt throws if that
     * text is not an integer. Each checked student gets that count and a note built from
     * event.note and the student's name. For example, with tv_count "3" and two checked students,
     * both get a count of 3.
     */
    public void notify(Events.OnQuickAssessmentPublished event) {
        int pee = 0;
        if (event.customView != null) {
            pee = Integer.parseInt(((TextView) event.customView.findViewById(R.id.tv_count)).getText().toString().trim());
        }
        for (NotableStudent student :
                event.students) {
            if (student.isChecked()) {
                // Students are matched by index: the n-th entry of event.students updates the n-th
                // entry of allItems, the whole class in the order sent.
                StudentHygienic hygienic = allItems.get(event.students.indexOf(student));
                hygienic.setNote(CommonUtils.getSampleAssessment(event.note, student.getStudentName()));
                hygienic.setDefecation(pee);
            }
        }
        // Any row may have changed, so all rows are redrawn.
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner class so it can read the adapter's students, data and canEdit directly.
     */
    public class SleepViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name) TextView name;
        @BindView(R.id.iv_avatar) ImageView avatar;
        @BindView(R.id.edt_note) EditText note;
        @BindView(R.id.tv_seq) TextView index;
        @BindView(R.id.iv_drop_down) ImageView dropDown;

        @BindView(R.id.tv_count) TextView defecation;
        @BindView(R.id.tv_minus) TextView minus;
        @BindView(R.id.tv_plus) TextView tvPlus;
        @BindView(R.id.tv_classification) TextView classification;
        @BindView(R.id.tv_draft) TextView tvDraft;

        public SleepViewHolder(View itemView) {
            super(itemView);
            // This creates the generated binding, which fills the fields and attaches the click
            // and text listeners.
            ButterKnife.bind(this, itemView);
            ViewUtils.unregisterOnDetach(itemView, this);
            // Editability is fixed when the holder is created: the note, count, plus and minus
            // controls are enabled or made clickable only when canEdit is true.
            if (canEdit) {
                dropDown.setVisibility(View.VISIBLE);
                note.setEnabled(true);
                note.setClickable(true);
                minus.setClickable(true);
                tvPlus.setClickable(true);
                defecation.setClickable(true);
                note.setHint(R.string.add_note);
            } else {
                dropDown.setVisibility(View.GONE);
                note.setEnabled(false);
                note.setClickable(false);
                minus.setClickable(false);
                tvPlus.setClickable(false);
                defecation.setClickable(false);
                note.setHint(R.string.no_note);
            }
            // The dropdown opens a picker of data's areas, so it is hidden when there are none,
            // even for editors.
            if (data.getAreas() == null || data.getAreas().size() == 0) {
                dropDown.setVisibility(View.GONE);
            }
        }

        // Bound to the minus button: decrements the count, never below zero.
        @OnClick(R.id.tv_minus)
        void onPlusClicked() {
            if (getAbsoluteAdapterPosition() < 0) {
                return;
            }
            StudentHygienic theStudent = students.get(getAbsoluteAdapterPosition());
            // The new value starts from the displayed text, not the model. For example, "1" gives
            // 0 and "0" gives -1; both are stored as 0, and the minus control turns grey.
            int tmp = Integer.parseInt(defecation.getText().toString().trim()) - 1;
            if (tmp <= 0) {
                minus.setTextColor(ContextCompat.getColor(minus.getContext(), R.color.textDefault));
                theStudent.setDefecation(0);
            } else {
                minus.setTextColor(ContextCompat.getColor(minus.getContext(), R.color.colorPrimary));
                theStudent.setDefecation(tmp);
            }

            defecation.setText(String.valueOf(theStudent.getDefecation()));
        }

        // Bound to the plus button: increments the count.
        @OnClick(R.id.tv_plus)
        void onMinusClicked() {
            if (getAbsoluteAdapterPosition() < 0) {
                return;
            }
            minus.setTextColor(ContextCompat.getColor(minus.getContext(), R.color.colorPrimary));
            StudentHygienic theStudent = students.get(getAbsoluteAdapterPosition());

            // For example, "4" becomes 5. There is no upper bound here, unlike the popup's 0 to
            // 10.
            int tmp = Integer.parseInt(defecation.getText().toString().trim()) + 1;
            theStudent.setDefecation(tmp);

            defecation.setText(String.valueOf(theStudent.getDefecation()));
        }

        @OnTextChanged(R.id.edt_note)
        void onTextChanged() {
            // The listener fires on every text change, including setText during binding. Whenever
            // the holder has a position, it stores the trimmed text into that row's student.
            if (getAbsoluteAdapterPosition() < 0) {
                return;
            }
            StudentHygienic theStudent = students.get(getAbsoluteAdapterPosition());
            theStudent.setNote(note.getText().toString().trim());
        }

        @OnClick(R.id.tv_count)
        void onDefecationCountClicked() {
            // Offers 0 to 10. Picking one sets the displayed text and the student's count, which
            // the plus and minus handlers then use as their starting value.
            PopupMenu popupMenu = new PopupMenu(itemView.getContext(), defecation);
            popupMenu.setGravity(Gravity.BOTTOM);
            Menu menu = popupMenu.getMenu();
            for (int i = 0; i < 11; i++) {
                menu.add(String.valueOf(i));
            }
            popupMenu.setOnMenuItemClickListener(item -> {
                defecation.setText(item.getTitle());
                // The displayed text changes even without a valid position, but the model is
                // updated only when a position exists.
                if (getAbsoluteAdapterPosition() >= 0) {
                    students.get(getAbsoluteAdapterPosition()).setDefecation(Integer.parseInt(item.getTitle().toString()));
                }
                return false;
            });
            popupMenu.show();
        }

        @OnClick(R.id.iv_drop_down)
        void onDropDownClicked() {
            // Passes the area list, copied into an ArrayList, along with the row's student id,
            // note and name. The holder registers itself with EventBus only once, so repeated taps
            // do not add duplicate subscriptions.
            if (canEdit && getAbsoluteAdapterPosition() >= 0) {
                Intent intent = new Intent(itemView.getContext(), SampleCommentActivity.class);
                intent.putExtra("comments", new ArrayList<>(data.getAreas()));
                intent.putExtra("studentId", students.get(getAbsoluteAdapterPosition()).getStudentId());
                intent.putExtra("note", students.get(getAbsoluteAdapterPosition()).getNote());
                intent.putExtra("studentName", students.get(getAbsoluteAdapterPosition()).getStudentName());
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this);
                itemView.getContext().startActivity(intent);
            }

        }

        /**
         * Every registered holder receives each published comment. The id check makes sure only
         * the row currently showing that student is changed, because recycled holders may now show
         * other students.
         */
        @Subscribe
        public void onEvent(Events.OnSampleCommentPublished event) {
            if (getAbsoluteAdapterPosition() < 0) {
                return;
            }
            NotableStudent theStudent = students.get(getAbsoluteAdapterPosition());
            if (theStudent.getStudentId().equals(event.studentId)) {
                theStudent.setNote(CommonUtils.getSampleAssessment(event.comment, theStudent.getStudentName()));
                // Redraws this row so the note field shows the new text.
                notifyItemChanged(getAbsoluteAdapterPosition());
            }
        }

    }
}
