/*
 * Lists the calls the class-list presenter and adapter make on the screen: showing the list,
 * opening one student with views for a shared transition, and reporting check changes.
 */
package vn.renlerio.kidsonline.teacher.ui.classList;

import android.view.View;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.Student;

public interface ClassListView extends MvpView {
    void showStudents(List<Student> data);

    void showStudent(Student student, View... views);

    void onStudentCheckChanged(boolean b);
}
