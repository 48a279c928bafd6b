/*
 * Builds on the class-list presenter: fetched students arrive in onStudentsGot, where those whose
 * ids were given to fetchData are marked selected before the view shows them. fetchData(List)
 * stores the ids before starting the inherited fetch, so they are in place when results arrive.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentPicker;

import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.ui.classList.ClassListPresenter;

public class StudentPickerPresenter<V extends StudentPickerView> extends ClassListPresenter<V> implements IStudentPickerPresenter<V> {

    @Inject
    public StudentPickerPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Ids to pre-select, assigned before the inherited fetch starts so onStudentsGot can read
     * them.
     */
    private List<Integer> studentIds;

    @Override
    public void fetchData(List<Integer> studentIds) {
        this.studentIds = studentIds;
        fetchData();
    }

    @Override
    public void onStudentsGot(List<Student> students) {
        // Only sets selection to true and never clears it; e.g. ids [4, 9] select students 4 and 9
        // and leave the others as they came.
        StreamSupport.stream(students).filter(student -> studentIds.contains(student.getStudentId())).forEach(student -> student.setSelected(true));
        getMvpView().showStudents(students);
    }
}
