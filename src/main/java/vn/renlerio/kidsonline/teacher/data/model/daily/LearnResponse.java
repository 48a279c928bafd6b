/*
 * Holds the response for a learning day: the list of activities, the shared sample comment areas,
 * a comment type, an attendance flag, a schedule and a schedule configuration code. Gson fills the
 * fields, and the class does not turn itself into a Parcel.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.daily.learn.LearnSchedule;

public class LearnResponse {

    @SerializedName("type_comment")
    private Integer typeComment;
    @SerializedName("check_attendance")
    private Integer checkAttendance;
    @SerializedName("activities")
    private List<BasicLearnActivity> activities;
    @Expose
    @SerializedName("areas")
    private List<SampleComment> areas = null;
    /**
     * Stored exactly as received, and no method here compares it with the constants below.
     */
    @SerializedName("learn_schedule_config")
    private Integer learnScheduleConfig;
    @SerializedName("schedule")
    private LearnSchedule schedule;

    public Integer getTypeComment() {
        return typeComment;
    }

    /**
     * True only when check_attendance is 1, so null means attendance has not been taken yet.
     */
    public boolean isAlreadyAttendance() {
        return Integer.valueOf(1).equals(checkAttendance);
    }

    public LearnSchedule getSchedule() {
        return schedule;
    }

    /**
     * The values are 1 and 2, and the static getters return these same boxed instances.
     */
    public static final Integer NORMAL_LEARN = 1;
    public static final Integer ADVANCE_LEARN = 2;

    public static Integer getNormalLearn() {
        return NORMAL_LEARN;
    }

    public static Integer getAdvanceLearn() {
        return ADVANCE_LEARN;
    }

    public void setLearnScheduleConfig(Integer learnScheduleConfig) {
        this.learnScheduleConfig = learnScheduleConfig;
    }

    public Integer getCheckAttendance() {
        return checkAttendance;
    }

    public void setCheckAttendance(Integer checkAttendance) {
        this.checkAttendance = checkAttendance;
    }

    public void setActivities(List<BasicLearnActivity> activities) {
        this.activities = activities;
    }

    public List<SampleComment> getAreas() {
        return areas;
    }

    public void setAreas(List<SampleComment> areas) {
        this.areas = areas;
    }

    public Integer getLearnScheduleConfig() {
        return learnScheduleConfig;
    }

    public List<BasicLearnActivity> getActivities() {
        return activities;
    }

}
