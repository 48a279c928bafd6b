/*
 * Presenter contract for weekend assessments; the fragment calls fetchData with the time it saves
 * across recreation.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IWeekendAssessmentPresenter<V extends WeekendAssessmentView> extends MvpPresenter<V> {
    void fetchData(long time);
}
