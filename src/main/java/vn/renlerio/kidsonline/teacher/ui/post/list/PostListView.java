/*
 * View contract the presenter drives: show a full list, append a page, open one post, open
 * creation, confirm deletion.
 */
package vn.renlerio.kidsonline.teacher.ui.post.list;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;

public interface PostListView extends MvpView {
    void showPost(List<Post> posts);

    void addPost(List<Post> data);

    void showPost(Post post);

    void switchToCreate();

    void promptDeletePost(Post post);
}
