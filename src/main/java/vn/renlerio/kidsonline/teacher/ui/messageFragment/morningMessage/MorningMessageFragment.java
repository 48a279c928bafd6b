/*
 * Shows the morning-message tab. The list is handed in through setMorningMessages and drawn by
 * showData, which init calls after injection, view binding and presenter attach. Pull-to-refresh
 * only posts a refresh-request event. Accept and edit results arrive as EventBus events and update
 * single rows. getTabIndicatorCount reports how many messages are active and not yet accepted.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage;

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
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile.AttachFileDialog;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MorningMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class MorningMessageFragment extends BaseFragment implements MorningMessageView {
    @Inject
    MorningMessagePresenter<MorningMessageView> presenter;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    private List<MorningMessage> morningMessages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_morning_message, container, false);
    }

    @Override
    protected void init(View view) {
        // Injection must come first so that presenter exists for onAttach and for the adapter that
        // showData builds.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        presenter.onAttach(this);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setRefreshProgressStyle(-1);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is used; load-more is off, which matches the empty onLoadMore.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh is requested through an OnRefreshTicketRequested event with an empty
                // callback; refreshComplete is called only in showData.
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
        // For a null or empty list, an empty adapter is installed and the no-data text is shown.
        // The recycler stays visible, which keeps pull-to-refresh usable.
        if (morningMessages == null || morningMessages.size() == 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new MorningMessageAdapter(new ArrayList<>(), presenter));
            tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        tvNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The adapter receives this fragment's own list object, so at first it shows the same
        // entries that onAccepted edits.
        recyclerView.setAdapter(new MorningMessageAdapter(morningMessages, presenter));
    }

    @Override
    public void accept(MorningMessage morningMessage) {
        // Acceptance is sent only after the user confirms in the yes/no alert.
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_accept_morning_message, yesButtonConfirmed -> {
            if (yesButtonConfirmed)
                presenter.accept(morningMessage);
        });
    }

    @Subscribe
    public void onAccepted(Events.MorningMessageAccepted e) {
        if (morningMessages == null || recyclerView == null || recyclerView.getAdapter() == null)
            return;
        // Finds the entry by equals in the fragment's list, swaps in the server's copy and
        // notifies index plus one; for example, index 0 is notified at adapter position 1.
        int index = morningMessages.indexOf(e.morningMessage);
        morningMessages.set(index, e.morningMessage);
        recyclerView.getAdapter().notifyItemChanged(index + 1);
    }

    @Override
    public void onAccepted() {
        if (getActivity() == null)
            return;
        // The toast text is the accepted string followed by this tab's title in lower case.
        ToastUtils.showToastSuccess(getActivity(), String.format("%s %s", getActivity().getString(R.string.accepted), getFragmentTitle().toLowerCase()));
    }

    @Override
    public void showAttachment(MorningMessage morningMessage) {
        AttachFileDialog.newInstance(morningMessage.getAttachFiles())
                .show(getChildFragmentManager(), "AttachFileDialog");
    }

    /**
     * Only stores the list; nothing is redrawn until showData runs.
     */
    public void setMorningMessages(List<MorningMessage> morningMessages) {
        this.morningMessages = morningMessages;
    }

    @Subscribe
    public void onEvent(Events.MorningMessageUpdated e) {
        validateMedicine(e.morningMessage);
    }

    /**
     * Acts only when a MorningMessageAdapter is attached, and leaves the id lookup and in-place
     * update to its validate method.
     */
    void validateMedicine(MorningMessage m) {
        if (morningMessages == null || recyclerView == null || recyclerView.getAdapter() == null
                || !(recyclerView.getAdapter() instanceof MorningMessageAdapter))
            return;
        MorningMessageAdapter adapter = (MorningMessageAdapter) recyclerView.getAdapter();
        adapter.validate(m);

    }

    /**
     * Counts messages that are active and not accepted; for example, three messages with one
     * accepted and one inactive give 1. A null list gives 0.
     */
    @Override
    public int getTabIndicatorCount() {
        if (morningMessages == null)
            return 0;
        int count = 0;
        for (MorningMessage morningMessage : morningMessages) {
            if (!morningMessage.isAccepted() && morningMessage.isActive())
                count++;
        }
        return count;
    }

    @Override
    public void showDetail(MorningMessage morningMessage, View... imageViews) {
        if (getActivity() == null)
            return;
        Intent intent = new Intent(getActivity(), MorningMessageDetailActivity.class);
        // The message is passed as a JSON string made by AppApi.gson under the "message" extra.
        intent.putExtra("message", AppApi.gson.toJson(morningMessage));
        // Each passed view is paired with its own transition name for the shared-element
        // transition; with no views the array is empty.
        Pair[] pairs = new Pair[imageViews.length];
        for (int i = 0; i < imageViews.length; i++)
            pairs[i] = Pair.create(imageViews[i], ViewCompat.getTransitionName(imageViews[i]));

        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);
        getActivity().startActivity(intent, activityOptions.toBundle());
    }
}
