package vn.renlerio.kidsonline.teacher.data.model.timesheet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;

/**
 * One block of the class diary template: its title, the text typed for it, and the student
 * assessments attached to it.
 */
public class TemplateBlock {

    @SerializedName("block_id")
    private Integer blockId;
    @SerializedName("name")
    private String name;
    @SerializedName("content")
    private String content;
    @SerializedName("assessments")
    private List<StudentAssessment> assessments;

    public TemplateBlock() {
    }

    public Integer getBlockId() {
        return blockId;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public List<StudentAssessment> getAssessments() {
        return assessments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Replaces the block's assessments with those picked on the assessment screen.
     */
    public void updateAssessment(ArrayList<StudentAssessment> assessments) {
        this.assessments = assessments;
    }
}
