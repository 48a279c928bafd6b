/*
 * Checks post form input and sends create, edit and detail requests through the data manager. Each
 * request runs on the io scheduler and delivers its results on the main thread. Every request
 * hands its disposable to the view, shows loading on subscribe and hides it on completion. A
 * successful create or edit shows a success message and posts an OnPostCreated event, which makes
 * the post list screen rebuild. fetchData passes a loaded post to showPost for editing.
 */
package vn.renlerio.kidsonline.teacher.ui.post.create;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.post.PostCreatePost;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;

public class CreatePostPresenter<V extends CreatePostView> extends BasePresenter<V>
		implements ICreatePostPresenter<V> {
	@Inject
	public CreatePostPresenter(DataManager dataManager) {
		super(dataManager);
	}

	@Override
	public void createPost(String title, String content, ImageEntry images) {
		// The title is checked first, then the content; the first empty one reports its own
		// message and nothing is sent.
		if (TextUtils.isEmpty(title)) {
			getMvpView().onError(R.string.please_input_title);
			return;
		}
		if (TextUtils.isEmpty(content)) {
			getMvpView().onError(R.string.please_input_content);
			return;
		}
		// Line breaks become </br> tags; for example "a\nb" is sent as "a</br>b".
		final String newContent = content.replace("\n", "</br>");
		PostCreatePost postCreatePost = new PostCreatePost(title, newContent);
		// The post is tied to the class currently selected in the data manager.
		postCreatePost.setClassId(getDataManager().getSelectedClass().getId());
		if (images != null) {
			// The image is sent as the base64 string returned by getBase64(512).
			postCreatePost.setAvatar(images.getBase64(512));
		}
		getDataManager().createPost(postCreatePost)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ApiObject<Post>>() {
					@Override
					public void onSubscribe(Disposable d) {
						getMvpView().setDisposable(d);
						getMvpView().showLoading();
					}

					@Override
					public void onNext(ApiObject<Post> postResponse) {
						// Any status other than 1 goes to the view's response-status handler
						// instead of the success path.
						if (postResponse.getStatus() != 1) {
							getMvpView().handlerResponseStatus(postResponse);
						} else {
							getMvpView().onSuccess(R.string.create_post_success);
							EventBus.getDefault().post(new Events.OnPostCreated(postResponse.getData()));
						}
					}

					@Override
					public void onError(Throwable e) {
						getMvpView().handleApiError(e);
					}

					@Override
					public void onComplete() {
						getMvpView().hideLoading();
					}
				});
	}

	@Override
	public void editPost(int postId, String title, String content, ImageEntry image) {
		// Ids below 1 return silently, with no message.
		if (postId < 1) {
			return;
		}
		// Unlike createPost, only the title is checked before sending.
		if (TextUtils.isEmpty(title)) {
			getMvpView().onError(R.string.please_input_title);
			return;
		}
		String newContent = content.replace("\n", "</br>");
		// The edit request is a JSON object with content, title, post_id and avatar keys.
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("content", newContent);
		jsonObject.addProperty("title", title);
		jsonObject.addProperty("post_id", postId);
		// no new image picked while editing: send the avatar as null
		jsonObject.addProperty("avatar", image != null ? image.getBase64(512) : null);
		getDataManager()
				.editPost(jsonObject)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ApiObject<Post>>() {
					@Override
					public void onSubscribe(Disposable d) {
						getMvpView().showLoading();
						getMvpView().setDisposable(d);
					}

					@Override
					public void onNext(ApiObject<Post> postResponse) {
						// Status 1 means success; any other status shows the generic connection
						// error instead of the server's response.
						if (postResponse.getStatus() == 1) {
							getMvpView().onSuccess(R.string.update_success);
							EventBus.getDefault().post(new Events.OnPostCreated(postResponse.getData()));
						} else {
							getMvpView().onError(R.string.connect_error);
						}
					}

					@Override
					public void onError(Throwable e) {
						getMvpView().handleApiError(e);
					}

					@Override
					public void onComplete() {
						getMvpView().hideLoading();
					}
				});
	}

	@Override
	public void fetchData(final int postId) {
		JsonObject jsonObject = new JsonObject();
		// The detail request carries only post_id.
		jsonObject.addProperty("post_id", postId);
		getDataManager()
				.getDetailPost(jsonObject)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ApiObject<Post>>() {
					@Override
					public void onSubscribe(Disposable d) {
						getMvpView().showLoading();
						getMvpView().setDisposable(d);
					}

					@Override
					public void onNext(ApiObject<Post> postResponse) {
						// Any status other than 1 is dropped with no message, so the form stays
						// empty.
						if (postResponse.getStatus() == 1) {
							getMvpView().showPost(postResponse.getData());
						}
					}

					@Override
					public void onError(Throwable e) {
						getMvpView().handleApiError(e);
					}

					@Override
					public void onComplete() {
						getMvpView().hideLoading();
					}
				});
	}
}
