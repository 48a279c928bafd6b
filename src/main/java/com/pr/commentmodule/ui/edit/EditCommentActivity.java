/*
 * Runs the screen that edits an existing comment. onCreate injects the presenter, wires the views,
 * attaches a change listener if a sticky event holds one, and fills the editor from the intent
 * extras. The user can change the text, pick one image, or add a link through a dialog, and each
 * change passes through checkSendIcon or enableSend to decide whether the send icon shows. Sending
 * hands the text, link, image, id and type to the presenter. The presenter answers with
 * onContentEmpty, which opens the attachment dialog, or with onCommentUpdated, which shows a toast
 * and closes the screen. The current attachment is held in imagePicked together with the text of
 * tvLinkPicked.
 */
package com.pr.commentmodule.ui.edit;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseActivity;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.utils.Constants;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;
import net.yazeed44.imagepicker.util.SinglePicker;

import org.greenrobot.eventbus.EventBus;

public class EditCommentActivity extends BaseActivity implements EditCommentViewComment {

    protected EditText edtComment;
    protected ImageView ivAttachment;
    protected ImageView ivSend;
    ImageView ivImagePicked;
    protected TextView tvLinkPicked;
    @Inject
    EditCommentPresenterComment<EditCommentViewComment> presenter;
    /**
     * The image chosen in this session, or null. ImagePickerListener sets it, and
     * onDeleteAttachmentClicked and clear reset it.
     */
    protected ImageEntry imagePicked;
    ImageView ivDeletePicked;

    /**
     * Attachment string from the launching extras. It is shown in tvLinkPicked and, for image
     * comments, loaded as a preview.
     */
    String commentAttachment;
    String commentContent;
    int commentId;
    Comment.Type commentType;

    /**
     * The link is read from the label's text, so an attachment already on the comment is sent
     * again unless the delete action has emptied that label.
     */
    void onSendClick() {
        presenter.editComment(commentType, tvLinkPicked.getText().toString(), imagePicked, commentId, edtComment.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);
        setContentView(R.layout.activity_edit_comment);
        // Spans the full width while the height wraps the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        edtComment = findViewById(R.id.edt_comment);
        edtComment.setMinLines(3);
        ivAttachment = findViewById(R.id.iv_attachment);
        // The attach icon shows only when the data manager reports that attaching is allowed.
        ivAttachment.setVisibility(presenter.getDataManager().canAttach() ? View.VISIBLE : View.GONE);
        ivSend = findViewById(R.id.iv_send);
        ivImagePicked = findViewById(R.id.iv_image_picked);
        ivDeletePicked = findViewById(R.id.iv_delete_picked);
        tvLinkPicked = findViewById(R.id.tv_link_picked);

        ivSend.setOnClickListener(view -> onSendClick());
        // The view is attached before any presenter call that reports back to it.
        presenter.onAttach(this);
        // Reads the latest sticky listener event without removing it. When none has been posted,
        // the presenter keeps a null listener and skips the change callback.
        Events.CommentModuleListener obj = EventBus.getDefault().getStickyEvent(Events.CommentModuleListener.class);
        if (obj != null) {
            presenter.attachListener(obj.listener);
        }

        ivImagePicked.setOnClickListener(view -> onDeleteAttachmentClicked());
        ivDeletePicked.setOnClickListener(view -> onDeleteAttachmentClicked());

        ivAttachment.setOnClickListener(view -> onAttachmentClick());
        // The text watcher is registered before bindData, so the setText call there fires
        // checkSendIcon and sets the starting send visibility.
        init();
        if (getIntent().getExtras() != null) {
            commentContent = getIntent().getExtras().getString("commentContent");
            commentAttachment = getIntent().getExtras().getString("commentAttachment");
            commentId = getIntent().getExtras().getInt("commentId");
            commentType = Comment.Type.valueOf(getIntent().getExtras().getInt("commentType"));
            bindData();
        }
    }

    /**
     * Fills the text and link label, then returns early when there is no attachment. Only IMAGE
     * comments swap the label for an image preview; other types keep the attachment as label text.
     */
    private void bindData() {
        edtComment.setText(commentContent);
        tvLinkPicked.setText(commentAttachment);
        if(TextUtils.isEmpty(commentAttachment)) {
            return;
        }
        switch (commentType) {
            case IMAGE:
                // The stored URL passes through validateImageUrl before Glide loads it into the
                // preview.
                Glide.with(this)
                        .load(presenter.getDataManager().validateImageUrl(commentAttachment))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(ivImagePicked);
                ivImagePicked.setVisibility(View.VISIBLE);
                ivDeletePicked.setVisibility(View.VISIBLE);
                // With an image already attached, the link label and the attach icon are hidden.
                tvLinkPicked.setVisibility(View.GONE);
                ivAttachment.setVisibility(View.GONE);
                break;
            default:

        }
    }

    @Override
    public void onCommentUpdated(List<Comment> comments) {
        Toasty.success(getApplicationContext(), getString(R.string.comment_updated)).show();
        finish();
    }

    /**
     * Drops both kinds of attachment and shows the attach icon again. Since imagePicked is now
     * null, send stays visible only when the text is not blank.
     */
    void onDeleteAttachmentClicked() {
        imagePicked = null;
        ivDeletePicked.setVisibility(View.GONE);
        ivImagePicked.setVisibility(View.GONE);
        tvLinkPicked.setVisibility(View.GONE);
        tvLinkPicked.setText("");
        ivAttachment.setVisibility(View.VISIBLE);
        enableSend(!TextUtils.isEmpty(edtComment.getText().toString().trim()));
    }

