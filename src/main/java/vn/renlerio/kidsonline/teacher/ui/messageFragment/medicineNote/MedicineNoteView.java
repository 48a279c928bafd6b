/*
 * Calls the presenter and the list rows make on the screen: ask to accept a note, report success,
 * and open a note's detail with shared-element views.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote;

import android.view.View;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;

public interface MedicineNoteView extends MvpView {
    void accept(MedicineNote medicine);

    void onAccepted();

    void showDetail(MedicineNote medicineNote, View... views);
}
