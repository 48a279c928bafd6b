/*
 * Contract for the student message detail screen: bindData receives a successfully fetched
 * message, and onMessageDeleted receives the message the server confirmed deleted.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;

public interface StudentMessageDetailView extends MvpView {
    void bindData(StudentMessage studentMessage);

    void onMessageDeleted(StudentMessage messageTicket);
}
