/*
 * Shows the medicine notes for one date in a pull-to-refresh list and shows what the presenter
 * reports back. init injects the presenter, binds the views, attaches the presenter and asks it
 * for data. The presenter answers through the MedicineNoteV2View methods showData, accept,
 * onAccepted and showDetail. Accepted and updated notes arrive as EventBus events and are passed
 * to the current adapter's validate. When notes are present, showData posts TicketCountNeedUpdate
 * so that the pending count from getTabIndicatorCount can be read again.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2;

import android.content.Context;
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
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail.MedicineDetailV2Activity;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class MedicineV2Fragment extends BaseFragment implements MedicineNoteV2View {

    @BindView(R.id.recyclerView) XRecyclerView recyclerView;
    @BindView(R.id.searchView) FloatingSearchView searchView;
    @BindView(R.id.tv_no_data) TextView tvNoData;
    @Inject MedicineNoteV2Presenter<MedicineNoteV2View> presenter;

    /**
     * Passed to every fetch; it stays 0 until setDate is called, and the first fetch in init uses
     * whatever value it holds at that moment.
     */
    private long date;
    /**
     * Null until the first showData; after that, the adapter holds this same list instance, and
     * every later call refills the list in place.
     */
    private List<MedicineNote> medicineNotes;

    public MedicineV2Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_medicine_note, container, false);
    }

    @Override protected void init(View view) {
        // Injection must run before presenter.onAttach, because presenter is null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.onAttach(this);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setRefreshProgressStyle(-1);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setPullRefreshEnabled(true);
        // With load-more switched off, only pull-to-refresh triggers fetches, so onLoadMore is
        // left empty.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override public void onRefresh() {
                // A refresh fetches the same date again, so pulling down reloads the current day
                // and does not move to another day.
                presenter.fetchData(date, false);
            }

            @Override public void onLoadMore() {

            }
        });
        presenter.fetchData(date, false);
        searchView.attachRecyclerView(recyclerView);
    }

    @Override public void showData(List<MedicineNote> medicineNotes) {
        // Both completion calls are made, so whichever indicator was running, refresh or
        // load-more, stops.
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        if(this.medicineNotes == null) {
            this.medicineNotes = new ArrayList<>();
        }
        // A null argument keeps the previous notes, so a refresh that returns null shows the old
        // list again.
        if(medicineNotes != null) {
            this.medicineNotes.clear();
            this.medicineNotes.addAll(medicineNotes);
        }
        // When there are no notes, the list stays visible with an empty adapter, so
        // pull-to-refresh can still be reached, and TicketCountNeedUpdate is not posted.
        if(this.medicineNotes == null || this.medicineNotes.size() == 0){
            recyclerView.setAdapter(new MedicineNoteV2Adapter(new ArrayList<>(), presenter));
            recyclerView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        tvNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter is made on every call, but it shares this.medicineNotes, so validate acts
        // on the same objects that getTabIndicatorCount counts.
        recyclerView.setAdapter(new MedicineNoteV2Adapter(this.medicineNotes, presenter));
        EventBus.getDefault().post(new Events.TicketCountNeedUpdate());
    }

    @Override public void accept(MedicineNote medicineNote) {
        // Asks the user to confirm first; presenter.accept runs only if the user picks yes.
        ToastUtils.alertYesNo(getActivity(), R.string.wanna_accept_medicine_note, yesButtonConfirmed -> {
            if (yesButtonConfirmed) {
                presenter.accept(medicineNote);
            }
        });
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Subscribe public void onAccepted(Events.MedicineNoteAccepted e){
        validateMedicine(e.medicineNote);
    }

    /**
     * Shows a toast made of the "accepted" string and the lower-cased fragment title, and skips it
     * when the fragment has no activity.
     */
    @Override public void onAccepted() {
        if (getActivity() != null) {
            ToastUtils.showToastSuccess(getActivity(), String.format("%s %s", getActivity().getString(R.string.accepted), getFragmentTitle().toLowerCase()));
        }
    }

    @Subscribe
    public void onUpdated(Events.MedicineNoteUpdated e) {
        validateMedicine(e.medicineNote);
    }

    /**
     * Does nothing until data and views exist; otherwise the adapter's validate decides how the
     * changed note is shown.
     */
    void validateMedicine(MedicineNote medicineNote){
        if (medicineNotes != null && recyclerView != null) {
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof MedicineNoteV2Adapter) {
                ((MedicineNoteV2Adapter) recyclerView.getAdapter()).validate(medicineNote);
            }
        }
    }

    /**
     * Counts the notes that are active and not yet accepted; for example, with three notes of
     * which one is accepted and one is inactive, the count is 1.
     */
    @Override public int getTabIndicatorCount() {
        if(medicineNotes == null){
            return 0;
        }
        int count = 0;
        for (MedicineNote medicineNote : medicineNotes){
            if(!medicineNote.isAccepted() && medicineNote.isActive()){
                count++;
            }
        }
        return count;
    }

    /**
     * Opens the detail screen with the note id as the "id" extra. Each view passed in becomes a
     * shared-element pair keyed by its transition name, and REORDER_TO_FRONT brings an existing
     * detail activity forward instead of stacking a new one.
     */
    @Override public void showDetail(MedicineNote medicineNote, View... views) {
        final Context context = getActivity();
        if(context == null) return;
        Intent intent = new Intent(context, MedicineDetailV2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("id", medicineNote.getId());

        // Generic arrays cannot be created directly, so a raw Pair array is built and filled one
        // view at a time.
        Pair<View, String>[] pairs = new Pair[views.length];
        for(int i = 0; i < views.length; i++){
            pairs[i] = Pair.create(views[i], ViewCompat.getTransitionName(views[i]));
        }
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(getActivity(), pairs);
        getActivity().startActivity(intent, options.toBundle());
    }
}
