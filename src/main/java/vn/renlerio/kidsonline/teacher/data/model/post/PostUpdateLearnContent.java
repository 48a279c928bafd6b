/*
 * Builds the request body that sends learning activities for one class on one date, with Gson
 * writing the fields as class_id, date and activities. Each activity carries a time and a content
 * text, plus an activity_id when the three-argument constructor is used. The single-entry
 * constructor wraps its entry in a new list, while the list constructor keeps the caller's list
 * itself.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostUpdateLearnContent {
    public static class LearnContent {
        public LearnContent(Integer time, String content) {
            this.time = time;
            this.content = content;
        }

        public LearnContent(Integer id, Integer time, String content) {
            this.time = time;
            this.id = id;
            this.content = content;
        }

        @SerializedName("time")
        private Integer time;
        @SerializedName("content")
        private String content;
        @SerializedName("activity_id")
        private Integer id;
    }

    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("date")
    private Long date;
    @SerializedName("activities")
    private List<LearnContent> data;

    public PostUpdateLearnContent(Integer classId, Long date, LearnContent learnContent) {
        this.classId = classId;
        this.date = date;
        this.data = new ArrayList<>();
        data.add(learnContent);
    }
    
    public PostUpdateLearnContent(Integer classId, Long date, List<LearnContent> learnContents) {
        this.classId = classId;
        this.date = date;
        // The list is stored by reference, so changes the caller makes to it later also change
        // this body.
        this.data = learnContents;
    }
}
