/*
 * Base fragment for a comment screen that wires up the write-comment footer, tracks one pending
 * attachment (a picked image or a typed link) and shows the send button only when there is
 * something to send. initParent must run with the inflated layout before any method that touches
 * the footer views, and a custom footer or the nested-scroll flag must be set before that call to
 * take effect. On pause it copies the commented object's id and type from CommentDbHelper into the
 * activity intent, and on resume it writes them back, so the stored options follow this activity.
 * On destroy it releases the recycler's expandable manager and wrapped adapters.
 */
package com.pr.commentmodule.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseFragment;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.data.model.BaseCommentModel;
import com.pr.commentmodule.ui.edit.EditCommentActivity;
import com.pr.commentmodule.ui.imageviewer.ImageViewerActivity;
import com.pr.commentmodule.utils.Constants;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;
import net.yazeed44.imagepicker.util.SinglePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseCommentViewFragment extends BaseFragment implements BaseCommentView {

    @Override
    public void onPause() {
        // Only a live, non-finishing activity saves its object into the intent, so the onResume
        // below can restore it.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            CommentDbHelper dbHelper = new CommentDbHelper(activity);
            CommentOptions options = dbHelper.getOptions();
            if (options != null) {
                activity.getIntent().putExtra("itemId", options.getObjectId());
                activity.getIntent().putExtra("itemType", options.getObjectType().getType());
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // Restores the id and type saved in onPause into the stored options. For example,
            // extras itemId=42 and itemType=1 overwrite the options and store them again; itemId 0
            // or itemType -1 are the defaults for a missing extra, so nothing is written.
            if (activity.getIntent().getExtras() != null) {
                CommentDbHelper dbHelper = new CommentDbHelper(activity);
                CommentOptions options = dbHelper.getOptions();
                if (options != null) {
                    int itemId = activity.getIntent().getExtras().getInt("itemId", 0);
                    int itemType = activity.getIntent().getExtras().getInt("itemType", -1);
                    if (itemId != 0 && itemType != -1) {
                        options.setObjectId(itemId);
                        options.setObjectType(itemType);
                        dbHelper.storeConfig(options);
                    }
                }
            }

        }
        super.onResume();
    }

    protected LinearLayout layoutLikers;
    View view;
    protected View commentFooter;
    protected EditText edtComment;
    protected ImageView ivAttachment;
    protected ImageView ivSend;
    protected LinearLayout headerView;
    protected ImageView backIv;
    /**
     * Public so code outside the class can reach the list. It is set to null in onDestroy, so
     * callers must check it.
     */
    public RecyclerView rvComment;
    CardView cvImagePicked;
    ImageView ivImagePicked;
    /**
     * A non-null image here, or non-empty text in tvLinkPicked, means an attachment is pending.
     * The send, delete and toggle logic all test these two.
     */
    protected ImageEntry imagePicked;
    protected CardView cvLinkPicked;
    protected TextView tvLinkPicked;
    protected TextView tvNoComments;

    @Override
    public void onDestroy() {
        // Teardown order is the expandable manager first, then the recycler's animator and
        // adapter, then the wrapper adapters. Each field is nulled, so a second call skips the
        // work.
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }

        if (rvComment != null) {
            rvComment.setItemAnimator(null);
            rvComment.setAdapter(null);
            rvComment = null;
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        super.onDestroy();
    }

    private View customView;

    /**
     * Takes a custom footer from a sticky event and then removes the event, so a later subscriber
     * does not get the same view again.
     */
    @Subscribe(sticky = true)
    public void onEvent(Events.CustomView event) {
        this.customView = event.view;
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void attachCustomView(View customWriteComment) {
        this.customView = customWriteComment;
    }

    protected void scrollCommentToEnd() {
        if (rvComment != null && rvComment.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvComment.getLayoutManager();
            // Scrolls to the last adapter position; with 5 items that is position 4.
            linearLayoutManager.scrollToPosition(linearLayoutManager.getItemCount() - 1);
        }
    }

    /**
     * Sets the same flag as setInNestedScrollView.
     */
    @Deprecated
    public void setInActivity(boolean inActivity) {
        this.inNestedScrollView = inActivity;
    }

    /**
     * Read only in initParent, where true shrinks the list's height to 0, so it has to be set
     * before initParent runs.
     */
    private boolean inNestedScrollView;

    public void setInNestedScrollView(boolean inNestedScrollView) {
        this.inNestedScrollView = inNestedScrollView;
    }

    public boolean getInNestedScrollView() {
        return inNestedScrollView;
    }

    protected RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    protected RecyclerView.Adapter mWrappedAdapter;

    /**
     * Drops both kinds of attachment at once. Afterwards the send button depends only on the
     * trimmed text.
     */
    void onDeleteAttachmentClicked() {
        imagePicked = null;
        toImageAttachment();
        ivImagePicked.setVisibility(View.GONE);
        if (cvImagePicked != null) cvImagePicked.setVisibility(View.GONE);
        tvLinkPicked.setVisibility(View.GONE);
        if (cvLinkPicked != null) cvLinkPicked.setVisibility(View.GONE);
        tvLinkPicked.setText("");
        enableSend(!TextUtils.isEmpty(edtComment.getText().toString().trim()));
    }

    void toImageAttachment() {
        ivAttachment.setImageResource(R.drawable.ic_pick_photo);
    }

    void toImageDelete() {
        ivAttachment.setImageResource(R.drawable.ic_remove);
    }

    protected void initParent(View view) {
        this.view = view;
        // The custom footer must contain views with the same ids as the default one (edt_comment,
        // iv_attachment, iv_send, tv_link_picked and the image views), because the lookups below
        // search commentFooter.
        if (customView != null) {
            // Replace the default write-comment layout with the attached custom view
            ViewGroup customViewGroup = view.findViewById(R.id.layout_write_comment);
            // Child ViewGroups are emptied before the container itself is cleared.
            for (int i = 0; i < customViewGroup.getChildCount(); i++) {
                View childView = customViewGroup.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    ((ViewGroup) childView).removeAllViews();
                }
            }
            customViewGroup.removeAllViews();
            commentFooter = this.customView;
        } else {
            commentFooter = view.findViewById(R.id.include);
        }
        headerView = view.findViewById(R.id.header_view);
        backIv = view.findViewById(R.id.back_iv);
        layoutLikers = view.findViewById(R.id.layout_liker);
        edtComment = commentFooter.findViewById(R.id.edt_comment);
        ivAttachment = commentFooter.findViewById(R.id.iv_attachment);
        ivSend = commentFooter.findViewById(R.id.iv_send);
        rvComment = view.findViewById(R.id.rv_comment);
        if (inNestedScrollView) {
            rvComment.getLayoutParams().height = 0;
        }
        ivImagePicked = commentFooter.findViewById(R.id.iv_image_picked);
        // The card wrappers may be absent from a footer, which is why every use of cvImagePicked
        // and cvLinkPicked checks for null first.
        cvImagePicked = commentFooter.findViewById(R.id.cv_image_picked);
        tvLinkPicked = commentFooter.findViewById(R.id.tv_link_picked);
        cvLinkPicked = commentFooter.findViewById(R.id.cv_link_picked);
        tvNoComments = view.findViewById(R.id.tv_no_comments);
        ivAttachment.setOnClickListener(v -> {
            onAttachmentClick();
        });

        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so "   " with no attachment hides the
                // send button.
                enableSend(!TextUtils.isEmpty(s.toString().trim()));
            }
        });

    }

    public void onAttachmentClick() {
        // Acts as a toggle. A picked image or link means this click deletes it; otherwise it
        // offers an image, a video link or another link.
        if (imagePicked != null || !TextUtils.isEmpty(tvLinkPicked.getText())) {
            onDeleteAttachmentClicked();
        } else {
            showDialogAttachment();
        }
    }

    /**
     * Receives the result of the single-image picker started from the attachment dialog.
     */
    class ImagePickerListener implements Picker.PickListener {
        @Override
        public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
            // An empty result leaves the current attachment state unchanged. Otherwise only the
            // first entry is used.
            if (images.size() == 0)
                return;
            imagePicked = images.get(0);
            Glide.with(getActivity()).load(imagePicked.path).into(ivImagePicked);
            ivImagePicked.setVisibility(View.VISIBLE);
            if (cvImagePicked != null) cvImagePicked.setVisibility(View.VISIBLE);
            // Switches the attachment icon to a remove icon, so the next click on it deletes the
            // image instead of opening the dialog.
            toImageDelete();
            enableSend(true);
        }

        @Override
        public void onCancel() {
            ivImagePicked.setVisibility(View.GONE);
            if (cvImagePicked != null) cvImagePicked.setVisibility(View.GONE);
            toImageAttachment();
        }
    }

    protected void enableSend(boolean b) {
        // Returns when the fragment is detached, since the colour lookup needs a context.
        if (getActivity() == null) return;
        // The tint is set to the primary colour on every call, whatever the value of b.
        ImageViewCompat.setImageTintList(ivSend, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorPrimary)));
        // A picked image or link keeps the send button visible even when b is false.
        boolean visibleSend = imagePicked != null || !TextUtils.isEmpty(tvLinkPicked.getText()) || b;
        ivSend.setVisibility(visibleSend ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clear() {
        // Resets the text, link, image, icon and cards. The final enableSend(false) then hides the
        // send button, because no attachment remains to keep it visible.
        edtComment.setText("");
        tvLinkPicked.setText("");
        imagePicked = null;
        ivImagePicked.setVisibility(View.GONE);
        if (cvImagePicked != null) cvImagePicked.setVisibility(View.GONE);
        toImageAttachment();
        tvLinkPicked.setVisibility(View.GONE);
        if (cvLinkPicked != null) cvLinkPicked.setVisibility(View.GONE);
        enableSend(false);
    }

    @Override
    public void showImageView(GlideUrl url) {
        Intent intent = new Intent(getActivity(), ImageViewerActivity.class);
        // The viewer receives the URL as a plain string under the "url" extra.
        intent.putExtra("url", url.toStringUrl());
        startActivity(intent);
    }

    void onLinkAdded(boolean isVideo, String link) {
        tvLinkPicked.setText(link);
        tvLinkPicked.setVisibility(View.VISIBLE);
        if (cvLinkPicked != null) cvLinkPicked.setVisibility(View.VISIBLE);
        // The Boolean tag records whether the link was added through the video option, for whoever
        // reads the attachment later.
        tvLinkPicked.setTag(isVideo);
        // After a link is added, the next click on the attachment icon removes it.
        toImageDelete();
        enableSend(true);
    }

    /**
     * Builds a title-less dialog offering three choices: an image, a video link or another link.
     */
    private void showDialogAttachment() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_attachment, null);
        dialog.setContentView(view);
        View viewOtherLink = dialog.findViewById(R.id.other_link);
        View viewVideoLink = dialog.findViewById(R.id.video_link);
        View viewImage = dialog.findViewById(R.id.image);
        Group mGroupButtons = dialog.findViewById(R.id.buttons);
        Button btnAdd = dialog.findViewById(R.id.btn_add);
        EditText edtLink = dialog.findViewById(R.id.editText);

        viewImage.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed first. The picker starts only when hasPermission reports
            // storage permission, and otherwise the click does nothing further.
            if (hasPermission(Constants.PERMISSIONS_STORAGE)) {
                new SinglePicker.SingleBuilder(getActivity(), new ImagePickerListener())
                        .singleImage()
                        .build()
                        .startActivity();
            }
        });

        Window w = dialog.getWindow();

        // Both link options share this listener. Picking one hides the choice buttons, shows the
        // link field and the add button, and moves the dialog to the centre.
        View.OnClickListener l = v -> {
            mGroupButtons.setVisibility(View.GONE);
            edtLink.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.VISIBLE);
            if (w != null) {
                WindowManager.LayoutParams wlp = w.getAttributes();
                wlp.gravity = Gravity.CENTER;
                w.setAttributes(wlp);
            }
            btnAdd.setOnClickListener(v1 -> {
                String link = edtLink.getText().toString();
                // An input that URLUtil does not accept shows a warning toast and leaves the
                // dialog open for correction.
                if (!URLUtil.isValidUrl(link)) {
                    Toasty.warning(getActivity(), "Bạn cần nhập đường dẫn hợp lệ").show();
                } else {
                    // The clicked view's id tells the two link kinds apart, so the video flag is
                    // true only for the video_link option.
                    onLinkAdded(v.getId() == R.id.video_link, link);
                    dialog.dismiss();
                }
            });
        };

        viewOtherLink.setOnClickListener(l);
        viewVideoLink.setOnClickListener(l);

        // The dialog first opens at the bottom-end corner, with the dim behind it cleared. The
        // link listener above recentres it later.
        if (w != null) {
            WindowManager.LayoutParams wlp = w.getAttributes();
            wlp.gravity = Gravity.END | Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            w.setAttributes(wlp);
        }
        dialog.show();
    }

    @Override
    public void editComment(BaseCommentModel item) {
        // Passes the comment's text, id, attachment type code and attachment to the edit screen as
        // intent extras.
        Intent intent = new Intent(getActivity(), EditCommentActivity.class);
        intent.putExtra("commentContent", item.getComment());
        intent.putExtra("commentId", item.getId());
        intent.putExtra("commentType", item.getTypeAttach().getType());
        intent.putExtra("commentAttachment", item.getFileAttach());
        startActivity(intent);
        // Uses the module's slide animations for the transition into the edit screen.
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

}
