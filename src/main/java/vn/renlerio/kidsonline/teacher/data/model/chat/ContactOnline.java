package vn.renlerio.kidsonline.teacher.data.model.chat;

import com.google.gson.annotations.SerializedName;

/**
 * Online state of one chat contact, as the chat module reports it.
 */
public class ContactOnline {

    @SerializedName("id")
    private String id;
    @SerializedName("online")
    private Boolean online;

    public String getId() {
        return id;
    }

    public boolean isOnline() {
        return Boolean.TRUE.equals(online);
    }
}
