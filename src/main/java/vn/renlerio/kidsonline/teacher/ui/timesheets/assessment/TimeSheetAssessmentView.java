/*
 * Contract through which the timesheet assessment screen receives the list of daily assessments to
 * display.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.assessment;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DailyAssessment;

public interface TimeSheetAssessmentView extends MvpView {
    void setupAssessment(List<DailyAssessment> dailyAssessment);
}
