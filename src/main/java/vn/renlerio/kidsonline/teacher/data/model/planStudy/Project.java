package vn.renlerio.kidsonline.teacher.data.model.planStudy;

import com.google.gson.annotations.SerializedName;

/**
 * One project of the class's education programme: a named period with a page to open. Dates are
 * epoch seconds and may be missing.
 */
public class Project {

    @SerializedName("name")
    private String name;
    @SerializedName("from_date")
    private Long fromDate;
    @SerializedName("to_date")
    private Long toDate;
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public String getUrl() {
        return url;
    }
}
