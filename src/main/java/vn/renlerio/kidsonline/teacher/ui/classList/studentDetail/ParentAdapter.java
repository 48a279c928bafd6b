/*
 * Shows a student's guardians as numbered rows with avatar, name, relationship and phone, plus a
 * call icon when a phone is set. Rows, the item count and the call handler all read guardians, the
 * visible list. Filtering goes through CustomFilter, which is given both the visible and the full
 * list and reports its result in onFilterDone. That result replaces only the visible list.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentDetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.Guardian;
import vn.renlerio.kidsonline.teacher.utils.CommonUtils;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;

public class ParentAdapter extends RecyclerView.Adapter<ParentAdapter.ParentViewHolder> implements Filterable {

    private List<Guardian> guardians;
    private List<Guardian> allItems;
    private StudentDetailPresenter<StudentDetailView> presenter;

    public ParentAdapter(List<Guardian> guardians, StudentDetailPresenter<StudentDetailView> presenter) {
        this.guardians = guardians;
        this.presenter = presenter;
        // Both fields start as the same list. Filtering replaces only guardians, so allItems keeps the
        // full set.
        this.allItems = guardians;
    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_parents, parent, false));
    }

    @Override
    public void onBindViewHolder(ParentViewHolder holder, int position) {
        // position indexes the visible list, so numbering restarts after filtering. For example,
        // the second matching guardian shows "2" wherever it sits in allItems.
        Guardian guardian = guardians.get(position);
        holder.seq.setText(String.valueOf(position + 1));
        GlideHelper.loadAvatar(holder.itemView.getContext(), guardian.getAvatar(), holder.avatar, 8.0F);
        // The second line is the relationship, plus " - " and the phone only when a phone is set.
        // For example, relationship "Mother" with phone "123" gives "Mother - 123", and with no
        // phone just "Mother".
        String name = guardian.getRelationship();

        if(!TextUtils.isEmpty(guardian.getPhone())){
            name += " - " + guardian.getPhone();
        }
        holder.anotherName.setText(name);
        holder.name.setText(guardian.getName());
        // The call icon is shown only when there is a phone for onCallClicked to dial.
        holder.call.setVisibility(TextUtils.isEmpty(guardian.getPhone()) ? View.GONE : View.VISIBLE);

        CommonUtils.marginLastItem(holder, position, getItemCount(), 55);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return guardians == null ? 0 : guardians.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter over the lists as they are at that moment.
        return new CustomFilter<Guardian>(guardians, allItems) {
            @Override
            public String getStringToFilter(Guardian object) {
                // Name, relationship and phone are joined by newlines so a query can match any of
                // them. A missing phone adds an empty part rather than the text "null".
                return object.getName() + "\n" + object.getRelationship() + "\n"
                        + (TextUtils.isEmpty(object.getPhone()) ? "" : object.getPhone());
            }

            @Override
            public void onFilterDone(List<Guardian> clone) {
                // Swaps in the filtered list and redraws every row. allItems is left as it was.
                guardians = clone;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * It is a non-static inner class so onCallClicked can read the adapter's current guardians
     * list.
     */
    class ParentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_another_name)
        TextView anotherName;
        @BindView(R.id.iv_avatar)
        ImageView avatar;
        @BindView(R.id.tv_seq)
        TextView seq;
        @BindView(R.id.iv_call)
        ImageView call;

        public ParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FontUtils.setSemiBold(name);
        }

        @OnClick(R.id.iv_call)
        void onCallClicked() {
            // getAbsoluteAdapterPosition returns NO_POSITION (-1) while the row is being removed
            // or is not yet placed. In that case the tap is ignored instead of indexing the list
            // with -1.
            if (getAbsoluteAdapterPosition() < 0) {
                return;
            }
            CommonUtils.callPhone(itemView.getContext(), guardians.get(getAbsoluteAdapterPosition()).getPhone());
        }
    }
}
