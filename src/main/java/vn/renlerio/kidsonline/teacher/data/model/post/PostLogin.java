/*
 * Request body for the login call, filled one field at a time through its setters and serialized
 * by Gson under the snake_case keys. A String field that is never set stays null.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Login body: the credentials, this device (FCM token and type, 0 for Android), the app
 * version and the chosen language.
 */
public class PostLogin {

    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("device_id")
    private String deviceId;
    /**
     * Because this is a primitive int, it can never be null; it is 0 unless setDeviceType is
     * called with another value.
     */
    @SerializedName("device_type")
    private int deviceType;
    @SerializedName("version")
    private String version;
    @SerializedName("language")
    private String language;

    public PostLogin() {
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
