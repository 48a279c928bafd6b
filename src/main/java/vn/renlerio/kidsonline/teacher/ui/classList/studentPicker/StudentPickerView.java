/*
 * View contract for the picker that adds nothing to the class-list view.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentPicker;

import vn.renlerio.kidsonline.teacher.ui.classList.ClassListView;

public interface StudentPickerView extends ClassListView {
}
