package vn.renlerio.kidsonline.teacher.data.model.chat;

import com.google.gson.annotations.SerializedName;

/**
 * A chat conversation as the chat module reports it: "private" between two people, or a group.
 */
public class Conversation {

    @SerializedName("type")
    private String type;
    @SerializedName("has_new_message")
    private Boolean hasNewMessage;

    public String getType() {
        return type;
    }

    public boolean hasNewMessage() {
        return Boolean.TRUE.equals(hasNewMessage);
    }
}
