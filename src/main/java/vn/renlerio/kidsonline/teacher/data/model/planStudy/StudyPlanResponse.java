package vn.renlerio.kidsonline.teacher.data.model.planStudy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The education programme loaded for a date range: the range the server applied (epoch seconds)
 * and the projects in it.
 */
public class StudyPlanResponse {

    @SerializedName("from_date")
    private Long fromDate;
    @SerializedName("to_date")
    private Long toDate;
    @SerializedName("projects")
    private List<Project> projects;

    public Long getFromDate() {
        return fromDate;
    }

    public Long getToDate() {
        return toDate;
    }

    /**
     * Never null: no projects gives an empty list.
     */
    public List<Project> getProjects() {
        return projects == null ? new ArrayList<>() : projects;
    }
}
