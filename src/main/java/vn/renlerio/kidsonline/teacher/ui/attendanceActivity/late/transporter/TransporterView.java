/*
 * Contract a transporter screen implements: it receives the fetched transporter groups, shows one
 * transporter's details and reports which transporter the user picked.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.Transporter;
import vn.renlerio.kidsonline.teacher.data.model.messages.TransporterContainer;

public interface TransporterView extends MvpView {

    void onFetchDataSuccess(List<TransporterContainer> containers);

    void showTransporterDetail(Transporter transporterDTO);

    Transporter getPickedTransporter();
}
