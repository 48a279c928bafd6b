/*
 * Shows a checkable list of students, pre-selects those whose ids arrive in the launching intent,
 * and hands the selected ones to a listener delivered by a sticky event. onCreate attaches the
 * presenter and asks it to fetch. The presenter calls back showStudents, which builds the adapter
 * the rest of the screen depends on. The select-all box toggles every row through the adapter, and
 * row changes call onStudentCheckChanged to keep the box in step. Done passes the selection to the
 * listener, if there is one, and closes the screen.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentPicker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.ui.classList.StudentAdapter;
import vn.renlerio.kidsonline.teacher.ui.classList.studentDetail.StudentDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class StudentPickerActivity extends BaseActivity implements StudentPickerView{

    @Inject
    StudentPickerPresenter<StudentPickerView> presenter;

    /**
     * The toolbar's text view is reused as the done button; onCreate relabels it and clears its
     * drawables.
     */
    @BindView(R.id.tv_date_picker)
    TextView tvSend;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.searchView)
    FloatingSearchView searchView;

    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;

    /**
     * Receives the final selection; it stays null if no OnStudentPicked event was delivered, and
     * then done only closes the screen.
     */
    Events.OnStudentPicked.OnStudentPickedListener onStudentPickedListener;

    /**
     * Sticky, so an event posted before this subscriber registers is still delivered to it.
     */
    @Subscribe(sticky = true)
    public void onEvent(Events.OnStudentPicked event) {
        this.onStudentPickedListener = event.listener;
    }
    /**
     * Recomputed from scratch on every row change rather than adjusted, so it cannot drift from
     * the rows' real state.
     */
    private int checkCount = 0;
    private int size = 0;
    private List<Student> students;
    /**
     * Applies the box state to every row; the adapter is null if the box is toggled before
     * showStudents has run.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        if (this.studentPickerAdapter != null) {
            this.studentPickerAdapter.selectAll(isChecked);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_class_list);
        setFullScreenToolbar(R.id.toolbar);
        setUnBinder(ButterKnife.bind(this));
        tvSend.setText(R.string.done);
        tvSend.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        tvSend.setVisibility(View.VISIBLE);
        TextViewCompat.setCompoundDrawablesRelative(tvSend, null, null, null, null);
        tvTitle.setText(R.string.pick_student);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter.onAttach(this);
        // Defaults to an empty list so the presenter never gets null; then no student starts
        // selected.
        List<Integer> studentIds = new ArrayList<>();
        if(getIntent().getExtras() != null && getIntent().getExtras().getIntegerArrayList("studentIds") != null){
            studentIds = getIntent().getExtras().getIntegerArrayList("studentIds");
        }
        presenter.fetchData(studentIds);
        // Hides done while a search query is typed and shows it again once the query is empty,
        // e.g. typing "an" hides it and clearing the text restores it.
        searchView.attachRecyclerView(recyclerView, (oldQuery, newQuery) -> tvSend.setVisibility(TextUtils.isEmpty(newQuery) ? View.VISIBLE : View.GONE));
        cbSelectAll.setVisibility(View.VISIBLE);
        cbSelectAll.setOnCheckedChangeListener(onCheckedChangeListener);
    }
    @Override
    public void onStudentCheckChanged(boolean check) {
        size = students.size();
        checkCount = 0;
        for(Student student : students){
            if(student.isSelected()){
                checkCount++;
            }
        }
        // The listener is detached around setChecked so syncing the box does not call selectAll
        // and overwrite the individual row choices.
        cbSelectAll.setOnCheckedChangeListener(null);
        cbSelectAll.setChecked(checkCount == size);
        cbSelectAll.setOnCheckedChangeListener(onCheckedChangeListener);
        // The label offers the opposite action, so a fully checked box reads deselect all.
        if(cbSelectAll.isChecked()){
            cbSelectAll.setText(R.string.action_deselect_all);
        }else{
            cbSelectAll.setText(R.string.action_select_all);
        }
    }
    @OnClick(R.id.tv_date_picker)
    void onDoneClicked() {
        if (onStudentPickedListener != null) {
            if (studentPickerAdapter != null) {
                onStudentPickedListener.onStudentPicked(StreamSupport.stream(studentPickerAdapter.getStudents())
                        .filter(Student::isSelected).collect(Collectors.toList()));
            }
        }
        finish();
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
    /**
     * Created in showStudents; null until the presenter's first result, which is why the handlers
     * check it.
     */
    StudentAdapter studentPickerAdapter;

    @Override
    public void showStudents(List<Student> data) {
        students = data;
        studentPickerAdapter = new StudentAdapter(data, presenter);
        studentPickerAdapter.setEnablePick(true);
        recyclerView.setAdapter(studentPickerAdapter);
        if(students.size() == 0){
            cbSelectAll.setEnabled(false);
        }else{
            cbSelectAll.setEnabled(true);
        }
    }

    @Override
    public void showStudent(Student student, View... sharedViews) {
        Intent intent = new Intent(this, StudentDetailActivity.class);
        intent.putExtra("studentId", student.getStudentId());
        Pair<View, String> sharedElements[] = new Pair[sharedViews.length];
        for(int i = 0 ; i < sharedViews.length; i++) {
            sharedElements[i] = Pair.create(sharedViews[i], ViewCompat.getTransitionName(sharedViews[i]));
        }
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedElements).toBundle());
    }
}
