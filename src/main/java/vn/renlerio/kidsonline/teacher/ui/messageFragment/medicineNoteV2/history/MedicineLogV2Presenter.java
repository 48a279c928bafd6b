/*
 * Presenter used by MedicineHistoryV2Activity that adds nothing of its own; all its behavior comes
 * from ImageSlideShowPresenter, which is built with the injected DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;

public class MedicineLogV2Presenter<V extends MedicineLogV2View> extends ImageSlideShowPresenter<V>
        implements IMedicineLogV2Presenter<V> {

    @Inject
    public MedicineLogV2Presenter(DataManager dataManager) {
        super(dataManager);
    }
}
