/*
 * Form for writing a new post or editing an existing one, with a title, body text and one optional
 * image. If the launching intent carries a positive postId, the presenter loads that post, and
 * showPost fills the form and turns the button into an edit button. A captured image in the extras
 * is previewed at once. The button calls createPost or editPost depending on whether a post was
 * loaded, and isPostCreating blocks repeat taps until onError clears it. On success a toast shows;
 * after the alert exit timeout, the post list screen is brought to the front and this screen
 * closes.
 */
package vn.renlerio.kidsonline.teacher.ui.post.create;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.ui.post.PostActivity;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class CreatePostActivity extends BaseActivity implements CreatePostView
		, Picker.PickListener {
	/**
	 * Set only by showPost; when it is set, submitting edits this post instead of creating one.
	 */
	private Post post;
	/**
	 * Read from the extras with a default of 0, so it stays null only when there are no extras;
	 * only values above 0 trigger a fetch.
	 */
	private Integer postId;

	@Inject CreatePostPresenter<CreatePostView> presenter;

	@BindView(R.id.iv_avatar) ImageView ivAvatar;
	@BindView(R.id.edt_title) EditText edtTitle;
	@BindView(R.id.edt_content) EditText edtContent;
	@BindView(R.id.btn_create) Button btnCreate;
	@BindView(R.id.tv_title) TextView tvTitle;
	/**
	 * Blocks a second submission while one is running; only onError resets it, since on success
	 * the screen finishes.
	 */
	private boolean isPostCreating = false;

	private ImageEntry image;
	/**
	 * The picker limit of one matches the form's single image field.
	 */
	private int limitImages = 1;

	public CreatePostActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		getActivityComponent().inject(this);
		setContentView(R.layout.activity_create_post);
		setFullScreenToolbar(R.id.toolbar);
		setUnBinder(ButterKnife.bind(this));
		tvTitle.setText(getString(R.string.create_post));
		presenter.onAttach(this);

		if (getIntent().getExtras() != null) {
			ImageEntry imageEntry = getIntent().getExtras().getParcelable("captured");
			postId = getIntent().getExtras().getInt("postId", 0);
			if (imageEntry != null) {
				image = imageEntry;
				setupImageSamples();
			}
		}

		if (postId != null && postId > 0) {
			presenter.fetchData(postId);
		}
	}

	@Override
	public void showLoading() {
		// Hides the submit button while a request runs so it cannot be tapped again.
		btnCreate.setVisibility(View.GONE);
		super.showLoading();
	}

	@Override
	public void hideLoading() {
		if (btnCreate != null) {
			btnCreate.setVisibility(View.VISIBLE);
		}
		super.hideLoading();
	}

	@Override
	public void onSuccess(String message) {
		ToastUtils.showToastSuccess(this, message);
		// Navigation waits for the alert exit timeout; CLEAR_TOP with SINGLE_TOP returns to an
		// existing PostActivity instead of stacking a new one.
		new Handler().postDelayed(() -> {
			startActivity(new Intent(this, PostActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
			finish();
		}, SweetAlertDialog.getExitTimeout());
	}

	@OnClick(R.id.iv_add_image)
	void onAddImageClicked() {
		UIUtil.hideKeyboard(this);
		// On Lollipop and later, the picker opens only when hasPermission returns true; older
		// versions open it without the check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (hasPermission()) {
				Picker picker = new Picker.Builder(this, this).setLimit(limitImages).build();
				picker.startActivity();
			}
		} else {
			Picker picker = new Picker.Builder(this, this).setLimit(limitImages).build();
			picker.startActivity();
		}
	}

	@OnClick(R.id.btn_create)
	void onCreateClicked() {
		if (!isPostCreating) {
			isPostCreating = true;
			// With no loaded post the form creates a post; otherwise it edits the loaded post by
			// its id. Both paths send trimmed title and content, so a field holding only
			// whitespace counts as empty in the presenter's checks.
			if (post == null) {
				presenter.createPost(edtTitle.getText().toString().trim(),
						edtContent.getText().toString().trim(),
						image);
			} else {
				presenter.editPost(post.getId(),
						edtTitle.getText().toString().trim(),
						edtContent.getText().toString().trim(),
						image);
			}
		}
	}

	void setupImageSamples() {
		RequestBuilder<Drawable> builder = Glide.with(this)
				.load(image.path)
				.placeholder(R.drawable.logo);
		builder.into(ivAvatar);
	}

	@Override
	public void onPickedSuccessfully(final ArrayList<ImageEntry> images) {
		// An empty pick list keeps the previous image.
		if (images.size() > 0) {
			image = images.get(0);
			setupImageSamples();
		}
	}

	@Override
	public void onCancel() {
		ToastUtils.showToastText(this, R.string.no_image_choosed);
	}

	@Override
	public void onError(int message) {
		// Clearing the flag after the base error handling lets the user submit again after a
		// validation or server error.
		super.onError(message);
		isPostCreating = false;
	}

	@Override
	public void showPost(Post data) {
		// A null post leaves the form in create mode.
		if (data == null) {
			return;
		}
		post = data;
		edtContent.setText(data.getContent());
		edtTitle.setText(data.getTitle());
		btnCreate.setText(R.string.edit);
		// The stored avatar is only shown as a preview; image stays unset, so an edit without a
		// new pick sends a null avatar.
		if (data.getAvatar() != null) {
			RequestBuilder<Drawable> builder = Glide.with(this)
					.load(GlideHelper.validateImageUrl(post.getAvatar()))
					.placeholder(R.drawable.logo);
			builder.into(ivAvatar);
		}
	}
}
