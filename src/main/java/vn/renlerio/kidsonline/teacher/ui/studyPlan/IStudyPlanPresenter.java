/*
 * Presenter contract for the study plan screen; getPlan asks for plans in a date range where
 * either bound may be null, as in the activity's first load.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface IStudyPlanPresenter<V extends MvpView> extends MvpPresenter<V> {
    void getPlan(DateTime fromDate, DateTime toDate);
}
