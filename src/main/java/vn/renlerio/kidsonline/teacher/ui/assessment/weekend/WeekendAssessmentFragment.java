/*
 * Screen listing students' weekend assessments for one time value. init injects dependencies,
 * binds the views, attaches the presenter and asks it to fetch data for time; the results arrive
 * through showData, which installs a WeekendAssessmentAdapter and reveals the search box. Taps in
 * the list come back through goToAssessmentDetail and showComment, and
 * OnStudentWeekendAssessmentChanged events patch the matching row. time survives recreation
 * through the saved-state bundle.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.StudentWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.WeekendAssessmentResponse;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail.WeekendAssessmentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.IBaseStoreNote;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class WeekendAssessmentFragment extends BaseFragment implements WeekendAssessmentView, IBaseStoreNote {

    @Inject
    WeekendAssessmentPresenter<WeekendAssessmentView> presenter;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Kept from showData so goToAssessmentDetail can pass the upload limit, label and warning flag
     * along.
     */
    private WeekendAssessmentResponse assessmentResponse;
    /**
     * Which period to load; it is set through setTime, restored from saved state and passed to
     * fetchData.
     */
    private long time;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores time under "time" so onCreate can read it back after the fragment is recreated.
        outState.putLong("time", time);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.e(getClass().getSimpleName(), "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // On a first creation the bundle is null, so the value given through setTime is kept.
        if (savedInstanceState != null) {
            time = savedInstanceState.getLong("time");
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weekend_assessment, container, false);
    }

    @Override
    protected void init(View view) {
        // Injection must come first: the presenter field stays null until it runs, and the
        // presenter is used a few lines below.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // The search box stays hidden until showData has installed an adapter for it to filter.
        btnUpdate.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        presenter.onAttach((WeekendAssessmentView) this);
        recyclerView.setNestedScrollingEnabled(false);
        presenter.onAttach(this);
        presenter.fetchData(time);

        searchView.attachRecyclerView(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return to the screen, any leftover search focus is dropped and the keyboard is
        // hidden.
        if (searchView != null && searchView.hasFocus()) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(getActivity());
    }

    @Override
    public void uploadData() {

    }

    @Override
    public void showData(WeekendAssessmentResponse data) {
        // A result that arrives after the fragment has been removed is dropped, because its views
        // may no longer be usable.
        if (!isAdded()) {
            return;
        }

        assessmentResponse = data;
        if (TextUtils.isEmpty(data.getLabel())) {
            tvLabel.setVisibility(View.GONE);
        } else {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(data.getLabel());
            // The label uses the accent colour when the response is flagged as a warning.
            tvLabel.setTextColor(ContextCompat.getColor(tvLabel.getContext(), assessmentResponse.isWarning() ? R.color.colorAccent : R.color.textDefault));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // Each response gets a fresh adapter built from its own student list.
        recyclerView.setAdapter(new WeekendAssessmentAdapter(data, presenter));
        searchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToAssessmentDetail(StudentWeekendAssessment student, View... views) {
        Intent intent = new Intent(getContext(), WeekendAssessmentDetailActivity.class);
        intent.putExtra("student", student);
        // assessmentResponse is already set here, because this method is reached from an adapter
        // row and adapters are created only in showData.
        intent.putExtra("limit", assessmentResponse.getLimitUpload());
        intent.putExtra("label", assessmentResponse.getLabel());
        intent.putExtra("warning", assessmentResponse.isWarning());
        // Each shared view is paired with its transition name; for example, the name and avatar
        // views of a tapped row become two pairs. The detail screen's views must carry matching
        // names for the animation to run.
        Pair[] pairs = new Pair[views.length];
        for (int i = 0; i < views.length; i++) {
            pairs[i] = Pair.create(views[i], ViewCompat.getTransitionName(views[i]));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(getActivity(), pairs);
        getActivity().startActivity(intent, options.toBundle());

    }

    @Override
    public void showComment(StudentWeekendAssessment studentWeekendAssessment, int adapterPosition) {
        // Without a context the comment builder can't be created, so nothing happens.
        if (getContext() == null) {
            return;
        }
        CommentUtils.getBaseCommentBuilder(getContext(), presenter.getDataManager())
                .setObjectId(studentWeekendAssessment.getAssessmentId())
                .setObjectType(studentWeekendAssessment.getCommentType())
                .addListener(commentResponse -> {
                    // When the comment sheet reports a new count, the student's count is updated
                    // in place and only that row is redrawn, after checking that the list and its
                    // adapter still exist.
                    studentWeekendAssessment.setNumberOfFeedback(commentResponse.getCountComment());
                    if (recyclerView != null && recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyItemChanged(adapterPosition);
                    }
                }).start();
        if (getActivity() != null) {
            // Applies the slide_up and slide_down animations to the transition that start() has
            // just begun.
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }

    @Subscribe
    public void onEvent(Events.OnStudentWeekendAssessmentChanged event) {
        LogUtils.e("Student", "already");
        if (recyclerView != null && recyclerView.getAdapter() instanceof WeekendAssessmentAdapter) {
            ((WeekendAssessmentAdapter) recyclerView.getAdapter()).notify(event.student);
        }
    }

    /**
     * Sets which period to load; it takes effect only if called before init runs fetchData.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    @Override
    public DraftComment.TypeDraftComment getDraftType() {
        return DraftComment.TypeDraftComment.ASSESSMENT_WEEK;
    }

    @Override
    public boolean changed() {
        return false;
    }

    @Override
    public List<DraftComment> getDraftComments() {
        return null;
    }
}
