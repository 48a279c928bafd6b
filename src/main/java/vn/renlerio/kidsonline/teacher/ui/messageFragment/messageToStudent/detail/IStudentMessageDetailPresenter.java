/*
 * Contract for the detail screen's presenter: load one message by id, or delete a given message
 * along with its list position.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;

public interface IStudentMessageDetailPresenter<V extends StudentMessageDetailView> extends
        MvpPresenter<V> {
    void fetData(int messageId);
    void deleteMessage(StudentMessage messageTicket, int position);
}
