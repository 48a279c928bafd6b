/*
 * Contract the picker dialog fulfils: showClasses receives the list to display and the class whose
 * row is checked.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;

public interface ClassPickerView extends MvpView {
    void showClasses(List<Class> classes, Class selectedClass);
}
