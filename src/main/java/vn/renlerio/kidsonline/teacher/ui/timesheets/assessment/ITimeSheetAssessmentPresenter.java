/*
 * Presenter contract for the assessment screen; fetchData takes the day in milliseconds.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.assessment;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ITimeSheetAssessmentPresenter<V extends TimeSheetAssessmentView> extends MvpPresenter<V> {
    void fetchData(long date);
}
