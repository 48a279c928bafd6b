/*
 * Callbacks the presenter uses to fill the screen: showUser or showStudent, depending on which
 * record was found, and checkCanUpdate, which receives the list of updatable fields.
 */
package vn.renlerio.kidsonline.teacher.ui.account.edit;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.login.FieldCanUpdate;
import vn.renlerio.kidsonline.teacher.data.model.login.User;

public interface EditAccountInfoView extends MvpView {

    void showUser(User user);

    void showStudent(Student student);

    void checkCanUpdate(List<FieldCanUpdate> fieldCanUpdates);
}
