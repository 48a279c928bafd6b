/*
 * Request body pairing a user id with a device id, sent under the keys user_id and device_id.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostUserIdDeviceId {
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("device_id")
    private String deviceId;

    public PostUserIdDeviceId(Integer userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
