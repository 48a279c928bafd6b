/*
 * Shows one student's profile and guardians. onCreate injects the presenter, binds the views,
 * attaches itself to the presenter, then asks it to load the id passed as the "studentId" extra.
 * The presenter calls bindData back, once with a cached copy if one exists and again after the
 * network result. bindData builds a multi-line info text, shows an optional classification badge
 * and gives the guardians to a new ParentAdapter. The health button passes the same id on to
 * HealthActivity.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentDetail;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.Guardian;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.ui.health.HealthActivity;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.view.PullRefreshLayout;

public class StudentDetailActivity extends BaseActivity implements StudentDetailView {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvUserName;
    @BindView(R.id.tv_another_name)
    TextView tvAnotherName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rv_parents)
    RecyclerView rvParents;
    @BindView(R.id.pullView)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.edit)
    View edit;
    @BindView(R.id.tv_parent_title)
    TextView tvParentTitle;
    @BindView(R.id.tv_classification)
    TextView tvClassification;

    @Inject
    StudentDetailPresenter<StudentDetailView> presenter;

    private Student student;
    /**
     * It stays 0 when no extras arrive. Nothing is then fetched, but the health button still sends
     * 0.
     */
    int studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because presenter is used at onAttach and fetchData below.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_student_detail);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.rl_header);
        setTitle(R.string.detail);
        edit.setVisibility(View.GONE);
        FontUtils.setSemiBold(tvUserName);

        // Pull-to-refresh is turned off, so data loads only from onCreate.
        pullRefreshLayout.enableRefresh(false);
        rvParents.setLayoutManager(new LinearLayoutManager(this));
        // Attaching before fetchData matters: the presenter calls getMvpView during the fetch, and
        // with cached data it does so synchronously inside fetchData.
        presenter.onAttach(this);
        // Without extras nothing is requested, and the views keep what the layout gives them.
        if (getIntent().getExtras() != null) {
            studentId = getIntent().getExtras().getInt("studentId");
            presenter.fetchData(studentId);
        }
    }


    @OnClick(R.id.btn_view_health)
    void onHealthClicked() {
        Intent intent  = new Intent(this, HealthActivity.class);
        intent.putExtra("studentId", studentId);
        startActivity(intent);
    }

    @Override
    public void bindData(Student student) {
        this.student = student;
        GlideHelper.loadAvatar(this, student.getAvatar(), ivAvatar, 50.0F);

        // Each optional line ends with "\n", and gender is always appended last without one. So
        // with only a birthday set, the text is the birthday line, a newline, then the gender
        // line.
        String another = "";
        if (!TextUtils.isEmpty(student.getAnother())) {
            another += String.format("%s: %s", getString(R.string.another_name), student.getAnother()) + "\n";
        }

        if(student.getDob() != null){
            another += getString(R.string.birthday) + ": " + DateTimeUtils.get_ddMMyyyy_fromEpoch(student.getDob()) + "\n";
        }

        if(!TextUtils.isEmpty(student.getSchoolCode())){
            another += String.format("%s: %s", getString(R.string.student_code), student.getSchoolCode()) + "\n";
        }

        // Integer.valueOf(1).equals avoids unboxing a null gender. Any value other than 1, null
        // included, shows the female label.
        another += String.format("%s: %s",
                getString(R.string.gender),
                Integer.valueOf(1).equals(student.getGender()) ?
                        getString(R.string.male) :
                        getString(R.string.female));

        tvUserName.setText(student.getName());
        tvAnotherName.setText(another);
        // Gender is already part of the info text, so its own view stays hidden.
        tvGender.setVisibility(View.GONE);

        if (TextUtils.isEmpty(student.getStatusClassification())) {
            tvClassification.setVisibility(View.GONE);
        }else {
            tvClassification.setVisibility(View.VISIBLE);
            tvClassification.setText(student.getStatusClassification());
            // The badge takes its tint from the student's status color value.
            ViewCompat.setBackgroundTintList(tvClassification, ColorStateList.valueOf(student.getStatusColor()));
        }

        // A null or empty list hides both the section title and the list.
        if (student.getGuardians() == null || student.getGuardians().size() == 0) {
            rvParents.setVisibility(View.GONE);
            tvParentTitle.setVisibility(View.GONE);
        } else {
            rvParents.setVisibility(View.VISIBLE);
            tvParentTitle.setVisibility(View.VISIBLE);
            showParents(student.getGuardians());
        }
    }

    private void showParents(RealmList<Guardian> guardians) {
        // Every bindData call builds a new adapter, so the second callback replaces the rows and
        // drops any active filter.
        rvParents.setAdapter(new ParentAdapter(guardians, presenter));
    }
}
