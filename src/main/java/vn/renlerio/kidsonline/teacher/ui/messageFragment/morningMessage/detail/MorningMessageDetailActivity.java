/*
 * Shows one morning message to a teacher, either parsed from a JSON extra or fetched by id through
 * the presenter, and lets the teacher acknowledge it, read its comments, browse its attachments
 * and open its change log. The presenter calls back into bindData, which stores the message in a
 * field that the accept, history and state-saving paths all read. An attachment opens as an image
 * gallery, an embedded YouTube player or a web view, depending on its content type. Order matters:
 * the presenter is injected and attached in onCreate before any fetch, and it is detached in
 * onDestroy.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.commentmodule.utils.YouTubeHelper;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile.HorizontalAttachFileAdapter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.MorningMessageViewHolder;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.history.MessageHistoryActivity;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.YoutubePlayerFragment;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class MorningMessageDetailActivity extends BaseActivity implements MorningMessageDetailView {

    /**
     * Set by the activity component in onCreate, and it must be set before onAttach or any fetch.
     */
    @Inject
    MorningMessageDetailPresenter<MorningMessageDetailView> presenter;

    @BindView(R.id.tv_comment)
    TextView comment;

    @BindView(R.id.btn_accept)
    Button accept;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fake_cover)
    View fakeCover;

    @BindView(R.id.scroll)
    View scroll;

    @BindView(R.id.tv_ticket_history_title)
    View tvTicketHistoryTitle;

    @BindView(R.id.rv_ticket_history)
    RecyclerView rvTicketHistory;

    @BindView(R.id.tv_history_view_more)
    TextView tvHistoryViewMore;

    @BindView(R.id.ll_ticket_history)
    ExpandableLinearLayout llHistory;

    @BindView(R.id.btn_view_history)
    Button btnViewHistory;

    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;

    @BindView(R.id.frame_youtube)
    View frameYoutube;



    /**
     * Both the history title and the history container route here. Each tap flips the expanded
     * flag, calls toggle and sets the label to view-more or collapse to match.
     */
    @OnClick({R.id.tv_ticket_history_title, R.id.ll_ticket_history})
    void onExpandClicked() {
        if (llHistory.isExpanded()) {
            llHistory.setExpanded(false);
            llHistory.toggle();
            tvHistoryViewMore.setText(R.string.view_more);
        } else {
            llHistory.setExpanded(true);
            llHistory.toggle();
            tvHistoryViewMore.setText(R.string.collapse);
        }
    }

    @OnClick(R.id.btn_view_history)
    void onViewHistoryClicked() {
        // Relies on bindData having set morningMessage. The logs are copied into an ArrayList
        // because this extra accepts only that type.
        Intent intent = new Intent(this, MessageHistoryActivity.class);
        intent.putParcelableArrayListExtra("logs", new ArrayList<>(morningMessage.getLogs()));
        startActivity(intent);
    }

    /**
     * Last bound message. It stays null until bindData runs, and the accept handler, the history
     * handler and state saving all read it.
     */
    private MorningMessage morningMessage;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores null if a fetch had not finished yet; onRestoreInstanceState checks for that
        // case.
        outState.putParcelable("saved", morningMessage);
        super.onSaveInstanceState(outState);
    }

    /**
     * Attached to the card's accept button in bindData. It asks for confirmation only while the
     * message is active and not yet accepted; in any other state a tap does nothing.
     */
    void onAcceptClicked() {
        if (!morningMessage.isAccepted() && morningMessage.isActive())
            ToastUtils.alertYesNo(this,
                    R.string.wanna_accept_morning_message,
                    yesButtonConfirmed -> {
                        if (yesButtonConfirmed)
                            presenter.accept(morningMessage);
                    });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android runs this after onCreate, so on recreation the saved copy replaces whatever
        // onCreate bound from the intent. This keeps an acceptance made before a rotation.
        morningMessage = (MorningMessage) savedInstanceState.getParcelable("saved");
        if (morningMessage != null) {
            bindData(morningMessage);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that presenter is non-null for onAttach below.
        getActivityComponent().inject(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_morning_message_detail);
        // Binding must follow setContentView so that the required views exist.
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        // Starts the history panel with its expanded flag false, the same steps as the collapse
        // branch of onExpandClicked.
        llHistory.setExpanded(false);
        llHistory.toggle();
        tvTitle.setText(R.string.morning_message);
        // The cover stays visible until bindData hides it, masking the empty layout while a fetch
        // runs.
        fakeCover.setVisibility(View.VISIBLE);
        ViewCompat.setElevation(fakeCover, UIUtil.dpToPx(this, 5.0f));
        // Attach before fetData so the presenter's callbacks reach this view.
        presenter.onAttach(this);
        // Without extras, nothing is bound or fetched and the cover stays visible.
        if (getIntent().getExtras() == null) return;
        String morningMessageJson = getIntent().getExtras().getString("message");
        // Gson returns null when the message extra is missing, which selects the fetch-by-id
        // branch.
        MorningMessage post = AppApi.gson.fromJson(morningMessageJson, MorningMessage.class);
        if (post == null) {
            // no message passed in, load it by id
            int postId = getIntent().getExtras().getInt("id");
            presenter.fetData(postId);
        } else bindData(post);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void bindData(MorningMessage morningMessage) {
        // Called from onCreate, onRestoreInstanceState and the presenter after a fetch or an
        // accept, so each step here has to cope with running again on the same views.
        fakeCover.setVisibility(View.GONE);
        this.morningMessage = morningMessage;
        // Reuses the list row holder on the included card so the detail matches the list row. It
        // then lifts the note's line limit so the full text shows, and hides the row's own
        // attachment indicator because the strip below lists the files.
        MorningMessageViewHolder viewHolder = new MorningMessageViewHolder(findViewById(R.id.cv_info));
        viewHolder.bind(morningMessage, null);
        viewHolder.note.setMaxLines(Integer.MAX_VALUE);
        viewHolder.note.setEllipsize(TextUtils.TruncateAt.END);
        viewHolder.accept.setOnClickListener(v -> onAcceptClicked());
        viewHolder.attachment.setVisibility(View.GONE);

        rvPhotos.setAdapter(new HorizontalAttachFileAdapter(morningMessage.getFiles(), (attachFiles, clickedAttachFile) -> showAttachFile(attachFiles, clickedAttachFile)));
        rvPhotos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The row is shown only when there is a file or photo to list.
        rvPhotos.setVisibility(morningMessage.getFiles().size() != 0 ? View.VISIBLE : View.GONE);

        // The button is hidden only when the message is accepted and still active. For example,
        // accepted but inactive shows the deleted label, and not accepted but active shows
        // acknowledge.
        if (morningMessage.isAccepted() && morningMessage.isActive())
            accept.setVisibility(View.GONE);
        else {
            accept.setVisibility(View.VISIBLE);
            accept.setText(morningMessage.isActive() ? R.string.acknowlege : R.string.deleted);
        }
        // A null or empty log list hides the history button, which keeps onViewHistoryClicked from
        // opening an empty history.
        if (morningMessage.getLogs() == null || morningMessage.getLogs().size() == 0)
            btnViewHistory.setVisibility(View.GONE);
        else
            btnViewHistory.setVisibility(View.VISIBLE);


        // Builds the comment panel for this message. Its listener receives the new comment count,
        // updates the counter text and posts the changed message on the event bus so other
        // subscribers can refresh.
        CommentViewFragment commentViewFragment = CommentUtils.getBaseCommentBuilder(this, presenter.getDataManager())
                .setObjectId(morningMessage.getId())
                .setObjectType(CommentOptions.Type.MORNING_MESSAGE)
                .setCanComment(morningMessage.canComment())
                .addListener(commentResponse -> {
                    morningMessage.setCountComment(commentResponse);
                    // The view field is nulled on unbind, so a late callback after destruction
                    // skips the text update.
                    if (comment != null)
                        comment.setText(String.format(Locale.getDefault(), "%d %s", morningMessage.getCountComment(), getString(R.string.comment)));
                    EventBus.getDefault().post(new Events.MorningMessageUpdated(morningMessage));
                }).getFragment();
        // commitAllowingStateLoss lets a bind that arrives from a network callback after state was
        // saved still replace the panel instead of throwing.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        commentViewFragment,
                        "comment")
                .commitAllowingStateLoss();
    }

    /**
     * Opens the tapped attachment. The whole attachFiles list is passed along so the image viewer
     * can page through the set.
     */
    private void showAttachFile(List<AttachFile> attachFiles, AttachFile clickedAttachFile) {
        // Clears any earlier player area first, so only a YouTube link shows it again; a type
        // matched by no case just hides it.
        frameYoutube.setVisibility(View.GONE);
        switch (clickedAttachFile.getRealContentType()) {
            case IMAGE:
                HorizontalAttachFileAdapter.showAttachFileAsImage(this, attachFiles, clickedAttachFile);
                break;
            case VIDEO:
            case OTHER:
                // An empty id means the URL is not a YouTube link, so it opens in a web view
                // instead.
                String videoId = YouTubeHelper.extractVideoIdFromUrl(clickedAttachFile.getUrl());
                if (TextUtils.isEmpty(videoId)) {
                    CommonUtils.startWebView(this, clickedAttachFile.getUrl());
                } else {
                    frameYoutube.setVisibility(View.VISIBLE);
                    YoutubePlayerFragment youtubePlayerFragment = new YoutubePlayerFragment();
                    youtubePlayerFragment.setUrl(clickedAttachFile.getUrl());
                    // Replacing under a fixed tag swaps out any earlier player rather than
                    // stacking a second one.
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame_youtube, youtubePlayerFragment, "youtubePlayer").commit();
                }
                break;
        }
    }

}
