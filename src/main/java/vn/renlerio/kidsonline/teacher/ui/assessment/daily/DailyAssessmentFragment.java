/*
 * Shows one day's assessment list for the selected class and lets the teacher edit notes, comment,
 * record voice, pick badges and upload the result. init attaches the presenter and asks it for the
 * day held in time. showData receives the loaded response, merges stored drafts into it, takes a
 * snapshot of the students and sets up the list and buttons. changed and getDraftComments compare
 * against that snapshot. Quick assessment hands the students not yet accepted to another screen,
 * which reports its badge choice and its publish back through event-bus events.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.atrecorder.ATRecorder;
import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.ClassType;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.AssessmentEmoticon;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.AssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessmentMapper;
import vn.renlerio.kidsonline.teacher.ui.assessment.AssessmentContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.assessment.VoiceRecDialog;
import vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons.PickEmoticonActivity;
import vn.renlerio.kidsonline.teacher.ui.daily.IBaseStoreNote;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class DailyAssessmentFragment extends BaseFragment implements DailyAssessmentView,
    OnClickVoiceRecListener, IBaseStoreNote {
  /**
   * Response last passed to showData; its student list is the live data that uploadData,
   * getDraftComments and changed read.
   */
  private AssessmentResponse assessmentResponse;
  /**
   * Day being assessed, passed to fetchData and update; it survives recreation under the "time"
   * key in the saved state.
   */
  private long time;
  @Inject DailyAssessmentPresenter<DailyAssessmentView> presenter;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.btn_update) Button btnUpdate;
  @BindView(R.id.tv_no_data) TextView tvNoData;
  @BindView(R.id.btn_quick_assessment) Button btnQuickAssessment;
  @BindView(R.id.searchView) FloatingSearchView searchView;

  @Inject DataManager dataManager;
  private int position = -1;
  /**
   * Recorder handed to the voice dialog; null after the no-argument constructor until
   * clickVoiceRec takes the activity's recorder.
   */
  private ATRecorder atRecorder;
  /**
   * Copy of the students made in showData after drafts are merged; it is the baseline for changed
   * and getDraftComments.
   */
  private List<StudentAssessment> originStudent;

  public DailyAssessmentFragment() {
  }

  /**
   * The system recreates fragments through the empty constructor, so a recorder given here is not
   * restored after recreation.
   */
  public DailyAssessmentFragment(ATRecorder atRecorder) {
    this.atRecorder = atRecorder;
  }

  /**
   * Only the day is saved; the response and the snapshot are loaded again when init calls
   * fetchData.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    outState.putLong("time", time);
    super.onSaveInstanceState(outState);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    LogUtils.e(getClass().getSimpleName(), "onCreate() called with: savedInstanceState = ["
        + savedInstanceState + "]");
    // On recreation the saved day replaces the default of 0, so init fetches the same day again.
    if (savedInstanceState != null) {
      time = savedInstanceState.getLong("time");
    }
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_daily_assessment, container, false);
  }

  /**
   * Injection must run before the presenter is used, and onAttach must run before fetchData so the
   * presenter has a view to report to. The three controls start hidden until showData decides on
   * them.
   */
  @Override protected void init(View view) {
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this, view));
    btnUpdate.setVisibility(View.GONE);
    searchView.setVisibility(View.GONE);
    btnQuickAssessment.setVisibility(View.GONE);
    presenter.onAttach(this);
    recyclerView.setNestedScrollingEnabled(false);
    presenter.fetchData(time);
    searchView.attachRecyclerView(recyclerView);
  }

  @Override public void onResume() {
    super.onResume();
    if (searchView != null) {
      searchView.clearSearchFocus();
      searchView.clearFocus();
    }
    UIUtil.hideKeyboard(getActivity());
  }

  @Override public void showData(AssessmentResponse data) {
    // Results that arrive after detaching are dropped, because getString and getResources below
    // need an attached fragment.
    if (!isAdded()) return;
    assessmentResponse = data;
    // A stored draft replaces the note of the student with the same id and marks it as a draft;
    // only the first match is used, and a draft without a matching student is ignored.
    List<DraftComment> notes = presenter.getDraft(data.getStudents(), getDraftType());
    if (CollectionUtils.isNotEmpty(notes)) {
      for (DraftComment note : notes) {
        for (StudentAssessment student : data.getStudents()) {
          if (student.getStudentId() == note.getStudentId()) {
            student.setNote(note.getComment());
            student.setDraft(true);
            break;
          }
        }
      }
    }
    // The snapshot is taken after the merge, so restored drafts alone do not make changed true,
    // and getDraftComments reports them only after they are edited again.
    originStudent = StudentAssessmentMapper.getInstance.copyWith(data.getStudents());
    // Two labels are built: the plain update label at normal size, and that label plus a newline
    // and the parenthesised updated label at small size.
    String rawText = getString(R.string.update);
    CharSequence text = rawText;
    String updatedText = "(" + getString(R.string.updated) + ")";
    SpannableString spannableString = new SpannableString(text);
    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeNormal));
    int length = rawText.length();
    spannableString.setSpan(sizeSpan, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    SpannableString updatedSpannable = new SpannableString(updatedText);
    updatedSpannable.setSpan(
        new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeSmall)), 0,
        updatedText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    CharSequence updatedTitle = TextUtils.concat(spannableString, "\n", updatedSpannable);
    btnUpdate.setText(data.isAlreadyAssessment() ? updatedTitle : text);
    if (data.getStudents() != null && data.getStudents().size() != 0) {
      tvNoData.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      searchView.setVisibility(View.VISIBLE);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
      // Voice recording is enabled only for normal-type classes, and then only when the school
      // uses assessment voice; every other class type gets false.
      recyclerView.setAdapter(new AssessmentAdapter(data, presenter,
          dataManager.getSelectedClass().getClassType().getType() != ClassType.NORMAL.getType()
              ? false
              : dataManager.getSelectedSchool().isUsingAssessmentVoice(), this));
      searchView.setVisibility(View.VISIBLE);
      // Quick assessment needs an editable response with quick assessment not disabled; the update
      // button needs only an editable response.
      btnQuickAssessment.setVisibility(
          data.canEdit() && !data.disableQuickAssessment() ? View.VISIBLE : View.GONE);
      btnUpdate.setVisibility(data.canEdit() ? View.VISIBLE : View.GONE);
    } else {
      // With no students, extra classes get the teacher-attendance alert and other classes get the
      // no-student message.
      if (presenter.getDataManager().currentClassIsExtra())
        tvNoData.setText(R.string.alert_teacher_attendance);
      else
        tvNoData.setText(R.string.dont_have_student);
      tvNoData.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      searchView.setVisibility(View.GONE);
      btnUpdate.setVisibility(View.GONE);
      btnQuickAssessment.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.btn_update) void onUpdateClicked() {
    // Does nothing until the first response has arrived.
    if (assessmentResponse == null) return;
    ToastUtils.alertYesNo(getActivity(), R.string.wanna_update_daily_assessment, yesButtonConfirmed -> {
      if (yesButtonConfirmed) {
        uploadData();
      }
    });
  }

  /**
   * Sends the student, every available emoticon and the student's chosen ids to the picker; each
   * given view becomes a shared element under its transition name.
   */
  @Override public void onEmoticonClicked(StudentAssessment studentAssessment,
      List<AssessmentEmoticon> emoticons, View ... view) {
    if (getActivity() == null) return;

    Intent intent = new Intent(getContext(), PickEmoticonActivity.class);
    intent.putExtra("student", studentAssessment);
    intent.putParcelableArrayListExtra("emoticons", new ArrayList<>(emoticons));
    intent.putIntegerArrayListExtra("studentEmoticons", new ArrayList<>(studentAssessment.getEmoticons()));

    Pair[] pairView = new Pair[view.length];
    for (int i = 0; i < view.length; i++) {
      pairView[i] = Pair.create(view[i], ViewCompat.getTransitionName(view[i]));
    }
    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairView);
    startActivity(intent, options.toBundle());
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }

  /**
   * Badge picker label inside the quick assessment screen, set by handleQuickView; null until that
   * screen builds it.
   */
  TextView tvPickEmoticonQuick;
  /**
   * Badges chosen for quick assessment; replaced on each OnEmoticonsPicked and passed to the
   * adapter when a quick assessment is published.
   */
  private ArrayList<Integer> emoticonQuickAssessment = new ArrayList<>();

  /**
   * Runs through the callback in the sticky event posted by onQuickAssessmentClicked, with the
   * inflated quick assessment item.
   */
  private void handleQuickView(View view) {
    tvPickEmoticonQuick = view.findViewById(R.id.tv_pick_emoticon);

    tvPickEmoticonQuick.setText(getString(R.string.pick_student_badge));
    tvPickEmoticonQuick.setOnClickListener(v -> {
      Intent intent =
              new Intent(getContext(), PickEmoticonActivity.class);
      intent.putParcelableArrayListExtra("emoticons", new ArrayList<>(assessmentResponse.getEmoticons()));
      intent.putIntegerArrayListExtra("studentEmoticons",
              emoticonQuickAssessment);
      startActivity(intent);
    });
  }

  /**
   * The list is stored before the null check, so the choice is kept even if the label does not
   * exist yet. An empty choice restores the default label with no tint; otherwise a choice of 3
   * shows the picked text, 3 and the badge text, in white on a primary tint.
   */
  @Subscribe public void onEvent(Events.OnEmoticonsPicked e) {
    emoticonQuickAssessment.clear();
    emoticonQuickAssessment.addAll(e.emoticons);
    if (tvPickEmoticonQuick == null) return;
    if (emoticonQuickAssessment.size() == 0) {
      tvPickEmoticonQuick.setText(R.string.pick_student_badge);
      tvPickEmoticonQuick.setBackgroundResource(R.drawable.rectangle_8dp_corner_white_bg_stroke);
      tvPickEmoticonQuick.setTextColor(ContextCompat.getColor(tvPickEmoticonQuick.getContext(), R.color.colorPrimary));
      ViewCompat.setBackgroundTintList(tvPickEmoticonQuick, null);
    } else {
      tvPickEmoticonQuick.setText(String.format(Locale.getDefault(), "%s %d %s",
              tvPickEmoticonQuick.getContext().getString(R.string.picked), emoticonQuickAssessment.size(),
              tvPickEmoticonQuick.getContext().getString(R.string.student_badge)));
      tvPickEmoticonQuick.setBackgroundResource(R.drawable.rectangle_8dp_corner_white_bg_stroke);
      tvPickEmoticonQuick.setTextColor(ContextCompat.getColor(tvPickEmoticonQuick.getContext(), R.color.colorWhite));
      ViewCompat.setBackgroundTintList(tvPickEmoticonQuick, ContextCompat.getColorStateList(tvPickEmoticonQuick.getContext(), R.color.colorPrimary));
    }
  }

  /**
   * Hands the published quick assessment and the chosen badges to the adapter; nothing happens if
   * the view is gone or the adapter is not an AssessmentAdapter.
   */
  @Subscribe public void onEvent(Events.OnQuickAssessmentPublished e) {
    if (recyclerView == null) return;
    if (recyclerView.getAdapter() instanceof AssessmentAdapter)
      ((AssessmentAdapter) recyclerView.getAdapter()).notify(e, emoticonQuickAssessment);
  }

  /**
   * The button is shown only after showData has received students, so assessmentResponse is set.
   * The event is sticky so the quick screen can still receive the layout and its callback after it
   * starts.
   */
  @OnClick(R.id.btn_quick_assessment) public void onQuickAssessmentClicked() {
    Intent intent =
        new Intent(getContext(), QuickAssessmentActivity.class);

    // Only students not yet accepted are sent to quick assessment.
    List<StudentAssessment> notAcceptdStu = StreamSupport.stream(assessmentResponse.getStudents())
        .filter(it -> !it.isAccepted()).collect(Collectors.toList());
    intent.putParcelableArrayListExtra("students", new ArrayList<>(notAcceptdStu));
    intent.putParcelableArrayListExtra("comments", new ArrayList<>(assessmentResponse.getAreas()));

    EventBus.getDefault().postSticky(new Events.OnCreateQuickAssessmentView(R.layout.item_quick_assessment, view -> handleQuickView(view)));

    startActivity(intent);
  }

  /**
   * Opens the comment screen for this assessment; when it reports back, the feedback count is
   * updated and only that row is redrawn.
   */
  @Override public void showComment(StudentAssessment studentAssessment, int adapterPosition) {
    if (getContext() == null) return;
    CommentUtils.getBaseCommentBuilder(getContext(), presenter.getDataManager())
        .setObjectId(studentAssessment.getAssessmentId())
        .setObjectType(studentAssessment.getCommentType()).addListener(
        commentResponse -> {
          studentAssessment.setNumberOfFeedback(commentResponse.getCountComment());
          if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemChanged(adapterPosition);
          }
        }).start();

    if (null != getActivity())
      getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
  }

  /**
   * Opens the host activity's date picker by simulating a click on its view.
   */
  @Override public void openDatePicker() {
    getActivity().findViewById(R.id.tv_date_picker).performClick();
  }

  @Override public void clickVoiceRec(StudentAssessment student, int position) {
    // A fragment the system recreated has no recorder yet; it takes its activity's one.
    if (atRecorder == null && getActivity() instanceof AssessmentContainerActivity)
      atRecorder = ((AssessmentContainerActivity) getActivity()).getAtRecorder();
    // When the dialog calls back, only the student's row is redrawn.
    new VoiceRecDialog(getActivity(), student, atRecorder, () -> {
      recyclerView.getAdapter().notifyItemChanged(position);
    }).show();
  }

  /**
   * Lists notes that are not empty and differ from the snapshot. Students are paired by index,
   * which relies on the list keeping the order and size copied in showData. A note going from
   * empty to "ok" is reported, while a note cleared to empty is not.
   */
  @Override public List<DraftComment> getDraftComments() {
    List<DraftComment> list = new ArrayList<>();
    for (int i = 0; i < assessmentResponse.getStudents().size(); i++) {
      StudentAssessment item = assessmentResponse.getStudents().get(i);
      StudentAssessment studentAssessment = originStudent.get(i);
      if (!StringUtils.isEmpty(item.getNote())
          && !StringUtils.equals(item.getNote(), studentAssessment.getNote())) {
        list.add(new DraftComment(item.getStudentId(), item.getNote(), getDraftType()));
      }
    }
    return list;
  }

  /**
   * Compares the JSON form of the current students with the snapshot, so a difference in any
   * serialised field counts as a change.
   */
  @Override public boolean changed() {
    return !new Gson().toJson(assessmentResponse.getStudents()).equals(new Gson().toJson(originStudent));
  }

  /**
   * Called after the update confirmation; the presenter receives the whole response and the day.
   */
  @Override public void uploadData() {
    presenter.update(assessmentResponse, time, getContext());
  }

  /**
   * Tag under which this screen's drafts are stored and looked up.
   */
  @Override public DraftComment.TypeDraftComment getDraftType() {
    return DraftComment.TypeDraftComment.ASSESSMENT_DAILY;
  }
}
