/*
 * Actions the medicine-note detail screen asks of its presenter: accept a note, load a note by id,
 * and submit a feedback comment with its used flag.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;

public interface IMedicineDetailPresenter<V extends MedicineDetailView> extends MvpPresenter<V> {
  void accept(MedicineNote medicineNote);

  void fetchData(int id);

  void updateComment(Integer id, String trim, boolean checked);
}
