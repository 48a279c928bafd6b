/*
 * Shows the teacher corner screen: a row of group tiles, a list of top posts and a list of posts,
 * with a search box that filters both post lists. The DataTeacherCorner in data must be set
 * through setData or restored from saved state before init runs, because showData reads it at once
 * to build the three adapters. Typing is debounced through a Timer, and the filtering then runs on
 * the main thread. Post update and delete events are forwarded to the post adapters, and a tapped
 * group arrives through showGroup to open GroupDetailActivity.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataTeacherCorner;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail.GroupDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;

public class GroupFragment extends BaseFragment implements GroupView {
    @Inject
    GroupPresenter<GroupView> presenter;
    /**
     * Kept so onDestroy can remove the same listener instance from the search box.
     */
    private TextWatcher textWatcher;
    /**
     * Replaced on each keystroke, so only the latest Timer can still hold a pending search.
     */
    private Timer timer;
    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    @BindView(R.id.rv_hot_picks)
    RecyclerView rvHotPicks;
    @BindView(R.id.rv_timelines)
    RecyclerView rvTimelines;
    @BindView(R.id.rv_categories)
    RecyclerView rvCategories;
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.tv_no_hot_picks)
    TextView tvNoHotPicks;
    @BindView(R.id.tv_no_timeline)
    TextView tvNoTimeline;
    private DataTeacherCorner data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Restores what onSaveInstanceState wrote, so after recreation showData has data without a
        // new setData call.
        if (savedInstanceState != null) {
            data = savedInstanceState.getParcelable("data");
            groups = savedInstanceState.getParcelableArrayList("groups");
        }
        return inflater.inflate(R.layout.fragment_group, container, false);
    }

    @Override
    protected void init(View view) {
        // Injection runs first so presenter is set before onAttach, and binding runs before any
        // view field is used.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);
        // The group tiles scroll sideways in one row.
        rvCategories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCategories.setNestedScrollingEnabled(false);
        presenter.showData();
        showData();
        textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancelling the old Timer drops any search still waiting from the previous
                // keystroke. Typing a then b quickly therefore filters once, with ab, 400 ms after
                // the last key.
                if (timer != null) timer.cancel();
                timer = new Timer();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A TimerTask runs on the Timer's own thread, so the filtering is moved over to
                // the UI thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        final Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            // These fields become null when the views are unbound, so a search
                            // that fires after that point is skipped.
                            if (rvTimelines == null || rvHotPicks == null) return;
                            // Both post lists receive the same query, after CommonUtils.unAccent
                            // has converted it.
                            String data = CommonUtils.unAccent(editable.toString());
                            if (rvTimelines.getAdapter() != null) {
                                ((TimelineAdapter) rvTimelines.getAdapter()).getFilter().filter(data);

                            }
                            if (rvHotPicks.getAdapter() != null) {
                                ((HotPickAdapter) rvHotPicks.getAdapter()).getFilter().filter(data);
                            }
                        });
                    }
                }, 400);
            }
        };
        searchEdt.addTextChangedListener(textWatcher);
    }

    /**
     * Groups come first and suggested groups after them in one row. The suggestions are appended
     * to a copy of the list returned by getGroups.
     */
    private void showData() {
        showTopPosts(data.getTopPosts());
        showPosts(data.getPosts());
        // Copies data.getGroups() rather than the fragment's groups field, so appending the
        // suggestions leaves the list inside data unchanged. The row shows the groups first and
        // the suggested groups after them.
        List<Group> groups = new ArrayList<>(data.getGroups());
        groups.addAll(data.getSuggestGroups());
        showCategory(groups);
    }

    private void showCategory(List<Group> categories) {
        // A null or empty list hides the row and leaves categoryAdapter as it was.
        if (categories == null || categories.size() == 0) {
            rvCategories.setVisibility(View.GONE);
        } else {
            rvCategories.setVisibility(View.VISIBLE);
            categoryAdapter = new GroupAdapter(categories, presenter);
            rvCategories.setAdapter(categoryAdapter);
        }
    }

    private void showPosts(List<CornerPost> posts) {
        if (posts == null || posts.size() == 0) {
            rvTimelines.setVisibility(View.GONE);
            tvNoTimeline.setVisibility(View.VISIBLE);
        } else {
            rvTimelines.setVisibility(View.VISIBLE);
            tvNoTimeline.setVisibility(View.GONE);
            // A new layout manager and a new adapter are made on each call.
            rvTimelines.setLayoutManager(new LinearLayoutManager(getContext()));
            rvTimelines.setAdapter(new TimelineAdapter(posts, presenter));
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the adapters can be changed
     * directly. The instanceof checks also cover a list that never received an adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnCornerPostUpdated event) {
        if (rvTimelines != null && rvTimelines.getAdapter() instanceof TimelineAdapter) {
            ((TimelineAdapter) rvTimelines.getAdapter()).updateCornerPost(event.cornerPost);
        }
        if (rvHotPicks != null && rvHotPicks.getAdapter() instanceof HotPickAdapter) {
            ((HotPickAdapter) rvHotPicks.getAdapter()).updateCornerPost(event.cornerPost);
        }
    }

    /**
     * Removes the deleted post from each of the two lists that holds a matching adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnCornerPostDeleted event) {
        if (rvTimelines != null && rvTimelines.getAdapter() instanceof TimelineAdapter) {
            ((TimelineAdapter) rvTimelines.getAdapter()).deleteCornerPost(event.cornerPost);
        }
        if (rvHotPicks != null && rvHotPicks.getAdapter() instanceof HotPickAdapter) {
            ((HotPickAdapter) rvHotPicks.getAdapter()).deleteCornerPost(event.cornerPost);
        }
    }

    private void showTopPosts(List<CornerPost> topPosts) {
        if (topPosts == null || topPosts.size() == 0) {
            rvHotPicks.setVisibility(View.GONE);
            tvNoHotPicks.setVisibility(View.VISIBLE);
        } else {
            tvNoHotPicks.setVisibility(View.GONE);
            rvHotPicks.setVisibility(View.VISIBLE);
            rvHotPicks.setLayoutManager(new LinearLayoutManager(getContext()));
            rvHotPicks.setAdapter(new HotPickAdapter(topPosts, presenter, this));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("data", data);
        // groups must be non-null here, because the ArrayList copy constructor throws on null. The
        // copy also gives putParcelableArrayList the ArrayList type it requires.
        outState.putParcelableArrayList("groups", new ArrayList<>(groups));
    }

    public DataTeacherCorner getData() {
        return data;
    }

    public void setData(DataTeacherCorner data) {
        this.data = data;
    }

    @Override
    public void onDestroy() {
        if (searchEdt != null) {
            searchEdt.removeTextChangedListener(textWatcher);
        }
        // Cancelling stops a search that is still waiting to run after the fragment is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void showGroup(Group g) {
        Intent intent = new Intent(getContext(), GroupDetailActivity.class);
        // Only the group's id is passed, under the extra key groupId.
        intent.putExtra("groupId", g.getId());
        startActivity(intent);
    }

    /**
     * Set by showCategory when there is at least one group to show.
     */
    GroupAdapter categoryAdapter;
    float lastPercent = -1f;
}
