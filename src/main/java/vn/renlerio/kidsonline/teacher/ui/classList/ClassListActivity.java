/*
 * Shows the current class's students as a scrollable list. On creation the activity injects its
 * presenter, binds its views, attaches itself to the presenter and asks it to fetch data. The
 * presenter later calls back showStudents, which installs a StudentAdapter wired to the same
 * presenter. A tap on a row comes back through showStudent, which opens the student detail screen
 * with a shared-element transition built from that row's views.
 */
package vn.renlerio.kidsonline.teacher.ui.classList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.ui.classList.studentDetail.StudentDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class ClassListActivity extends BaseActivity implements ClassListView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.searchView)
    FloatingSearchView searchView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Inject
    ClassListPresenter<ClassListView> presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything touches presenter; without it the field stays null
        // and the calls below fail.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_class_list);
        setFullScreenToolbar(R.id.toolbar);
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout; tvTitle and recyclerView are null until then.
        setUnBinder(ButterKnife.bind(this));
        tvTitle.setText(getString(R.string.class_list));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The view is attached before fetchData because the fetch callbacks reach the screen only
        // through getMvpView().
        presenter.onAttach(this);
        presenter.fetchData();
        searchView.attachRecyclerView(recyclerView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, including a return from the detail screen, the search field loses focus
        // and the keyboard is hidden.
        if (searchView != null) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(this);
    }

    @Override
    public void showStudents(List<Student> data) {
        // A new adapter is made for each result, so any filter applied through the previous
        // adapter is dropped.
        recyclerView.setAdapter(new StudentAdapter(data, presenter));
    }

    @Override
    public void showStudent(Student student, View... views) {
        Intent intent = new Intent(this, StudentDetailActivity.class);
        // The student is passed on only by its id, under the key studentId.
        intent.putExtra("studentId", student.getStudentId());
        // Each passed view is paired with its own transition name so the shared-element transition
        // can match it; with no views the array is empty.
        Pair[] pairs = new Pair[views.length];
        for (int i = 0; i < views.length; i++) {
            pairs[i] = Pair.create(views[i], ViewCompat.getTransitionName(views[i]));
        }
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, pairs).toBundle());
    }

    @Override
    public void onStudentCheckChanged(boolean isChecked) {

    }
}
