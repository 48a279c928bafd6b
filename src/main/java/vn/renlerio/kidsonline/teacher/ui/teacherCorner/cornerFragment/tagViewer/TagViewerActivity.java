/*
 * Screen that lists the corner posts for one tag. onCreate injects and attaches the presenter,
 * reads the tag id and a tag list from the intent extras, and asks the presenter for that tag's
 * posts. showPosts then installs a TagPostAdapter, or shows a no-data label for an empty result.
 * Post update and delete events are passed to the adapter once one is installed.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.tagViewer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Tag;

public class TagViewerActivity extends BaseActivity implements TagViewerView{

    @Inject
    TagViewerPresenter<TagViewerView> presenter;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.rv_gallery)
    RecyclerView rvGallery;

    private ArrayList<Tag> tags;
    private int tagId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);
        setContentView(R.layout.activity_tag_posts);
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.post_title);
        // ButterKnife binding comes after setContentView so the bound views exist. The unbinder is
        // handed to the base activity.
        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        if (getIntent().getExtras() != null) {
            // Without extras, tagId keeps its default of 0, and fetchData still sends that value.
            tagId = getIntent().getExtras().getInt("tagId");
            tags = getIntent().getExtras().getParcelableArrayList("tags");
        }

        presenter.fetchData(tagId);
    }

    @Override
    public void showPosts(List<CornerPost> posts) {
        if (posts== null || posts.size()==0){
            rvGallery.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvGallery.setVisibility(View.VISIBLE);
        rvGallery.setLayoutManager(new LinearLayoutManager(this));
        // Each result replaces the adapter and layout manager, so the list starts fresh from the
        // new data.
        rvGallery.setAdapter(new TagPostAdapter(posts, presenter));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnCornerPostUpdated event) {
        // The instanceof check also covers a null adapter, which is the case before any non-empty
        // result has arrived.
        if (rvGallery != null && rvGallery.getAdapter() instanceof TagPostAdapter) {
            ((TagPostAdapter) rvGallery.getAdapter()).updateCornerPost(event.cornerPost);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnCornerPostDeleted event) {
        if (rvGallery != null && rvGallery.getAdapter() instanceof TagPostAdapter) {
            ((TagPostAdapter) rvGallery.getAdapter()).deleteCornerPost(event.cornerPost);
        }
    }

}
