/*
 * View contract for the dining screen: show a response for a date, and reopen the date picker on
 * request.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.daily.DinningResponse;

public interface DiningView extends MvpView {
    void show(DinningResponse body, long date);
    void openDatePicker();
}
