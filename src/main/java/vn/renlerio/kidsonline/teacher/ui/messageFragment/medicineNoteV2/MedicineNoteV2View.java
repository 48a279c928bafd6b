/*
 * Callbacks that the medicine note presenter and row views use to drive the list screen: showing
 * loaded notes, starting and finishing an acceptance, and opening a note's detail.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2;

import android.view.View;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;

public interface MedicineNoteV2View extends MvpView {

  void showData(List<MedicineNote> medicineNotes);

  void accept(MedicineNote item);


  void onAccepted();

  /**
   * The views are the row elements passed along with the note, in the order the caller supplies
   * them.
   */
  void showDetail(MedicineNote medicineNote, View... views);
}
