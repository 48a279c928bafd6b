/*
 * Keeps the chosen items as a list of positions and redraws every row after each change, so the
 * radio marks follow selectedPositions rather than the buttons' own state. Taps go through
 * onItemClicked, which applies the single-choice or multi-choice rules and then reports a copy of
 * the positions to the listener. The select methods set positions from code without reporting
 * them. canEdit, hideButton and textColor are read at bind time, so a setter called after the rows
 * are drawn shows only at the next bind.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.breakfast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.model.BaseRadioItem;

/**
 * A row of choices, each a radio mark and a label in the app language. Single choice by default;
 * with setMultiSelect(true) any number can be chosen. Selection is kept as item positions.
 */
public class RadioButtonAdapter<T extends BaseRadioItem> extends RecyclerView.Adapter<RadioButtonAdapter.RadioViewHolder> {

    /**
     * Receives every chosen position after a tap, in the order they were chosen.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(List<Integer> positions);
    }

    private final List<T> items;
    private final BasePresenter<?> presenter;
    /**
     * Positions are kept in the order chosen. After a tap in single-choice mode the list holds at
     * most one element.
     */
    private final List<Integer> selectedPositions = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * 0 keeps the layout's text colour.
     */
    private int textColor;
    private boolean hideButton;
    /**
     * Whether tapping a chosen item clears it.
     */
    private boolean uncheckable = true;
    private boolean multiSelect;
    private boolean canEdit = true;

    public RadioButtonAdapter(List<T> items, BasePresenter<?> presenter) {
        this.items = items;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RadioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioViewHolder holder = new RadioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_button, parent, false));
        // The listener is set once per holder and reads the position at tap time, so a recycled
        // row reports its current item.
        holder.itemView.setOnClickListener(v -> onItemClicked(holder.getAbsoluteAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RadioViewHolder holder, int position) {
        // The label follows the app language, read from the presenter's data manager on each bind.
        holder.tvName.setText(items.get(position).getName(presenter.getDataManager().getAppLanguage()));
        if (textColor != 0)
            holder.tvName.setTextColor(textColor);
        holder.rbCheck.setVisibility(hideButton ? View.GONE : View.VISIBLE);
        // The checked state comes only from selectedPositions, which overrides any state a
        // recycled button kept.
        holder.rbCheck.setChecked(selectedPositions.contains(position));
        holder.rbCheck.setEnabled(canEdit);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void onItemClicked(int position) {
        // Taps are ignored when editing is off, when the marks are hidden, or when the row has no
        // adapter position (-1).
        if (!canEdit || hideButton || position < 0)
            return;
        // In single choice with [2], tapping 4 gives [4]; tapping 2 again gives [] if uncheckable,
        // or is ignored if not. In multi choice with [1], tapping 3 gives [1, 3].
        if (selectedPositions.contains(position)) {
            if (!uncheckable)
                return;
            // Integer.valueOf makes remove drop the value, not the element at that index, so
            // removing 3 from [1, 3] gives [1].
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            if (!multiSelect)
                selectedPositions.clear();
            selectedPositions.add(position);
        }
        notifyDataSetChanged();
        if (onItemSelectedListener != null)
            onItemSelectedListener.onItemSelected(new ArrayList<>(selectedPositions));
    }

    /**
     * Chooses only this position; a negative one clears the choice. The listener is not called.
     */
    public void select(int position) {
        selectedPositions.clear();
        if (position >= 0)
            selectedPositions.add(position);
        notifyDataSetChanged();
    }

    /**
     * Chooses exactly these positions; null clears the choice. The listener is not called.
     */
    public void select(List<Integer> positions) {
        selectedPositions.clear();
        if (positions != null)
            selectedPositions.addAll(positions);
        notifyDataSetChanged();
    }

    public List<Integer> getSelectedPositions() {
        // This is the adapter's own list, not a copy, so the caller sees later taps as they
        // happen.
        return selectedPositions;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setHideButton(boolean hideButton) {
        this.hideButton = hideButton;
    }

    public void setUncheckable(boolean uncheckable) {
        this.uncheckable = uncheckable;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    static class RadioViewHolder extends RecyclerView.ViewHolder {
        final RadioButton rbCheck;
        final TextView tvName;

        RadioViewHolder(@NonNull View itemView) {
            super(itemView);
            rbCheck = itemView.findViewById(R.id.rb_check);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
