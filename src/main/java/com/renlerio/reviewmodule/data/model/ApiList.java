/*
 * Gson fills data from the response's "data" list, with each element typed as D.
 */
package com.renlerio.reviewmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.renlerio.reviewmodule.base.BaseNetworkModel;

import java.util.List;

/**
 * Response envelope whose "data" is a list.
 */
public class ApiList<D> extends BaseNetworkModel {
    @SerializedName("data")
    private List<D> data;

    /**
     * Returned as stored, with no empty-list fallback.
     */
    public List<D> getData() {
        return data;
    }
}
