/*
 * Envelope for responses whose data is one object. CommentApi's Gson moves a non-object data
 * aside, so getData() then returns null.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.base.BaseNetworkModel;

/**
 * Response envelope whose "data" is one object.
 */
public class ApiObject<T> extends BaseNetworkModel {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
