/*
 * Request body updating a class's start and end times. The times are strings, written exactly as
 * the caller formats them, and Gson sends them under class_start_time and class_end_time.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostUpdateClassSleepTime {

    @SerializedName("class_id")
    private Integer classId;

    @SerializedName("class_start_time")
    private String classStartTime;

    @SerializedName("class_end_time")
    private String classEndTime;

    public PostUpdateClassSleepTime(Integer classId, String classStartTime, String classEndTime) {
        this.classId = classId;
        this.classStartTime = classStartTime;
        this.classEndTime = classEndTime;
    }
}
