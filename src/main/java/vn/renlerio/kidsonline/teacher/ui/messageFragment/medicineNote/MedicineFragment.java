/*
 * Shows a list of medicine notes handed in through setMedicineNotes, drawn by MedicineNoteAdapter,
 * and routes acceptance through MedicineNotePresenter. init injects the presenter, binds views,
 * attaches itself as the presenter's view, sets up pull-to-refresh and then calls showData to
 * build the adapter. Pull-to-refresh does not load anything itself; it posts a refresh request on
 * EventBus. When a row's button asks to accept, the fragment confirms with the user and then calls
 * the presenter. The presenter's MedicineNoteAccepted event, or a MedicineNoteUpdated event, comes
 * back to validateMedicine, which patches the matching row in place.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote;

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
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

/**
 * Fragment de lay du lieu hoc sinh ban hanh don thuoc ve
 */

public class MedicineFragment extends BaseFragment
        implements MedicineNoteView {

    /**
     * Injected through MedicineFragment_MembersInjector; it must be set before init calls onAttach
     * and before showData hands it to the adapter.
     */
    @Inject
    MedicineNotePresenter<MedicineNoteView> presenter;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.searchView)
    FloatingSearchView searchView;
    /**
     * Null until setMedicineNotes is called; the same list reference is given to the adapter, so
     * in-place patches made by the adapter show up here too.
     */
    private List<MedicineNote> medicineNotes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medicine_note, container, false);
    }

    @Override
    protected void init(View view) {
        // Injection and binding must come first, because every later step uses the presenter or
        // the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.onAttach(this);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setRefreshProgressStyle(-1);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is active, so the list is never extended by paging.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The callback is empty; the refresh spinner stops only when showData next runs
                // and calls refreshComplete.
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
     * Stops both loading indicators, then always replaces the adapter. A null or empty list gets
     * an empty adapter and the no-data text, while the list stays visible so pull-to-refresh can
     * still be used.
     */
    public void showData() {
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        if (medicineNotes == null || medicineNotes.size() == 0) {
            recyclerView.setAdapter(new MedicineNoteAdapter(new ArrayList<>(), presenter));
            recyclerView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new MedicineNoteAdapter(medicineNotes, presenter));
        }
    }

    /**
     * Asks a yes/no question first; only a confirmed answer reaches presenter.accept, which sends
     * the request.
     */
    @Override
    public void accept(MedicineNote medicine) {
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_accept_medicine_note, yesButtonConfirmed -> {
            if (yesButtonConfirmed)
                presenter.accept(medicine);
        });
    }

    /**
     * Receives the note returned by the server after a successful accept and patches it into the
     * shown row.
     */
    @Subscribe
    public void onAccepted(Events.MedicineNoteAccepted e) {
        validateMedicine(e.medicineNote);
    }

    /**
     * Called by the presenter after a status of 1. Checking the activity covers a reply that
     * arrives after the fragment has lost it; the toast joins the accepted text with the
     * lowercased fragment title.
     */
    @Override
    public void onAccepted() {
        if (getActivity() != null)
            ToastUtils.showToastSuccess(getActivity(), String.format("%s %s",
                    getActivity().getString(R.string.accepted),
                    getFragmentTitle().toLowerCase()));
    }

    @Subscribe
    public void onUpdated(Events.MedicineNoteUpdated e) {
        validateMedicine(e.medicineNote);
    }


    /**
     * Does nothing if no list was ever set, the view is not bound yet, or the adapter is of
     * another type; otherwise the adapter matches the note by id.
     */
    void validateMedicine(MedicineNote medicineNote) {
        if (medicineNotes != null && recyclerView != null
                && recyclerView.getAdapter() != null
                && recyclerView.getAdapter() instanceof MedicineNoteAdapter) {
            ((MedicineNoteAdapter) recyclerView.getAdapter()).validate(medicineNote);
        }
    }

    /**
     * Only stores the list; showData must run afterwards for the rows to change.
     */
    public void setMedicineNotes(List<MedicineNote> medicineNotes) {
        this.medicineNotes = medicineNotes;
    }

    /**
     * Counts notes that are active and not yet accepted. For example, with one accepted active
     * note, one unaccepted active note and one unaccepted inactive note, the count is 1.
     */
    @Override
    public int getTabIndicatorCount() {
        if (medicineNotes == null) return 0;
        int count = 0;
        for (MedicineNote note : medicineNotes) {
            if (!note.isAccepted() && note.isActive())
                count++;
        }
        return count;
    }

    @Override
    public void showDetail(MedicineNote medicineNote, View... views) {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(),
                MedicineDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("medicine", medicineNote);
        Pair[] pairs = new Pair[views.length];
        for (int i = 0; i < views.length; i++) {
            pairs[i] = Pair.create(views[i], ViewCompat.getTransitionName(views[i]));
        }
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);
        getActivity().startActivity(intent, options.toBundle());
    }
}
