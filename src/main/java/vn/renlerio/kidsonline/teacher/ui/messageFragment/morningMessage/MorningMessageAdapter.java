/*
 * Binds each morning message to a row that is given the shared presenter. Rows are narrowed by
 * student name through CustomFilter. When an edited copy of a message arrives, the matching row is
 * updated in place.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

/**
 * Filterable list of morning messages; allItems keeps the full list while morningMessages holds what
 * is currently shown.
 */
public class MorningMessageAdapter extends RecyclerView.Adapter<MorningMessageViewHolder> implements Filterable {
    private List<MorningMessage> morningMessages;
    private MorningMessagePresenter<MorningMessageView> presenter;

    public MorningMessageAdapter(List<MorningMessage> morningMessages, MorningMessagePresenter<MorningMessageView> presenter) {
        this.morningMessages = morningMessages;
        this.presenter = presenter;
        // Both fields start as the same list object; only onFilterDone later points
        // morningMessages elsewhere, so allItems stays the unfiltered source.
        this.allItems = morningMessages;
    }

    @Override
    public MorningMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MorningMessageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_morning_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MorningMessageViewHolder holder, int position) {
        holder.bind(morningMessages.get(position), presenter);
        CommonUtils.marginLastItem(holder, position, getItemCount(), 50);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return morningMessages == null ? 0 : morningMessages.size();
    }

    private List<MorningMessage> allItems;

    @Override
    public Filter getFilter() {
        // The filter receives both the shown and the full list and matches on getStudentName; when
        // it finishes, the shown list is swapped and every row is redrawn.
        return new CustomFilter<MorningMessage>(morningMessages, allItems) {
            @Override
            public String getStringToFilter(MorningMessage element) {
                return element.getStudentName();
            }

            @Override
            public void onFilterDone(List<MorningMessage> filted) {
                morningMessages = filted;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Matches by id against the shown list only; with no match nothing changes, and a match is
     * updated in place through copy rather than replaced.
     */
    public void validate(MorningMessage morningMessage) {
        StreamSupport.stream(morningMessages)
                .filter(item -> item.getId().equals(morningMessage.getId()))
                .findFirst()
                .ifPresent(item -> {
                    item.copy(morningMessage);
                    // The position is the index plus one, the same offset the fragment uses; for
                    // example, the third shown item (index 2) is notified at position 3.
                    notifyItemChanged(morningMessages.indexOf(item) + 1);
                });
    }
}
