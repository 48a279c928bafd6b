/*
 * Shows a student's transporters, read from the launching Intent, as an expandable list grouped by
 * type, and can let the user pick one. onCreate reads the flags and list from the extras, attaches
 * the presenter and calls fetchData. The presenter groups the list and calls back
 * onFetchDataSuccess, which builds a wrapped expandable adapter and wires the search box to its
 * filter. Tapping a row calls showTransporterDetail, which stores the pick in pickedTransporter
 * and redraws the list in pick mode. The Select button posts OnTransporterPicked with that pick
 * and the studentId over EventBus, then closes the screen.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.messages.Transporter;
import vn.renlerio.kidsonline.teacher.data.model.messages.TransporterContainer;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class TransporterActivity extends BaseActivity implements TransporterView {

    @Override
    public Transporter getPickedTransporter() {
        return pickedTransporter;
    }

    @Inject
    TransporterPresenter<TransporterView> presenter;

    @BindView(R.id.rv_contact)
    RecyclerView recyclerView;

    @BindView(R.id.floating_search_view)
    FloatingSearchView floatingSearchView;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_date_picker)
    TextView tvSend;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Current pick; the adapter reads it through getPickedTransporter() on every child bind to
     * decide which row gets the highlight stroke.
     */
    private Transporter pickedTransporter;

    /**
     * Created anew by every onFetchDataSuccess call and released in onDestroy.
     */
    protected RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    protected RecyclerView.Adapter mWrappedAdapter;
    /**
     * Both flags default to false and are only overwritten when the Intent carries extras.
     */
    boolean isPickMode = false;
    boolean allowPickNone = false;
    /**
     * onCreate replaces this with the Intent's list, which can leave it null when that extra is
     * absent; the refresh listener passes this field to fetchData again.
     */
    ArrayList<Transporter> transporters = new ArrayList<>();

    private int studentId;

    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_transporters);
        setUnBinder(ButterKnife.bind(this));

        setTitle(R.string.ask_for_pick_up);
        tvSend.setText(R.string.select);
        tvSend.setVisibility(View.VISIBLE);
        tvSend.setCompoundDrawablesRelative(null, null, null, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (getIntent().getExtras() != null) {
            // getBoolean returns false for a missing key, so an absent flag means browse-only
            // mode, or no "none" option.
            isPickMode = getIntent().getExtras().getBoolean("isPickMode");
            allowPickNone = getIntent().getExtras().getBoolean("allowPickNone");

        }
        // Overrides the unconditional VISIBLE set above, so the Select button shows only in pick
        // mode.
        if (!isPickMode)
            tvSend.setVisibility(View.GONE);
        else
            tvSend.setVisibility(View.VISIBLE);

        // Attach before fetchData, since fetchData delivers its result through getMvpView() within
        // the same call.
        presenter.onAttach(this);
        if (getIntent().getExtras() != null) {
            studentId = getIntent().getExtras().getInt("studentId");
            // getParcelableArrayList returns null when the key is missing; then fetchData is
            // skipped, no adapter is ever set and transporters becomes null.
            transporters = getIntent().getExtras().getParcelableArrayList("transporters");
            if (transporters != null) {
                presenter.fetchData(this, isPickMode, transporters);
            }
        }

        // While this stays false, a user pull does not trigger the listener below.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.fetchData(this, isPickMode, transporters);
        });
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    @OnClick(R.id.tv_date_picker)
    void onSelectClicked() {
        // Without a pick, only a warning is shown and the screen stays open.
        if (pickedTransporter == null) onWarning(getString(R.string.you_have_not_picked_transporter));
        else {
            EventBus.getDefault().post(new Events.OnTransporterPicked(pickedTransporter, studentId));
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        // The view binding nulls this field on unbind, hence the check.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        // Skips the base loading indicator while the pull-to-refresh spinner is already showing.
        if (swipeRefreshLayout.isRefreshing()) {
            return;
        }
        super.showLoading();
    }

    @Override
    public void onFetchDataSuccess(List<TransporterContainer> transporterContainers) {
        // Each call rebuilds the manager, adapter and listeners from scratch. Every group starts
        // expanded, and the adapter refuses collapse, so all rows stay visible.
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mRecyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);

        // fake id of Transporter to support not selecting
        if (allowPickNone) {
            // The placeholder goes into whichever group comes first, e.g. GUARDIAN when only
            // guardian transporters exist. Selecting it still posts OnTransporterPicked, carrying
            // this id-0 object.
            Transporter transporter = new Transporter();
            transporter.setId(0);
            transporter.setName("Không chọn");
            transporterContainers.get(0).addTransporter(transporter);
        }
        final TransporterContainerAdapter contactInfoAdapter = new TransporterContainerAdapter(transporterContainers, isPickMode, presenter);
        contactInfoAdapter.setAllowPickNone(allowPickNone);
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(contactInfoAdapter);
        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);

        recyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        recyclerView.setItemAnimator(animator);
        recyclerView.setHasFixedSize(false);

        mRecyclerViewExpandableItemManager.attachRecyclerView(recyclerView);

        // Each query change reruns the filter of the adapter built in this call; a later rebuild
        // installs a new listener for the new adapter.
        floatingSearchView.setOnQueryChangeListener((oldQuery, newQuery) -> {
            contactInfoAdapter.getFilter().filter(newQuery);

        });

        floatingSearchView.setOnFocusChangeListener(new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocusCleared() {
                // Losing focus empties the search query.
                floatingSearchView.clearQuery();
            }

            @Override
            public void onFocus() {

            }
        });
        // The wrapped count includes group header rows as well as children, so any group at all
        // makes the list count as non-empty.
        if (mWrappedAdapter.getItemCount() > 0) {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTransporterDetail(Transporter transporter) {
        pickedTransporter = transporter;
        // Rebinding all rows moves the highlight stroke to the new pick; outside pick mode the tap
        // only records it.
        if (isPickMode) mWrappedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Each part is null-checked because onFetchDataSuccess may never have run, leaving the
        // manager and wrapped adapter null.
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }

        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        super.onDestroy();
    }
}
