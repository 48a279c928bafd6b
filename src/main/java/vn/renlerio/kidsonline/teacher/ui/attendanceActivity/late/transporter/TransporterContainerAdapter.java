/*
 * Adapts grouped transporters to an expandable RecyclerView list, with one header per group and
 * one row per transporter, and filters them by search text. contacts keeps the full list handed
 * in. contactListFiltered is what the count, id and bind methods read; it starts as a copy of
 * contacts and is replaced by each filter run. Binding a row draws a highlight stroke when the row
 * equals the view's picked transporter, and a click on the row reports back to the view through
 * the presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.messages.Transporter;
import vn.renlerio.kidsonline.teacher.data.model.messages.TransporterContainer;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class TransporterContainerAdapter
        extends AbstractExpandableItemAdapter<TransporterContainerAdapter.MyGroupViewHolder, TransporterViewHolder>
        implements Filterable {

    private final List<TransporterContainer> contacts;
    /**
     * Read by every count, id and bind call; publishResults swaps it for each new filter result.
     */
    private List<TransporterContainer> contactListFiltered;
    private final TransporterPresenter<TransporterView> contactPresenter;
    /**
     * Holds the last search regex built, or empty after a blank query; each child row receives it
     * in bind.
     */
    private String mSearchText = "";
    private boolean isPickMode = false;
    private boolean allowPickNone;

    public TransporterContainerAdapter(List<TransporterContainer> mItemList, boolean isPickMode, TransporterPresenter<TransporterView> contactPresenter) {
        this.contacts = mItemList;
        this.isPickMode = isPickMode;
        this.contactPresenter = contactPresenter;
        // A copy, so that the filtered list never shares storage with contacts.
        this.contactListFiltered = new ArrayList<>(mItemList);
        // With stable ids, group ids are positions and child ids are Transporter ids, so the
        // activity's placeholder has id 0.
        setHasStableIds(true);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // A blank query restores every group and clears the search text.
                if (charSequence.toString().isEmpty()) {
                    mSearchText = "";
                    contactListFiltered = new ArrayList<>(contacts);
                } else {
                    List<TransporterContainer> filteredList = new ArrayList<>();
                    String regEx = getRegEx(charSequence);
                    mSearchText = regEx;
                    // Each group is copied by type with only its matching transporters, so a group
                    // with no match stays as an empty header rather than disappearing.
                    for (TransporterContainer row : contacts) {
                        TransporterContainer transporterContainer = new TransporterContainer(row.getType());
                        List<Transporter> filteredTransporters = new ArrayList<>();
                        // here we are looking for note, name or phone number match
                        for (Transporter transporter : row.getTransporters()) {
                            // The searched text joins note, name, note and mobile number, so a
                            // word can match across field boundaries; a match already in the list
                            // is not added twice.
                            if ((transporter.getNote() + transporter.getName() + transporter.getNote() + transporter.getMobilePhone()).matches(regEx)) {
                                if (!filteredTransporters.contains(transporter)) {
                                    filteredTransporters.add(transporter);
                                }

                            }
                        }
                        transporterContainer.setTransporters(filteredTransporters);
                        filteredList.add(transporterContainer);
                    }


                    contactListFiltered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = contactListFiltered;
                return filterResults;
            }

            public String getRegEx(CharSequence string) {
                // Splits on single whitespace characters and quotes each word, so the words must
                // occur in order with anything between them. For example, "an 09" gives
                // (?i).*\Qan\E.*\Q09\E.*.*, which matches "Lan 0912" in any letter case.
                String words[] = string.toString().split("\\s");

                String reg = "(?i).*";
                for (String word : words) {
                    reg = reg + Pattern.quote(word) + ".*";
                }
                reg = reg + ".*";

                return reg;
            }


            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because both branches of performFiltering store an ArrayList.
                contactListFiltered = (ArrayList<TransporterContainer>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getGroupCount() {
        return contactListFiltered == null ? 0 : contactListFiltered.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // A group with a null transporter list counts as having no children.
        return contactListFiltered.get(groupPosition).getTransporters() == null ? 0 : contactListFiltered.get(groupPosition).getTransporters().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions; filtering keeps every group, so a group keeps its id.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return contactListFiltered.get(groupPosition).getTransporters().get(childPosition).getId();
    }

    @Override
    public MyGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_title, parent, false);

        return new MyGroupViewHolder(v);
    }

    @Override
    public TransporterViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transporter, parent, false);

        return new TransporterViewHolder(v, contactPresenter.getDataManager());
    }

    @Override
    public void onBindGroupViewHolder(MyGroupViewHolder holder, int groupPosition, int viewType) {
        holder.tvName.setVisibility(View.VISIBLE);
        // Header text depends only on the group type; a type outside these three throws.
        switch (contactListFiltered.get(groupPosition).getType()) {
            case REGULARLY:
                holder.tvName.setText(holder.itemView.getContext().getString(R.string.pick_off_regularly));
                break;
            case UNEXPECTED:
                holder.tvName.setText(holder.itemView.getContext().getString(R.string.pick_off_unexpected));
                break;
            case GUARDIAN:
                holder.tvName.setText(holder.itemView.getContext().getString(R.string.parent));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + contactListFiltered.get(groupPosition).getType());
        }

    }

    @Override
    public void onBindChildViewHolder(TransporterViewHolder holder, int groupPosition, int childPosition, int viewType) {
        final Transporter transporter = contactListFiltered.get(groupPosition).getTransporters().get(childPosition);
        holder.bind(transporter, mSearchText);
        // The click goes through the presenter's view, which stores the pick and, in pick mode,
        // rebinds every row so this check runs again.
        holder.itemView.setOnClickListener(v -> contactPresenter.getMvpView().showTransporterDetail(transporter));
        Transporter pickedTransporter = contactPresenter.getMvpView().getPickedTransporter();
        // Matching uses Transporter.equals; rows that are not picked get a fully transparent
        // stroke of the same width.
        if (pickedTransporter != null && pickedTransporter.equals(transporter)) {
            holder.gradientDrawable.setStroke(holder.strokeSize, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        } else {
            holder.gradientDrawable.setStroke(holder.strokeSize, Color.parseColor("#00000000"));
        }

    }

    public void setAllowPickNone(boolean allowPickNone) {
        this.allowPickNone = allowPickNone;
    }

    public boolean getAllowPickNone() {
        return allowPickNone;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MyGroupViewHolder holder, int groupPosition, int i, int i1, boolean b) {
        // Returning false blocks expanding or collapsing by tap, so groups stay in the expanded
        // default the activity sets.
        return false;
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class MyGroupViewHolder extends AbstractExpandableItemViewHolder {
        @BindView(R.id.text)
        TextView tvName;

        /**
         * ButterKnife.bind fills tvName from the item view through the holder's binding class.
         */
        public MyGroupViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
