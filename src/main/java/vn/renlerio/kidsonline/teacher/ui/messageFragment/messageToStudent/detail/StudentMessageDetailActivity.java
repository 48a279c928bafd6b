/*
 * Detail screen for one message sent to students. onCreate injects and attaches the presenter,
 * then binds a message passed in the intent or asks the presenter to fetch one by id. bindData
 * fills the info card, attachments, history button and comment section from the held message. The
 * menu, the history button, state saving and update events all read that message. Edits open the
 * editor screen, and deletes go through a confirm dialog to the presenter. onMessageDeleted closes
 * the screen once the success alert has shown.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.commentmodule.utils.YouTubeHelper;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile.HorizontalAttachFileAdapter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.StudentMessageViewHolder;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create.MessageManagerActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.history.MessageHistoryActivity;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.YoutubePlayerFragment;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class StudentMessageDetailActivity extends BaseActivity implements StudentMessageDetailView {

    @Inject
    StudentMessageDetailPresenter<StudentMessageDetailView> presenter;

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
    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachments;
    @BindView(R.id.tv_date_picker)
    TextView tvMenu;
    @BindView(R.id.frame_youtube)
    View frameYoutube;
    @BindView(R.id.btn_view_history)
    Button btnViewHistory;

    /**
     * Set by bindData and by state restore; null until one of them runs, which is why the menu
     * handler returns early.
     */
    private StudentMessage studentMessage;

    @OnClick({R.id.tv_ticket_history_title, R.id.ll_ticket_history})
    void onExpandClicked() {
        // Each click flips the section: an expanded history collapses and its label offers view
        // more, a collapsed one expands and offers collapse.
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
        Intent intent = new Intent(this, MessageHistoryActivity.class);
        // The button is shown only when logs are non-empty, so the list is non-null here; it is
        // copied into an ArrayList because the extra takes that type.
        intent.putParcelableArrayListExtra("logs", new ArrayList<>(studentMessage.getLogs()));
        startActivity(intent);
    }

    @OnClick(R.id.tv_date_picker)
    void onMenuClicked() {
        if (studentMessage == null) return;
        PopupMenu menu = new PopupMenu(tvMenu.getContext(), tvMenu);
        menu.getMenuInflater().inflate(R.menu.menu_edit_delete, menu.getMenu());
        // Items the message does not allow are removed; if both are gone, no popup appears.
        if (!studentMessage.canDelete()) {
            menu.getMenu().removeItem(R.id.delete);
        }
        if (!studentMessage.canEdit()) {
            menu.getMenu().removeItem(R.id.edit);
        }
        if (menu.getMenu().size() == 0) return;
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.edit:
                    // This screen shows a single message, so 0 is passed as its position.
                    toEditMessage(studentMessage, 0);
                    break;
                case R.id.delete:
                    promptDeleteMessage(studentMessage, 0);
                    break;
            }
            return true;
        });
        // The popup is shown through MenuPopupHelper so that setForceShowIcon can make the item
        // icons appear.
        MenuPopupHelper helper = new MenuPopupHelper(tvMenu.getContext(), (MenuBuilder) menu
                .getMenu(), tvMenu);
        helper.setForceShowIcon(true);
        helper.show();
    }

    public void toEditMessage(StudentMessage messageTicket, int position) {
        Intent intent = new Intent(this, MessageManagerActivity.class);
        intent.putExtra("message", messageTicket);
        startActivity(intent);
    }

    public void promptDeleteMessage(StudentMessage messageTicket, int position) {
        // Only a confirmed yes reaches the presenter; answering no leaves the message as it is.
        ToastUtils.alertYesNo(this, R.string.wanna_delete_message, yesButtonConfirmed -> {
            if (yesButtonConfirmed)
                presenter.deleteMessage(messageTicket, position);
        });
    }

    @Override
    public void onMessageDeleted(StudentMessage position) {
        onSuccess(getString(R.string.message_deleted_success));
        // Finishing waits for the alert's exit timeout, so the success alert is seen before the
        // screen closes.
        new Handler().postDelayed(this::finish, SweetAlertDialog.getExitTimeout());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The current message, possibly null, is saved under "saved" so a recreated screen can
        // rebind without fetching again.
        outState.putParcelable("saved", studentMessage);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A restored message is bound before the superclass restores view state; if none was
        // saved, the screen keeps what onCreate bound or requested.
        studentMessage = (StudentMessage) savedInstanceState.getParcelable("saved");
        if (studentMessage != null) {
            bindData(studentMessage);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // The window resizes instead of panning when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_student_message_detail);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        llHistory.setExpanded(false);
        llHistory.toggle();
        tvTitle.setText(R.string.message_to_student);
        // The cover stays up, raised by 5 dp, until bindData hides it, so the screen is masked
        // while no message is bound.
        fakeCover.setVisibility(View.VISIBLE);
        ViewCompat.setElevation(fakeCover, UIUtil.dpToPx(this, 5.0F));
        // Attached before the fetch below is started, so the presenter already holds this view.
        presenter.onAttach(this);
        // The date-picker view serves as the menu button: its text is cleared and a white menu
        // icon is set at its start.
        tvMenu.setText("");
        com.pr.commentmodule.utils.UIUtil.setDrawableStart(tvMenu, R.drawable.ic_menu, R.color.colorWhite);
        tvMenu.setVisibility(View.VISIBLE);
        // With no extras, nothing is bound and the cover stays up. A "message" parcel is bound at
        // once; otherwise the int "id" extra, which is 0 if absent, is fetched.
        if (getIntent().getExtras() == null) return;
        Parcelable parcel = getIntent().getExtras().getParcelable("message");
        if (parcel == null) {
            int id = getIntent().getExtras().getInt("id");
            presenter.fetData(id);
        } else {
            bindData((StudentMessage) parcel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnMessageUpdated e) {
        // Only the first entry with a matching id is applied; the held object is updated in place
        // with copy() and then rebound.
        for (StudentMessage messageTicket : e.messageTickets) {
            if (messageTicket.getId().equals(studentMessage.getId())) {
                studentMessage.copy(messageTicket);
                bindData(studentMessage);
                break;
            }
        }
    }

    /**
     * Can run several times (on create, on restore, on update events). Each call puts a new
     * comment fragment tagged "comment" in place of the one before.
     */
    @Override
    public void bindData(StudentMessage studentMessage) {
        fakeCover.setVisibility(View.GONE);
        this.studentMessage = studentMessage;
        // The menu icon shows when either action is allowed, matching the items onMenuClicked
        // keeps.
        tvMenu.setVisibility(studentMessage.canDelete() || studentMessage.canEdit() ? View.VISIBLE :
                View.GONE);
        View itemView = findViewById(R.id.cv_info);
        // The list row's holder fills the info card the same way as in the list. The lines after
        // it show the full note as selectable text and hide the row's attachment view, because
        // attachments get their own list below.
        StudentMessageViewHolder holder = new StudentMessageViewHolder(itemView);
        holder.bind(studentMessage, null);
        holder.note.setMaxLines(Integer.MAX_VALUE);
        holder.note.setEllipsize(TextUtils.TruncateAt.END);
        holder.note.setTextIsSelectable(true);
        holder.attachment.setVisibility(View.GONE);
        // Tapping an attachment calls showAttachFile with the whole list and the tapped file.
        rvAttachments.setAdapter(new HorizontalAttachFileAdapter(studentMessage.getFiles(), this::showAttachFile));
        rvAttachments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .HORIZONTAL, false));
        if (studentMessage.isAccepted() && studentMessage.isActive()) {
            accept.setVisibility(View.GONE);
        } else {
            accept.setVisibility(View.VISIBLE);
            accept.setText(studentMessage.isActive() ? R.string.acknowlege : R.string.deleted);
        }
        accept.setVisibility(View.GONE);
        // The history button shows only for a non-null, non-empty log list.
        if (studentMessage.getLogs() != null && studentMessage.getLogs().size() != 0) {
            btnViewHistory.setVisibility(View.VISIBLE);
        } else {
            btnViewHistory.setVisibility(View.GONE);
        }
        // The comment section is keyed by message id and the student-message type. Its listener
        // stores the new comment count, updates the count label while the view is still bound, and
        // posts the updated message on the event bus.
        CommentViewFragment commentFragment = CommentUtils.getBaseCommentBuilder(this, presenter
                .getDataManager())
                .setObjectId(studentMessage.getId())
                .setObjectType(CommentUtils.Type.STUDENT_MESSAGE.getType())
                .setCanComment(studentMessage.canComment())
                .addListener(commentResponse -> {
                    studentMessage.setCountComment(commentResponse);
                    if (comment != null)
                        comment.setText(String.format(Locale.getDefault(), "%d %s",
                                studentMessage
                                        .getCountComment(), getString(R.string.comment)));
                    EventBus.getDefault().post(new Events.StudentMessageUpdated(studentMessage));
                })
                .getFragment();
        // commitAllowingStateLoss lets this run even after state was saved, for example when a
        // fetch returns late; that transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                commentFragment, "comment").commitAllowingStateLoss();
    }

    private void showAttachFile(List<AttachFile> list, AttachFile attachFile) {
        // The player frame is hidden first, so it shows only while a YouTube attachment is open; a
        // type with no case below only hides it.
        frameYoutube.setVisibility(View.GONE);
        switch (attachFile.getRealContentType()) {
            case OTHER:
            case VIDEO:
                // Non-YouTube links open in a web view, YouTube links play inline
                if (TextUtils.isEmpty(YouTubeHelper.extractVideoIdFromUrl(attachFile.getUrl())))
                    CommonUtils.startWebView(this, attachFile.getUrl());
                else {
                    // Each YouTube tap replaces any earlier player fragment under the same tag.
                    frameYoutube.setVisibility(View.VISIBLE);
                    YoutubePlayerFragment fr = new YoutubePlayerFragment();
                    fr.setUrl(attachFile.getUrl());
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame_youtube,
                            fr, "youtubePlayer").commit();
                }
                break;
            case IMAGE:
                // The whole list is passed along with the tapped image.
                HorizontalAttachFileAdapter.showAttachFileAsImage(this, list, attachFile);
                break;
        }
    }
}
