/*
 * Presenter contract for the medicine history screen; it adds no methods to the base MVP
 * presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IMedicineLogPresenter<V extends MedicineLogView> extends MvpPresenter<V> {
}
