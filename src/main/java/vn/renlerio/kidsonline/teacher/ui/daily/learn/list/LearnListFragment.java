/*
 * Hosts the student list for one learn activity. setPost merges stored drafts into the post's
 * students and refills the caller's list. showStudents installs a LearnAdapter. onUpdateClicked
 * asks for confirmation and then hands the students to the presenter. init must run before the
 * rest: it injects and attaches the presenter and picks randomId. randomId tags quick-assessment
 * launches, so that onEvent applies only replies carrying this tag or no tag.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.BasicLearnActivity;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentLearn;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentLearnMapper;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateLearnAssessment;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity;

public class LearnListFragment extends BaseFragment implements LearnListView {

    @Inject
    LearnListPresenter<LearnListView> presenter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private BasicLearnActivity basicLearnActivity;
    private int randomId;

    private PostUpdateLearnAssessment post;
    private DraftComment.TypeDraftComment typeDraftComment;

    @Override
    protected void init(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);

        recyclerView.setNestedScrollingEnabled(false);
        // A random int per fragment instance, sent to QuickAssessmentActivity as "id".
        randomId = new Random().nextInt();
    }

    public void onUpdateClicked() {
        if (basicLearnActivity == null || basicLearnActivity.getStudents() == null)
            return;

        // allMatch on an empty list is true, so having no students also shows the warning.
        if (StreamSupport.stream(basicLearnActivity.getStudents())
                .allMatch(studentLearn -> TextUtils.isEmpty(studentLearn.getNote()))) {
            onWarning(getString(R.string.must_input_assessment_for_student));
            return;
        }

        // The update is sent only when the user confirms with yes.
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_update_learn, yesButtonConfirmed -> {
            if (yesButtonConfirmed)
                updateData();
        });

    }

    public void updateData() {
        presenter.updateLearnAssessment(post, basicLearnActivity.getStudents(), typeDraftComment);
    }

    public void showStudents(BasicLearnActivity basicLearnActivity) {
        this.basicLearnActivity = basicLearnActivity;

        // A new adapter is built on every call, so its full-list copy comes from the current
        // students.
        recyclerView.setAdapter(new LearnAdapter(basicLearnActivity, presenter));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn, container, false);
    }

    public void setPost(PostUpdateLearnAssessment post, List<StudentLearn> originList, DraftComment.TypeDraftComment typeDraftComment) {
        this.post = post;
        this.typeDraftComment = typeDraftComment;

        // Drafts are looked up only for students whose showStoreData accepts the current user's
        // id.
        List<Integer> list = StreamSupport.stream(post.getStudents())
                .filter(studentLearn -> studentLearn.showStoreData(presenter.getIdUser()))
                .map(StudentLearn::getStudentId).toList();
        List<DraftComment> draftComments = presenter.getDraft(list, typeDraftComment);
        if (!draftComments.isEmpty()) {
            for (StudentLearn studentLearn : post.getStudents()) {
                for (DraftComment draftComment : draftComments) {
                    // A draft replaces a student's note only when the ids match and the text
                    // differs. For example, student 7 with note "good" and a draft "very good" for
                    // id 7 gets "very good" and the draft flag. The used draft is removed, so it
                    // cannot apply again. Breaking right after the removal keeps it from
                    // disturbing the inner for-each.
                    if (!StringUtils.equals(studentLearn.getNote(), draftComment.getComment())
                            && studentLearn.getStudentId().intValue() == draftComment.getStudentId()) {
                        studentLearn.setNote(draftComment.getComment());
                        studentLearn.setDraft(true);
                        draftComments.remove(draftComment);
                        break;
                    }
                }

            }
        }

        // The caller's list is cleared and refilled with what copyWith returns for the students
        // after the drafts have been merged.
        originList.clear();
        originList.addAll(StudentLearnMapper.INSTANCE.copyWith(post.getStudents()));
    }

    @Subscribe
    public void onEvent(Events.OnQuickAssessmentPublished e) {
        // A null id is accepted, and any id other than randomId is ignored.
        if (e.id != null && !e.id.equals(randomId)) {
            return;
        }

        // The adapter check also skips events that arrive before showStudents or after the view is
        // gone.
        if (recyclerView != null && recyclerView.getAdapter() instanceof LearnAdapter) {
            ((LearnAdapter) recyclerView.getAdapter()).notify(e);
        }
    }

    @Override
    public void onQuickAssessmentClicked() {
        Intent intent = new Intent(getContext(), QuickAssessmentActivity.class);

        // The launch carries the students, a copied list of areas, and this fragment's randomId so
        // the reply can be matched.
        intent.putParcelableArrayListExtra("students", basicLearnActivity.getStudents());
        intent.putParcelableArrayListExtra("comments",
                new ArrayList<>(basicLearnActivity.getAreas()));
        intent.putExtra("id", randomId);

        startActivity(intent);
    }

    @Override
    public void onBack() {
        getBaseActivity().finish();
    }
}
