/*
 * Presenter contract for the daily assessment screen. It fetches data for a date, saves edits
 * after uploading voice notes (which needs a Context), and looks up stored draft comments for
 * students by draft type.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.AssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;

public interface IDailyAssessmentPresenter<V extends DailyAssessmentView> extends MvpPresenter<V>{
    /**
     * The implementation treats date as epoch seconds.
     */
    void fetchData(long date);
    void update(AssessmentResponse assessmentResponse, long date, Context context);
    List<DraftComment> getDraft(ArrayList<StudentAssessment> students, DraftComment.TypeDraftComment draftType);
}
