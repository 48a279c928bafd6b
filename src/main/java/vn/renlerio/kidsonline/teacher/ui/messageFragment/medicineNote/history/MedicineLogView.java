/*
 * Marker view contract for the medicine history screen, adding nothing to the base MVP view.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface MedicineLogView extends MvpView {
}
