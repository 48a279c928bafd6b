/*
 * Shows a checkable, searchable list of students with a select-all toggle and a note field. On
 * Done, or on a confirmed back press, it publishes the result as an
 * Events.OnQuickAssessmentPublished event. Students, sample comments, sleep options and an id come
 * from the intent extras. An optional extra layout comes from a sticky OnCreateQuickAssessmentView
 * event, which is used once and then removed. Checkbox changes in the adapter reach
 * notifySelectedAll through the presenter's view, and the select-all toggle works the other way
 * through the adapter's notify. Text typed in edtNote is mirrored into tvNote with name tokens
 * highlighted, and a sample comment arriving as an event replaces the note.
 */
package vn.renlerio.kidsonline.teacher.ui.quickAssessment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.commentmodule.utils.UIUtil;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.data.model.daily.SampleComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.SleepOption;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentActivity;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class QuickAssessmentActivity extends BaseActivity implements QuickAssessmentView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_date_picker)
    TextView tvFunction;
    @BindView(R.id.edt_note)
    EditText edtNote;
    @BindView(R.id.ll_custom_view)
    LinearLayout llCustomView;
    @BindView(R.id.searchView)
    FloatingSearchView floatingSearchView;
    @Inject
    QuickAssessmentPresenter<QuickAssessmentView> presenter;
    @BindView(R.id.btn_back)
    Button btnPickSampleComment;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    @BindView(R.id.tv_note)
    EditText tvNote;

    /**
     * The list from the intent; the adapter writes checked flags onto these student objects, and
     * this list is what Done posts.
     */
    ArrayList<NotableStudent> students;
    /**
     * Sample comments from the intent; when they are null or empty the picker button is hidden,
     * otherwise they are passed unchanged to SampleCommentActivity.
     */
    ArrayList<SampleComment> comments;

    /**
     * Type of the last sleep option picked from the popup; stays null until a pick is made.
     */
    private Integer selectedSleepOptions;

    /**
     * Sleep options from the intent, in popup order; a menu item's order is its index in this
     * list.
     */
    private List<SleepOption> options;
    /**
     * True when the app language code is "vi"; it makes option titles use the Vietnamese text
     * instead of the English one.
     */
    private boolean langIsVi;

    /**
     * Stays null when the intent has no extras at all, because onCreate returns before reading it.
     */
    private Integer id;
    /**
     * Extra layout inflated from the sticky event, or null; it goes out in the published event
     * together with the students and the note.
     */
    private View customView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before presenter is used further down; this call fills the field.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_quick_assessment);
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.quick_assessment);
        // Binding needs setContentView to have run first; every @BindView field is null before
        // this line.
        setUnBinder(ButterKnife.bind(this));

        // The toggle starts as de-select all with a checked icon, which matches isSelectedAll
        // starting as true.
        tvFunction.setVisibility(View.VISIBLE);
        tvFunction.setText(getString(R.string.de_select_all));
        UIUtil.setDrawableEnd(tvFunction, R.drawable.checkbox_check_bg_reverse, Color.WHITE);

        // Ensures the only child this container ends up with is the custom view from the sticky
        // event.
        llCustomView.removeAllViews();

        // getStickyEvent returns the last sticky event of this class posted before the screen
        // opened; an id of -1 means there is no extra layout.
        Events.OnCreateQuickAssessmentView stickyEvent = EventBus.getDefault().getStickyEvent(Events.OnCreateQuickAssessmentView.class);
        if (stickyEvent != null && stickyEvent.id != -1) {
            // stickyEvent.id is used as a layout resource, inflated with no parent and then added
            // to llCustomView.
            customView = View.inflate(this, stickyEvent.id, null);

            if (customView != null) {
                llCustomView.addView(customView);
            }

            // The poster's callback gets the view before the sleep setup below looks up ids in it.
            stickyEvent.onViewAdded.onAdded(customView);

            // Removing the sticky event stops a later opening of this screen from inflating the
            // same layout again.
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        // Attaching before the adapter is built lets its view holders reach this activity through
        // presenter.getMvpView().
        presenter.onAttach(this);

        // Without extras the list, the picker button and the note watcher are never set up.
        if (getIntent().getExtras() == null) return;

        students = getIntent().getExtras().getParcelableArrayList("students");
        comments = getIntent().getExtras().getParcelableArrayList("comments");
        options = getIntent().getExtras().getParcelableArrayList("options");
        // getInt returns 0 when the "id" extra is missing but other extras exist.
        id = getIntent().getExtras().getInt("id");

        btnPickSampleComment.setVisibility(comments == null || comments.size() == 0 ? View.GONE : View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on this same list object, so checks made in rows show up in what Done
        // posts.
        recyclerView.setAdapter(new QuickAssessmentAdapter(students, presenter));

        floatingSearchView.attachRecyclerView(recyclerView);

        // Every edit of edtNote is mirrored into tvNote by the listener below.
        edtNote.addTextChangedListener(listener);

        langIsVi = "vi".equals(presenter.getDataManager().getAppLanguage().getCode());


        // A custom layout without the two sleep ids makes findViewById return null, so the calls
        // below throw and the catch leaves the layout without a sleep picker.
        try {
            if (customView != null) {
                TextView sleepStatusTV = customView.findViewById(R.id.sleep_status_tv);
                TextView sleepStatusTtileTV = customView.findViewById(R.id.sleep_status_title);
                // With no options both sleep views are hidden; otherwise the first option's title
                // is shown and its type is stored as the tag.
                if (options == null || options.size() == 0) {
                    sleepStatusTtileTV.setVisibility(View.GONE);
                    sleepStatusTV.setVisibility(View.GONE);
                } else {
                    sleepStatusTV.setText(langIsVi ? options.get(0).getTitleVi() : options.get(0).getTitleEn());
                    sleepStatusTV.setTag(options.get(0).getType());
                    sleepStatusTV.setOnClickListener(v -> {
                        LogUtils.d("onLangClicked() called");
                        PopupMenu popup = new PopupMenu(customView.getContext(), sleepStatusTV);
                        for (int i = 0; i < options.size(); i++) {
                            // The item id is the option type and the order is its index i, so a
                            // click can map back into options by order.
                            popup.getMenu().add(0, options.get(i).getType(), i, langIsVi ? options.get(i).getTitleVi() : options.get(i).getTitleEn());
                        }
                        popup.setOnMenuItemClickListener(item -> {
                            // Example: for options of types 5 and 7, the second item has order 1;
                            // picking it reads options.get(1), shows that option's title and
                            // stores 7 both as the selection and as the tag.
                            Integer type = options.get(item.getOrder()).getType();

                            sleepStatusTV.setText(langIsVi ? options.get(item.getOrder()).getTitleVi() : options.get(item.getOrder()).getTitleEn());

                            selectedSleepOptions = type;
                            sleepStatusTV.setTag(type);
                            return true;
                        });

                        // MenuPopupHelper shows the menu itself with icons forced on; popup.show()
                        // is never called.
                        MenuPopupHelper menuHelper = new MenuPopupHelper(customView.getContext(), (MenuBuilder) popup.getMenu(), sleepStatusTV);
                        menuHelper.setForceShowIcon(true);
                        menuHelper.show();
                    });
                }
            }
        }catch (Exception e){
            System.out.println("This is not sleep customview");
        }
    }

    @Override
    public void onResume() {
        // Each time the screen comes back, for example from SampleCommentActivity, search focus is
        // cleared and the keyboard is hidden.
        super.onResume();
        if (floatingSearchView != null) {
            floatingSearchView.clearSearchFocus();
            floatingSearchView.clearFocus();
        }

        vn.renlerio.kidsonline.teacher.utils.UIUtil.hideKeyboard(this);
    }

    @OnClick(R.id.tv_date_picker)
    void onSelectAllClicked() {
        // Flips the flag, relabels the toggle, then sets every currently displayed student to the
        // new state; while a search filter is on, hidden students keep their flags.
        isSelectedAll = !isSelectedAll;
        switchSelectAll();
        if (recyclerView != null && recyclerView.getAdapter() instanceof QuickAssessmentAdapter)
            ((QuickAssessmentAdapter) recyclerView.getAdapter()).notify(isSelectedAll);
    }

    /**
     * The label names the action the next tap takes: false offers select all with an unchecked
     * box, true offers de-select all.
     */
    private void switchSelectAll() {
        if (!isSelectedAll) {
            tvFunction.setText(R.string.select_all);
            UIUtil.setDrawableEnd(tvFunction, R.drawable.checkbox_uncheck, R.color.colorWhite);
        } else {
            tvFunction.setText(getString(R.string.de_select_all));
            UIUtil.setDrawableEnd(tvFunction, R.drawable.checkbox_check_bg_reverse, Color.WHITE);
        }
    }

    private boolean isSelectedAll = true;

    @Override
    public void notifySelectedAll(boolean isSelectedAll) {
        this.isSelectedAll = isSelectedAll;
        switchSelectAll();
    }

    TextWatcher listener = new TextWatcher() {
        // Last text handled; identical text is skipped so the same content is not re-rendered.
        String lastText = null;

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals(lastText)) {
                lastText = s.toString();

                // Old highlight tags are stripped first, then each name token is wrapped in blue
                // bold; newlines become <br/> because Html.fromHtml treats a plain line break as
                // whitespace.
                String html = s.toString().replaceAll("\n", "<br/>")
                        .replaceAll(("<font color=\"#0ea1e5\"><b>"), "")
                        .replaceAll(("</b></font>"), "")
                        .replaceAll(("@tenbe"), "<font color=\"#0ea1e5\"><b>@tenbe</b></font>")
                        .replaceAll(("@ten-be"), "<font color=\"#0ea1e5\"><b>@ten-be</b></font>")
                        .replaceAll(("ten-be"), "<font color=\"#0ea1e5\"><b>ten-be</b></font>")
                        .replaceAll(("Ten-be"), "<font color=\"#0ea1e5\"><b>Ten-be</b></font>")
                        .replaceAll(("tenbe"), "<font color=\"#0ea1e5\"><b>tenbe</b></font>")
                        .replaceAll(("Tenbe"), "<font color=\"#0ea1e5\"><b>Tenbe</b></font>");

                // edtNote's cursor range is copied so tvNote keeps the same selection after its
                // text is replaced.
                int start11 = edtNote.getSelectionStart();
                int end11 = edtNote.getSelectionEnd();

                tvNote.setText(Html.fromHtml(html));

                try {
                    // This can go out of range when the rendered text is shorter; for example, "a
                    // " with the cursor at 3 renders as "a " once fromHtml collapses the spaces,
                    // so setSelection(3, 3) throws.
                    tvNote.setSelection(start11, end11);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        // The fallback puts the cursor one before the end of the trimmed text; if
                        // that also fails, for example at -1 on empty text, the error is dropped.
                        tvNote.setSelection(tvNote.getText().toString().trim().length() - 1);
                    } catch (Exception e1) {
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    @OnClick(R.id.btn_back)
    void onSampleCommentClicked() {
        // Opens the sample comment picker with this screen's comments, the current note, studentId
        // -1 and a title string; it is started without requesting a result.
        Intent intent = new Intent(this, SampleCommentActivity.class);
        intent.putExtra("comments", comments);
        intent.putExtra("studentId", -1);
        intent.putExtra("note", edtNote.getText().toString().trim());
        intent.putExtra("studentName", getString(R.string.pick_quick_assessment));
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(Events.OnSampleCommentPublished e) {
        // Replaces the note with the published comment, tokens highlighted; setText fires the
        // watcher, so tvNote is refreshed too.
        edtNote.setText(Html.fromHtml(e.comment
                .replaceAll(("<font color=\"#0ea1e5\"><b>"), "")
                .replaceAll(("</b></font>"), "")
                .replaceAll(("@tenbe"), "<font color=\"#0ea1e5\"><b>@tenbe</b></font>")
                .replaceAll(("@ten-be"), "<font color=\"#0ea1e5\"><b>@ten-be</b></font>")
                .replaceAll(("ten-be"), "<font color=\"#0ea1e5\"><b>ten-be</b></font>")
                .replaceAll(("Ten-be"), "<font color=\"#0ea1e5\"><b>Ten-be</b></font>")
                .replaceAll(("tenbe"), "<font color=\"#0ea1e5\"><b>tenbe</b></font>")
                .replaceAll(("Tenbe"), "<font color=\"#0ea1e5\"><b>Tenbe</b></font>")));
    }

    @OnClick(R.id.btn_next)
    void onDoneClicked() {
        // Posts the id, the students with their checked flags, the custom view and the trimmed
        // note, then closes; setResult is never called.
        EventBus.getDefault().post(new Events.OnQuickAssessmentPublished(id, students, customView, edtNote.getText().toString().trim()));
        finish();
    }

    @Override
    public void onBackPressed() {
        // A blank note leaves without posting, even if students were checked; otherwise the user
        // is asked whether to save, and the screen closes whichever answer is given.
        if (!TextUtils.isEmpty(edtNote.getText().toString().trim())) {
            ToastUtils.alertYesNo(this, R.string.assessment_not_saved_yet, yesButtonConfirmed -> {
                if (yesButtonConfirmed) {
                    EventBus.getDefault().post(new Events.OnQuickAssessmentPublished(id, students, customView, edtNote.getText().toString().trim()));
                }

                finish();
            });
        } else super.onBackPressed();
    }
}
