/*
 * Runs one attempt at a survey that is loaded from the local Realm cache by the "surveyId" extra.
 * Each page of a horizontal pager holds one parent question, and only code moves the pager. Next
 * checks the current page's required answers before moving on; on the last page, sendSurvey builds
 * a flat answer list and passes it to the API as a final submission. Back steps to the previous
 * page. On the first page it writes the edited survey back to Realm, and if an EventSurveyChanged
 * event has arrived it first asks whether to save a server draft. The Realm opened in onCreate is
 * shared by these steps and closed in onDestroy.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.view;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyRecyclerAdapter;
import vn.renlerio.kidsonline.teacher.ui.survey.model.EventSurveyChanged;
import vn.renlerio.kidsonline.teacher.ui.survey.model.POSTAnswerSurvey;
import vn.renlerio.kidsonline.teacher.ui.survey.model.ParentQuestion;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Question;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Suggest;
import vn.renlerio.kidsonline.teacher.ui.survey.model.SurveyAnswer;
import vn.renlerio.kidsonline.teacher.ui.survey.model.SurveyDetail;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class SurveyAttemptActivity extends BaseActivity {
    /**
     * Detached copy from Realm, so answer edits made through the adapter need no write transaction
     * until the survey is copied back.
     */
    SurveyDetail survey;
    @Inject
    DataManager dataManager;

    RecyclerViewPager viewPager;

    ProgressBar progressBar;

    /**
     * Spacer whose height follows the keyboard through onKeyboardChanged.
     */
    View fake;
    Realm realm;

    TextView toolbarTitle;
    View menu;

    /**
     * Set by EventSurveyChanged; decides whether leaving from the first page offers to save a
     * draft.
     */
    private boolean isUpdated = false;
    /**
     * Rebuilt from scratch on each sendSurvey call.
     */
    private List<SurveyAnswer> answerList = new ArrayList<>();
    private int studentId;

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and closes the shared Realm. The isClosed check matters
        // because the "no" branch of the draft prompt closes Realm before finish.
        EventBus.getDefault().unregister(SurveyAttemptActivity.this);
        if (realm != null && !realm.isClosed()) realm.close();
        super.onDestroy();
    }

    @Override
    public void onKeyboardChanged(int diff, int orientation) {
        fake.getLayoutParams().height = diff;
        fake.requestLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so dataManager is set before sendSurvey reads the auth token from
        // it.
        getActivityComponent().inject(this);
        setTheme(R.style.AppThemeNoActionBar);
        setContentView(R.layout.activity_survey_attempt);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        menu = findViewById(R.id.menu);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // One Realm instance for the activity's lifetime, closed in onDestroy.
        realm = PrRealm.getInstance(this).getDefault();

        if (getIntent().getExtras() != null) {
            studentId = getIntent().getExtras().getInt("studentId");
            int surveyId = getIntent().getExtras().getInt("surveyId");
            // Looked up by the "id" field; copyFromRealm gives a plain object. If the extras are
            // missing or no cached survey matches, survey stays null and the activity finishes at
            // once.
            SurveyDetail surveyDetail = realm.where(SurveyDetail.class).equalTo("id", surveyId).findFirst();
            if (surveyDetail != null) survey = realm.copyFromRealm(surveyDetail);
        }
        if (survey == null) {
            finish();
            // The return stops the rest of setup, which dereferences survey throughout.
            return;
        }

        menu.setOnClickListener(v -> {});

        if (survey.getParentQuestions() == null || survey.getParentQuestions().size() == 0) {
            /**
             * has no question in this survey
             */
            toolbarTitle.setText(survey.getName());
        }
        else {
            // The title starts at "1 of N", where N is the number of parent questions; the page
            // listener below keeps it in step.
            toolbarTitle.setText(String.format(Locale.getDefault(), getString(R.string.question_count), 1, survey.getParentQuestions().size()));
        }

        fake = findViewById(R.id.fake);
        progressBar = findViewById(R.id.progress);
        ViewCompat.setBackgroundTintList(progressBar, ContextCompat.getColorStateList(this, R.color.colorAccent));
        progressBar.setProgress(0);
        // Progress runs from 0 to the number of parent questions; with no question list, max is 0.
        progressBar.setMax(survey.getParentQuestions() == null ? 0 : survey.getParentQuestions().size());
        viewPager = findViewById(R.id.rv_survey);
        // Horizontal scrolling is turned off so the user cannot swipe past the checks. Pages
        // change only through the scrollToPosition calls below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        viewPager.setLayoutManager(layoutManager);
        SurveyRecyclerAdapter adapter = new SurveyRecyclerAdapter(this, survey.getParentQuestions(), survey.canEdit());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangedListener((i, i1) -> {
            // i1 is the new page index. Moving to index 2 of 5 sets progress to 2 and the title to
            // "3 of 5".
            progressBar.setProgress(i1);
            toolbarTitle.setText(String.format(Locale.getDefault(), getString(R.string.question_count), i1 + 1, survey.getParentQuestions().size()));
        });
        viewPager.setNestedScrollingEnabled(false);
        // The Next button checks the required child questions first, then the parent question
        // itself.
        adapter.setOnNextClickListener((index, item, rvQuestion, scrollview) -> {
            // check if all childQuestions of current Question is answered
            int countQuestion = 0;
            if (item.getQuestions() != null) {
                for (Question question : item.getQuestions()) {
                    if (question.isRequired()) {
                        // A MULTI_ANSWER question counts as answered when at least one option is
                        // checked; every other type uses isAnswered.
                        if (question.getType().equals(Question.Type.MULTI_ANSWER) && question.getCountChecked() <= 0
                                || !question.getType().equals(Question.Type.MULTI_ANSWER) && !question.isAnswered()) {
                            // The warning names the question as parent.child, counting from 1: the
                            // third child on the second page reads "2.3".
                            ToastUtils.showToastWarning(this, String.format(Locale.getDefault(), getString(R.string.question_not_answered) + " %1$d.%2$d", index + 1, item.getQuestions().indexOf(question) + 1));
                            if (rvQuestion != null) {
                                try {
                                    new Handler().postDelayed(() -> {
                                        // Offset of the unanswered child inside the scroll view:
                                        // the list's top plus the child's top. This relies on
                                        // child view order matching question order. It runs after
                                        // the alert's exit timeout plus 100 ms.
                                        int outLocation = (int) ((rvQuestion.getY() + rvQuestion.getChildAt(item.getQuestions().indexOf(question)).getY()));
                                        scrollview.scrollTo(0, outLocation);
                                    }, SweetAlertDialog.getExitTimeout() + 100);
                                } catch (Exception e) {
                                    ToastUtils.logException(e);
                                }
                            }
                            // Only the first unanswered required child is reported.
                            return;
                        }
                    }
                    // Counts every answered child, required or not, for the parent check below.
                    if (question.getType().equals(Question.Type.MULTI_ANSWER) && question.getCountChecked() > 0
                            || !question.getType().equals(Question.Type.MULTI_ANSWER) && question.isAnswered()) countQuestion++;
                }
            }

            // A required parent passes if any child is answered. If no child is answered, it
            // passes only when it allows free text and that text is not empty.
            if (item.isRequired() && (countQuestion == 0 && !item.canAnswerText()
                    || countQuestion == 0 && item.canAnswerText() && TextUtils.isEmpty(item.getContentAnswerText()))) {
                ToastUtils.showToastWarning(this, String.format(Locale.getDefault(), getString(R.string.question_not_answered) + " %d", index + 1));
                return;
            }
            // Next on the last page submits with isSaveOnly false; on any other page it advances
            // and resets the inner scroll to the top.
            if (index == survey.getParentQuestions().size() - 1) {
                sendSurvey(false);
            }
            else {
                viewPager.scrollToPosition(index + 1);
                scrollview.scrollTo(0, 0);
            }
        });
        adapter.setOnBackClickListener((index, item, rvQuestion, scrollview) -> {
            // On the first page the Back button does nothing; leaving the screen is handled by
            // onBackPressed.
            if (index > 0) {
                viewPager.scrollToPosition(index - 1);
                scrollview.scrollTo(0, 0);
            }
        });
        /**
         * scroll to the first question that hasn't been answered
         */
        if (survey.isDraft() && survey.getParentQuestions() != null) {
            // For drafts, opens on the first parent question not yet answered. If all are
            // answered, the pager stays on the first page.
            for (ParentQuestion parentQuestion : survey.getParentQuestions()) {
                if (parentQuestion.isAnswered()) continue;
                else {
                    viewPager.scrollToPosition(survey.getParentQuestions().indexOf(parentQuestion));
                    break;
                }
            }
        }
    }

    /**
     * Flattens every answer into SurveyAnswer entries keyed by question id; suggestId 0 marks free
     * text rather than a chosen option. isSaveOnly becomes the draft flag: it is true from the
     * save-draft prompt and false from Next on the last page.
     */
    private void sendSurvey(boolean isSaveOnly) {
        if (survey != null && survey.getParentQuestions() != null) {
            answerList = new ArrayList<>();
            for (ParentQuestion parentQuestion : survey.getParentQuestions()) {
                if (parentQuestion.getQuestions() != null) {
                    for (Question question : parentQuestion.getQuestions()) {
                        // A TEXT question gives exactly one entry, holding the typed value.
                        if (question.getType().equals(Question.Type.TEXT)) {
                            SurveyAnswer answer = new SurveyAnswer();
                            answer.setQuestionId(question.getId());
                            answer.setSuggestId(0);
                            answer.setAnswerText(question.getAnswerTextValue());
                            answerList.add(answer);
                        }
                        else {
                            if (question.getSuggests() != null) {
                                for (Suggest suggest : question.getSuggests()) {
                                    // One entry per checked option; extraAnswer 1 marks an option
                                    // that carries its own extra text.
                                    if (suggest.isChecked()) {
                                        SurveyAnswer answer = new SurveyAnswer();
                                        answer.setQuestionId(question.getId());
                                        answer.setSuggestId(suggest.getId());
                                        answer.setAnswerText(suggest.getContentAnswerText());
                                        if (!TextUtils.isEmpty(suggest.getContentAnswerText()))
                                            answer.setExtraAnswer(1);
                                        answerList.add(answer);
                                    }
                                }
                            }
                        }
                        // A child's extra free-text field adds one more entry, so a child with two
                        // checked options and free text yields three entries.
                        if (question.canAnswerText()) {
                            SurveyAnswer answer = new SurveyAnswer();
                            answer.setQuestionId(question.getId());
                            answer.setSuggestId(0);
                            answer.setAnswerText(question.getContentAnswerText());
                            answer.setExtraAnswer(1);
                            answerList.add(answer);
                        }
                    }
                }
                // A parent's own free text is keyed by the parent id and, unlike a child's free
                // text, gets no extraAnswer flag.
                if (parentQuestion.canAnswerText()) {
                    SurveyAnswer answer = new SurveyAnswer();
                    answer.setQuestionId(parentQuestion.getId());
                    answer.setSuggestId(0);
                    answer.setAnswerText(parentQuestion.getContentAnswerText());
                    answerList.add(answer);
                }
            }

            /**
             * send to server
             */
            Long chosenDate = null;
            // Integer.valueOf(1).equals(...) is false for a null dateType. The survey date is
            // included only for date type 1; otherwise null is passed.
            if (Integer.valueOf(1).equals(survey.getDateType())) {
                chosenDate = survey.getDate();
            }
            POSTAnswerSurvey postAnswerSurvey = new POSTAnswerSurvey(survey.getId()
                    , chosenDate,
                    answerList);
            postAnswerSurvey.setDraft(isSaveOnly);
            postAnswerSurvey.setStudentId(studentId);
            // The auth token comes from the injected DataManager.
            AppApi.getServices().answerSurvey(postAnswerSurvey, dataManager.getAuth());
        }
    }

    @Subscribe
    public void onEvent(EventSurveyChanged event) {
        // Any survey change event marks the attempt as edited; nothing in this class resets the
        // flag.
        isUpdated = true;
    }

    @Override
    public void onBackPressed() {
        // The hardware back key first steps back one page, like the Back button.
        if (viewPager.getCurrentPosition() > 0) {
            int pos = viewPager.getCurrentPosition() - 1;
            if (pos >= 0)
                viewPager.scrollToPosition(viewPager.getCurrentPosition() - 1);
        }
        else {
            if (isUpdated) {
                // Yes stores the edited survey locally, submits it as a draft and finishes. No
                // closes Realm and finishes without writing the detached edits anywhere.
                ToastUtils.alertYesNo(this, R.string.save_survey_draft, confirmed -> {
                    if (confirmed) {
                        // Skipped while a transaction is already open, because Realm rejects
                        // nested beginTransaction calls; sendSurvey still runs.
                        if (realm != null && !realm.isInTransaction()) {
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(survey);
                            realm.commitTransaction();
                        }
                        sendSurvey(true);
                        finish();
                    }
                    else {
                        realm.close();
                        finish();
                    }
                });
            }
            else {
                // With no change event, the survey is still written back to Realm before leaving,
                // but no draft is passed to the API.
                if (realm != null && !realm.isInTransaction()) {
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(survey);
                    realm.commitTransaction();
                }
                super.onBackPressed();
            }
        }
    }
}
