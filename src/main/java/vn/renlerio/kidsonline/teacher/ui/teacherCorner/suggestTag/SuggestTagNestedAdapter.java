/*
 * Shows each inner list as one row whose tag views are rebuilt on every bind inside the row's
 * LinearLayout. Because selection is read back from the SuggestTag objects, a recycled row redraws
 * correctly from those flags alone. Toggles are reported to the presenter's view only while one is
 * attached.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.SuggestTag;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

/**
 * One row per group of tags (three or two, as the presenter splits them). Tapping a tag flips its
 * selected flag on the shared SuggestTag object, so the choice survives a search, and tells the
 * view to count it.
 */
public class SuggestTagNestedAdapter extends RecyclerView.Adapter<SuggestTagNestedAdapter.RowViewHolder> {

    /**
     * Held by reference, so later changes to these lists appear only once the adapter is notified.
     */
    private final List<List<SuggestTag>> rows;
    /**
     * May be null or have no attached view; taps then still toggle but report nothing.
     */
    private final SuggestTagPresenter<SuggestTagView> presenter;

    public SuggestTagNestedAdapter(List<List<SuggestTag>> rows, SuggestTagPresenter<SuggestTagView> presenter) {
        this.rows = rows;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_suggest_tag_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        // A recycled row still holds the previous row's tag views; without clearing them, tags
        // would pile up across binds.
        holder.llTags.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (SuggestTag tag : rows.get(position)) {
            // Inflated with the container as parent only for layout params, not attached, hence
            // the explicit addView below.
            TextView tvTag = (TextView) inflater.inflate(R.layout.item_suggest_tag, holder.llTags, false);
            tvTag.setText(tag.getName());
            showSelected(tvTag, tag.isSelected());
            // The model flag flips first and the view is redrawn from it; notifyCount gets true
            // for a newly selected tag and false for a deselected one.
            tvTag.setOnClickListener(v -> {
                tag.setSelected(!tag.isSelected());
                showSelected(tvTag, tag.isSelected());
                if (presenter != null && presenter.getMvpView() != null) {
                    presenter.getMvpView().notifyCount(tag.isSelected());
                }
            });
            holder.llTags.addView(tvTag);
        }
    }

    /**
     * Selected state, background tint and text colour are set together so they never disagree:
     * selected uses colorPrimary on colorWhite text, otherwise divider with textDefault.
     */
    private void showSelected(TextView tvTag, boolean selected) {
        tvTag.setSelected(selected);
        ViewCompat.setBackgroundTintList(tvTag, ColorStateList.valueOf(ContextCompat.getColor(tvTag.getContext(),
                selected ? R.color.colorPrimary : R.color.divider)));
        tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), selected ? R.color.colorWhite : R.color.textDefault));
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    class RowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tags)
        LinearLayout llTags;

        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
