/*
 * View contract for the log history screen that adds nothing to MvpView.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface MedicineLogV2View extends MvpView {
}
