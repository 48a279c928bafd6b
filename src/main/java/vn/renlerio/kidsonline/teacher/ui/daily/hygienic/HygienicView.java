/*
 * Callbacks the presenter uses to show a loaded or saved record with its requested date, reopen
 * the date picker after a failed load, and close the screen.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.hygienic;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.daily.HygienicResponse;

public interface HygienicView extends MvpView {
    void showData(HygienicResponse data, long dateRequested);

    void openDatePicker();

    void close();
}
