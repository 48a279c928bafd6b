/*
 * Shows one advanced learning activity to a teacher: a collapsible block with the theme, a timed
 * table of colored content rows, reference links and a color legend, above a child
 * LearnListFragment that lists the students. The activity must be supplied through
 * setLearnActivity or restored from saved state before init runs, because init passes it straight
 * to showData. showData builds the views, then hands the students to the child through
 * setupStudentData. The update and quick assessment buttons delegate to that child. As an
 * IBaseStoreNote, the fragment compares each student's note with a parallel list of starting
 * entries to report unsaved draft comments.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.advance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.BasicLearnActivity;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentLearn;
import vn.renlerio.kidsonline.teacher.data.model.daily.learn.AdvanceLearnActivity;
import vn.renlerio.kidsonline.teacher.data.model.daily.learn.AdvanceLearnColor;
import vn.renlerio.kidsonline.teacher.data.model.daily.learn.AdvanceLearnContent;
import vn.renlerio.kidsonline.teacher.data.model.daily.learn.AdvanceLearnDetail;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateLearnAssessment;
import vn.renlerio.kidsonline.teacher.ui.daily.IBaseStoreNote;
import vn.renlerio.kidsonline.teacher.ui.daily.learn.list.LearnListFragment;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class AdvanceFragment extends BaseFragment implements AdvanceLearnView, IBaseStoreNote {

    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    @BindView(R.id.tv_title)
    TextView tvLearnTitle;
    @BindView(R.id.tv_view_more)
    TextView tvViewMore;
    @BindView(R.id.btn_quick_assessment)
    Button btnQuickAssessment;

    /**
     * True while rlContent is expanded; only onViewMoreClicked flips it.
     */
    private boolean isExpanded = false;
    /**
     * Date sent with the assessment post built in setupStudentData; comes from setTime or saved
     * state, and stays 0 if neither set it.
     */
    private long time;

    /**
     * Starting entries that getDraftComments and changed compare against by position. It stays
     * null until setupStudentData runs, and while null both methods report nothing changed.
     */
    private List<StudentLearn> originStudentLearns;
    /**
     * Child list fragment, found in init; the buttons, search view and student setup all work
     * through it.
     */
    LearnListFragment learnListFragment;
    private DraftComment.TypeDraftComment typeDraftComment;


    /**
     * Returns this so the draft type can be set in the same expression that creates the fragment.
     */
    public AdvanceFragment setTypeDraftComment(DraftComment.TypeDraftComment typeDraftComment) {
        this.typeDraftComment = typeDraftComment;
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the activity and time lets a recreated fragment rebuild the same screen without
        // setLearnActivity being called again.
        outState.putParcelable("data", learnActivity);
        outState.putLong("time", time);
        super.onSaveInstanceState(outState);
    }

    public void onCreate(Bundle savedInstanceState) {
        LogUtils.e(getClass().getSimpleName(), "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Restored values replace anything the setters stored, and they are in place before init
        // later reads them.
        if (savedInstanceState != null) {
            learnActivity = savedInstanceState.getParcelable("data");
            time = savedInstanceState.getLong("time");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(View view) {
        // The child is looked up first because showData and attachRecyclerView below both use
        // learnListFragment.
        learnListFragment = (LearnListFragment) getChildFragmentManager().findFragmentById(R.id.fragment);
        // Injection must come before presenter.onAttach, or presenter would still be null.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);
        // Both buttons start hidden; showData shows them again only when there is content and the
        // activity can be edited.
        btnQuickAssessment.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.GONE);
        // learnActivity must be non-null here, since showData reads it without a null check.
        showData(learnActivity);
        // Starts collapsed at 250 px, the same floor that collapse keeps.
        rlContent.getLayoutParams().height = 250;
        rlContent.requestLayout();
        // Lets the search view filter the child's student list.
        searchView.attachRecyclerView(learnListFragment.recyclerView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // searchView is null before the views are bound and after unbind clears them.
        if (searchView != null) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(getActivity());
    }

    @OnClick(R.id.tv_view_more)
    void onViewMoreClicked() {
        // Toggles between the two states; the label always names the action the next tap will
        // perform.
        if (isExpanded) {
            isExpanded = false;
            collapse(rlContent);
            tvViewMore.setText(R.string.view_more);
        } else {
            tvViewMore.setText(R.string.collapse);
            isExpanded = true;
            expand(rlContent);
        }

    }

    @OnClick(R.id.btn_quick_assessment)
    void onQuickAssessmentClicked() {
        learnListFragment.onQuickAssessmentClicked();
    }

    public static void expand(final View v) {
        // Measuring first gives the full content height that the animation grows toward.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The view starts at 1 px and only then becomes visible, so it appears empty and grows
        // from there.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Middle frames scale the target height: with targetHeight 600 and
                // interpolatedTime 0.5 the height is 300. The last frame switches to WRAP_CONTENT,
                // so content added later still resizes the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration is 0.1 ms per dp of height: 600 px at density 2 gives 30 ms.
        a.setDuration((int) (targetHeight * 0.1 / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    public static void collapse(final View v) {
        // The current measured height, the expanded size, is the starting point.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame is skipped, so the view keeps the last clamped height instead of
                // dropping to 0. For example, with initialHeight 800 at 0.75 the height would be
                // 200, which is raised to 250.
                if (interpolatedTime != 1) {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    // never shrink below the collapsed height
                    if (v.getLayoutParams().height < 250) {
                        v.getLayoutParams().height = 250;
                    }
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Same per-dp duration rule as expand.
        a.setDuration((int) (initialHeight * 0.1 / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    @OnClick(R.id.btn_update)
    void onUpdateClicked() {
        learnListFragment.onUpdateClicked();
    }

    /**
     * Set in init through getActivityComponent().inject, then attached to this fragment as its
     * view.
     */
    @Inject
    AdvanceLearnPresenter<AdvanceLearnView> presenter;
    private AdvanceLearnActivity learnActivity;

    @Override
    public void showData(AdvanceLearnActivity learnActivity) {
        // With no students, canEdit becomes 0, which hides the update button, quick assessment and
        // search below.
        if (learnActivity.getStudents() == null || learnActivity.getStudents().size() == 0) {
            learnActivity.setCanEdit(0);
        }
        this.learnActivity = learnActivity;
        // The content block is built only when there is at least one detail row; otherwise
        // everything is hidden.
        if (learnActivity.getAdvanceLearnDetails() != null && learnActivity.getAdvanceLearnDetails().size() != 0) {
            tvLearnTitle.setText(String.format("%s %s", getString(R.string.learn_content), learnActivity.getTitle()));
            addLearnContent(learnActivity);
            addColorNote(learnActivity.getAdvanceLearnColors(), rlContent);
            btnUpdate.setVisibility(learnActivity.canEdit() ? View.VISIBLE : View.GONE);
            // Builds a two-line label: the update text at normal size, then the bracketed updated
            // text at small size.
            CharSequence char1 = getString(R.string.update);
            String s2 = "(" + getString(R.string.updated) + ")";
            SpannableString ss1 = new SpannableString(char1);
            ss1.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeNormal)), 0, char1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); // set size
            SpannableString ss2 = new SpannableString(s2);
            ss2.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeSmall)), 0, s2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            CharSequence finalText = TextUtils.concat(ss1, "\n", ss2);
            // The two-line label is used only once the activity is already assessed; otherwise the
            // button shows the plain update text.
            btnUpdate.setText(
                    learnActivity.isAlreadyAssessment()
                            ? finalText :
                            char1);

            btnQuickAssessment.setVisibility(learnActivity.canEdit() && !learnActivity.disableQuickAssessment()
                    ? View.VISIBLE
                    : View.GONE);
            searchView.setVisibility(!learnActivity.canEdit() ? View.GONE : View.VISIBLE);
            // Students reach the child only in this branch, so with no details originStudentLearns
            // stays null.
            setupStudentData(learnActivity);
        } else {

            tvLearnTitle.setText(R.string.dont_have_learn_content);
            btnUpdate.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
            tvViewMore.setVisibility(View.GONE);
            rlContent.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
        }
    }


    private void addLearnContent(AdvanceLearnActivity learnActivity) {
        //add theme
        View layoutTheme = View.inflate(getContext(), R.layout.layout_learn_theme, null);
        // The theme header is added to rlContent before the table so that it sits on top.
        TextView tvTheme = layoutTheme.findViewById(R.id.tv_theme);
        TextView tvTimeApply = layoutTheme.findViewById(R.id.tv_time_apply);
        tvTheme.setText(learnActivity.getTheme());
        tvTimeApply.setText(learnActivity.getTimeApply());
        rlContent.addView(layoutTheme);
        //add table
        LinearLayout scheduleMonth = (LinearLayout) View.inflate(getContext(), R.layout.item_activity_learn_v2, null);
        TextView tvTitle = scheduleMonth.findViewById(R.id.title_content);
        TextView tvMealNote = scheduleMonth.findViewById(R.id.tv_meal_note);
        // This shared layout has meal note fields, which do not apply here and are always hidden.
        View tvTitleMealNote = scheduleMonth.findViewById(R.id.textView8);
        tvTitleMealNote.setVisibility(View.GONE);
        tvMealNote.setVisibility(View.GONE);

        TextView labelRefer = scheduleMonth.findViewById(R.id.label_refer);
        TextView tvRefer = scheduleMonth.findViewById(R.id.tv_refer);
        // Each link goes on its own line with a trailing newline, so ["a","b"] becomes "a\nb\n".
        if (learnActivity.getLinks() != null && !learnActivity.getLinks().isEmpty()) {
            labelRefer.setVisibility(View.VISIBLE);
            tvRefer.setVisibility(View.VISIBLE);
            labelRefer.setText(R.string.reference);
            StringBuilder sb = new StringBuilder();
            for (String refer : learnActivity.getLinks()) {
                sb.append(refer);
                sb.append("\n");
            }
            tvRefer.setText(sb.toString());
        } else {
            labelRefer.setVisibility(View.GONE);
            tvRefer.setVisibility(View.GONE);
        }

        addTableContentLearnNewStyle(learnActivity.getAdvanceLearnDetails(), scheduleMonth);
        rlContent.addView(scheduleMonth);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_advance, container, false);
    }

    private void addTableContentLearnNewStyle(List<AdvanceLearnDetail> detailLearns, View scheduleMonth) {
        // An empty list adds no rows; a null list would throw, so callers must pass a list.
        if (detailLearns.isEmpty())
            return;
        TableLayout table_learn_content = scheduleMonth.findViewById(R.id.table_learn_content);

        for (AdvanceLearnDetail detailLearn : detailLearns) {
            View row = View.inflate(getContext(), R.layout.row_learn_activity, null);
            TextView tv_time = row.findViewById(R.id.tv_time);
            LinearLayout layout_content = row.findViewById(R.id.layout_content);
            tv_time.setText(detailLearn.getTime());
            // The row is cleared before it is filled with content.
            layout_content.removeAllViews();
            // A detail with null contents still gets a row, showing only its time.
            if (detailLearn.getAdvanceLearnContents() != null) {
                // With one content, its color fills the whole cell. With several, the cell gets
                // the neutral background and each text gets its own color. Color.parseColor throws
                // IllegalArgumentException for a color string it cannot parse.
                if (detailLearn.getAdvanceLearnContents().size() == 1) {
                    View tv_content = View.inflate(getContext(), R.layout.tv_content, null);
                    TextView textContent = tv_content.findViewById(R.id.tv_content);
                    layout_content.addView(tv_content);
                    textContent.setText(detailLearn.getAdvanceLearnContents().get(0).getContent());
                    layout_content.setBackgroundColor(Color.parseColor(detailLearn.getAdvanceLearnContents().get(0).getColor()));
                    tv_content.setBackgroundColor(Color.parseColor(detailLearn.getAdvanceLearnContents().get(0).getColor()));
                } else {
                    layout_content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
                    for (AdvanceLearnContent content :
                            detailLearn.getAdvanceLearnContents()) {
                        View tv_content = View.inflate(getContext(), R.layout.tv_content, null);
                        TextView textContent = tv_content.findViewById(R.id.tv_content);
                        layout_content.addView(tv_content);
                        textContent.setText(content.getContent());
                        textContent.setBackgroundColor(Color.parseColor(content.getColor()));
                    }
                }
            }
            table_learn_content.addView(row);
        }
    }

    private void addColorNote(List<AdvanceLearnColor> advanceLearnColors, LinearLayout rlContent) {
        // With no colors, no legend is added. A null list would throw here.
        if (advanceLearnColors.isEmpty())
            return;
        LinearLayout contentText = (LinearLayout) View.inflate(getContext(), R.layout.layout_color_notes, null);
        // Each legend entry pairs a color swatch with its note text.
        for (int i = 0; i < advanceLearnColors.size(); i++) {
            View viewNote = View.inflate(getContext(), R.layout.view_color_note, null);
            TextView tvNote = viewNote.findViewById(R.id.tv_note);
            tvNote.setText(advanceLearnColors.get(i).getNote());
            View view = viewNote.findViewById(R.id.view_note);
            view.setBackgroundColor((Color.parseColor(advanceLearnColors.get(i).getColor())));
            contentText.addView(viewNote);
        }
        rlContent.addView(contentText);
    }

    private void setupStudentData(AdvanceLearnActivity learnActivity) {
        // A fresh empty list is handed to the child with the post; getDraftComments and changed
        // then read it position by position.
        originStudentLearns = new ArrayList<>();
        PostUpdateLearnAssessment post = new PostUpdateLearnAssessment();
        post.setActivityId(learnActivity.getActivityId());
        post.setStudents(learnActivity.getStudents());
        // Time is 0 here if setTime was never called and no state was restored.
        post.setDate(this.time);
        learnListFragment.setPost(post, originStudentLearns, typeDraftComment);
        // The child's list view receives only the id, areas, students and edit flag.
        BasicLearnActivity basicLearnActivity = new BasicLearnActivity();
        basicLearnActivity.setActivityId(learnActivity.getActivityId());
        basicLearnActivity.setAreas(learnActivity.getAreas());
        basicLearnActivity.setStudents(learnActivity.getStudents());
        basicLearnActivity.setCanEdit(learnActivity.getCanEdit());
        learnListFragment.showStudents(basicLearnActivity);
    }

    public void setTime(long time) {
        this.time = time;
    }


    public void setLearnActivity(AdvanceLearnActivity learnActivity) {
        this.learnActivity = learnActivity;
    }

    @Override
    public List<DraftComment> getDraftComments() {
        List<DraftComment> draftComments = new ArrayList<>();
        // Before setupStudentData runs, there are no drafts to report.
        if (originStudentLearns == null) {
            return draftComments;
        }


        // Reads both lists by the same index, so originStudentLearns needs at least as many
        // entries as there are students, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < learnActivity.getStudents().size(); i++) {
            StudentLearn studentLearn = learnActivity.getStudents().get(i);
            StudentLearn studentLearnOrigin = originStudentLearns.get(i);
            // A note counts only if it is non-empty and differs from its start. Starting "ok" and
            // now "good" gives a draft; now "" or still "ok" gives none.
            if (!StringUtils.isEmpty(studentLearn.getNote()) && !studentLearn.getNote().equals(studentLearnOrigin.getNote())) {
                DraftComment draftComment = new DraftComment();
                draftComment.setComment(studentLearn.getNote());
                draftComment.setStudentId(studentLearn.getStudentId());
                draftComments.add(draftComment);
            }
        }
        return draftComments;
    }

    @Override
    public boolean changed() {
        // Reports no change before setup, or when there are no students.
        if (originStudentLearns == null || learnActivity.getStudents() == null) {
            return false;
        }
        for (int i = 0; i < learnActivity.getStudents().size(); i++) {
            StudentLearn studentLearn = learnActivity.getStudents().get(i);
            StudentLearn studentLearnOrigin = originStudentLearns.get(i);
            // Returns on the first non-empty note that differs, so a note cleared from "ok" to ""
            // is not a change.
            if (!StringUtils.equals(studentLearn.getNote(), studentLearnOrigin.getNote())) {
                if (!StringUtils.isEmpty(studentLearn.getNote()))
                    return true;
            }
        }
        return false;
    }

    @Override
    public void uploadData() {
        // Saving is done entirely by the child list fragment.
        learnListFragment.updateData();
    }

    @Override
    public DraftComment.TypeDraftComment getDraftType() {
        // Null unless setTypeDraftComment was called.
        return typeDraftComment;
    }
}
