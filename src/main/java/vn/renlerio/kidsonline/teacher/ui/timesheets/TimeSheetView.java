/*
 * View contract through which the timesheet presenter hands over a diary to display.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.Diary;

public interface TimeSheetView extends MvpView {
    void showDiary(Diary diary);
}
