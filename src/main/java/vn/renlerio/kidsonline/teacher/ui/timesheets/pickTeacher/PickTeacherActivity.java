/*
 * Screen that lists the teachers passed in by its caller, with a checkbox on each row. On the
 * toolbar save action it returns the whole list to the caller, with each teacher's selection flag
 * set. The list is read from the "teacher" intent extra and goes back under "teachers" in that
 * same intent, with RESULT_OK. The presenter is attached but holds no picking logic.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class PickTeacherActivity extends BaseActivity implements PickTeacherView{

    @Inject
    PickTeacherPresenter<PickTeacherView> presenter;

    @BindView(R.id.act_pick_student_rv)
    RecyclerView pickStudentRv;
    @BindView(R.id.tv_date_picker)
    TextView saveTv;

    PickTeacherAdapter pickTeacherAdapter;
    private List<User> teachers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onAttach below, which would otherwise be called on a null
        // presenter.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_pick_teacher);
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.teacher_list);
        // Binding needs the layout set above, and init reads the bound views, so these steps must
        // stay in this order.
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        init(getIntent());
    }

    private void init(Intent intent) {
        saveTv.setText(R.string.save);
        saveTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        saveTv.setCompoundDrawables(null, null, null, null);
        saveTv.setVisibility(View.VISIBLE);
        // The returned list holds every teacher, not only the checked ones. Which teachers are
        // picked is carried only by each User's selected flag, which the adapter's checkboxes set.
        saveTv.setOnClickListener(v->{
            if(pickTeacherAdapter != null) {
                intent.putParcelableArrayListExtra("teachers", pickTeacherAdapter.getData());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        teachers = intent.getParcelableArrayListExtra("teacher");
        pickTeacherAdapter = new PickTeacherAdapter(teachers);
        pickStudentRv.setLayoutManager(new LinearLayoutManager(this));
        pickStudentRv.setAdapter(pickTeacherAdapter);

    }
}
