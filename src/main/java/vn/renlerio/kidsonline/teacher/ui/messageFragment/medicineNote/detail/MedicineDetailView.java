/*
 * Callbacks the medicine detail presenter calls to show a loaded or changed note and to report a
 * successful update.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;

public interface MedicineDetailView extends MvpView {
  void bindData(MedicineNote data);

  /**
   * The presenter passes a string resource id here, not text.
   */
  void onUpdateSuccess(int message);
}
