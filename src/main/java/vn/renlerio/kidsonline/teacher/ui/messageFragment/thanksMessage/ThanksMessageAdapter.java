/*
 * Backs a filterable list of thanks messages. ThanksMessageViewHolder binds each row and is handed
 * the shared presenter. Filtering by student name swaps the visible list, and validate merges an
 * updated message into its matching row in place.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

/**
 * thanksMessages is the list on screen and may be replaced by a filter result. allItems keeps the full
 * list that filtering starts from.
 */
public class ThanksMessageAdapter extends RecyclerView.Adapter<ThanksMessageViewHolder> implements Filterable {
    private List<ThanksMessage> thanksMessages;
    private ThanksMessagePresenter<ThanksMessageView> presenter;
    private List<ThanksMessage> allItems;

    public ThanksMessageAdapter(List<ThanksMessage> thanksMessages, ThanksMessagePresenter<ThanksMessageView> presenter) {
        this.thanksMessages = thanksMessages;
        this.presenter = presenter;
        // Both fields start as the same list object, so until a filter runs the full list and the
        // visible list are one.
        this.allItems = thanksMessages;
    }

    @Override
    public ThanksMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThanksMessageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_morning_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ThanksMessageViewHolder holder, int position) {
        holder.bind(thanksMessages.get(position), presenter);
        CommonUtils.marginLastItem(holder, position, getItemCount(), 50);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return thanksMessages == null ? 0 : thanksMessages.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter from the two lists as they are at that moment.
        return new CustomFilter<ThanksMessage>(thanksMessages, allItems) {
            @Override
            public String getStringToFilter(ThanksMessage thanksMessage) {
                return thanksMessage.getStudentName();
            }

            @Override
            public void onFilterDone(List<ThanksMessage> filterList) {
                // Swaps the visible list without touching allItems, so a later filter can still
                // restore every item.
                thanksMessages = filterList;
                notifyDataSetChanged();
            }
        };
    }

    public void validate(ThanksMessage thanksMessage) {
        // Matches by id and takes the first hit; when nothing matches, nothing is updated or
        // redrawn.
        StreamSupport.stream(thanksMessages).filter(item -> item.getId().equals(thanksMessage.getId())).findFirst().ifPresent(
                item -> {
                    item.copy(thanksMessage);
                    // Notifies the position one past the item's index in the list, so the item at
                    // index 2 refreshes row 3.
                    notifyItemChanged(thanksMessages.indexOf(item) + 1);
                }
        );
    }
}
