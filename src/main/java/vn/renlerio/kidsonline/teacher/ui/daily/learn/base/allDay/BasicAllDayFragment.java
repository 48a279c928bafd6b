/*
 * Shows one day's learning activity for a class: a list of learn-content items above a child
 * fragment that lists the students. showData chooses between two modes. When the activity has
 * content, it shows an editable list with update, edit and quick-assessment buttons and hands the
 * students to the child fragment. When it has none, it shows blank items for creating content.
 * Content edits call onLearnContentChanged, which toggles the edit button; pressing that button
 * sends the content through the presenter, whose success response calls showData again. Student
 * notes are compared against originStudentLearns to report drafts and unsaved changes.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.BasicLearnActivity;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnContent;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentLearn;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateLearnAssessment;
import vn.renlerio.kidsonline.teacher.ui.daily.IBaseStoreNote;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.list.LearnListFragment;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class BasicAllDayFragment extends BaseFragment implements BasicLearnAllDayView, IBaseStoreNote {

    /**
     * Only set when init calls getActivityComponent().inject(this), so it is null before init
     * runs.
     */
    @Inject
    BasicLearnAllDayPresenter<BasicLearnAllDayView> presenter;

    @BindView(R.id.searchView)
    FloatingSearchView searchView;

    @BindView(R.id.rv_learn_content)
    RecyclerView rvLearnContents;

    @BindView(R.id.tv_title)
    TextView tvLearnTitle;

    @BindView(R.id.btn_edit)
    Button btnEdit;

    @BindView(R.id.btn_update)
    Button btnUpdate;

    @BindView(R.id.btn_quick_assessment)
    Button btnQuickAssessment;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.tv_view_more)
    TextView tvViewMore;

    /**
     * Replaced on every showData and switchCreateContent call; the click handlers always act on
     * whichever adapter is current.
     */
    LearnContentAdapter learnContentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_basic_all_day, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The activity and its date survive recreation through this bundle and are read back in
        // onCreate.
        outState.putParcelable("data", basicLearnActivity);
        outState.putLong("time", time);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.e(getClass().getSimpleName(), "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Restored before super.onCreate so that init, which runs later, finds the activity again
        // after recreation.
        if (savedInstanceState != null) {
            basicLearnActivity = savedInstanceState.getParcelable("data");
            time = savedInstanceState.getLong("time");
        }
        super.onCreate(savedInstanceState);
    }

    LearnListFragment learnListFragment;

    @Override
    protected void init(View view) {
        // The child fragment is looked up first because the update, quick-assessment and upload
        // actions and the search view all delegate to it.
        learnListFragment = (LearnListFragment) getChildFragmentManager().findFragmentById(R.id.fragment);
        // Injection has to come before presenter.onAttach, or the presenter field would still be
        // null.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);
        // All three buttons start hidden; the create-content path never touches them, so on first
        // display they stay hidden in that mode.
        btnUpdate.setVisibility(View.GONE);
        btnEdit.setVisibility(View.GONE);
        btnQuickAssessment.setVisibility(View.GONE);
        rvLearnContents.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Nested scrolling is turned off so the list scrolls with the surrounding NestedScrollView
        // instead of on its own.
        rvLearnContents.setNestedScrollingEnabled(false);
        // init passes basicLearnActivity straight to showData, which dereferences it, so
        // setBasicLearnActivity must be called (or state restored) before the view is created.
        showData(basicLearnActivity);
        // The search box filters the child fragment's student list, not the content list.
        searchView.attachRecyclerView(learnListFragment.recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because the bound views are cleared when the view is unbound.
        if (searchView != null) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(getActivity());
    }

    @OnClick(R.id.btn_update)
    void onUpdateClicked() {
        learnListFragment.onUpdateClicked();
    }

    @OnClick(R.id.btn_quick_assessment)
    void onQuickAssessmentClicked() {
        learnListFragment.onQuickAssessmentClicked();
    }

    /**
     * A new empty list is created on each showData with content and handed to the child fragment.
     * getDraftComments and changed read it index by index alongside the students list. It stays
     * null until the first showData that has content, and both methods then return nothing.
     */
    private List<StudentLearn> originStudentLearns;

    @Override
    public void showData(BasicLearnActivity basicLearnActivity) {
        // Returns when the fragment is detached, since the presenter can call back after the
        // request outlives the screen.
        if(!isAdded()) {
            return;
        }
        // An activity with no students is forced to canEdit 0, which hides the update and
        // quick-assessment buttons below.
        if (basicLearnActivity.getStudents() == null || basicLearnActivity.getStudents().size() == 0) {
            basicLearnActivity.setCanEdit(0);
        }
        this.basicLearnActivity = basicLearnActivity;
        // With no content the method switches to create mode and returns early, so the student
        // list and the post are not refreshed.
        if (basicLearnActivity.getLearnContents() == null || basicLearnActivity.getLearnContents().size() == 0) {
            switchCreateContent(basicLearnActivity);
            return;
        }
        // This snapshot of the content text is what onLearnContentChanged compares against to
        // detect edits.
        oldLearnContent = basicLearnActivity.getLearnContentString();
        tvLearnTitle.setText(R.string.learn_content);
        // The adapter gets its own ArrayList copy of the prepared items.
        learnContentAdapter = new LearnContentAdapter(new ArrayList<>(basicLearnActivity.prepareLearnContents(getContext())), presenter);
        learnContentAdapter.setMaxLines(2);
        learnContentAdapter.setEllipsize(TextUtils.TruncateAt.END);
        rvLearnContents.setAdapter(learnContentAdapter);
        // True when at least one item is editable. For example, items with canEditContent false
        // and true make allMatch(!canEdit) false, so the result is true.
        canEditContentAll = !StreamSupport.stream(basicLearnActivity.prepareLearnContents(getContext())).allMatch(learnContent -> !learnContent.canEditContent());
        btnEdit.setVisibility(canEditContentAll ? View.VISIBLE : View.GONE);
        btnUpdate.setVisibility(basicLearnActivity.canEdit() ? View.VISIBLE : View.GONE);
        // The update label gets an extra smaller "(updated)" line only when the activity has
        // already been assessed; otherwise it is the plain title.
        String title = getString(R.string.update);
        String des = "(" + getString(R.string.updated) + ")";
        SpannableString updateText = new SpannableString(title);
        updateText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeNormal)), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString updatedText = new SpannableString(des);
        updatedText.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeSmall)), 0, des.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence combo = TextUtils.concat(updateText, "\n", updatedText);
        btnUpdate.setText(basicLearnActivity.isAlreadyAssessment() ? combo : title);
        // Quick assessment needs both edit permission and the activity not disabling it.
        btnQuickAssessment.setVisibility(basicLearnActivity.canEdit() && !basicLearnActivity.disableQuickAssessment() ?
                View.VISIBLE : View.GONE);

        tvViewMore.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.VISIBLE);
        originStudentLearns = new ArrayList<>();
        // The post carries the activity id, the students and this fragment's date; the child
        // fragment receives it with the originals list and the draft type.
        PostUpdateLearnAssessment postUpdateLearnAssessment = new PostUpdateLearnAssessment();
        postUpdateLearnAssessment.setActivityId(basicLearnActivity.getActivityId());
        postUpdateLearnAssessment.setStudents(basicLearnActivity.getStudents());
        postUpdateLearnAssessment.setDate(time);

        learnListFragment.setPost(postUpdateLearnAssessment, originStudentLearns, typeDraftComment);
        learnListFragment.showStudents(basicLearnActivity);
    }

    /**
     * Create mode shows one blank item per time slot, and hides the view-more toggle and the
     * search box because no students are shown.
     */
    private void switchCreateContent(BasicLearnActivity basicLearnActivity) {
        tvLearnTitle.setText(R.string.dont_have_learn_content);
        List<LearnContent> learnContents = new ArrayList<>();
        // time 4 covers both time slots 1 and 3
        if (Integer.valueOf(4).equals(basicLearnActivity.getTime())) {
            learnContents.add(LearnContent.create(1, rvLearnContents.getContext()));
            learnContents.add(LearnContent.create(3, rvLearnContents.getContext()));
        } else {
            learnContents.add(LearnContent.create(basicLearnActivity.getTime(), rvLearnContents.getContext()));
        }
        learnContentAdapter = new LearnContentAdapter(learnContents, presenter);
        rvLearnContents.setAdapter(learnContentAdapter);
        tvViewMore.setVisibility(View.GONE);

        searchView.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_view_more)
    void onViewMoreClicked() {
        // A maximum of 2 lines means the list is collapsed; Integer.MAX_VALUE lifts the limit.
        // Ellipsize is set again on collapse so truncated lines end with an ellipsis.
        if (learnContentAdapter.getMaxLines() == 2) {
            learnContentAdapter.setMaxLines(Integer.MAX_VALUE);
            tvViewMore.setText(R.string.collapse);
        } else {
            learnContentAdapter.setMaxLines(2);
            learnContentAdapter.setEllipsize(TextUtils.TruncateAt.END);
            tvViewMore.setText(R.string.expand);
        }
    }

    @OnClick(R.id.btn_edit)
    void onEditContentClicked() {
        // Sends whatever the adapter currently holds; the presenter rejects it if every item is
        // blank, and on success calls showData with the refreshed activity.
        presenter.updateLearnContent(basicLearnActivity, learnContentAdapter.getContent(), time);
        UIUtil.hideKeyboard(getActivity());
    }

    private boolean canEditContentAll = false;
    private String oldLearnContent;

    @Override
    public void onLearnContentChanged() {
        // The edit button is hidden only when content is not editable and the text equals the
        // snapshot. When content is editable, the button stays visible, labelled update, even if
        // nothing has changed.
        if (!canEditContentAll && learnContentAdapter.getLearnContentString().equals(oldLearnContent)) {
            /**
             * Nếu không cho phép edit content, thì không có thay đổi và ngược lại
             * **/
            btnEdit.setVisibility(View.GONE);
            return;
        }
        Log.d(getClass().getSimpleName(), "onLearnContentChanged() called");
        btnEdit.setVisibility(View.VISIBLE);
        btnEdit.setText(R.string.update);
    }

    /**
     * The day being shown; it goes into the assessment post and the content update request, and is
     * saved with the instance state.
     */
    private long time;

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    private BasicLearnActivity basicLearnActivity;

    public void setBasicLearnActivity(BasicLearnActivity basicLearnActivity) {
        this.basicLearnActivity = basicLearnActivity;
    }

    public BasicLearnActivity getBasicLearnActivity() {
        return basicLearnActivity;
    }

    private DraftComment.TypeDraftComment typeDraftComment;

    /**
     * Returns this so it can be chained when the fragment is created.
     */
    public BasicAllDayFragment setTypeDraftComment(DraftComment.TypeDraftComment typeDraftComment) {
        this.typeDraftComment = typeDraftComment;
        return this;
    }

    /**
     * One draft per student whose note is non-empty and differs from the original at the same
     * index. For example, notes "a" and "" against originals "a" and "x" give no drafts: the first
     * is unchanged and the second is empty.
     */
    @Override
    public List<DraftComment> getDraftComments() {
        List<DraftComment> result = new ArrayList<>();
        for (int i = 0; originStudentLearns != null && i < basicLearnActivity.getStudents().size(); i++) {
            StudentLearn studentLearn = basicLearnActivity.getStudents().get(i);
            StudentLearn originLearn = originStudentLearns.get(i);
            if (!StringUtils.isEmpty(studentLearn.getNote()) && !studentLearn.getNote().equals(originLearn.getNote())) {
                DraftComment draftComment = new DraftComment();
                draftComment.setComment(studentLearn.getNote());
                draftComment.setStudentId(studentLearn.getStudentId());
                result.add(draftComment);
            }
        }
        return result;
    }

    @Override
    public boolean changed() {
        for (int i = 0; originStudentLearns != null && i < basicLearnActivity.getStudents().size(); i++) {
            StudentLearn learn = basicLearnActivity.getStudents().get(i);
            StudentLearn originTuitionStudent = originStudentLearns.get(i);
            if(!StringUtils.equals(learn.getNote(), originTuitionStudent.getNote())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void uploadData() {
        learnListFragment.updateData();
    }

    @Override
    public DraftComment.TypeDraftComment getDraftType() {
        return typeDraftComment;
    }
}
