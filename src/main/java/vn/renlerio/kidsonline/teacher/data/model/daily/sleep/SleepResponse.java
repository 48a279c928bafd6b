/*
 * Carries one class's sleep data for a day as Gson reads it: class hours as "HH:mm" strings, the
 * students' sleep entries, comment areas, sleep options and three integer flags. The flag methods
 * turn each integer into a boolean that is true only for exactly 1, so null, 0 or any other number
 * reads as false. getClassStartDate and getClassEndDate move the parsed hour and minute onto
 * today's date in the device time zone.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.sleep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import vn.renlerio.kidsonline.teacher.data.model.daily.SampleComment;

public class SleepResponse {

    @SerializedName("date")
    private Long date;
    @SerializedName("class_id")
    private Integer classId;
    @Expose
    @SerializedName("class_start_time")
    private String classStartTime;
    @Expose
    @SerializedName("class_end_time")
    private String classEndTime;
    @Expose
    @SerializedName("students")
    private ArrayList<StudentSleep> studentSleeps = null;
    @Expose
    @SerializedName("areas")
    private List<SampleComment> areas = null;
    @SerializedName("options")
    private List<SleepOption> sleepOptions;
    @SerializedName("is_finished")
    private Integer isFinished;
    @SerializedName("disabled_quick_assessment")
    private Integer disableQuickAssessment;
    @SerializedName("can_edit")
    private Integer canEdit;

    /**
     * Integer.valueOf(1).equals avoids unboxing, so a flag missing from the JSON gives false
     * instead of a NullPointerException.
     */
    public boolean disableQuickAssessment() {
        return Integer.valueOf(1).equals(disableQuickAssessment);
    }


    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setDate(Long date) {
        this.date = date;
    }


    public String getClassStartTime() {
        return classStartTime;
    }

    public void setClassStartTime(String classStartTime) {
        this.classStartTime = classStartTime;
    }


    public String getClassEndTime() {
        return classEndTime;
    }

    public void setClassEndTime(String classEndTime) {
        this.classEndTime = classEndTime;
    }

    public DateTime getClassStartDate() {
        // classStartTime must be in "HH:mm"; a null or differently shaped string makes
        // DateTime.parse throw. Example: "07:30" gives hour 7 and minute 30, and the result is
        // today at 07:30:00 with the current milliseconds left unchanged.
        DateTime parseStartTime = DateTime.parse(classStartTime, DateTimeFormat.forPattern("HH:mm"));
        return new DateTime().withHourOfDay(parseStartTime.getHourOfDay())
                .withMinuteOfHour(parseStartTime.getMinuteOfHour())
                .withSecondOfMinute(0);
    }

    public DateTime getClassEndDate() {
        // Same steps as getClassStartDate, applied to classEndTime.
        DateTime parseEndTime = DateTime.parse(classEndTime, DateTimeFormat.forPattern("HH:mm"));
        return new DateTime().withHourOfDay(parseEndTime.getHourOfDay())
                .withMinuteOfHour(parseEndTime.getMinuteOfHour())
                .withSecondOfMinute(0);
    }

    public ArrayList<StudentSleep> getStudentSleeps() {
        return studentSleeps;
    }

    public void setStudentSleeps(ArrayList<StudentSleep> studentSleeps) {
        this.studentSleeps = studentSleeps;
    }

    public List<SampleComment> getAreas() {
        return areas;
    }

    public void setAreas(List<SampleComment> areas) {
        this.areas = areas;
    }

    /**
     * True only when is_finished is exactly 1.
     */
    public boolean isAlreadyAssessment() {
        return Integer.valueOf(1).equals(isFinished);
    }

    public List<SleepOption> getSleepOptions() {
        return sleepOptions;
    }

    public void setSleepOptions(List<SleepOption> sleepOptions) {
        this.sleepOptions = sleepOptions;
    }
}
