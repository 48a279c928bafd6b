/*
 * Presenter contract for the survey screen, adding fetchData to the MVP presenter methods.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ISurveyPresenter<V extends SurveyView> extends MvpPresenter<V> {
    void fetchData();
}
