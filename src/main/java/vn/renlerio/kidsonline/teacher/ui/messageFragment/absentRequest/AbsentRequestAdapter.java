/*
 * Lists absent requests in a RecyclerView, binding each row through AbsentRequestViewHolder with
 * the shared presenter. A name filter can narrow the shown list by swapping in a new list.
 * validate() updates one row in place when an accepted request comes back.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

@SuppressWarnings("ALL")
public class AbsentRequestAdapter extends RecyclerView.Adapter<AbsentRequestViewHolder> implements Filterable {

    /**
     * The list currently shown. The filter result replaces it, so it may be a subset of allItems.
     */
    private List<AbsentRequest> absentRequests;
    private List<AbsentRequest> allItems;
    private AbsentRequestPresenter<AbsentRequestView> presenter;

    public AbsentRequestAdapter(List<AbsentRequest> absentRequests, AbsentRequestPresenter<AbsentRequestView> presenter) {
        this.absentRequests = absentRequests;
        this.presenter = presenter;
        // allItems starts as the same list as absentRequests and is passed to the filter alongside it.
        this.allItems = absentRequests;
    }

    @Override
    public AbsentRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AbsentRequestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_absent_request, parent, false));
    }

    @Override
    public void onBindViewHolder(AbsentRequestViewHolder holder, int position) {
        holder.bind(absentRequests.get(position), presenter);
        CommonUtils.marginLastItem(holder, position, getItemCount(), 50);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return absentRequests == null ? 0 : absentRequests.size();
    }


    @Override
    public Filter getFilter() {
        // Each call builds a new filter over the current list and allItems, matching on student
        // name.
        return new CustomFilter<AbsentRequest>(absentRequests, allItems) {
            @Override
            public String getStringToFilter(AbsentRequest element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<AbsentRequest> filtered) {
                // Swaps the shown list for the filtered one, then rebinds every row because any of
                // them may have changed.
                absentRequests = filtered;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Finds the shown item whose id equals the incoming request's id and copies the incoming
     * fields into that object. With no match, nothing changes.
     */
    public void validate(AbsentRequest absentRequest) {

        StreamSupport.stream(absentRequests)
                .filter(item -> item.getId().equals(absentRequest.getId()))
                .findFirst()
                .ifPresent(item -> {
                    item.copy(absentRequest);
                    // The +1 shifts the list index by one row to allow for the refresh header that
                    // XRecyclerView places before the items.
                    notifyItemChanged(absentRequests.indexOf(item) + 1);
                });
    }

}
