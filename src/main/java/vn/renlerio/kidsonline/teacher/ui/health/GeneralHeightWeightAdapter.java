/*
 * Shows one tile for each HealthStatistic.Type, in enum order, with the matching value from one
 * HeightWeight record, and tracks at most one selected type. A tile's position and its type's
 * ordinal are the same number. Because of that, onBindViewHolder, the click handler and the
 * constructor's scroll all index types directly. A tile tap toggles selectedType, rebinds all
 * tiles so only the selected one is marked, then tells the listener what is now selected.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthStatistic;
import vn.renlerio.kidsonline.teacher.data.model.health.HeightWeight;

/**
 * The student's latest height, weight and BMI as three tiles. Tapping a tile selects its type;
 * tapping the selected tile again clears the selection.
 */
public class GeneralHeightWeightAdapter extends RecyclerView.Adapter<GeneralHeightWeightAdapter.HeightWeightViewHolder> {

    /**
     * Enum values in declaration order, so types[i].ordinal() equals i.
     */
    private final HealthStatistic.Type[] types = HealthStatistic.Type.values();
    private final HeightWeight heightWeight;
    /**
     * Shows at most one fraction digit and no trailing zeros, so 98.76 appears as 98.8 and 15.0 as
     * 15.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("###.#");
    private HealthStatistic.Type selectedType;
    private OnItemClickListener onItemClickListener;

    /**
     * selectedType may be null for no selection; when set, the list is scrolled to its tile.
     */
    public GeneralHeightWeightAdapter(HeightWeight heightWeight, RecyclerView recyclerView, HealthStatistic.Type selectedType) {
        this.heightWeight = heightWeight;
        this.selectedType = selectedType;
        // Scrolling by ordinal works because each tile's position is its type's ordinal; for a
        // type with ordinal 2 the list starts at the third tile.
        if (selectedType != null) {
            recyclerView.scrollToPosition(selectedType.ordinal());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public HeightWeightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeightWeightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_general_height_weight, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HeightWeightViewHolder holder, int position) {
        HealthStatistic.Type type = types[position];
        holder.icon.setImageResource(type.getIcon());
        holder.name.setText(type.getText(holder.itemView.getContext()));
        holder.name.setTextColor(type.getColor(holder.itemView.getContext()));
        holder.value.setText(getValue(type));
        holder.unit.setText(getUnit(type));
        // setSelected drives the tile's selected look; equals returns false when selectedType is
        // null.
        holder.itemView.setSelected(type.equals(selectedType));
    }

    /**
     * HEIGHT and WEIGHT read their own values, and every other type reads the BMI value.
     */
    private String getValue(HealthStatistic.Type type) {
        Number value;
        switch (type) {
            case HEIGHT:
                value = heightWeight.getHeight();
                break;
            case WEIGHT:
                value = heightWeight.getWeight();
                break;
            default:
                value = heightWeight.getBmi();
                break;
        }
        // A missing value shows as a dash instead of a number.
        return value == null ? "-" : decimalFormat.format(value);
    }

    private String getUnit(HealthStatistic.Type type) {
        switch (type) {
            case HEIGHT:
                return "cm";
            case WEIGHT:
                return "kg";
            default:
                // Types other than HEIGHT and WEIGHT show no unit.
                return "";
        }
    }

    @Override
    public int getItemCount() {
        // With no record there are no tiles, so getValue never reads a null record.
        return heightWeight == null ? 0 : types.length;
    }

    /**
     * Receives the state after each tap: either the newly selected type or notice that nothing is
     * selected.
     */
    public interface OnItemClickListener {
        void onSelect(HealthStatistic.Type type);

        void onNothingSelected();
    }

    class HeightWeightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView icon;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_value)
        TextView value;
        @BindView(R.id.tv_unit)
        TextView unit;

        HeightWeightViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                int pos = getAbsoluteAdapterPosition();
                // Negative when the holder has no current position, such as during removal; the
                // tap is then ignored.
                if (pos < 0) {
                    return;
                }
                HealthStatistic.Type type = types[pos];
                // Toggles the selection: with WEIGHT selected, tapping WEIGHT clears it, while
                // tapping HEIGHT moves it to HEIGHT.
                selectedType = type.equals(selectedType) ? null : type;
                // Rebinding every tile is what unmarks the previously selected one, since each
                // tile's selected state is set only in onBindViewHolder.
                notifyDataSetChanged();
                if (onItemClickListener == null) {
                    return;
                }
                // The listener gets the state after the toggle, so a cleared selection calls
                // onNothingSelected rather than onSelect.
                if (selectedType != null) {
                    onItemClickListener.onSelect(selectedType);
                } else {
                    onItemClickListener.onNothingSelected();
                }
            });
        }
    }
}
