/*
 * Presenter for the medicine history screen; all behaviour comes from the image slideshow
 * presenter, and the constructor only passes the data manager up.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideShowPresenter;

public class MedicineLogPresenter<V extends MedicineLogView> extends ImageSlideShowPresenter<V>
    implements IMedicineLogPresenter<V>{

  @Inject public MedicineLogPresenter(DataManager dataManager) {
    super(dataManager);
  }

}
