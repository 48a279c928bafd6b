/*
 * Shows a list of corner posts with a search box that filters them by title. On init it injects
 * its presenter, binds views, attaches itself as the presenter's view and requests data. The
 * presenter then calls showPosts, which installs a ProfilePostAdapter. Typing is debounced with a
 * Timer, and the filter runs on the UI thread against the current adapter. Post update and delete
 * events are passed to that adapter, and onDestroy removes the text listener and cancels any
 * pending timer.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;

public class ProfileFragment extends BaseFragment implements ProfileView {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.rv_gallery)
    RecyclerView rvGallery;

    @BindView(R.id.search_edt)
    EditText searchEdt;

    private TextWatcher textWatcher;

    private Timer timer;

    @Inject
    ProfilePresenter<ProfileView> presenter;

    @Override
    protected void init(View view) {
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        // The view must be attached before fetchData, because the presenter uses getMvpView() as
        // soon as the request subscribes.
        presenter.onAttach(this);
        presenter.fetchData();
        // Debounces the search input so the filter runs 400 ms after typing stops
        textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A cancelled Timer cannot schedule again, so each keystroke cancels the pending
                // task along with its timer and replaces both with a fresh timer. Only the last
                // keystroke's task lives long enough to fire.
                if (timer != null)
                    timer.cancel();
                timer = new Timer();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the timer's own thread. The fragment may be
                        // detached by then, so a null activity skips the filter, and the UI work
                        // is posted back to the main thread.
                        Activity activity = getActivity();
                        if (activity == null)
                            return;
                        activity.runOnUiThread(() -> {
                            // The adapter is null until showPosts receives a non-empty list. The
                            // query is unaccented like the titles the adapter compares against,
                            // and s is read when the task runs, not when it was scheduled.
                            if (rvGallery.getAdapter()!= null)
                                ((ProfilePostAdapter) rvGallery.getAdapter()).getFilter().filter(CommonUtils.unAccent(s.toString()));
                        });
                    }
                }, 400);
            }
        };
        searchEdt.addTextChangedListener(textWatcher);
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
        // Each call installs a fresh adapter over the full list, so text already in the search box
        // is not applied until it changes again.
        rvGallery.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGallery.setAdapter(new ProfilePostAdapter(posts, presenter));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnCornerPostUpdated event) {
        if (rvGallery != null && rvGallery.getAdapter() instanceof ProfilePostAdapter) {
            ((ProfilePostAdapter) rvGallery.getAdapter()).updateCornerPost(event.cornerPost);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnCornerPostDeleted event) {
        if (rvGallery != null && rvGallery.getAdapter() instanceof ProfilePostAdapter) {
            ((ProfilePostAdapter) rvGallery.getAdapter()).deleteCornerPost(event.cornerPost);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onDestroy() {
        if (searchEdt!= null)
            searchEdt.removeTextChangedListener(textWatcher);
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

}
