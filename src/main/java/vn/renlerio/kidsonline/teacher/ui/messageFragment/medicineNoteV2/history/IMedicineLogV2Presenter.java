/*
 * Presenter contract bound to MedicineLogV2View that adds no methods to MvpPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IMedicineLogV2Presenter<V extends MedicineLogV2View> extends MvpPresenter<V> {
}
