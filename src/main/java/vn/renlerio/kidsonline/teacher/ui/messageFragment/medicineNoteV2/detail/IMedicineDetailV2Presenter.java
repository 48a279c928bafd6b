/*
 * Lists what the medicine-note detail screen asks its presenter to do: load a note by id, accept
 * it, refuse it with a reason, and send a feedback update. Through MvpPresenter, an implementation
 * works against a MedicineDetailV2View.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;

public interface IMedicineDetailV2Presenter<V extends MedicineDetailV2View>
    extends MvpPresenter<V> {
    void fetchData(int id);
    void accept(MedicineNote medicineNote);
    void refuse(MedicineNote medicineNote, String reason);
    void updateFeedback(PostClassIdItemId body);
}
