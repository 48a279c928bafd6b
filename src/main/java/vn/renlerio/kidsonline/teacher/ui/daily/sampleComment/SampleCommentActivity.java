/*
 * Lets a teacher write a note for one student, insert ready-made sample comments picked from
 * tabbed pages, and hand the result back through EventBus. onCreate reads the comments, the
 * student and the current note from the intent extras. setup then builds one CommentListFragment
 * per comment group in a ViewPager, and a TextWatcher re-renders the note so that name
 * placeholders are highlighted. The next button, or confirming on back after the note changed,
 * posts OnSampleCommentPublished with the student id and the note text, then finishes.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.daily.SampleComment;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList.CommentListFragment;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList.OnCommentClickListener;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.listener.OnPageSelectedListener;
import vn.renlerio.kidsonline.teacher.utils.view.TabLayoutHelper;

public class SampleCommentActivity extends BaseActivity implements SampleCommentView {

    @BindView(R.id.edt_note)
    EditText edtNote;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;

    @Inject
    SampleCommentPresenter<SampleCommentView> presenter;
    private List<SampleComment> sampleComments;
    private int studentId;
    private String studentName;
    /**
     * Index of the highlighted tab, or -1 before any page change; the page listener treats -1 as
     * tab 0.
     */
    private int selectedPage = -1;
    /**
     * Note passed in through the intent; onBackPressed compares the current text against it, with
     * null counting as empty, to decide whether to ask before leaving.
     */
    private String currentNote;

    TextWatcher listener = new TextWatcher() {
        // Last text handled, which stops the watcher from reacting to its own setText call and
        // looping.
        String lastText = null;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // After the setText below, the watcher fires again with the same characters, since
            // no-break spaces are turned back into plain spaces. This equality check ends that
            // second round.
            if (!s.toString().equals(lastText)) {
                lastText = s.toString();

                String tmpStr = s.toString();
                tmpStr = tmpStr.replaceAll("<font color=\"#0ea1e5\"><b>", "");
                tmpStr = tmpStr.replaceAll("</b></font>", "");
                // Plain text is escaped so that spaces, line breaks and markup characters survive.
                tmpStr = TextUtils.htmlEncode(tmpStr).replace(" ", "&nbsp;").replace("\n", "<br>");
                // Each placeholder spelling is wrapped in bold colour markup. For example, typed
                // text "Hi tenbe" becomes "Hi&nbsp;<font ...><b>tenbe</b></font>", which renders
                // as "Hi " followed by a bold coloured "tenbe".
                tmpStr = tmpStr.replaceAll("@tenbe", "<font color=\"#0ea1e5\"><b>@tenbe</b></font>");
                tmpStr = tmpStr.replaceAll("@ten-be", "<font color=\"#0ea1e5\"><b>@ten-be</b></font>");
                tmpStr = tmpStr.replaceAll("ten-be", "<font color=\"#0ea1e5\"><b>ten-be</b></font>");
                tmpStr = tmpStr.replaceAll("Ten-be", "<font color=\"#0ea1e5\"><b>Ten-be</b></font>");
                tmpStr = tmpStr.replaceAll("tenbe", "<font color=\"#0ea1e5\"><b>tenbe</b></font>");
                tmpStr = tmpStr.replaceAll("Tenbe", "<font color=\"#0ea1e5\"><b>Tenbe</b></font>");
                // The selection is read before setText, which moves the cursor, so it can be put
                // back afterwards.
                int start1 = edtNote.getSelectionStart();
                int end = edtNote.getSelectionEnd();
                SpannableStringBuilder html = new SpannableStringBuilder(Html.fromHtml(tmpStr));
                // Html.fromHtml turns each &nbsp; into U+00A0. Swapping them back to normal spaces
                // keeps the text identical to what was typed, which the lastText check relies on.
                for (int i = 0; i < html.length(); i++) {
                    if (html.charAt(i) == '\u00a0') {
                        html.replace(i, i + 1, " ");
                    }
                }
                edtNote.setText(html);
                try {
                    edtNote.setSelection(start1, end);
                } catch (Exception e) {
                    // If the old selection no longer fits, the cursor goes to the end of the text.
                    try {
                        edtNote.setSelection(edtNote.getText().length());
                    } catch (Exception ignored) {
                    }
                }


            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Inserts a picked comment at the cursor, with the watcher detached so the insert is not
     * re-rendered. A leading space is added unless the note is blank: for example, note "Good"
     * with the cursor at the end and comment "Kind" gives "Good Kind". The trimmed note is then
     * posted on EventBus.
     */
    private OnCommentClickListener commentClickListener = comment -> {
        edtNote.removeTextChangedListener(listener);
        if (TextUtils.isEmpty(edtNote.getText().toString().trim())) {
            edtNote.getText().insert(edtNote.getSelectionStart(), comment);
        } else {
            edtNote.getText().insert(edtNote.getSelectionStart(), " " + comment);
        }
        edtNote.addTextChangedListener(listener);
        EventBus.getDefault().post(new Events.OnCurrentNoteUpdated(edtNote.getText().toString().trim()));

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_sample_comment);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        // Tabs stay hidden unless setup finds more than one comment group.
        tabLayout.setVisibility(View.GONE);

        presenter.onAttach(this);
        // Without extras nothing is read and the watcher is never attached.
        if (getIntent().getExtras() == null) {
            return;
        }
        sampleComments = getIntent().getExtras().getParcelableArrayList("comments");
        studentId = getIntent().getExtras().getInt("studentId");
        currentNote = getIntent().getExtras().getString("note");
        studentName = getIntent().getExtras().getString("studentName");
        setTitle(studentName);
        setup();

        // The watcher is attached after setup has put in the initial note, so that first setText
        // is not reformatted.
        edtNote.addTextChangedListener(listener);


    }


    private void setup() {
        edtNote.setText(currentNote);

        List<BaseFragment> fragments = new ArrayList<>();
        for (SampleComment data : sampleComments) {
            CommentListFragment fragment = new CommentListFragment();
            fragment.setFragmentTitle(data.getTitle());
            fragment.setSampleComment(data);
            fragment.setCurrentNote(currentNote);
            fragment.setOnCommentClickedListener(commentClickListener);
            fragments.add(fragment);
        }

        PagerAdapter adapter = new PagerAdapter(
                getSupportFragmentManager(),
                fragments);
        viewPager.setAdapter(adapter);

        // The offscreen limit equals the page count, so every fragment stays alive while paging.
        viewPager.setOffscreenPageLimit(fragments.size());
        if (fragments.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            new TabLayoutHelper(tabLayout, viewPager).setAutoAdjustTabModeEnabled(true);
            tabLayout.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            addCustomTab();
            // On each page change, the previously selected tab (tab 0 when there is none yet) is
            // styled as unselected and the new one as selected.
            viewPager.addOnPageChangeListener((OnPageSelectedListener) position -> {
                updateTabSelected(tabLayout.getTabAt(selectedPage == -1 ? 0 : selectedPage), false);
                selectedPage = position;
                updateTabSelected(tabLayout.getTabAt(selectedPage), true);
            });
            // On a first setup selectedPage is still -1, and the pager stays on page 0.
            if (selectedPage != -1) {
                viewPager.setCurrentItem(selectedPage);
            }
        }
    }


    @OnClick(R.id.btn_back)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.btn_next)
    void onNextClicked() {
        Events.OnSampleCommentPublished events = new Events.OnSampleCommentPublished(studentId, getSampleComment());
        EventBus.getDefault().post(events);
        finish();
    }

    /**
     * Returns the trimmed note with any literal highlight tag strings removed; toString already
     * drops the spans the watcher added.
     */
    private String getSampleComment() {
        String sampleComment = edtNote.getText().toString().trim();
        sampleComment = sampleComment.replaceAll("<font color=\"#0ea1e5\"><b>", "");
        sampleComment = sampleComment.replaceAll("</b></font>", "");
        return sampleComment;
    }

    @Override
    public void onBackPressed() {
        // Leaving with a changed note asks first. Answering yes publishes the note, and either
        // answer closes the screen.
        if (!(currentNote == null ? "" : currentNote).equals(edtNote.getText().toString().trim())) {
            ToastUtils.alertYesNo(this, R.string.assessment_not_saved_yet, yesButtonConfirmed -> {
                if (yesButtonConfirmed) {
                    Events.OnSampleCommentPublished events =
                            new Events.OnSampleCommentPublished(studentId,
                                    getSampleComment());
                    EventBus.getDefault().post(events);
                }
                finish();
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Styles the tab's title semibold in the primary colour when selected, and regular in the
     * default colour otherwise. Tabs without the custom view set by addCustomTab are skipped.
     */
    void updateTabSelected(TabLayout.Tab tab, boolean selected) {
        if (tab == null) return;
        View view = tab.getCustomView();
        if (view == null) return;

        TextView tvTabName = view.findViewById(R.id.tv_tab_name);
        if (selected) {
            FontUtils.setSemiBold(tvTabName);
            tvTabName.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
        } else {
            FontUtils.setRegular(tvTabName);
            tvTabName.setTextColor(ContextCompat.getColor(view.getContext(), R.color.textDefault));
        }

    }

    /**
     * Gives each tab the custom view from PagerAdapter, clearing the old one first. An exception
     * stops the loop, so the remaining tabs keep their default look.
     */
    private void addCustomTab() {
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab == null) continue;

                if (viewPager.getAdapter() != null) {
                    tab.setCustomView(null);
                    tab.setCustomView(((PagerAdapter) viewPager.getAdapter()).
                            getTabView(tabLayout.getContext(), tab, i));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Exposes the same listener the fragments use, so other callers insert comments the same way.
     */
    public OnCommentClickListener onRequestListener() {
        return commentClickListener;
    }
}
