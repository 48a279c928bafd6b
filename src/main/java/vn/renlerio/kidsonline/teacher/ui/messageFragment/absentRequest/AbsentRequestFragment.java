/*
 * Shows the current class's absent requests in a pull-to-refresh list with a search box, and lets
 * the teacher accept a request after a yes/no prompt. The list comes in through setAbsentRequests,
 * and showData turns it into an adapter. A pull posts a refresh event on EventBus. Accepting goes
 * through the presenter, which posts AbsentRequestAccepted; onAccepted(event) then updates the
 * matching row and onAccepted() shows a toast.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest;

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
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class AbsentRequestFragment extends BaseFragment implements AbsentRequestView {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;

    @Inject
    AbsentRequestPresenter<AbsentRequestView> presenter;
    /**
     * The adapter holds the same element objects as this list. Updates that validate makes in
     * place therefore also change what getTabIndicatorCount counts.
     */
    private List<AbsentRequest> absentRequests;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_absent_request, container, false);
    }

    @Override
    protected void init(View view) {
        // Injection comes first because onAttach and the adapters built in showData both use the
        // presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        presenter.onAttach(this);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setRefreshProgressStyle(-1);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // Only pull-to-refresh is used. Load-more stays off, so onLoadMore is not triggered.
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh is requested through an event, and the callback passed with it has
                // an empty body. The spinner therefore stops only when showData runs again and
                // calls refreshComplete.
                EventBus.getDefault().post(new Events.OnRefreshTicketRequested(() -> {

                }));
            }

            @Override
            public void onLoadMore() {
            }
        });
        showData();

        searchView.attachRecyclerView(recyclerView);
    }

    public void showData() {
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();

        // A null or empty list shows the no-data text over an adapter built on a new empty list,
        // so the list view still has an adapter.
        if (absentRequests == null || absentRequests.size() == 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new AbsentRequestAdapter(new ArrayList<>(), presenter));
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new AbsentRequestAdapter(absentRequests, presenter));
        }
    }

    @Override
    public void accept(AbsentRequest absentRequest) {

        // presenter.accept runs only when the user confirms. Declining does nothing.
        ToastUtils.alertYesNo(getActivity(), getString(R.string.wanna_accept_absent_request), yesButtonConfirmed -> {
            if (yesButtonConfirmed) {
                presenter.accept(absentRequest);
            }
        });
    }

    @Subscribe
    public void onAccepted(Events.AbsentRequestAccepted e) {
        if (absentRequests != null && recyclerView != null && recyclerView.getAdapter() != null) {
            if (recyclerView.getAdapter() instanceof AbsentRequestAdapter) {
                ((AbsentRequestAdapter) recyclerView.getAdapter()).validate(e.absentRequest);
            }
        }
    }


    @Override
    public void onAccepted() {
        if (getActivity() != null) {
            ToastUtils.showToastSuccess(getActivity(), String.format("%s %s", getActivity().getString(R.string.accepted), getFragmentTitle().toLowerCase()));
        }
    }

    public void setAbsentRequests(List<AbsentRequest> absentRequests) {
        this.absentRequests = absentRequests;
    }

    /**
     * Counts requests that are active and not accepted. For example, with one accepted active
     * item, one unaccepted active item and one unaccepted inactive item, the badge shows 1.
     */
    @Override
    public int getTabIndicatorCount() {
        if (absentRequests == null) {
            return 0;
        }
        int count = 0;
        for (AbsentRequest item : absentRequests) {
            if (!item.isAccepted() && item.isActive()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void showDetail(AbsentRequest absentRequest, View... views) {
        // Without an activity there is no context to start the detail screen from, so nothing
        // happens.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), AbsentDetailActivity.class);
        intent.putExtra("absent", absentRequest);
        // Each passed view becomes a shared-element pair keyed by its own transition name, so
        // those views animate into the detail screen.
        Pair<View, String>[] pairs = new Pair[views.length];
        for (int i = 0; i < views.length; i++) {
            pairs[i] = Pair.create(views[i], ViewCompat.getTransitionName(views[i]));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);
        getActivity().startActivity(intent, options.toBundle());
    }
}
