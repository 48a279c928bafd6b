/*
 * Request body for fetching notifications, serialized by Gson: a time, a load type, and lists of
 * is_read and is_handled values.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostGetNotification {

    @SerializedName("time")
    private Long time;
    @SerializedName("load_type")
    private Integer loadType;
    /**
     * Starts as an empty list, so a body from the no-argument constructor sends [] instead of
     * dropping the key.
     */
    @SerializedName("is_read")
    private List<Integer> isRead = new ArrayList<>();
    @SerializedName("is_handled")
    private List<Integer> isHandled = new ArrayList<>();

    public PostGetNotification() {

    }

    /**
     * Replaces both default lists with the given ones, so passing null puts null where the empty
     * lists were. The constructor leaves loadType for setLoadType.
     */
    public PostGetNotification(Long time, List<Integer> isRead, List<Integer> isHandled) {
        this.time = time;
        this.isRead = isRead;
        this.isHandled = isHandled;
    }

    public void setLoadType(Integer loadType) {
        this.loadType = loadType;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public List<Integer> getIsRead() {
        return isRead;
    }

    public void setIsRead(List<Integer> isRead) {
        this.isRead = isRead;
    }

    public List<Integer> getIsHandled() {
        return isHandled;
    }

    public void setIsHandled(List<Integer> isHandled) {
        this.isHandled = isHandled;
    }
}
