/*
 * Gson fills this wrapper from a JSON object whose "daily_assessments" array becomes the list;
 * nothing is computed here.
 */
package vn.renlerio.kidsonline.teacher.data.model.timesheet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response item for getting daily assessments
 */

public class DailyAssessmentResponse {


    @SerializedName("daily_assessments")
    private List<DailyAssessment> dailyAssessments;

    public List<DailyAssessment> getDailyAssessments() {
        // Returns null, not an empty list, when the response has no daily_assessments key.
        return dailyAssessments;
    }

    public void setDailyAssessments(List<DailyAssessment> dailyAssessments) {
        this.dailyAssessments = dailyAssessments;
    }
}
