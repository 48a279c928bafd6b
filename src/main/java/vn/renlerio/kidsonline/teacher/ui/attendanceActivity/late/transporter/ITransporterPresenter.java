/*
 * Contract for the transporter-list presenter: fetchData takes the raw transporters and the
 * pick-mode flag, and reports grouped results back to the attached TransporterView.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import android.content.Context;

import java.util.ArrayList;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.Transporter;

public interface ITransporterPresenter<V extends TransporterView> extends MvpPresenter<V> {
    void fetchData(Context context, boolean isPickMode, ArrayList<Transporter> transporters);

}
