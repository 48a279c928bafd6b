package vn.renlerio.kidsonline.teacher.data.model.timesheet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;

/**
 * One kind of daily assessment (one tab) with the students assessed in it; label_en is the
 * English name.
 */
public class DailyAssessment {

    @SerializedName("label")
    private String label;
    @SerializedName("label_en")
    private String labelEn;
    @SerializedName("assessments")
    private List<StudentAssessment> assessments;

    public DailyAssessment() {
    }

    public String getLabel() {
        return label;
    }

    public String getLabelEn() {
        return labelEn;
    }

    /**
     * Never null: no assessments give an empty list.
     */
    public List<StudentAssessment> getAssessments() {
        return assessments == null ? new ArrayList<>() : assessments;
    }
}
