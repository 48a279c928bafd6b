/*
 * Presenter contract for the student picker, adding a fetch that takes the ids of students to
 * pre-select.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentPicker;

import java.util.List;

import vn.renlerio.kidsonline.teacher.ui.classList.IClassListPresenter;

public interface IStudentPickerPresenter<V extends StudentPickerView> extends IClassListPresenter<V> {
    void fetchData(List<Integer> studentIds);
}
