/*
 * Represents one content block of a learning activity. Each block has a time code, a title and
 * editable text, and BasicLearnActivity uses code 1 for morning and code 3 for afternoon. Gson
 * parses it and screens pass it as a Parcelable, and create can also make one locally as an empty,
 * editable placeholder.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.R;

public class LearnContent implements Parcelable {

    @Expose
    @SerializedName("activity_id")
    private Integer activityId;
    @Expose
    @SerializedName("can_edit_content")
    private Integer canEditContent;
    @Expose
    @SerializedName("time")
    private Integer time;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("content")
    private String content;

    /**
     * Builds a placeholder with no activity id. Time 1 takes the morning string as its title, and
     * any other value, such as 3, takes the afternoon string. The content starts as an empty
     * string and the edit flag as 1, so canEditContent() is true.
     */
    public static LearnContent create(int time, Context context) {
        LearnContent learnContent = new LearnContent();
        learnContent.setTime(time);
        learnContent.setTitle(context.getString(time == 1 ? R.string.morning : R.string.afternoon));
        learnContent.setCanEditContent(1);
        learnContent.setContent("");
        return learnContent;
    }

    /**
     * True only for 1, so a null value from JSON gives false.
     */
    public boolean canEditContent() {
        return Integer.valueOf(1).equals(canEditContent);
    }

    /**
     * Turns a missing id into 0, so callers still get a number for placeholders made by create,
     * and setActivityId(null) goes back to this default.
     */
    public Integer getActivityId() {
        return activityId == null ? 0 : activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public Integer getCanEditContent() {
        return canEditContent;
    }

    public void setCanEditContent(Integer canEditContent) {
        this.canEditContent = canEditContent;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order id, edit flag, time, title, content, which the Parcel constructor
        // must follow, and writeValue lets null boxed fields survive.
        dest.writeValue(this.activityId);
        dest.writeValue(this.canEditContent);
        dest.writeValue(this.time);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    public LearnContent() {
    }

    protected LearnContent(Parcel in) {
        this.activityId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canEditContent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.time = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<LearnContent> CREATOR = new Parcelable.Creator<LearnContent>() {
        @Override
        public LearnContent createFromParcel(Parcel source) {
            return new LearnContent(source);
        }

        @Override
        public LearnContent[] newArray(int size) {
            return new LearnContent[size];
        }
    };
}
