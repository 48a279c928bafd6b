/*
 * Lists the chart's evaluations as legend rows, each pairing a tinted swatch with its label. The
 * fragment supplies the evaluation list and a two-column grid; each row reads its evaluation by
 * position and tints the swatch with that evaluation's color made fully opaque, matching the bar
 * colors.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Evaluate;

public class LegendAdapter extends RecyclerView.Adapter<LegendAdapter.LegendViewHolder> {
    private final List<Evaluate> evaluates;

    public LegendAdapter(List<Evaluate> evaluates) {
        this.evaluates = evaluates;
    }

    @Override
    public LegendViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LegendViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_legend, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(LegendViewHolder holder, int position) {
        Evaluate evaluate = evaluates.get(position);
        holder.value.setText(evaluate.getLabel());
        // OR-ing with 0xff << 24 forces full opacity, the same way the bars are colored, so the
        // swatch matches its bars.
        ViewCompat.setBackgroundTintList(holder.legend, ColorStateList.valueOf(Color.parseColor(evaluate.getColor()) | (0xff << 24)));

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return evaluates == null ? 0 : evaluates.size();
    }

    static class LegendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_legend)
        View legend;
        @BindView(R.id.tv_value)
        TextView value;

        public LegendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
