package com.renlerio.reviewmodule.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body removing photos, by id, from the item they belong to.
 */
public class DeleteImagePost {
    @SerializedName("ids")
    private List<Integer> ids;

    @SerializedName("item_id")
    private Integer itemId;

    @SerializedName("type")
    private int type;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
