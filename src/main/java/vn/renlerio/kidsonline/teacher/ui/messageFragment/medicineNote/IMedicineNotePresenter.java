/*
 * Presenter contract tied to a MedicineNoteView type, adding a single accept call for one medicine
 * note.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;

public interface IMedicineNotePresenter<V extends MedicineNoteView> extends MvpPresenter<V> {
    void accept(MedicineNote medicine);
}
