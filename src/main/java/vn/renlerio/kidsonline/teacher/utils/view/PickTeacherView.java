/*
 * A labelled panel that lists the selected teachers of a shift and lets the user open a picker to
 * change them. The teachers list is shared by reference with the adapter. So setTeachers refills
 * it in place, and rows removed in the adapter change what getShiftTeachers reports. baseTeachers
 * holds the full candidate list. The add button marks each candidate as selected when it appears
 * in teachers, then sends the candidates to the picker activity for a result.
 */
package vn.renlerio.kidsonline.teacher.utils.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.UserMapper;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.ui.timesheets.TimeSheetActivity;
import vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher.PickTeacherActivity;

public class PickTeacherView extends LinearLayout {

    @BindView(R.id.pick_teacher_add_tv)
    TextView addTv;

    @BindView(R.id.pick_teacher_view_label_tv)
    TextView labelTv;

    @BindView(R.id.pick_teacher_rv)
    RecyclerView teacherRv;

    private PickTeacherAdapter mAdapter;

    /**
     * This is the same instance as the adapter's selectedTeachers. Replace its contents, never the
     * reference, or the adapter stops seeing updates.
     */
    private List<User> teachers = new ArrayList<>();
    private List<User> baseTeachers = new ArrayList<>();

    public PickTeacherView(Context context) {
        super(context);
        init(context, null);
    }

    public PickTeacherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PickTeacherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PickTeacherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * The layout is inflated with this view as its parent and attached, then ButterKnife fills the
     * fields. labelTv and teacherRv are used right after, so the bind has to come first.
     */
    private void init(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, LayoutInflater.from(context)
                .inflate(R.layout.pick_teacher_view, this, true));

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PickTeacherView);
        // Index 0 is the first attribute of the PickTeacherView styleable. If the attribute is
        // missing or attrs is null, the result is 0 and the layout's own label text stays.
        int labelId = attributes.getResourceId(0, 0);
        if (0 != labelId) {
            String label = context.getString(labelId);
            labelTv.setText(label);
        }

        attributes.recycle();

        // Nested scrolling is turned off, so the enclosing scroll container handles scrolling
        // instead of this list.
        teacherRv.setNestedScrollingEnabled(false);
        teacherRv.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new PickTeacherAdapter(teachers);
        teacherRv.setAdapter(mAdapter);
    }

    public void setTeachers(List<User> teachers) {
        // A null list leaves the current teachers unchanged.
        if (null == teachers) { return;}

        this.teachers.clear();
        // Keeps only the users whose isSelected is true, taken from the list that
        // UserMapper.INSTANCE.clone returns. Unselected entries passed in are dropped.
        this.teachers.addAll(StreamSupport.stream(UserMapper.INSTANCE.clone(teachers))
                .filter(User::isSelected)
                .collect(Collectors.toList()));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setBaseTeachers(List<User> teachers) {
        baseTeachers.clear();
        // Unlike setTeachers, there is no null check and no selection filter, so every user passed
        // in becomes a candidate.
        baseTeachers.addAll(UserMapper.INSTANCE.clone(teachers));

    }

    public void setOnPickTeacher(Context context, int type) {
        // context must be an Activity, because the listener casts it to start the picker for a
        // result with TimeSheetActivity.REQUEST_PICK_TEACHER.
        addTv.setOnClickListener(view -> {
            Intent i = new Intent(context, PickTeacherActivity.class);
            StreamSupport.stream(baseTeachers)
                    .forEach(teacher -> {
                    // Selection flags are recomputed on every click from teachers.contains, so a
                    // teacher removed from the list arrives in the picker as unselected.
                    teacher.setSelected(teachers.contains(teacher));
                });
            // type is sent under the key "position", and the candidates are sent under the key
            // "teacher".
            i.putExtra("position", type);
            // The cast holds because baseTeachers is always an ArrayList.
            i.putParcelableArrayListExtra("teacher", (ArrayList<? extends Parcelable>) baseTeachers);
            ((Activity) context).startActivityForResult(i, TimeSheetActivity.REQUEST_PICK_TEACHER);
        });
    }

    /**
     * Returns the ids of the teachers currently shown, in display order, including removals made
     * with the row remove icons. The list is empty when no teachers are selected.
     */
    public List<Integer> getShiftTeachers() {
        List<Integer> foo = new ArrayList<>();
        for (User u : teachers) {
            foo.add(u.getId());
        }
        return foo;
    }

    public void viewOnly() {
        addTv.setVisibility(GONE);
        // mAdapter is set in init, which every constructor calls, so it is not null here.
        mAdapter.viewOnly();
    }

    public void editable() {
        addTv.setVisibility(VISIBLE);
        mAdapter.editable();
    }

    public class PickTeacherAdapter extends RecyclerView.Adapter<PickTeacherAdapter.PickTeacherViewHolder> {

        /**
         * This is the same list as the view's teachers field; the adapter both reads from it and
         * removes from it.
         */
        private final List<User> selectedTeachers;
        /**
         * Defaults to false, so the remove icons stay hidden until editable is called.
         */
        private boolean editable;

        public PickTeacherAdapter(List<User> teachers) {
            this.selectedTeachers = teachers;
        }

        @NonNull
        @Override
        public PickTeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PickTeacherViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_pick_teacher, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PickTeacherViewHolder holder, int position) {
            holder.nameTv.setText(selectedTeachers.get(position).getName());

            if (editable) {
                holder.removeIv.setVisibility(VISIBLE);
            } else {
                holder.removeIv.setVisibility(GONE);
            }

            // A click removes the row at the bound position, then notifyDataSetChanged rebinds
            // every row, which gives each listener its new position.
            holder.removeIv.setOnClickListener(view -> {
                selectedTeachers.remove(position);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return null == selectedTeachers ? 0 : selectedTeachers.size();
        }

        public void viewOnly() {
            editable = false;
            notifyDataSetChanged();
        }

        public void editable() {
            editable = true;
            notifyDataSetChanged();
        }

        public class PickTeacherViewHolder extends RecyclerView.ViewHolder {

            public PickTeacherViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @BindView(R.id.item_pick_teacher_remove_iv)
            ImageView removeIv;

            @BindView(R.id.item_pick_teacher_name_tv)
            TextView nameTv;
        }
    }
}
