package com.renlerio.reviewmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.renlerio.reviewmodule.base.BaseNetworkModel;

/**
 * Response envelope whose "data" is one object.
 */
public class ApiObject<D> extends BaseNetworkModel {
    @SerializedName("data")
    private D data;

    public D getData() {
        return data;
    }
}
