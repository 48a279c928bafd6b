/*
 * Shows students in a RecyclerView and lets them be filtered and selected. Rows are bound from
 * students; the filter from getFilter searches both lists and swaps students for the matches.
 * Selection lives on each Student through setSelected, which the row check box and selectAll write
 * and row binding reads back. Row taps and check changes are passed to the presenter's view, which
 * opens the student or reacts to the change.
 */
package vn.renlerio.kidsonline.teacher.ui.classList;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

/**
 * students is the list on screen, which may be filtered; allItems keeps the list given to the
 * constructor.
 */
public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.StudentViewHolder> implements Filterable {


    private ClassListPresenter<? extends ClassListView> presenter;
    protected List<Student> students;
    private List<Student> allItems;
    /**
     * In pick mode check boxes are shown and a row tap toggles its box; otherwise a tap opens the
     * student.
     */
    private boolean enablePick = false;

    public void setEnablePick(boolean b) {
        enablePick = b;
    }

    public List<Student> getStudents() {
        return students;
    }

    public StudentAdapter(List<Student> students, ClassListPresenter<? extends ClassListView> presenter) {
        this.students = students;
        this.presenter = presenter;
        // Both fields start as the same list object; only a filter result later points students at
        // another list.
        allItems = students;
    }


    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StudentViewHolder holder = new StudentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student, parent, false));
        // The position indexes students, the possibly filtered list, so the selection lands on the
        // student shown in that row.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            int position = holder.getAbsoluteAdapterPosition();
            // A negative position means the holder has no adapter position, e.g. while it is being
            // removed, so the event is ignored.
            if (position < 0) return;
            students.get(position).setSelected(holder.checkBox.isChecked());
            presenter.getMvpView().onStudentCheckChanged(holder.checkBox.isChecked());
        });
        holder.itemView.setOnClickListener(v -> {

            if (enablePick) {
                // performClick toggles the box, which fires the check listener above, so picking
                // goes through a single path.
                holder.checkBox.performClick();
            } else {
                int position = holder.getAbsoluteAdapterPosition();
                if (position < 0) return;
                presenter.getMvpView().showStudent(students.get(holder.getAbsoluteAdapterPosition()), holder.name, holder.avatar, holder.anotherName, holder.gender);
            }

        });
        // Visibility follows enablePick at the moment the holder is created; holders made before a
        // later setEnablePick keep their earlier state.
        holder.checkBox.setVisibility(enablePick ? View.VISIBLE : View.GONE);
        holder.gender.setVisibility(enablePick ? View.GONE : View.VISIBLE);
        return holder;
    }


    @Override
    public void onBindViewHolder(StudentViewHolder holder, int position) {
        onBind(holder, position, students.get(position));
    }

    public void onBind(StudentViewHolder holder, int position, Student student) {
        // Numbering is 1-based and follows the current, possibly filtered, list, so the first
        // match shows 1.
        holder.seq.setText(String.valueOf(position + 1));
        GlideHelper.loadAvatar(holder.itemView.getContext(), student.getAvatar(), holder.avatar, 8);

        // When another name is present the row reads name (another), e.g. X and Y give X (Y); an
        // empty or null other name leaves just the name.
        String name = TextUtils.isEmpty(student.getAnother()) ? student.getName() : student.getName() + " (" + student.getAnother() + ")";
        String pre;
        // pre holds up to two parts: a birthday line ending in a newline when dob is set, then the
        // student code when it is present; with neither, the text is empty.
        pre = student.getDob() == null ? "" : holder.itemView.getContext().getString(R.string.birthday) + ": " + DateTimeUtils.get_ddMMyyyy_fromEpoch(student.getDob()) + "\n";
        pre += TextUtils.isEmpty(student.getSchoolCode()) ? "" : String.format("%s: %s", holder.itemView.getContext().getString(R.string.student_code), student.getSchoolCode());
        holder.anotherName.setText(pre);
        holder.name.setText(name);
        // Only a gender of exactly 1 shows male; null or any other value shows female, and
        // comparing from Integer.valueOf(1) avoids unboxing a null.
        holder.gender.setText(Integer.valueOf(1).equals(student.getGender()) ? holder.itemView.getContext().getString(R.string.male) : holder.itemView.getContext().getString(R.string.female));
        // Setting the box fires the check listener when the state changes, which writes the same
        // value back to the student and notifies the view.
        holder.checkBox.setChecked(student.isSelected());
        // The classification label is hidden when empty; otherwise it shows the text with its
        // background tinted in the student's status color.
        if (TextUtils.isEmpty(student.getStatusClassification())) {
            holder.classification.setVisibility(View.GONE);
        } else {
            holder.classification.setVisibility(View.VISIBLE);
            holder.classification.setText(student.getStatusClassification());
            ViewCompat.setBackgroundTintList(holder.classification, ColorStateList.valueOf(student.getStatusColor()));
        }

        // The position and the count are passed so the helper can tell whether this is the last
        // row.
        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return students == null ? 0 : students.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter is built on each call, from the two lists as they are at that moment.
        return new CustomFilter<Student>(students, allItems) {
            @Override
            public String getStringToFilter(Student element) {
                // The name and the other name are joined with no separator to form the text that
                // is searched.
                return element.getName() + element.getAnother();
            }

            @Override
            public void onFilterDone(List<Student> founds) {
                // Replacing the list and calling notifyDataSetChanged redraws every row, so the
                // numbers restart from 1 over the matches.
                students = founds;
                notifyDataSetChanged();
            }
        };
    }


    public static class StudentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_seq)
        TextView seq;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.tv_another_name)
        TextView anotherName;
        @BindView(R.id.tv_gender)
        TextView gender;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.tv_classification)
        TextView classification;

        public StudentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Gender starts visible; onCreateViewHolder then sets it according to pick mode.
            gender.setVisibility(View.VISIBLE);
            FontUtils.setSemiBold(name);
        }
    }

    public void selectAll(boolean b) {
        // Only students in the current list are changed, so after filtering, hidden students keep
        // their earlier selection.
        for (Student student : students) {
            student.setSelected(b);
        }
        notifyDataSetChanged();
    }
}
