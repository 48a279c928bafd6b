/*
 * Shows the gallery post list with a delayed title search. init injects and attaches the
 * presenter, asks it to fetch posts, and installs a text watcher. The presenter answers through
 * showPosts, which shows either the no-data label or a fresh GalleryAdapter. Each edit restarts a
 * Timer, so the adapter filter runs 400 ms after typing stops, switching back to the UI thread.
 * Post update, delete and bookmark events are handled on the main thread and forwarded to the
 * adapter when one is set. onDestroy removes the watcher and cancels any pending search.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery;

import android.app.Activity;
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

public class GalleryFragment extends BaseFragment implements GalleryView {


    @BindView(R.id.rv_gallery)
    RecyclerView rvGallery;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.search_edt)
    EditText searchEdt;
    private TextWatcher textWatcher;
    // Each edit cancels the pending search and starts a new timer; onDestroy cancels the last.
    private Timer timer;

    @Inject
    GalleryPresenter<GalleryView> presenter;

    @Override
    protected void init(View view) {
        // Injection must come before onAttach and fetchData, because this call is what fills the
        // presenter field.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        presenter.onAttach(this);

        presenter.fetchData();

        // Debounce search input before filtering the list
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Cancelling drops the search scheduled by the previous keystroke. A cancelled
                // Timer rejects new tasks, so a new one is created for every edit.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This relies on beforeTextChanged having created the timer for the same edit.
                // Example: typing "ab" quickly cancels the task for "a", so only one filter runs,
                // 400 ms after the last key.
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        // TimerTask runs on the timer's own thread, and the adapter and views must
                        // be touched on the UI thread.
                        // The fragment may have been detached while the timer was pending.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            // The adapter exists only after showPosts has received a non-empty
                            // list, so searches typed before that are dropped.
                            if (rvGallery.getAdapter() != null) {
                                ((GalleryAdapter) rvGallery.getAdapter()).getFilter().filter(CommonUtils.unAccent(s.toString()));
                            }
                        });

                    }
                }, 400);
            }
        };
        searchEdt.addTextChangedListener(textWatcher);

    }


    @Override
    public void showPosts(List<CornerPost> data) {
        // Null and empty results both show the no-data label. Any adapter set earlier stays
        // attached but hidden.
        if (data == null || data.size() == 0) {
            rvGallery.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        tvNoData.setVisibility(View.GONE);
        rvGallery.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are set for every non-empty result, and the new adapter
        // starts unfiltered.
        rvGallery.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGallery.setAdapter(new GalleryAdapter(data, presenter));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnCornerPostUpdated event) {
        // The instanceof check also rejects a null adapter, so events that arrive before the first
        // non-empty load are ignored.
        if (rvGallery != null && rvGallery.getAdapter() instanceof GalleryAdapter) {
            ((GalleryAdapter) rvGallery.getAdapter()).updateCornerPost(event.cornerPost);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnCornerPostDeleted event) {
        if (rvGallery != null && rvGallery.getAdapter() instanceof GalleryAdapter) {
            ((GalleryAdapter) rvGallery.getAdapter()).deleteCornerPost(event.cornerPost);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.OnCornerPostBookmarkUpdated event) {
        if (rvGallery != null && rvGallery.getAdapter() instanceof GalleryAdapter) {
            ((GalleryAdapter) rvGallery.getAdapter()).updateBookmark(event.cornerPost);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public void onDestroy() {
        // The null checks cover a fragment whose view was never bound.
        if (searchEdt != null) {
            searchEdt.removeTextChangedListener(textWatcher);
        }
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }
}
