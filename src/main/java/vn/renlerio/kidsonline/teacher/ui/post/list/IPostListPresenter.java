/*
 * Contract for the presenter behind the post list: loading, paging or refreshing posts, and
 * deleting one post.
 */
package vn.renlerio.kidsonline.teacher.ui.post.list;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;

public interface IPostListPresenter<V extends PostListView> extends MvpPresenter<V> {

    void fetchData(boolean isMyPost, boolean isLoadMore, boolean isRefresh);

    void delete(Post post);
}
