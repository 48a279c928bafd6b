/*
 * Shows the height and weight records of one chart as RecyclerView rows and highlights whichever
 * of height, weight or BMI the chart type is about. Each new holder enlarges, bolds and colors the
 * highlighted value once; onBindViewHolder then recolors it per record, preferring a color the
 * record gives for this chart. The row's menu icon opens a popup limited by the record's edit and
 * delete permissions. Edit starts AddHeightWeightActivity with the record's values, and delete
 * hands the record and its position to the presenter's view. The inner holder reads the adapter's
 * records, type, presenter and studentId directly.
 */
package vn.renlerio.kidsonline.teacher.ui.health.heightWeight.chart;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Chart;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record;
import vn.renlerio.kidsonline.teacher.ui.health.heightWeight.add.AddHeightWeightActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

    /**
     * Read by position both when binding and when the menu is clicked, so the two must see the
     * same list.
     */
    private final List<Record> records;
    private final Chart chart;
    /**
     * May be null, in which case choosing delete does nothing.
     */
    ChartPresenter<ChartView> presenter;
    private int studentId;

    /**
     * Key passed to the record to pick its evaluation text and color for this particular chart.
     */
    private final Integer chartId;
    /**
     * Fixed for the adapter's lifetime; it selects the highlighted value both in the holder
     * constructor and on every bind.
     */
    private final Chart.ChartType type;

    public RecordAdapter(List<Record> records, Integer chartId, Chart.ChartType type, Chart chart,
                         ChartPresenter<ChartView> presenter, int studentId) {
        this.records = records;
        this.presenter = presenter;
        this.chartId = chartId;
        this.type = type;
        this.studentId = studentId;
        this.chart = chart;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new RecordViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_height_weight_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        Record record = records.get(position);

        holder.height.setText(String.valueOf(record.getHeight()));
        holder.weight.setText(String.valueOf(record.getWeight()));
        holder.bmi.setText(String.valueOf(record.getBmi()));

        // INVISIBLE rather than GONE keeps the icon's space in the row layout.
        holder.ivMenu.setVisibility(record.canEdit() ? View.VISIBLE : View.INVISIBLE);
        // The month renders as a bold number above the localized word, e.g. month 18 gives
        // "<b>18</b><br/>" followed by the month string.
        holder.month.setText(Html.fromHtml(String.format(Locale.getDefault(), "<b>%d</b><br/>%s",
                record.getMonth(), holder.itemView.getContext().getString(R.string.month))));

        holder.evaluate.setText(record.getEvaluate(chartId));

        // An empty or null code falls back to the chart-type color below. OR-ing with 0xFF000000
        // forces full opacity, so "#80FF0000" ends up as 0xFFFF0000.
        String colorCode = record.getColor(chartId);
        int color;

        // Nếu backend trả về màu riêng, thì sử dụng nó
        if (!TextUtils.isEmpty(colorCode))
            color = 0xFF000000 | Color.parseColor(colorCode);
        else
            // Fallback theo màu của biểu đồ
            switch (type) {
                // These fallbacks match the colors the holder constructor applies, so a record
                // without its own color looks as it did at creation.
                case HEIGHT:
                    color = ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary);
                    break;

                case WEIGHT:
                    color = ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent);
                    break;

                case WEIGHT_BY_HEIGHT:
                    color = Color.parseColor("#f8c245");
                    break;

                default:
                    color = ContextCompat.getColor(holder.itemView.getContext(), R.color.textDefault);
                    break;
            }

        // Apply
        switch (type) {
            // Colors are reapplied on every bind because holders are reused; without this a row
            // could keep the custom color of the record it showed before.
            case HEIGHT:
                holder.height.setTextColor(color);
                holder.heightUnit.setTextColor(color);
                holder.cvMonth.setCardBackgroundColor(color);
                break;

            case WEIGHT:
                holder.weight.setTextColor(color);
                holder.weightUnit.setTextColor(color);
                holder.cvMonth.setCardBackgroundColor(color);
                break;

            case WEIGHT_BY_HEIGHT:
                holder.bmi.setTextColor(color);
                holder.bmiUnit.setTextColor(color);
                holder.cvMonth.setCardBackgroundColor(color);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return records == null ? 0 : records.size();
    }

    /**
     * Non-static so it can read the adapter's type, records, presenter and studentId.
     */
    class RecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month)
        TextView month;
        @BindView(R.id.tv_height)
        TextView height;
        @BindView(R.id.tv_height_unit)
        TextView heightUnit;
        @BindView(R.id.tv_weight)
        TextView weight;
        @BindView(R.id.tv_weight_unit)
        TextView weightUnit;
        @BindView(R.id.tv_bmi)
        TextView bmi;
        @BindView(R.id.tv_bmi_unit)
        TextView bmiUnit;
        @BindView(R.id.tv_evaluate)
        TextView evaluate;
        @BindView(R.id.cv_month)
        CardView cvMonth;
        @BindView(R.id.iv_menu)
        ImageView ivMenu;

        public RecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Unit labels never vary by record, so they are set once here rather than on each
            // bind.
            heightUnit.setText("cm");
            weightUnit.setText("kg");
            bmiUnit.setText("kg/m2");

            // Highlight the value that matches the chart type
            int color;

            // Text size and bold style depend only on type, which never changes, so they are
            // applied once per holder; binding only updates colors.
            switch (type) {
                case HEIGHT:
                    height.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    FontUtils.setBold(height);
                    color = ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary);
                    height.setTextColor(color);
                    heightUnit.setTextColor(color);
                    cvMonth.setCardBackgroundColor(color);
                    break;

                case WEIGHT:
                    weight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    FontUtils.setBold(weight);
                    color = ContextCompat.getColor(itemView.getContext(), R.color.colorAccent);
                    weight.setTextColor(color);
                    weightUnit.setTextColor(color);
                    cvMonth.setCardBackgroundColor(color);
                    break;

                case WEIGHT_BY_HEIGHT:
                    bmi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    FontUtils.setBold(bmi);
                    color = Color.parseColor("#f8c245");
                    bmi.setTextColor(color);
                    bmiUnit.setTextColor(color);
                    cvMonth.setCardBackgroundColor(color);
                    break;
            }
        }

        @OnClick(R.id.iv_menu)
        void onMenuClicked() {
            // A negative result means NO_POSITION, for example while the row is being removed, and
            // the click is then ignored.
            final int position = getAbsoluteAdapterPosition();
            if (position < 0) return;

            Record record = records.get(position);

            final PopupMenu popup = new PopupMenu(ivMenu.getContext(), ivMenu);
            popup.getMenuInflater().inflate(R.menu.menu_edit_delete, popup.getMenu());
            // Items the record does not allow are removed; if neither remains, no popup is shown
            // at all.
            if (!record.canEdit()) popup.getMenu().removeItem(R.id.edit);
            if (!record.canDelete()) popup.getMenu().removeItem(R.id.delete);
            if (popup.getMenu().size() == 0) return;

            // The position captured at click time is the one handed to the delete prompt.
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.edit:
                        // The student id, record id and the record's current date, height and
                        // weight travel as extras to the edit screen.
                        Intent intent = new Intent(itemView.getContext(), AddHeightWeightActivity.class);
                        intent.putExtra("studentId", studentId);
                        intent.putExtra("recordId", record.getId());
                        intent.putExtra("date", record.getDate());
                        intent.putExtra("height", record.getHeight());
                        intent.putExtra("weight", record.getWeight());
                        itemView.getContext().startActivity(intent);
                        break;

                    case R.id.delete:
                        // Deletion is not performed here; the record and its position go to the
                        // presenter's view through promptDeleteRecord.
                        if (presenter != null)
                            presenter.getMvpView().promptDeleteRecord(record, position);
                        break;
                }

                // Returning true marks the menu click as handled.
                return true;
            });

            // MenuPopupHelper is a restricted AppCompat API, hence the suppression; it is used
            // instead of popup.show() so that setForceShowIcon can display the menu item icons.
            @SuppressLint("RestrictedApi")
            MenuPopupHelper helper = new MenuPopupHelper(ivMenu.getContext(), (MenuBuilder) popup.getMenu(), ivMenu);
            helper.setForceShowIcon(true);
            helper.show();
        }
    }
}
