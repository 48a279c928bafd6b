/*
 * Hosts the post list screen and acts as its MVP view. In init it injects the presenter, binds
 * views, configures the pull-to-refresh list and its paging callbacks, attaches itself to the
 * presenter and triggers the first load. The presenter calls back with a full list to show or a
 * page to append. EventBus subscriptions for like, comment and delete events forward to the
 * adapter when one is set. Clicking a post routes either to a web view or to the detail screen.
 */
package vn.renlerio.kidsonline.teacher.ui.post.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.ui.post.create.CreatePostActivity;
import vn.renlerio.kidsonline.teacher.ui.post.detail.PostDetailActivity;

public class PostListFragment extends BaseFragment implements PostListView {

    @Inject
    PostListPresenter<PostListView> presenter;

    @BindView(R.id.rv_album)
    com.jcodecraeer.xrecyclerview.XRecyclerView recyclerView;

    /**
     * Set by the host before init runs; the value is passed to every adapter built later.
     */
    private boolean canDelete = false;
    /**
     * Chooses the user's own posts or the class feed; it must be set before init, which fetches at
     * once.
     */
    private boolean isMyPost = false;

    public void setMyPost(boolean isMyPost) {
        this.isMyPost = isMyPost;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_list, container, false);
    }

    @Override
    protected void init(View view) {
        // Injection has to come first so the presenter exists before the listeners and onAttach
        // use it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setRefreshProgressStyle(-1);

        (recyclerView.getDefaultRefreshHeaderView()).setRefreshTimeVisible(true);

        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets the stored last-fetch time to zero before every pull-to-refresh.
                presenter.getDataManager().setLastTimeFetchNotification(0);

                presenter.fetchData(isMyPost, false, true);
            }

            @Override
            public void onLoadMore() {
                presenter.fetchData(isMyPost, true, false);
            }
        });

        // The view is attached before the first fetch, since the presenter's callbacks call back
        // into it.
        presenter.onAttach(this);
        presenter.fetchData(isMyPost, false, false);
    }

    @Override
    public void showPost(List<Post> albums) {
        // A response that arrives after the fragment has been detached is dropped instead of
        // building an adapter.
        if (!isAdded()) return;
        // Each full load replaces the adapter, so rows from earlier pages are not kept.
        recyclerView.setAdapter(new PostListAdapter(albums, canDelete, presenter));
    }

    @Override
    public void addPost(List<Post> data) {
        // Pages are appended only when an adapter of this type is already in place; otherwise the
        // page is ignored.
        if (recyclerView != null && recyclerView.getAdapter() instanceof PostListAdapter) {
            ((PostListAdapter) recyclerView.getAdapter()).add(data);
        }
    }

    @Override
    public void hideLoading() {
        // Both the load-more footer and the refresh header are stopped, whichever was active.
        if (recyclerView != null) {
            recyclerView.loadMoreComplete();
            recyclerView.refreshComplete();
        }
        super.hideLoading();
    }

    @Override
    public void showPost(Post post) {
        // A post with a URL that the user cannot edit opens in the web view with its like and
        // comment counts; any other post opens the detail screen by id.
        if (!TextUtils.isEmpty(post.getUrl()) && !post.canEdit()) {
            Intent intent = new Intent(getContext(), BaseWebView.class);
            intent.putExtra("url", post.getUrl());
            intent.putExtra("count_like", post.getCountLikes());
            intent.putExtra("count_comment", post.getCountComments());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), PostDetailActivity.class);
            intent.putExtra("postId", post.getId());
            startActivity(intent);
        }
    }

    @Override
    public void switchToCreate() {
        final Intent intent = new Intent(getContext(), CreatePostActivity.class);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(Events.OnPostCommentUpdated event) {
        if (recyclerView != null && recyclerView.getAdapter() instanceof PostListAdapter) {
            ((PostListAdapter) recyclerView.getAdapter()).updatePost(event);
        }
    }

    @Subscribe
    public void onEvent(Events.OnPostLikeUpdate event) {
        if (recyclerView != null && recyclerView.getAdapter() instanceof PostListAdapter) {
            ((PostListAdapter) recyclerView.getAdapter()).updatePost(event);
        }
    }

    @Override
    public void promptDeletePost(Post post) {
        // The presenter's delete runs only after the user confirms.
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_delete_post, yesButtonConfirmed -> {
            if (yesButtonConfirmed) {
                presenter.delete(post);
            }
        });
    }

    @Subscribe
    public void onEvent(Events.OnPostDeleted event) {
        // The success toast is shown even when this list holds no post with that id.
        ToastUtils.showToastSuccess(getActivity(), getString(R.string.post_deleted));

        if (recyclerView != null && recyclerView.getAdapter() instanceof PostListAdapter) {
            ((PostListAdapter) recyclerView.getAdapter()).remove(event.postId);
        }
    }
}
