/*
 * Hosts the pick-off request tab: it shows the list given through setPickOffTickets in a
 * pull-to-refresh XRecyclerView, confirms before accepting, and opens a detail screen with
 * shared-element transitions. The list is supplied from outside, and showData builds a new adapter
 * from it, so calling setPickOffTickets alone changes nothing on screen until showData runs.
 * Pull-to-refresh only posts a refresh event on EventBus. A confirmed accept goes to the
 * presenter; its success event arrives at the @Subscribe onAccepted, which updates the matching
 * row in place, while onAccepted() shows the success toast.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail.PickOffDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class PickOffFragment extends BaseFragment implements PickOffView {
    @Inject
    PickOffPresenter<PickOffView> presenter;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;

    /**
     * Null until setPickOffTickets is called; null and empty are treated alike by showData and
     * getTabIndicatorCount.
     */
    private List<PickOffRequest> pickOffTickets;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pick_off, container, false);
    }

    @Override
    protected void init(View view) {
        // Injection must come before onAttach below, since the presenter field is null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Attaching before showData lets row taps reach getMvpView as soon as rows are shown.
        presenter.onAttach(this);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setRefreshProgressStyle(-1);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setPullRefreshEnabled(true);
        // Loading more is off, so onLoadMore is never used and stays empty.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The callback passed with the event does nothing; the refresh spinner stops only
                // when showData calls refreshComplete.
                EventBus.getDefault().post(new Events.OnRefreshTicketRequested(() -> {

                }));
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Shows whatever list was set before init ran, or the empty state if none was.
        showData();
        searchView.attachRecyclerView(recyclerView);
    }

    public void showData() {
        // Ends any running refresh or load-more spinner, so a pull-to-refresh finishes when fresh
        // data is shown.
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        // The empty case still installs an empty adapter, which clears stale rows, and keeps the
        // list visible so it can still be pulled to refresh beneath the no-data text.
        if (pickOffTickets == null || pickOffTickets.size() == 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new PickOffAdapter(new ArrayList<PickOffRequest>(), presenter));
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new PickOffAdapter(pickOffTickets, presenter));
        }
    }

    @Override
    public void accept(PickOffRequest pickOffRequest) {
        // Only a yes answer sends the accept call; a no or a dismissal leaves the request
        // untouched.
        ToastUtils.alertYesNo(getActivity(), getString(R.string.wanna_accept_pick_off_request), (yesButtonConfirmed) -> {
            if (yesButtonConfirmed) {
                presenter.accept(pickOffRequest);
            }
        });
    }

    @Subscribe
    public void onAccepted(Events.PickOffRequestAccepted event) {
        // Acts only when a list was set and the current adapter is a PickOffAdapter, then merges
        // the returned request into its row by id.
        if (pickOffTickets != null && recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof PickOffAdapter)
            ((PickOffAdapter) recyclerView.getAdapter()).validate(event.pickOffRequest);
    }

    @Override
    public void onAccepted() {
        // Skipped when the fragment is detached; the toast joins the accepted label with the
        // lowercased tab title.
        if (getActivity() != null) ToastUtils.showToastSuccess(getActivity(), String.format("%s %s", getActivity().getString(R.string.accepted), getFragmentTitle().toLowerCase()));
    }


    /**
     * Counts requests that are active and not yet accepted; with one accepted, one inactive and
     * one pending request, the count is 1.
     */
    @Override
    public int getTabIndicatorCount() {
        int count = 0;
        if (pickOffTickets == null) return count;
        else {
            for (PickOffRequest pickOffRequest:pickOffTickets) {
                if (!pickOffRequest.isAccepted() && pickOffRequest.isActive()) count++;
            }
        }
        return count;
    }

    @Override
    public void showDetail(PickOffRequest pickOffRequest, View... sharedViews) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), PickOffDetailActivity.class);
        intent.putExtra("pickOff", pickOffRequest);
        Pair<View, String>[] pairs = new Pair[sharedViews.length];
        for (int i = 0; i < sharedViews.length; i++) {
            pairs[i] = Pair.create(sharedViews[i], ViewCompat.getTransitionName(sharedViews[i]));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);
        getActivity().startActivity(intent, options.toBundle());
    }

    /**
     * Stores the list only; call showData afterwards to rebuild the adapter.
     */
    public void setPickOffTickets(List<PickOffRequest> pickOffTickets) {
        this.pickOffTickets = pickOffTickets;
    }

    public List<PickOffRequest> getPickOffTickets() {
        return pickOffTickets;
    }
}
