/*
 * Shows classes in the picker dialog as rows with the class name, a type label plus optional
 * school name, and a radio button checked for the selected class. The list, the selection and the
 * callback are fixed at construction. A tap looks the class up by the holder's adapter position
 * and passes it to OnClassClicked, which ClassPickerDialog uses to report the choice and close.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.ClassType;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;

public class ClassPickerAdapter extends RecyclerView.Adapter<ClassPickerAdapter.ClassViewHolder> {
    private final List<Class> classes;
    private OnClassClicked onClassClicked;
    private Class selectedClass;

    public ClassPickerAdapter(List<Class> classes, Class selectedClass, OnClassClicked onClassClicked) {
        this.classes = classes;
        this.onClassClicked = onClassClicked;
        this.selectedClass = selectedClass;
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_pick, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        Class item = classes.get(position);
        holder.name.setText(item.getName());

        // The radio state is set on every bind, not only for the checked row, because a recycled
        // holder keeps the state of its previous row. The match is by id, so a different object
        // with the same id still counts as selected.
        holder.radioButton.setChecked(item.getId().equals(selectedClass.getId()));

        String classTypeName;
        // Every class type other than NORMAL gets the extra-class label.
        if (item.getClassType().equals(ClassType.NORMAL)) {
            classTypeName = holder.itemView.getContext().getString(R.string.main_class);
        } else {
            classTypeName = holder.itemView.getContext().getString(R.string.extra_class);
        }
        if (item.getSchool() != null) {
            holder.info.setText(classTypeName + " - " + item.getSchool().getName());
        } else {
            holder.info.setText(classTypeName);
        }

        // Only EXTRACURRICULAR gets the extra colour. A type that is neither NORMAL nor
        // EXTRACURRICULAR therefore shows the extra label with the primary colour.
        holder.name.setTextColor(ContextCompat.getColorOrigin(holder.itemView.getContext(),
                item.getClassType().equals(ClassType.EXTRACURRICULAR) ? R.color.colorPrimaryExtra : R.color.colorPrimary
        ));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return classes == null ? 0 : classes.size();
    }

    public interface OnClassClicked {
        void onClassClicked(Class clazz);
    }

    /**
     * Inner rather than static, so the click listener can read the adapter's classes and callback.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_name)
        TextView name;

        @BindView(R.id.tv_info)
        TextView info;

        @BindView(R.id.radio_button)
        RadioButton radioButton;

        public ClassViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            FontUtils.setSemiBold(name);

            itemView.setOnClickListener(v -> {
                // A negative position means the holder is no longer bound to a row in the adapter,
                // so the tap is ignored rather than indexing the list with it.
                int position = getAbsoluteAdapterPosition();

                if (position < 0) {
                    return;
                }

                if (onClassClicked != null) {
                    onClassClicked.onClassClicked(classes.get(position));
                }
            });
        }
    }
}
