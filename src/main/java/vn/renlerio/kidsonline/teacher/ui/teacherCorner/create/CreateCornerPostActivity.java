/*
 * Lets a teacher write a corner post or edit one, with a title, content, an optional cover image,
 * tags and file attachments. The presenter holds the cover, group, post id and deleted items, and
 * the two adapters hold the current tags and attachments, which the presenter reads through
 * getTags and getAttachFiles. onCreate sets up empty adapters and switches into edit mode when a
 * post is passed in; showCornerPost then replaces those adapters with the post's data. After a
 * save, new local files are handed to UploadFileActivity, and the screen closes after a success
 * message.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.create;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pr.commentmodule.utils.UIUtil;
import com.pr.swalert.SweetAlertDialog;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPostDetail;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Tag;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.TagAdapter;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.UploadFileActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class CreateCornerPostActivity extends BaseActivity implements CreateCornerPostView, Picker.PickListener {

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.edt_title)
    EditText edtTitle;

    @BindView(R.id.edt_content)
    EditText edtContent;

    @BindView(R.id.iv_tag)
    ImageView ivTag;

    @BindView(R.id.btn_create)
    TextView btnCreate;

    @BindView(R.id.ll_tags)
    ExpandableLayout llTags;

    @BindView(R.id.rv_tags)
    RecyclerView rvTags;

    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachments;

    @BindView(R.id.cv_camera)
    View cvCamera;

    TagAdapter tagAdapter;

    AttachmentAdapter attachmentAdapter;

    @BindView(R.id.edt_tags)
    EditText edtTags;

    @Inject
    CreateCornerPostPresenter<CreateCornerPostView> presenter;

    @BindView(R.id.iv_add_tag)
    ImageView ivAddTag;

    /**
     * Kept so the next setupTagManager call can remove the old watcher before adding a new one.
     */
    private TextWatcher tagWatcher;

    @OnClick({R.id.iv_cover, 2131363218, R.id.cv_camera})
    void onCoverClicked() {
        // With no cover, the image picker opens; with a cover, a one-item popup offers to remove
        // it.
        if (presenter.getCover() == null) {
            pickImage();
        } else {
            //Show Popup Menu
            PopupMenu popup = new PopupMenu(cvCamera.getContext(), cvCamera);
            popup.getMenu().add(getString(R.string.remove_cover));
            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(item -> {
                // Removing the cover clears it in the presenter and puts back the placeholder
                // shape with the divider tint.
                presenter.setCover(null);
                ivCover.setImageResource(R.drawable.shape_20dp_corner_bottom);
                ImageViewCompat.setImageTintList(ivCover,
                        ContextCompat.getColorStateList(getApplicationContext(), R.color.divider));
                return true;
            });

            MenuPopupHelper menuHelper = new MenuPopupHelper(cvCamera.getContext(), (MenuBuilder) popup.getMenu(), cvCamera);
            menuHelper.setForceShowIcon(true);
            menuHelper.show();
        }
    }

    private void pickImage() {
        // The picker opens only after permission is granted. It returns one image, cropped to a
        // 375:200 aspect ratio, through onPickedSuccessfully or onCancel.
        askPermission().onAccepted(result -> new Picker.Builder(CreateCornerPostActivity.this,
                CreateCornerPostActivity.this)
                .singleImage()
                .setCropAfterPick(true)
                .withAspectRatio(375, 200)
                .build()
                .startActivity())
                .ask();
    }

    @OnClick(R.id.btn_create)
    void onCreateClicked() {

        // Text still in the tag box is saved as a tag before validation, so a tag typed without
        // pressing enter is not lost.
        String tag = edtTags.getText().toString().replaceAll("\n", "").trim();
        if (!TextUtils.isEmpty(tag)) {
            presenter.addTag(tag);
            edtTags.setText("");
        }

        // Title and content must both be non-empty. The first empty field gets an error and focus,
        // and nothing is sent.
        final String title = edtTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            edtTitle.setError(getString(R.string.please_input_title));
            edtTitle.requestFocus();
            return;
        }
        final String content = edtContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            edtContent.setError(getString(R.string.please_input_content));
            edtContent.requestFocus();
            return;
        }

        // A null post id means a new post; otherwise the existing post is updated.
        if (presenter.getPostId() == null) {
            // Content is HTML-escaped and newlines become <br/>, so "a<b" followed by a new line
            // and "c" becomes "a&lt;b<br/>c".
            presenter.createPost(title, TextUtils.htmlEncode(content).replaceAll("\n", "<br/>"));
        } else {
            presenter.updatePost(title, TextUtils.htmlEncode(content).replaceAll("\n", "<br/>"));
        }
    }

    @OnClick(R.id.iv_tag)
    void onTagClicked() {
        // Collapsing hides the keyboard only when the tag box had focus; expanding always shows it
        // for the tag box.
        if (llTags.isExpanded()) {
            llTags.collapse(true);
            ivTag.setImageResource(R.drawable.ic_corner_tag);
            if (edtTags.isFocused()) {
                UIUtil.hideKeyboard(this);
            }
        } else {
            llTags.expand(true);
            UIUtil.showKeyboard(this, edtTags);
            ivTag.setImageResource(R.drawable.ic_tag_fill);
        }
    }

    @Override
    public List<AttachFile> getAttachFiles() {
        // Gives an empty list until the adapter exists.
        return attachmentAdapter == null ? new ArrayList<>() : attachmentAdapter.getAttachFiles();
    }

    @Override
    public void uploadAttachFiles(Integer postId, List<AttachFile> attachFiles) {
        // Files with a null or zero id are taken as local files not yet uploaded; files with an id
        // are left out.
        List<AttachFile> cacheFiles = StreamSupport.stream(attachFiles)
                .filter(attachFile -> attachFile.getId() == null || attachFile.getId() == 0)
                .collect(Collectors.toList());

        // When there is nothing new to upload, the activity stays open.
        if (cacheFiles.size() == 0) {
            return;
        }

        // The new files' entries, the post id and a label are passed to the upload screen. This
        // activity finishes straight after launching it.
        Intent intent = new Intent(this, UploadFileActivity.class);
        intent.putExtra("shouldExit", true);
        intent.putParcelableArrayListExtra("files", new ArrayList<>(
                StreamSupport.stream(cacheFiles)
                        .map(AttachFile::getFileEntry)
                        .collect(Collectors.toList())
        ));
        intent.putExtra("itemName", getString(R.string.post_title));
        intent.putExtra("itemId", postId);
        startActivityForResult(intent, UploadFileActivity.UPLOAD_FILE_CODE);
        finish();
    }

    @OnClick(R.id.iv_attachment)
    void onAttachmentClicked() {
        // The file picker allows up to 10 files and uses request code 125, which onActivityResult
        // checks.
        askPermission()
                .onAccepted(result -> FilePickerBuilder.getInstance()
                        .setMaxCount(10)
                        .setSelectedFiles(new ArrayList<>())
                        .setActivityTheme(R.style.LibAppTheme)
                        .pickFile(this, 125))
                .ask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the file picker that carry data are handled.
        if (requestCode == 125 && resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> files = data.getParcelableArrayListExtra("SELECTED_DOCS");
            if (files != null) {
                for (Uri url : files) {
                    AttachFile attachFile = new AttachFile();
                    // The title is the last path segment and the URL is the whole path, so
                    // "/docs/plan.pdf" gives the title "plan.pdf".
                    attachFile.setTitle(new File(url.getPath()).getName());
                    attachFile.setUrl(url.getPath());
                    attachmentAdapter.addFile(attachFile);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before presenter is used, and binding before the adapters are set up
        // on the bound views.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_create_corner_post);
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.create_post);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        // Empty adapters are created first so getTags and getAttachFiles work even when no extras
        // arrive.
        setupTagManager(new ArrayList<>());
        setupAttachmentManager(new ArrayList<>());
        if (getIntent().getExtras() == null) {
            return;
        }
        // getInt returns 0 for a missing key, so a missing flag hides the icon.
        if (getIntent().getExtras().getInt("canAttachFile") == 0) {
            findViewById(R.id.iv_attachment).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_attachment).setVisibility(View.VISIBLE);
        }

        if (getIntent().getExtras().getInt("canCreateSurvey") == 0) {
            findViewById(R.id.iv_survey).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_survey).setVisibility(View.VISIBLE);
        }

        // Used for new posts; when a post is passed, its own group replaces this value.
        int groupId = getIntent().getExtras().getInt("groupId");
        presenter.setGroupId(groupId);

        CornerPost post = getIntent().getExtras().getParcelable("post");
        // A passed post puts the screen in edit mode, and the button label changes to update.
        if (post != null) {
            presenter.setGroupId(post.getGroupId());
            presenter.fetchData(post);
            btnCreate.setText(R.string.update);
        }
    }

    @Override
    public void showCornerPost(CornerPostDetail cornerPost) {
        edtTitle.setText(cornerPost.getTitle());
        // Stored content is HTML, matching the escaping done before sending in onCreateClicked.
        edtContent.setText(Html.fromHtml(cornerPost.getContent()));
        GlideHelper.load(this, cornerPost.getAvatar(), ivCover);
        ImageViewCompat.setImageTintList(ivCover, null);
        setupTagManager(cornerPost.getTags());
        setupAttachmentManager(cornerPost.getAttachFiles());
    }

    /**
     * A new adapter is made on each call with editing enabled. Deletions are recorded in the
     * presenter so they can be sent with the save.
     */
    private void setupAttachmentManager(List<AttachFile> attachFiles) {
        attachmentAdapter = new AttachmentAdapter(attachFiles);
        attachmentAdapter.setCanEdit(true);
        attachmentAdapter.setOnDeleteAttachFile(attachFile -> presenter.addDeletedAttachFile(attachFile));
        rvAttachments.setAdapter(attachmentAdapter);
        rvAttachments.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setupTagManager(List<Tag> tags) {
        // Each setup starts with the tag panel collapsed.
        llTags.collapse(true);
        tagAdapter = new TagAdapter(tags);
        tagAdapter.setCanEdit(true);
        tagAdapter.setOnTagDeleteListener(tag -> presenter.addDeletedTag(tag));
        rvTags.setAdapter(tagAdapter);
        rvTags.setLayoutManager(new FlexboxLayoutManager(this));
        rvTags.setNestedScrollingEnabled(false);
        // When the tag box loses focus, the open panel collapses and the icon goes back to the
        // outline version.
        edtTags.setOnFocusChangeListener((v, hasFocus) -> {
            if (!edtTags.isFocused() && llTags.isExpanded()) {
                llTags.collapse(true);
                ivTag.setImageResource(R.drawable.ic_corner_tag);
            }
        });
        // setupTagManager runs again from showCornerPost. Without this removal, two watchers would
        // each add the same tag.
        edtTags.removeTextChangedListener(tagWatcher);
        edtTags.addTextChangedListener(tagWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The add icon shows only while trimmed text is present. A typed newline commits
                // the text as a tag, so "math" followed by enter adds the tag "math".
                String tag = s.toString().replaceAll("\n", "").trim();
                ivAddTag.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
                if (s.toString().contains("\n")) {
                    presenter.addTag(tag);
                    // Clearing the box fires this watcher again with empty text, which hides the
                    // icon and, since there is no newline, adds nothing.
                    edtTags.setText("");
                    edtTags.append("");
                    edtTags.setFocusableInTouchMode(true);
                    edtTags.requestFocus();
                }
            }
        });
    }

    @OnClick(R.id.iv_add_tag)
    void onAddTagClicked() {
        // Does the same as a typed newline: commits the trimmed text, clears the box and keeps
        // focus. The icon is hidden because the box is now empty.
        String tagString = edtTags.getText().toString().replaceAll("\n", "").trim();
        presenter.addTag(tagString);
        edtTags.setText("");
        edtTags.append("");
        edtTags.setFocusableInTouchMode(true);
        edtTags.requestFocus();
        ivAddTag.setVisibility(View.GONE);
    }

    @Override
    public void addTag(Tag tag) {
        // Tags that arrive before the adapter exists are dropped.
        if (tagAdapter == null) {
            return;
        }
        tagAdapter.addTag(tag);
    }

    @Override
    public List<Tag> getTags() {
        return tagAdapter == null ? new ArrayList<>() : tagAdapter.getTags();
    }

    @Override
    public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        ImageViewCompat.setImageTintList(ivCover, null);
        // The picker is set to single image, so only the first entry is used. Its path is shown in
        // the cover and the entry is stored in the presenter.
        ImageEntry image = images.get(0);
        GlideApp.with(getApplicationContext()).load(image.path).into(ivCover);
        presenter.setCover(image);
    }

    @Override
    public void onCancel() {
        onWarning(R.string.you_have_not_pick_image);
    }

    @Override
    public void onCreateSuccess(CornerPost data, int message) {
        onSuccess(message);
        new Handler().postDelayed(() -> {
            data.toDetail(this);
            finish();
        }, SweetAlertDialog.getExitTimeout());
    }

    @Override
    public void onUpdateSuccess(CornerPost data, int message) {
        onSuccess(message);
        // After an update the screen only closes, with no detail screen, once the same timeout has
        // passed.
        new Handler().postDelayed(this::finish, SweetAlertDialog.getExitTimeout());
    }
}
