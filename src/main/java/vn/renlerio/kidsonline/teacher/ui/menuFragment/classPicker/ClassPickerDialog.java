/*
 * Dialog that lets the user pick a class. newInstance stores the classes, the current selection
 * and a click callback on the instance, and also copies the classes into the arguments bundle.
 * setUp injects the presenter, binds the views and attaches the presenter, then fills the
 * RecyclerView through showClasses. A tap forwards the class to the callback and dismisses the
 * dialog.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseDialog;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;

public class ClassPickerDialog extends BaseDialog implements ClassPickerView {
    public static final String TAG = "ClassDialog";

    @Inject
    ClassPickerPresenter<ClassPickerView> presenter;

    @BindView(R.id.rv_classes)
    RecyclerView rvClasses;

    private ClassPickerAdapter classPickerAdapter;
    private ClassPickerAdapter.OnClassClicked onClassClicked;
    private List<Class> classes;
    private Class selectedClass;

    public static ClassPickerDialog newInstance(List<Class> classes, Class selectedClass, ClassPickerAdapter.OnClassClicked onClassClicked) {
        Bundle args = new Bundle();
        // putParcelableArrayList requires Class to be Parcelable; the bundle holds a copy, while
        // setClasses keeps the caller's list itself.
        args.putParcelableArrayList("classes", new ArrayList<>(classes));
        ClassPickerDialog dialog = new ClassPickerDialog();
        dialog.setClasses(classes);
        dialog.setSelectedClass(selectedClass);
        dialog.setArguments(args);
        dialog.setOnClassClicked(onClassClicked);
        return dialog;
    }

    public void setOnClassClicked(ClassPickerAdapter.OnClassClicked onClassClicked) {
        this.onClassClicked = onClassClicked;
    }

    public void setSelectedClass(Class selectedClass) {
        this.selectedClass = selectedClass;
    }

    public Class getSelectedClass() {
        return selectedClass;
    }

    public void setClasses(List<Class> classes) {
        this.classes = classes;
    }

    @Override
    protected void setUp(View view) {
        // Injection must run before presenter.onAttach, and ButterKnife binding before
        // showClasses, which uses rvClasses.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);

        // The bundle copy is used only when the classes field is null; the selection and the
        // callback are never read from arguments.
        if (classes == null && getArguments() != null) {
            classes = getArguments().getParcelableArrayList("classes");
        }
        showClasses(classes, selectedClass);
    }

    @Override
    public void showClasses(List<Class> classes, Class selectedClass) {
        // The outer callback runs before the dialog is dismissed; when no callback was set the tap
        // still dismisses.
        classPickerAdapter = new ClassPickerAdapter(classes, selectedClass, clazz -> {
            if (onClassClicked != null) {
                onClassClicked.onClassClicked(clazz);
            }
            dismissDialog(getClass().getSimpleName());
        });
        rvClasses.setAdapter(classPickerAdapter);
        rvClasses.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClasses.setNestedScrollingEnabled(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_pick_classes, container, false);
    }
}
