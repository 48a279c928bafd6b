/*
 * Callbacks the presenter drives: bindData receives a loaded or updated note, and onUpdateSuccess
 * receives a string resource id to show.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;

public interface MedicineDetailV2View extends MvpView {
  void bindData(MedicineNote medicineNote);

  void onUpdateSuccess(int resId);
}
