/*
 * Keeps the chosen value as a string inside the adapter and redraws every row when it changes,
 * which gives single-choice behaviour even when the drawable is a check box. Binding compares each
 * option's value, turned into text, with that string. A tap goes through the holder's click
 * handler, which writes the adapter's value, refreshes all rows and only then tells the optional
 * listener.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.health.Option;

/**
 * The choices of one health field, one box each, drawn with the given check or radio drawable. The
 * box whose value equals the field's value is checked; when editable, a tap makes its value the
 * field's value and reports it.
 */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {

    private final List<Option> options;
    private final boolean canEdit;
    private final int drawableRes;
    /**
     * Compared with String.valueOf of each option's value, so an option value 2 matches "2". When
     * null, no box is checked, because equals(null) is false.
     */
    private String value;
    /**
     * Optional. While it is null, taps still change the selection but nobody is told.
     */
    private OnValueChanged onValueChanged;

    public OptionAdapter(List<Option> options, String value, boolean canEdit, int drawableRes) {
        this.options = options;
        this.value = value;
        this.canEdit = canEdit;
        this.drawableRes = drawableRes;
    }

    public void setOnValueChanged(OnValueChanged onValueChanged) {
        this.onValueChanged = onValueChanged;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        Option option = options.get(position);
        // Set on every bind because holders are recycled across positions and between adapters.
        holder.checkBox.setButtonDrawable(drawableRes);
        holder.checkBox.setText(option.getLabel(holder.itemView.getContext()));
        // With value "1" and options 0, 1 and 2, only the box for 1 is checked. Options that share
        // a value are all checked together.
        holder.checkBox.setChecked(String.valueOf(option.getValue()).equals(value));
        // A disabled box ignores taps. The click handler checks canEdit again.
        holder.checkBox.setEnabled(canEdit);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return options == null ? 0 : options.size();
    }

    public interface OnValueChanged {
        void onValueChanged(String value);
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_option)
        CheckBox checkBox;

        OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkBox.setOnClickListener(v -> {
                int pos = getAbsoluteAdapterPosition();
                // A negative position means the holder no longer sits at an adapter position, for
                // example while it is being removed, so the tap is dropped.
                if (pos < 0 || !canEdit) {
                    return;
                }
                value = String.valueOf(options.get(pos).getValue());
                // Rebinds every row so the box that was checked before clears. Only the new
                // value's box stays checked.
                notifyDataSetChanged();
                if (onValueChanged != null) {
                    // The listener gets the new value after the rows have been refreshed.
                    onValueChanged.onValueChanged(value);
                }
            });
        }
    }
}
