package vn.renlerio.kidsonline.teacher.data.model.login;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The newest app version the server knows: its version code, what changed, and whether updating
 * is required.
 */
public class Version extends RealmObject {

    @SerializedName("code")
    private Integer code;
    @SerializedName("description")
    private String description;
    @SerializedName("force_update")
    private Integer forceUpdate;

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Only 1 forces the update; null or any other value leaves it optional.
     */
    public boolean isForceUpdate() {
        return Integer.valueOf(1).equals(forceUpdate);
    }
}
