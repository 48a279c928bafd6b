/*
 * Lets the presenter hand the loaded survey list to the screen.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;

public interface SurveyView extends MvpView {
    void showData(List<Survey> data);
}
