/*
 * Contract for the presenter behind the create/edit message screen, which creates, loads and
 * updates message tickets and handles sending for a date range.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;

public interface ICreateMessagePresenter<V extends CreateMessageView> extends MvpPresenter<V> {


    boolean createTicket();

    boolean getTicket(int ticketBookId);

    void updateTicket(StudentMessage ticket);

    void onSendClicked(DateTime fromDate, DateTime toDate);
}
