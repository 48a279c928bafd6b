package com.renlerio.reviewmodule.base;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Common response envelope. Status 1 (StatusCode.SUCCESS) is success; a "data" of another shape
 * than expected is kept as a raw JsonElement.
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
