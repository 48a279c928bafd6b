/*
 * Screen contract: showData renders one meal's records, and back, which the presenter calls after
 * a successful save, closes the screen.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining.list;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.daily.DiningDetail;

public interface DiningListView extends MvpView {
    void showData(DiningDetail data);

    void back();
}
