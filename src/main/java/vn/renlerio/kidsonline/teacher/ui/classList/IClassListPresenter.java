/*
 * Presenter contract for the class list: fetchData starts loading, and onStudentsGot receives the
 * loaded students to pass on to the view.
 */
package vn.renlerio.kidsonline.teacher.ui.classList;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.Student;

public interface IClassListPresenter<V extends ClassListView> extends MvpPresenter<V> {

    void onStudentsGot(List<Student> students);


    void fetchData();
}
