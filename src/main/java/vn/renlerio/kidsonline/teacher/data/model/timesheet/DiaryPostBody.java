/*
 * Request body that Gson serialises when a diary is created or updated: the date, school and class
 * ids, teacher ids for each of three shifts, the daily blocks, the template id and the diary id.
 * Fields are package-private and also exposed through getters and setters. getDailyBlocks is the
 * only method with logic: it creates the block list on first read. The class implements
 * Serializable, so a whole body can also be passed where a Serializable is accepted.
 */
package vn.renlerio.kidsonline.teacher.data.model.timesheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request body for creating or updating a diary
 */

public class DiaryPostBody implements Serializable {

    /**
     * The date is sent as a long; this class does not fix its unit.
     */
    @SerializedName("date")
    Long date;
    @SerializedName("school_id")
    Integer schoolId;
    @SerializedName("class_id")
    Integer classId;
    /**
     * Shifts hold plain teacher ids rather than the User objects Diary returns; with Gson's
     * default settings a null list is left out of the JSON.
     */
    @SerializedName("shift_1_teacher_id")
    List<Integer> shift1;
    @SerializedName("shift_2_teacher_id")
    List<Integer> shift2;
    @SerializedName("shift_3_teacher_id")
    List<Integer> shift3;
    @SerializedName("daily_blocks")
    List<DailyBlock> dailyBlocks;
    /**
     * diaryId and templateId are independent of each other, and this class requires neither.
     */
    @SerializedName("diary_id")
    Integer diaryId;
    @SerializedName("template_id")
    Integer templateId;

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public List<Integer> getShift1() {
        return shift1;
    }

    public void setShift1(List<Integer> shift1) {
        this.shift1 = shift1;
    }

    public List<Integer> getShift2() {
        return shift2;
    }

    public void setShift2(List<Integer> shift2) {
        this.shift2 = shift2;
    }

    public List<Integer> getShift3() {
        return shift3;
    }

    public void setShift3(List<Integer> shift3) {
        this.shift3 = shift3;
    }

    /**
     * A null list is replaced by an empty ArrayList that is stored in the field, so callers can
     * add blocks straight to the returned list and have them serialised. After this first call the
     * body sends an empty daily_blocks array instead of leaving the key out.
     */
    public List<DailyBlock> getDailyBlocks() {
        if (dailyBlocks == null) {
            dailyBlocks = new ArrayList<>();
        }
        return dailyBlocks;
    }

    public void setDailyBlocks(List<DailyBlock> dailyBlocks) {
        this.dailyBlocks = dailyBlocks;
    }

    public Integer getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(Integer diaryId) {
        this.diaryId = diaryId;
    }
}
