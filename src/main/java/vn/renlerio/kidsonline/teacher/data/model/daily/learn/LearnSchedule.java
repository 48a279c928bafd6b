/*
 * Gson model of a schedule: an id, a from/to date pair, a theme, a time_apply text, a color list
 * and a list of activities. This class does not implement Parcelable, so within the shown code
 * only its nested AdvanceLearnActivity and AdvanceLearnColor entries can be parcelled. Every field
 * has @Expose, so all of them are read even with excludeFieldsWithoutExposeAnnotation.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.learn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearnSchedule {
    @Expose
    @SerializedName("schedule_id")
    private Integer scheduleId;
    @Expose
    @SerializedName("from_date")
    private Integer fromDate;
    @Expose
    @SerializedName("to_date")
    private Integer toDate;
    @Expose
    @SerializedName("theme")
    private String theme;
    @Expose
    @SerializedName("time_apply")
    private String timeApply;
    @Expose
    @SerializedName("colors")
    private List<AdvanceLearnColor> advanceLearnColors = null;
    /**
     * Each activity also carries its own from_date, to_date, theme, time_apply and colors keys,
     * which are separate from the values stored here.
     */
    @Expose
    @SerializedName("activities")
    private List<AdvanceLearnActivity> activities = null;

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Integer getFromDate() {
        return fromDate;
    }

    public void setFromDate(Integer fromDate) {
        this.fromDate = fromDate;
    }

    public Integer getToDate() {
        return toDate;
    }

    public void setToDate(Integer toDate) {
        this.toDate = toDate;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTimeApply() {
        return timeApply;
    }

    public void setTimeApply(String timeApply) {
        this.timeApply = timeApply;
    }

    public List<AdvanceLearnColor> getAdvanceLearnColors() {
        return advanceLearnColors;
    }

    public void setAdvanceLearnColors(List<AdvanceLearnColor> advanceLearnColors) {
        this.advanceLearnColors = advanceLearnColors;
    }

    /**
     * Returns the stored list itself, or null when the JSON has no "activities" key.
     */
    public List<AdvanceLearnActivity> getActivities() {
        return activities;
    }

    public void setActivities(List<AdvanceLearnActivity> activities) {
        this.activities = activities;
    }
}
