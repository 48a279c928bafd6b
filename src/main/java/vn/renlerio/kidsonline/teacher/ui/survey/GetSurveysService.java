/*
 * Holds the auth string, user id, student id, context and DataManager given together to the
 * constructor. getSurveys builds a PostGetSurvey for that student id and asks the DataManager for
 * the same student.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import android.content.Context;

import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.ui.survey.model.PostGetSurvey;

public class GetSurveysService {

    private String auth;
    private int userId, studentId;
    private DataManager dataManager;
    private Context mContext;

    public GetSurveysService(String auth, int userId, Context context, int studentId, DataManager dataManager) {
        this.auth = auth;
        this.dataManager = dataManager;
        mContext = context;
        this.userId = userId;
        this.studentId = studentId;
    }

    public void getSurveys(final GetSurveysCallback callback) {
        new PostGetSurvey(studentId);

        dataManager.getStudent(studentId);
    }
}