    /**
     * When hasPermission returns false, this method does nothing more.
     */
    public void onAttachmentClick() {
        if (hasPermission(Constants.PERMISSIONS_STORAGE)) {
            new SinglePicker.SingleBuilder(this, new ImagePickerListener())
                    .singleImage()
                    .build()
                    .startActivity();
        }
    }

    protected void init() {
        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkSendIcon();
            }
        });
    }

    @Override
    public void onContentEmpty() {
        showDialogAttachment();
    }

    /**
     * The tint is always the primary color. Send shows if an image is picked or enable is true, so
     * enable=false with an image still chosen keeps it visible.
     */
    protected void enableSend(boolean enable) {
        ImageViewCompat.setImageTintList(ivSend, ColorStateList.valueOf(
                ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
        boolean isShow = (imagePicked != null || enable);
        ivSend.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Send is hidden only when four things hold at once: the text is blank, the link label is
     * empty, no image is picked, and commentAttachment is null.
     */
    protected void checkSendIcon() {
        if (TextUtils.isEmpty(edtComment.getText().toString().trim())
                && TextUtils.isEmpty(tvLinkPicked.getText().toString()) && imagePicked == null && commentAttachment == null) {
            enableSend(false);
        } else {
            enableSend(true);
        }
    }

    /**
     * Resets the text, link and picked image, hides every preview view, and leaves only the attach
     * icon visible.
     */
    public void clear() {
        edtComment.setText("");
        tvLinkPicked.setText("");
        imagePicked = null;
        ivImagePicked.setVisibility(View.GONE);
        ivDeletePicked.setVisibility(View.GONE);
        tvLinkPicked.setVisibility(View.GONE);
        enableSend(false);
        ivAttachment.setVisibility(View.VISIBLE);
    }

    /**
     * Gets the result of the single-image picker and shows or removes the preview.
     */
    class ImagePickerListener implements Picker.PickListener {

        @Override
        public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
            // An empty result leaves every field and view as it was.
            if (images.size() == 0) {
                return;
            }
            // Only the first entry is used, since the picker is built with singleImage.
            imagePicked = images.get(0);
            Glide.with(getApplicationContext()).load(imagePicked.path).into(ivImagePicked);
            ivImagePicked.setVisibility(View.VISIBLE);
            ivDeletePicked.setVisibility(View.VISIBLE);
            enableSend(true);
            ivAttachment.setVisibility(View.GONE);
        }

        @Override
        public void onCancel() {
            ivImagePicked.setVisibility(View.GONE);
            ivDeletePicked.setVisibility(View.GONE);
            ivAttachment.setVisibility(View.VISIBLE);
            checkSendIcon();
        }
    }

    /**
     * Shows the link in place of the attach icon and stores whether it came from the video option
     * as the label's tag.
     */
    void onLinkAdded(boolean isVideo, String link) {
        tvLinkPicked.setText(link);
        tvLinkPicked.setVisibility(View.VISIBLE);
        tvLinkPicked.setTag(isVideo);
        ivDeletePicked.setVisibility(View.VISIBLE);
        enableSend(true);
        ivAttachment.setVisibility(View.GONE);
    }

    /**
     * Opens a small dialog offering an image, a video link or another link. It first sits at the
     * bottom-end corner without dimming, and opening a link input moves it to the center.
     */
    private void showDialogAttachment() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(View.inflate(this, R.layout.dialog_attachment, null));
        final View other = dialog.findViewById(R.id.other_link);
        final View video = dialog.findViewById(R.id.video_link);
        final View image = dialog.findViewById(R.id.image);
        final Group group = dialog.findViewById(R.id.buttons);
        final Button btnAdd = dialog.findViewById(R.id.btn_add);
        final EditText editText = dialog.findViewById(R.id.editText);
        // Closes the dialog before starting the picker, which is the same permission-gated flow as
        // onAttachmentClick.
        image.setOnClickListener(view -> {
            dialog.dismiss();
            if (hasPermission(Constants.PERMISSIONS_STORAGE)) {
                new SinglePicker.SingleBuilder(this, new ImagePickerListener())
                        .singleImage()
                        .build()
                        .startActivity();
            }
        });
        Window window = dialog.getWindow();
        // Shared by both link options. The id of the clicked view later decides isVideo, so
        // video_link gives true and other_link gives false.
        View.OnClickListener onClickListener = view -> {
            group.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.VISIBLE);
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
            }
            // The add handler is set here, so it captures which option was chosen.
            btnAdd.setOnClickListener(view1 -> {
                String link = editText.getText().toString();
                // An invalid URL only shows a warning, and the dialog stays open for correction.
                if (!URLUtil.isValidUrl(link)) {
                    Toasty.warning(getApplicationContext(), getString(R.string.you_need_enter_valid_link)).show();
                    return;
                }
                onLinkAdded(view.getId() == R.id.video_link, link);
                dialog.dismiss();
            });
        };
        other.setOnClickListener(onClickListener);
        video.setOnClickListener(onClickListener);
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM | Gravity.END;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
        }
        dialog.show();
    }
}
