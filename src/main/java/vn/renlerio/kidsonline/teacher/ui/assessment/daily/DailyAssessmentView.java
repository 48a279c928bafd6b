/*
 * Screen callbacks the presenter uses: showing loaded or saved assessment data, reacting to
 * emoticon taps and comment requests, and opening the date picker, which fetchData asks for after
 * a non-attendance status on a weekday.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily;

import android.view.View;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.AssessmentEmoticon;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.AssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;

public  interface DailyAssessmentView extends MvpView{
    void showData(AssessmentResponse response);
    void onEmoticonClicked(StudentAssessment student, List<AssessmentEmoticon> emoticons, View...view);
    void showComment(StudentAssessment student,int position);
    void openDatePicker();
}
