/*
 * Wrapper that Gson fills from a response holding the diary under the key "diary"; getDiary
 * returns null when that key is absent.
 */
package vn.renlerio.kidsonline.teacher.data.model.timesheet;

import com.google.gson.annotations.SerializedName;

/**
 * Response item from Action Diary
 */

public class DiaryResponse {

    @SerializedName("diary")
    Diary diary;

    public Diary getDiary() {
        return diary;
    }

    public void setDiary(Diary diary) {
        this.diary = diary;
    }

}
