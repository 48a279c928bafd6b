/*
 * Shows one meal tab of a class's daily dining record: the menu text, a searchable list of
 * students with notes, an update button and a quick-assessment button. The meal, the full response
 * and the date are set through the setters before the view is built, or are restored from the
 * saved state. init then injects and attaches the presenter and calls showData, which merges
 * locally stored draft notes into the students and snapshots them in originDiningDetail. That
 * snapshot is the baseline that changed() and getDraftComments() compare the live list against.
 * Saving goes through the presenter, and quick-assessment results return over EventBus, matched by
 * randomId.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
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
import java.util.Random;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.DiningDetail;
import vn.renlerio.kidsonline.teacher.data.model.daily.DinningResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentDining;
import vn.renlerio.kidsonline.teacher.data.model.daily.StudentDiningMapper;
import vn.renlerio.kidsonline.teacher.ui.daily.IBaseStoreNote;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.QuickAssessmentActivity;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class DiningListFragment extends BaseFragment implements DiningListView, IBaseStoreNote {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled by getActivityComponent().inject in init, which runs before onAttach and showData use
     * it.
     */
    @Inject
    DiningListPresenter<DiningListView> presenter;

    /**
     * The meal being shown; its student list is what gets uploaded and compared against
     * originDiningDetail, and it must be set or restored before init because showData reads it
     * there.
     */
    private DiningDetail diningDetail;
    /**
     * Full response for the day; its areas go to the quick-assessment screen and its amounts fill
     * the quick-view popup.
     */
    private DinningResponse diningResponse;
    @BindView(R.id.btn_update)
    Button btnUpdate;

    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    @BindView(R.id.tv_content)
    TextView tvDiningContent;
    @BindView(R.id.tv_title)
    TextView tvDiningMealTitle;
    @BindView(R.id.tv_view_more)
    TextView tvViewMore;
    @BindView(R.id.btn_quick_assessment)
    Button btnQuickAssessment;
    /**
     * Epoch passed to the presenter on update, where its day is compared with today.
     */
    private long date;
    /**
     * Copy of the students taken after drafts are merged and kept index-aligned with
     * diningDetail.getStudents(), because getDraftComments pairs the two lists by position.
     */
    private List<StudentDining> originDiningDetail;
    /**
     * Added to the DINNING draft type so each tab stores and clears drafts under its own key; it
     * is saved so it survives recreation.
     */
    private int indexTab;
    /**
     * Drawn again on every init and sent to the quick-assessment screen as "id"; onEvent drops
     * results carrying a different non-null id, so results meant for another instance are not
     * applied here.
     */
    private int randomId;

    public DiningListFragment() {
    }

    /**
     * The tab index given here is written to the saved state, so a recreation through the
     * no-argument constructor still gets it back in onCreate.
     */
    public DiningListFragment(int indexTab) {
        this.indexTab = indexTab;
    }

    /**
     * The meal data, the full response, the date and the tab index are saved so they can be
     * restored in onCreate.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("data", diningDetail);
        outState.putParcelable("response", diningResponse);
        outState.putLong("time", date);
        outState.putInt("indexTab", indexTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.e(getClass().getSimpleName(), "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Restored before super.onCreate; a missing "indexTab" key keeps the value from the
        // constructor.
        if (savedInstanceState != null) {
            diningDetail = savedInstanceState.getParcelable("data");
            diningResponse = savedInstanceState.getParcelable("response");
            date = savedInstanceState.getLong("time");
            indexTab = savedInstanceState.getInt("indexTab", indexTab);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // Hidden first; showData shows them again when the meal is editable.
        btnUpdate.setVisibility(View.GONE);
        btnQuickAssessment.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.onAttach(this);
        // Needs diningDetail from setDiningDetail or from the state restored in onCreate.
        showData(diningDetail);
        searchView.attachRecyclerView(recyclerView);
        randomId = new Random().nextInt();
    }

    @Override
    public void onResume() {
        super.onResume();
        // searchView is null once the bindings have been cleared.
        if (searchView != null) {
            searchView.clearSearchFocus();
            searchView.clearFocus();
        }
        UIUtil.hideKeyboard(getActivity());
    }

    @Override
    public void showData(DiningDetail diningDetail) {
        // Returns only drafts of students whose showStoreData accepts the current user, stored
        // under this tab's draft type.
        List<DraftComment> draftComments = presenter.getDraft(diningDetail.getStudents(), getDraftTypeValue());
        if (CollectionUtils.isNotEmpty(draftComments)) {
            // Each draft overwrites the note of the first student with the same id and flags it as
            // a draft; a draft with no matching student is ignored.
            for (DraftComment draft : draftComments) {
                for (StudentDining studentDining : diningDetail.getStudents()) {
                    if (studentDining.getStudentId().intValue() == draft.getStudentId()) {
                        studentDining.setNote(draft.getComment());
                        studentDining.setDraft(true);
                        break;
                    }
                }
            }
        }
        // The snapshot is taken after the merge, so restored drafts are not seen as changes and
        // getDraftComments does not save them again unless they are edited.
        originDiningDetail = StudentDiningMapper.getInstance.copyWith(diningDetail.getStudents());// để so sánh với draft
        // An empty or null menu switches the title to the no-menu text and hides the content and
        // its expand link; the search view is made visible only when there is a menu.
        if (TextUtils.isEmpty(diningDetail.getContent())) {
            tvDiningMealTitle.setText(getString(R.string.dont_have_dining_menu));
            tvViewMore.setVisibility(View.GONE);
            tvDiningContent.setVisibility(View.GONE);
        } else {
            tvDiningMealTitle.setText(getString(R.string.dining_menu));
            tvViewMore.setVisibility(View.VISIBLE);
            tvDiningContent.setVisibility(View.VISIBLE);
            tvDiningContent.setText(diningDetail.getContent());
            // Two lines is the collapsed state that onViewMoreClicked tests for.
            tvDiningContent.setMaxLines(2);
            tvDiningContent.setEllipsize(TextUtils.TruncateAt.END);
            searchView.setVisibility(View.VISIBLE);
        }
        btnUpdate.setVisibility(diningDetail.canEdit() ? View.VISIBLE : View.GONE);

        // Two-size label: "update" at normal size and "(updated)" smaller on a second line, used
        // only when the meal was already assessed; otherwise the plain label is shown.
        CharSequence t1 = getString(R.string.update);
        String t2 = "(" + getString(R.string.updated) + ")";
        SpannableString spannable1 = new SpannableString(t1);
        spannable1.setSpan(
                new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeNormal)),
                0, t1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString spannable2 = new SpannableString(t2);
        spannable2.setSpan(
                new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeSmall)),
                0, t2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence text = TextUtils.concat(spannable1, "\n", spannable2);
        btnUpdate.setText(diningDetail.isAlreadyAssessment() ? text : t1);
        // Quick assessment needs an editable meal whose quick assessment is not disabled.
        btnQuickAssessment.setVisibility(diningDetail.canEdit() && !diningDetail.disableQuickAssessment() ? View.VISIBLE : View.GONE);

        // A new adapter is built on every call, so repeated calls replace the list rather than
        // refresh it.
        recyclerView.setAdapter(new DiningAdapter(diningResponse, diningDetail, presenter));
    }

    @Override
    public void back() {
        getBaseActivity().finish();
    }

    @OnClick(R.id.tv_view_more)
    void onViewMoreClicked() {
        // maxLines 2 means collapsed: expanding lifts the limit and relabels the link, and
        // collapsing restores two lines with an ending ellipsis.
        if (tvDiningContent.getMaxLines() == 2) {
            tvDiningContent.setMaxLines(Integer.MAX_VALUE);
            tvViewMore.setText(R.string.collapse);
        } else {
            tvDiningContent.setMaxLines(2);
            tvDiningContent.setEllipsize(TextUtils.TruncateAt.END);
            tvViewMore.setText(R.string.expand);
        }
    }

    @OnClick(R.id.btn_update)
    public void onUpdateClicked() {
        // Does nothing when there is no meal or no student list.
        if (diningDetail != null && diningDetail.getStudents() != null) {
            // At least one non-empty note is required; an empty student list also triggers the
            // warning, because allMatch over no elements is true.
            if (StreamSupport.stream(diningDetail.getStudents()).allMatch(studentLearn -> TextUtils.isEmpty(studentLearn.getNote()))) {
                onWarning(getString(R.string.must_input_assessment_for_student));
                return;
            }
            // Uploads only after the user confirms, and uploadData then closes the screen once the
            // save succeeds.
            ToastUtils.alertYesNo(getActivity(),
                    R.string.wanna_update_dinning_activity,
                    yesButtonConfirmed -> {
                        if (yesButtonConfirmed) {
                            uploadData();
                        }
                    }
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dining_list, container, false);
    }

    /**
     * The setters must run before the view is created, since init shows the data straight away.
     */
    public void setDiningDetail(DiningDetail diningDetail) {
        this.diningDetail = diningDetail;
    }

    public DiningDetail getDiningDetail() {
        return diningDetail;
    }

    public void setDiningResponse(DinningResponse diningResponse) {
        this.diningResponse = diningResponse;
    }

    public DinningResponse getDiningResponse() {
        return diningResponse;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Fills the amount view supplied by the quick-assessment screen; when there are no amounts the
     * view is left as it is.
     */
    private void handleQuickView(View view) {
        if (diningResponse.getAmounts() == null || diningResponse.getAmounts().size() == 0)
            return;
        TextView textView = view.findViewById(R.id.tv_dining_amount);
        // The first amount is the default; a tap opens a popup listing every amount in order, and
        // choosing one replaces the text.
        textView.setText(diningResponse.getAmounts().get(0));
        textView.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(textView.getContext(), textView);
            popupMenu.setGravity(Gravity.BOTTOM);
            final Menu menu = popupMenu.getMenu();
            for (int i = 0; i < diningResponse.getAmounts().size(); i++) {
                menu.add(diningResponse.getAmounts().get(i));
            }
            popupMenu.setOnMenuItemClickListener(item -> {
                textView.setText(item.getTitle());
                return false;
            });
            popupMenu.show();
        });
    }

    /**
     * Receives quick-assessment results over EventBus.
     */
    @Subscribe
    public void onEvent(Events.OnQuickAssessmentPublished event) {
        // An event without an id is accepted by every instance, while an event with an id must
        // match randomId.
        if (event.id != null && !event.id.equals(randomId))
            return;
        // The bindings may already be cleared, and only a DiningAdapter is handed the result.
        if (recyclerView != null && recyclerView.getAdapter() instanceof DiningAdapter) {
            ((DiningAdapter) recyclerView.getAdapter()).notify(event);
        }
    }

    @OnClick(R.id.btn_quick_assessment)
    public void onQuickAssessmentClicked() {
        Intent intent = new Intent(getContext(), QuickAssessmentActivity.class);
        // The target screen gets the students, the response's areas as comments, and randomId to
        // tag its result with.
        intent.putParcelableArrayListExtra("students", diningDetail.getStudents());
        intent.putParcelableArrayListExtra("comments", new ArrayList<>(diningResponse.getAreas()));
        intent.putExtra("id", randomId);
        // Posted sticky before the activity starts, so the new screen still receives it when it
        // registers later; item_quick_eat is used only for quantitative meals (otherwise -1), and
        // handleQuickView fills that layout.
        EventBus.getDefault().postSticky(new Events.OnCreateQuickAssessmentView(diningDetail.isUseQuantitative() ? R.layout.item_quick_eat : -1, view -> handleQuickView(view)));
        startActivity(intent);
    }

    @Override
    public List<DraftComment> getDraftComments() {
        // Pairs each student with the snapshot entry at the same index and keeps notes that are
        // non-empty and differ from it: a note changed from "ate well" to "ate half" becomes a
        // draft, while a note cleared to empty is skipped.
        List<DraftComment> list = new ArrayList<>();
        for (int i = 0; i < diningDetail.getStudents().size(); i++) {
            StudentDining studentDining = diningDetail.getStudents().get(i);
            StudentDining origin = originDiningDetail.get(i);
            if (!StringUtils.isEmpty(studentDining.getNote())
                    && !StringUtils.equals(studentDining.getNote(), origin.getNote())) {
                list.add(new DraftComment(studentDining.getStudentId(), studentDining.getNote(), getDraftTypeValue()));
            }
        }
        return list;
    }

    @Override
    public DraftComment.TypeDraftComment getDraftType() {
        return null;
    }

    @Override
    public boolean changed() {
        // Compares the two lists as Gson JSON, so any difference in a serialized field or in order
        // counts as a change.
        return !new Gson().toJson(diningDetail.getStudents()).equals(new Gson().toJson(originDiningDetail));
    }

    @Override
    public void uploadData() {
        // Closes the screen after a successful save; uploadDataCanBack(false) keeps it open.
        uploadDataCanBack(true);
    }

    public void uploadDataCanBack(boolean isBack) {
        presenter.update(diningResponse, diningDetail, date, isBack, getDraftTypeValue());
    }

    public int getDraftTypeValue() {
        // Tab 0 uses the DINNING value itself, and tab 2 uses that value plus 2.
        return DraftComment.TypeDraftComment.DINNING.getType() + indexTab;
    }

    public void storeDraft() {
        // Stores only the changed, non-empty notes that getDraftComments finds.
        presenter.storeData(getDraftComments());
    }
}
