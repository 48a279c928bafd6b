/*
 * View contract for the study plan screen; fillData receives the StudyPlanResponse that the
 * presenter delivers when the status is 1.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.planStudy.StudyPlanResponse;

public interface StudyPlanView extends MvpView {
    void fillData(StudyPlanResponse data);
}
