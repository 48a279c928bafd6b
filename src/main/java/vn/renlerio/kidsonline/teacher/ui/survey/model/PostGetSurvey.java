/*
 * Gson request body that asks for surveys for one student, optionally narrowed by extracurricular
 * ids and extracurricular class ids. student_id is a primitive, so it is always serialized. The
 * two lists are null unless set, and Gson's default serialization then omits them.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostGetSurvey {

    @SerializedName("student_id")
    private int student_id;

    @SerializedName("extracurricular_ids")
    private List<Integer> extraIds;

    @SerializedName("extracurricular_class_ids")
    private List<Integer> extraClassIds;

    /**
     * Sent as "extracurricular_class_ids". A null list leaves the key out of the JSON.
     */
    public void setExtraClassIds(List<Integer> extraClassIds) {
        this.extraClassIds = extraClassIds;
    }

    public void setExtraIds(List<Integer> extraIds) {
        this.extraIds = extraIds;
    }

    public PostGetSurvey(int student_id) {
        this.student_id = student_id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }
}
