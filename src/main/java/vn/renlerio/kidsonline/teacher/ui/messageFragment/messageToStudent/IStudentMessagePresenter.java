/*
 * Presenter contract for the student message list that loads messages for a date and deletes one
 * message at a given list position.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;

public interface IStudentMessagePresenter<V extends StudentMessageView> extends MvpPresenter<V> {

    void fetchData(long date);

    void deleteMessage(StudentMessage messageTicket, int position);
}
