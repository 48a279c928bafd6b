/*
 * Shows the thanks messages held by this fragment in a pull-to-refresh list with a search box, and
 * opens a detail screen with shared-element transitions when asked to through ThanksMessageView.
 * The list comes from outside through setThanksMessages and is drawn by showData, which builds a
 * new adapter on each call. Pull-to-refresh only posts a refresh request event. An updated message
 * that arrives as an event is merged into the current adapter instead of rebuilding it.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage;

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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail.ThanksMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class ThanksMessageFragment extends BaseFragment implements ThanksMessageView {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @Inject
    ThanksMessagePresenter<ThanksMessageView> presenter;
    /**
     * Null until setThanksMessages is called; showData and getTabIndicatorCount both treat null as
     * empty.
     */
    private List<ThanksMessage> thanksMessages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_thanks_message, container, false);
    }

    @Subscribe
    public void onEvent(Events.ThanksMessageUpdated event) {
        validate(event.thanksMessage);
    }

    private void validate(ThanksMessage thanksMessage) {
        // Skips the update when the view is not bound yet or the adapter is of another kind, for
        // example before init runs.
        if (thanksMessage != null && recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof ThanksMessageAdapter) {
            ((ThanksMessageAdapter) recyclerView.getAdapter()).validate(thanksMessage);
        }
    }

    @Override
    protected void init(View view) {
        // Injection has to come first because presenter.onAttach below needs the injected
        // presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        presenter.onAttach(this);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setRefreshProgressStyle(-1);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Posts an empty callback, so the refresh spinner stops only when showData runs
                // again and calls refreshComplete.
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

    /**
     * Ends any loading or refresh indicator, then replaces the adapter, which also drops any
     * active search filter. With a null or empty list an empty adapter is set and the no-data text
     * is shown, while the list itself stays visible.
     */
    public void showData() {
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        if (thanksMessages != null && thanksMessages.size() != 0) {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new ThanksMessageAdapter(thanksMessages, presenter));
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new ThanksMessageAdapter(new ArrayList<>(), presenter));
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stores the list; nothing redraws until showData is called.
     */
    public void setThanksMessages(List<ThanksMessage> thanksMessages) {
        this.thanksMessages = thanksMessages;
    }

    @Override
    public int getTabIndicatorCount() {
        if (thanksMessages == null)
            return 0;
        // Counts the messages not yet viewed, so three messages with one viewed give 2.
        int count = 0;
        for (ThanksMessage message : thanksMessages) {
            if (!message.isViewed()) {
                count++;
            }
        }
        return count;
    }


    @Override
    public void showDetail(ThanksMessage thanksMessage, View... allowTransitionViews) {
        // Returns early when the fragment has no activity, since the intent and the transition
        // both need one.
        if (getActivity() == null)
            return;
        Intent intent = new Intent(getActivity(), ThanksMessageDetailActivity.class);
        intent.putExtra("message", thanksMessage);
        // Pairs each view with its transition name for the shared-element animation; with no views
        // the array is empty.
        Pair[] pairs = new Pair[allowTransitionViews.length];
        for (int i = 0; i < allowTransitionViews.length; i++) {
            pairs[i] = Pair.create(allowTransitionViews[i], ViewCompat.getTransitionName(allowTransitionViews[i]));
        }
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                getActivity(), pairs);
        getActivity().startActivity(intent, compat.toBundle());
    }
}
