/*
 * Hosts the feedback history screen: it owns the pull-to-refresh list and its adapter, passes user
 * actions to the injected presenter, and receives results back through HistoryView. init runs from
 * onCreateView and injects and attaches the presenter; onViewCreated then asks for the first page
 * as a refresh. Pulling down and scrolling to the end send refresh and load-more requests, and
 * showFeedBacks settles the list's loading state before handing the page to the adapter. Deletes
 * are confirmed, sent through the presenter and applied to the adapter on success, while bus
 * events reload the list or patch one row's comment count.
 */
package com.renlerio.reviewmodule.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.base.BaseActivity;
import com.renlerio.reviewmodule.base.BaseFragment;
import com.renlerio.reviewmodule.base.Events;
import com.renlerio.reviewmodule.data.model.Feedback;
import com.renlerio.reviewmodule.data.model.FeedbackHistoryResponse;
import com.renlerio.reviewmodule.ui.sendReview.SendReviewFragment;
import com.pr.swalert.toast.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class HistoryFragment extends BaseFragment implements HistoryView, HistoryAdapter.OnInteractReview {
    XRecyclerView mHistoryRv;
    HistoryAdapter mAdapter;
    ImageView backIv, historyIv;
    TextView titleTv;
    @Inject
    HistoryPresenter<HistoryView> presenter;

    @Override
    protected void parseArgument(Bundle argument) {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.history_fragment, container, false);
        init(v);
        return v;
    }

    @Override
    protected void init(View view) {
        // Injection has to come first, because presenter stays null until the component fills it.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        mHistoryRv = view.findViewById(R.id.history_rv);
        backIv = view.findViewById(R.id.iv_back);
        titleTv = view.findViewById(R.id.tv_title);
        historyIv = view.findViewById(R.id.iv_history);
        historyIv.setVisibility(View.GONE);
        titleTv.setText(R.string.feedback_history_title);
        mHistoryRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HistoryAdapter(this);
        mHistoryRv.setAdapter(mAdapter);
        mHistoryRv.setLoadingMoreEnabled(true);
        mHistoryRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.getHistory(false);
            }

            @Override
            public void onLoadMore() {
                presenter.getHistory(true);
            }
        });
        backIv.setOnClickListener(view1 -> getActivity().onBackPressed());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested only once the views exist, since the response goes straight
        // to mHistoryRv and mAdapter.
        presenter.getHistory(false);
    }

    @Override
    public void showFeedBacks(FeedbackHistoryResponse data, boolean isLoadMore) {
        // A load-more answer stops the bottom spinner and, on the last page, turns further loading
        // off and shows the end marker. A refresh turns loading back on, undoing an earlier last
        // page, and stops the top spinner.
        if (isLoadMore) {
            mHistoryRv.loadMoreComplete();
            if (data.isLastPage()) {
                mHistoryRv.setLoadingMoreEnabled(false);
                mHistoryRv.setNoMore(true);
            }
        } else {
            mHistoryRv.setLoadingMoreEnabled(true);
            mHistoryRv.refreshComplete();
        }
        mAdapter.notifyDataChanged(data.getFeedbacks(), !isLoadMore);
    }

    @Override
    public void onRemoveFeedbackSuccess(int pos) {
        // pos is the same adapter position onDelete received, carried through the presenter
        // unchanged.
        mAdapter.removeFeedback(pos);
    }

    @Override
    public void onDelete(Feedback adapterItem, int pos) {
        // Nothing is sent unless the user confirms; the item and pos are captured for the later
        // request.
        ToastUtils.showWarningConfirm(getActivity(), getString(R.string.confirm_delete_message), (yesButtonConfirmed) -> {
            if (yesButtonConfirmed) {
                presenter.deleteFeedback(adapterItem.getId(), pos);
            }
        });

    }

    @Override
    public void onEdit(Feedback feedback, int pos) {
        // Opens SendReviewFragment in edit mode with the whole feedback as a parcel under
        // "feedbacks"; pos is not used.
        SendReviewFragment sendReviewFragment = new SendReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("feedbacks", feedback);
        bundle.putBoolean("edit", true);
        sendReviewFragment.setArguments(bundle);
        ((BaseActivity) getBaseActivity()).pushView(sendReviewFragment);
    }
    @Subscribe
    public void onEvent(Events.OnUpdatedFeedback e) {
        // Guards against an event arriving before injection has set presenter; any update reloads
        // from page one.
        if (presenter != null) {
            presenter.getHistory(false);
        }
    }

    @Subscribe
    public void onEvent(Events.OnCommentCountUpdated onCommentCountUpdated) {
        // Skips the update once the fragment is detached.
        if (!isDetached())
            mAdapter.updateFeedbackCommentCount(onCommentCountUpdated.id, onCommentCountUpdated.countComment);
    }

}
