package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.base.BaseNetworkModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Response envelope whose "data" is a list. A "data" that is not a list is kept in the raw
 * element instead (see CommentApi).
 */
public class ApiList<T> extends BaseNetworkModel {
    @SerializedName("data")
    private List<T> data;

    public List<T> getData() {
        return data == null ? new ArrayList<>() : data;
    }
}
