/*
 * Screen where a teacher picks emoticon badges for one student. It reads the student, the
 * available emoticons and the already selected ids from intent extras. It shows them in a
 * two-column grid through EmoticonAdapter. A "picked N" label stays current as the adapter edits
 * the shared id list. Leaving through Done or back posts OnEmoticonsPicked on EventBus with the
 * student id and the final list.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.AssessmentEmoticon;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class PickEmoticonActivity extends BaseActivity implements PickEmoticonView {

    @BindView(R.id.tv_pick_emoticon)
    TextView tvPickEmoticon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Inject
    PickEmoticonPresenter<PickEmoticonView> presenter;

    private int studentId;
    private ArrayList<AssessmentEmoticon> emoticons;
    private ArrayList<Integer> studentEmoticons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onAttach and bindData, both of which use the injected
        // presenter.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_pick_emoticons);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        tvTitle.setText(R.string.pick_student_badge);
        // The view is attached before the adapter exists, since the adapter reaches the view
        // through presenter.getMvpView().
        presenter.onAttach(this);
        FontUtils.setSemiBold(tvName);

        // With no extras nothing is bound: studentId stays 0 and both lists stay null, and that is
        // what the back event then carries.
        if (getIntent().getExtras() != null) {
            final StudentAssessment student = getIntent().getExtras().getParcelable("student");
            emoticons = getIntent().getExtras().getParcelableArrayList("emoticons");
            studentEmoticons = getIntent().getIntegerArrayListExtra("studentEmoticons");
            // Without a student the header views are hidden and studentId stays 0.
            if (student != null) {
                bindStudent(student);
            } else {
                tvName.setVisibility(View.GONE);
                ivAvatar.setVisibility(View.GONE);
            }
            bindData();
        }
    }

    private void bindStudent(StudentAssessment student) {
        tvName.setText(student.getStudentName());
        GlideHelper.loadAvatar(this, student.getStudentAvatar(), ivAvatar, 8f);
        // studentId is remembered here for the event posted on leaving.
        studentId = student.getStudentId();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_done)
    void onDoneClick() {
        // Done goes through onBackPressed, so the picked event is posted on this path too.
        onBackPressed();
    }

    private void bindData() {
        // Needs the studentEmoticons extra to be present. Example: three ids give the picked
        // string, then 3, then the badge string in lower case.
        tvPickEmoticon.setText(String.format(Locale.getDefault(), "%s %d %s", getString(R.string.picked), studentEmoticons.size(), getString(R.string.student_badge).toLowerCase()));
        tvPickEmoticon.setBackground(null);
        // The adapter gets this same list, so its edits show up in the count and in the posted
        // event.
        recyclerView.setAdapter(new EmoticonAdapter(emoticons, studentEmoticons, presenter));
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 2));
    }

    @Override
    public void notifyEmoticonCount() {
        // Repeats bindData's label format with the current list size.
        tvPickEmoticon.setText(String.format(Locale.getDefault(), "%s %d %s", getString(R.string.picked), studentEmoticons.size(), getString(R.string.student_badge).toLowerCase()));
    }

    @Override
    public void onBackPressed() {
        // The event is posted before super.onBackPressed, so it goes out before the activity
        // finishes.
        EventBus.getDefault().post(new Events.OnEmoticonsPicked(studentId, studentEmoticons));
        super.onBackPressed();
    }
}
