/*
 * Shows a list of health fields as editable or read-only rows and writes edits back into the
 * HealthField objects themselves. canEdit is fixed per adapter and decides, in each holder,
 * whether values appear in the EditText or in the plain TextView. onBindViewHolder picks the
 * widget by data type. Select, radio and editable boolean fields get option lists, whose
 * OptionAdapter callbacks set the value. Integer, double and string fields get text, and the
 * holder's text listener sets the value. Fields are changed in place, so the caller's list holds
 * the edited values afterwards.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthField;
import vn.renlerio.kidsonline.teacher.ui.health.edit.EditGeneralHealthPresenter;
import vn.renlerio.kidsonline.teacher.ui.health.edit.EditGeneralHealthView;

public class HealthProfileAdapter extends RecyclerView.Adapter<HealthProfileAdapter.HealthProfileViewHolder> {


    /**
     * Shared with the holder, which indexes it by adapter position in onValueChanged.
     */
    final List<HealthField> healthFields;
    private final EditGeneralHealthPresenter<EditGeneralHealthView> presenter;
    private final boolean canEdit;

    public HealthProfileAdapter(List<HealthField> healthFields, EditGeneralHealthPresenter<EditGeneralHealthView> presenter, boolean canEdit) {
        this.healthFields = healthFields;
        this.presenter = presenter;
        this.canEdit = canEdit;
    }

    @NonNull
    @Override
    public HealthProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HealthProfileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HealthProfileViewHolder holder, int position) {
        HealthField healthField = healthFields.get(position);
        holder.name.setText(healthField.getLabel());
        // Both value widgets are hidden first because holders are reused; the data type case below
        // reveals the one this row needs.
        holder.tvValueToUse.setVisibility(View.GONE);
        holder.rvValue.setVisibility(View.GONE);
        switch (healthField.getDataType()) {
            case SELECT:
                // The OptionAdapter gets the current value and writes each choice straight into
                // the field through setValue.
                OptionAdapter selectOptionAdapter = new OptionAdapter(healthField.getOptions(), healthField.getValue(), canEdit, R.drawable.checkbox_bg);
                selectOptionAdapter.setOnValueChanged(healthField::setValue);
                holder.rvValue.setAdapter(selectOptionAdapter);
                holder.rvValue.setVisibility(View.VISIBLE);
                break;
            case RADIO:
                OptionAdapter radioOptionAdapter = new OptionAdapter(healthField.getOptions(), healthField.getValue(), canEdit, R.drawable.radio_button_bg);
                radioOptionAdapter.setOnValueChanged(healthField::setValue);
                holder.rvValue.setAdapter(radioOptionAdapter);
                holder.rvValue.setVisibility(View.VISIBLE);
                break;
            case BOOLEAN:
                if (!canEdit){
                    // Read-only booleans show text: a value of "1" shows yes, and anything else,
                    // null included, shows no.
                    if ("1".equals(healthField.getValue())) {
                        holder.tvValueToUse.setText(R.string.yes);
                    } else {
                        holder.tvValueToUse.setText(R.string.no);
                    }
                    holder.tvValueToUse.setVisibility(View.VISIBLE);
                } else {
                    OptionAdapter booleanOptionAdapter = new OptionAdapter(healthField.getOptions(), healthField.getValue(), canEdit, R.drawable.radio_button_bg);
                    booleanOptionAdapter.setOnValueChanged(healthField::setValue);
                    holder.rvValue.setAdapter(booleanOptionAdapter);
                    holder.rvValue.setVisibility(View.VISIBLE);
                }
                break;
            case INTEGER:
                // When the row is editable, tvValueToUse is the EditText, so this setText also
                // fires onValueChanged, which stores the same text back into the field.
                holder.tvValueToUse.setText(healthField.getValue());
                holder.tvValueToUse.setVisibility(View.VISIBLE);
                holder.tvValueToUse.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case DOUBLE:
                holder.tvValueToUse.setText(healthField.getValue());
                holder.tvValueToUse.setVisibility(View.VISIBLE);
                holder.tvValueToUse.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case STRING:
                holder.tvValueToUse.setText(healthField.getValue());
                holder.tvValueToUse.setVisibility(View.VISIBLE);
                holder.tvValueToUse.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                holder.tvValueToUse.setSingleLine(false);
                // Together with the multi-line flag, this makes the enter key insert a new line
                // instead of running an editor action.
                holder.tvValueToUse.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return healthFields == null ? 0 : healthFields.size();
    }

    class HealthProfileViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_value)
        TextView value;
        @BindView(R.id.edt_value)
        EditText edtValue;
        @BindView(R.id.rv_value)
        RecyclerView rvValue;

        /**
         * This is whichever of edtValue or value matches canEdit; the other one stays hidden for
         * the holder's lifetime.
         */
        final TextView tvValueToUse;

        public HealthProfileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            edtValue.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            value.setVisibility(canEdit ? View.GONE : View.VISIBLE);
            tvValueToUse = canEdit ? edtValue : value;
            // Lays out the option items in wrapping rows with space between them.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(itemView.getContext());
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
            rvValue.setLayoutManager(layoutManager);
        }

        @OnTextChanged(R.id.edt_value)
        void onValueChanged(CharSequence text, int start, int before, int count) {
            int adapterPosition = getAbsoluteAdapterPosition();
            // A negative position means the holder has no current item, so the edit is dropped.
            if (adapterPosition < 0)
                return;
            HealthField healthField = healthFields.get(adapterPosition);
            // Option-based types are left alone here because their OptionAdapter already sets the
            // value.
            switch (healthField.getDataType()){
                case INTEGER:
                case DOUBLE:
                case STRING:
                    healthField.setValue(text.toString());
                    break;
            }
        }
    }
}
