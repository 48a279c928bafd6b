/*
 * Presenter contract for the medicine note list: loading the notes for one date and acknowledging
 * a single note.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;

public interface IMedicineNoteV2Presenter<V extends MedicineNoteV2View> extends MvpPresenter<V> {

  void fetchData(long date, boolean reload);

  void accept(MedicineNote item);

}
