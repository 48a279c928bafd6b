package vn.renlerio.kidsonline.teacher.base;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Common response envelope. A status of 1 is success; a "data" value that does not fit the
 * expected shape is kept as a raw JsonElement under "dataElement".
 */
public class BaseNetworkModel {
    @SerializedName("status")
    private Integer status;

    @SerializedName("dataElement")
    private JsonElement jsonElement;

    /**
     * Copies field references, so both objects share the same JsonElement.
     */
    public BaseNetworkModel(final BaseNetworkModel other) {
        this.status = other.status;
        this.jsonElement = other.jsonElement;
    }

    public BaseNetworkModel() {

    }

    public void setJsonElement(JsonElement jsonElement) {
        this.jsonElement = jsonElement;
    }

    public JsonElement getJsonElement() {
        return jsonElement;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
