/*
 * View contract for the message screen that adds to MvpView one callback carrying everything the
 * screen shows at once.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;

public interface MessageView extends MvpView {

    /**
     * The account id, the allowed modules and one list per message kind all arrive in a single
     * call, so the view receives every category together.
     */
    void showMessage(long accountId, List<Module> allowModules, List<MedicineNote> medicineNotes, List<AbsentRequest> absentRequests, List<MorningMessage> morningMessages, List<ThanksMessage> thanksMessages, List<PickOffRequest> pickOffRequests);

}
