/*
 * Declares the six display callbacks that TicketHistoryPresenter calls after a request returns
 * status 1, one per message kind, each taking that kind's list. The loading, error and disposable
 * calls come from MvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.history;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;

public interface TicketHistoryView extends MvpView {
    /**
     * The presenter calls this on the main thread with the data list of a status-1 response,
     * without checking the list's size.
     */
    void showMedicines(List<MedicineNote> data);

    void showAbsents(List<AbsentRequest> data);

    void showMorningMessages(List<MorningMessage> data);

    void showPickOffTickets(List<PickOffRequest> data);

    void showThanksMessages(List<ThanksMessage> data);

    void showStudentMessages(List<StudentMessage> data);
}
