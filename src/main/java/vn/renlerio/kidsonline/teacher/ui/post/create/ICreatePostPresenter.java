/*
 * Presenter contract for the post form: create a post, edit a post by id, and load one post by id
 * so it can be edited.
 */
package vn.renlerio.kidsonline.teacher.ui.post.create;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ICreatePostPresenter<V extends CreatePostView> extends MvpPresenter<V> {
	void createPost(String title, String content, ImageEntry imageEntries);

	void editPost(int postId, String title, String content, ImageEntry image);

	void fetchData(int postId);
}
