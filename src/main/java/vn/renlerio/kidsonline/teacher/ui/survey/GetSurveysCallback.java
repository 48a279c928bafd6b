/*
 * Result callback for survey loading: onSuccess receives the survey list, onFailed the exception.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import java.util.List;

import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;

public interface GetSurveysCallback {
    void onSuccess(List<Survey> surveys);

    void onFailed(Exception e);
}
