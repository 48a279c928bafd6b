/*
 * The view contract for the weekend assessment list. WeekendAssessmentPresenter calls showData
 * with a successful response; the other methods open a student's detail with given views and show
 * a comment for a list position.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend;

import android.view.View;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.weekend.StudentWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.WeekendAssessmentResponse;

public interface WeekendAssessmentView extends MvpView {

    void showData(WeekendAssessmentResponse data);

    void goToAssessmentDetail(StudentWeekendAssessment student, View... views);

    void showComment(StudentWeekendAssessment studentAssessment, int position);
}
