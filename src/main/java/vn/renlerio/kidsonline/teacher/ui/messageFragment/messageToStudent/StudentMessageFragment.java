/*
 * Fragment that lists student messages in a pull-to-refresh XRecyclerView with a search view
 * attached. It shows either a preset list given through setPickOffTickets or the result of
 * presenter.fetchData for the set date. It implements the StudentMessageView callbacks (showData,
 * showDetail, toEditMessage, promptDeleteMessage and others). Its @Subscribe handlers forward
 * update, delete, create and photo-upload events to the current StudentMessageAdapter, which edits
 * rows in place. The fromHistory flag hides the create button and turns pull-to-refresh into a
 * short no-op.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import butterknife.OnClick;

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
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile.AttachFileDialog;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create.MessageManagerActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail.StudentMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class StudentMessageFragment extends BaseFragment implements StudentMessageView {

    @Inject
    StudentMessagePresenter<StudentMessageView> presenter;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_create_new)
    View viewCreate;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * This is the day passed to fetchData. init reads it once, so it must be set before init or
     * the default 0 is used.
     */
    private long date;
    /**
     * When this preset list is non-empty, init shows it and skips the fetch.
     */
    private List<StudentMessage> pickOffTickets;
    /**
     * Read in init and onRefresh. It must be set before init for the create button to be hidden
     * there.
     */
    private boolean fromHistory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_message, container, false);
    }

    @OnClick(R.id.tv_create_new)
    void onCreateClicked() {
        startActivity(new Intent(getContext(), MessageManagerActivity.class));
    }

    @Override
    protected void init(View view) {
        // Injection and binding come first because presenter and the bound views are null until
        // these lines run, and every step below uses them.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        presenter.onAttach(this);
        if(fromHistory){
            viewCreate.setVisibility(View.GONE);
        }
        searchView.attachRecyclerView(recyclerView);

        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setRefreshProgressStyle(-1);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is active, which is why onLoadMore is left empty.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // From history there is nothing to reload, so the spinner is simply closed after
                // 200 ms. Otherwise a refresh request with an empty callback is posted on the
                // EventBus, and the spinner stays until showData calls refreshComplete.
                if (fromHistory) {
                    new Handler().postDelayed(() -> recyclerView.refreshComplete(), 200);
                } else {
                    EventBus.getDefault().post(new Events.OnRefreshTicketRequested(() -> {
                    }));
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
        // A non-empty preset list takes priority and no fetch is made. A null or empty one falls
        // through to fetchData(date).
        if (pickOffTickets != null && pickOffTickets.size() > 0) {
            showData(pickOffTickets);
            return;
        }

        presenter.fetchData(date);
    }

    @Override
    public void showData(List<StudentMessage> studentMessages) {
        // Results that arrive after the fragment is detached are ignored.
        if (!isAdded()) return;
        // Both spinners are closed whichever way the data arrived.
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();

        // Null or empty data still installs an empty, mutable adapter, because the event handlers
        // below act only when a StudentMessageAdapter is set. The no-data label is shown instead
        // of rows.
        if (studentMessages == null || studentMessages.size() == 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new StudentMessageAdapter(new ArrayList<>(), presenter));
            tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        tvNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The adapter keeps the passed list itself, so its edits also change the caller's list.
        recyclerView.setAdapter(new StudentMessageAdapter(studentMessages, presenter));
    }

    @Override
    public int getTabIndicatorCount() {
        return 0;
    }

    @Override
    public void onAccepted() {
        if (getActivity() == null) return;
        // The text is the accepted string and the lower-cased fragment title, joined by one space.
        ToastUtils.showToastSuccess(getActivity(), String.format("%s %s", getActivity().getString(R.string.accepted), getFragmentTitle().toLowerCase()));
    }

    @Subscribe
    public void onEvent(Events.StudentMessageUpdated e) {
        validateMedicine(e.studentMessage);
    }

    void validateMedicine(StudentMessage studentMessage) {
        // Nothing is updated before the view is bound or before showData has set an adapter.
        if (recyclerView == null || recyclerView.getAdapter() == null) return;
        if (recyclerView.getAdapter() instanceof StudentMessageAdapter) {
            StudentMessageAdapter adapter = (StudentMessageAdapter) recyclerView.getAdapter();
            adapter.validate(studentMessage);
        }
    }

    @Override
    public void showDetail(StudentMessage studentMessage, View... shareableViews) {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), StudentMessageDetailActivity.class);
        intent.putExtra("message", studentMessage);
        // Each shared view is paired with its transition name for the shared-element transition
        // into the detail screen. With no views passed, the array is empty.
        Pair[] pairs = new Pair[shareableViews.length];
        for (int i = 0; i < shareableViews.length; i++) {
            pairs[i] = Pair.create(shareableViews[i], ViewCompat.getTransitionName(shareableViews[i]));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);
        getActivity().startActivity(intent, options.toBundle());
    }

    /**
     * Takes effect only if called before init, the sole place fetchData runs.
     */
    public void setDate(long date) {
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    @Override
    public void toEditMessage(StudentMessage messageTicket, int position) {
        Intent intent = new Intent(getContext(), MessageManagerActivity.class);
        intent.putExtra("message", messageTicket);
        startActivity(intent);
    }

    @Override
    public void promptDeleteMessage(StudentMessage messageTicket, int position) {
        // The presenter deletes only after the user confirms. This method does not touch the list,
        // and the OnMessageDeleted handler removes rows by id.
        ToastUtils.alertYesNo(getBaseActivity(), R.string.wanna_delete_message, yesButtonConfirmed -> {
            if (yesButtonConfirmed) {
                presenter.deleteMessage(messageTicket, position);
            }
        });
    }

    @Subscribe
    public void onEvent(Events.OnMessageDeleted event) {
        // Rows are removed by id, so a position taken before filtering or inserts does not matter
        // here.
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof StudentMessageAdapter)) return;
        ((StudentMessageAdapter) recyclerView.getAdapter()).deleteMessage(event.messageTicket);
    }

    @Override
    public void onMessageDeleted(StudentMessage messageTicket) {
        // Only a success message is shown here; row removal happens in the OnMessageDeleted
        // handler.
        onSuccess(getString(R.string.message_deleted_success));
    }

    @Subscribe
    public void onEvent(Events.OnMessageUpdated event) {
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof StudentMessageAdapter)) return;
        ((StudentMessageAdapter) recyclerView.getAdapter()).update(event.messageTickets);
    }

    @Subscribe
    public void onEvent(Events.UploadImageSuccessedV2 e) {
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof StudentMessageAdapter)) return;
        ((StudentMessageAdapter) recyclerView.getAdapter()).addPhoto(e);
    }

    @Subscribe
    public void onEvent(Events.OnMessageCreated ev) {
        // New messages are added only when a StudentMessageAdapter is set, but the label and list
        // visibility are updated either way.
        if (recyclerView == null || tvNoData == null) return;
        if (recyclerView != null && recyclerView.getAdapter() instanceof StudentMessageAdapter) {
            ((StudentMessageAdapter) recyclerView.getAdapter()).addMessage(ev.messageTickets);
            // New messages go to the front, so scrolling to position 0 brings them into view.
            recyclerView.scrollToPosition(0);
        }
        tvNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAttachment(StudentMessage studentMessage) {
        // The tag lets the child fragment manager find the dialog later.
        AttachFileDialog.newInstance(studentMessage.getFiles()).show(getChildFragmentManager(), "AttachFileDialog");
    }

    @Override
    public void accept(StudentMessage studentMessage) {

    }

    /**
     * If the view is already bound, the create button is hidden at once. The list is shown only if
     * it is set before init runs.
     */
    public void setPickOffTickets(List<StudentMessage> pickOffTickets) {
        this.pickOffTickets = pickOffTickets;
        if (viewCreate != null) {
            viewCreate.setVisibility(View.GONE);
        }
    }

    public List<StudentMessage> getPickOffTickets() {
        return pickOffTickets;
    }

    public void setFromHistory(boolean fromHistory) {
        this.fromHistory = fromHistory;
    }

    public boolean getFromHistory() {
        return fromHistory;
    }
}
