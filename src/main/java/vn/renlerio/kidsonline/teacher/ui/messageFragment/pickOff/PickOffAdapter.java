/*
 * Binds a list of pick-off requests to rows built by PickOffRequestViewHolder, and passes each row
 * the presenter so row taps reach the MVP view. getFilter narrows the shown list by student name
 * through CustomFilter: each result replaces pickOffRequests and redraws everything, while
 * allItems keeps the list given to the constructor. validate merges an updated request into the
 * shown row with the same id and refreshes only that row.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

/**
 * Adapter for pick off request list
 */

public class PickOffAdapter extends RecyclerView.Adapter<PickOffRequestViewHolder> implements Filterable {
    /**
     * The list currently shown. A filter result replaces it, while allItems keeps the list given to
     * the constructor.
     */
    private List<PickOffRequest> pickOffRequests;
    private PickOffPresenter<PickOffView> presenter;
    private List<PickOffRequest> allItems;

    /**
     * Both fields start as the same list reference, so the shown list and the filter's full source
     * are one object until a filter result replaces the shown one.
     */
    public PickOffAdapter(List<PickOffRequest> pickOffRequests, PickOffPresenter<PickOffView> presenter) {
        this.pickOffRequests = pickOffRequests;
        this.presenter = presenter;
        this.allItems = pickOffRequests;
    }

    @NonNull
    @Override
    public PickOffRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PickOffRequestViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pick_off_request, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PickOffRequestViewHolder holder, int position) {
        holder.bind(pickOffRequests.get(position), presenter);
        // Runs after bind, so it hides the transporter section and its title even when
        // handleTransporter made the section visible for a request that has a transporter.
        holder.transporterLayout.setVisibility(View.GONE);
        holder.transporterTitle.setVisibility(View.GONE);
        CommonUtils.marginLastItem(holder, position, getItemCount(), 50);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return pickOffRequests == null ? 0 : pickOffRequests.size();
    }

    @Override
    public Filter getFilter() {
        return new CustomFilter<PickOffRequest>(pickOffRequests, allItems) {
            @Override
            public String getStringToFilter(PickOffRequest element) {
                // Only the student name is matched; note, sender and other fields don't affect
                // filtering.
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<PickOffRequest> pickOffRequestList) {
                pickOffRequests = pickOffRequestList;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Searches only the currently shown list, so a request hidden by the filter is not updated.
     * The first id match is changed in place through copy, and the shared object in allItems
     * changes with it when both lists hold it.
     */
    public void validate(PickOffRequest pickOffRequest) {
        StreamSupport.stream(pickOffRequests)
                .filter(item -> item.getId() == pickOffRequest.getId())
                .findFirst()
                .ifPresent(item -> {
                    item.copy(pickOffRequest);
                    // The list index is shifted by one before notifying; a match at index 2
                    // refreshes adapter position 3.
                    notifyItemChanged(pickOffRequests.indexOf(item) + 1);
                });
    }


}
