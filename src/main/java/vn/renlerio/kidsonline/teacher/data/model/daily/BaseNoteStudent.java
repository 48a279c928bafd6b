/*
 * Base class for student note models. It records which user created a note and which user last
 * modified it, and from those ids it decides whether stored data should be shown to a given user.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import com.google.gson.annotations.SerializedName;

public class BaseNoteStudent {
    @SerializedName("created_user_id")
    protected int createdUserId;
    @SerializedName("modified_user_id")
    protected int modifiedUserId;


    /**
     * Has no SerializedName, so Gson maps it under its own field name, and it starts as false.
     */
    protected boolean isDraft = false;

    public boolean isDraft() {
        return isDraft;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    /**
     * A zero id means unset. With no creator the data is shown to everyone, and otherwise the
     * modifier takes precedence over the creator: created 5 and modified 7 matches only user 7,
     * while created 5 and modified 0 matches user 5.
     */
    public boolean showStoreData(int parentUserId) {
        if (createdUserId == 0) {
            return true;
        }
        if (modifiedUserId == 0) {
            return createdUserId == parentUserId;
        }
        return modifiedUserId == parentUserId;
    }

    public int getCreatedUserId() {
        return createdUserId;
    }

    public BaseNoteStudent setCreatedUserId(int createdUserId) {
        this.createdUserId = createdUserId;
        return this;
    }

    public int getModifiedUserId() {
        return modifiedUserId;
    }

    public BaseNoteStudent setModifiedUserId(int modifiedUserId) {
        this.modifiedUserId = modifiedUserId;
        return this;
    }
}
