package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Like state of an object: whether the user likes it and how many people do.
 */
public class Likes {
    @SerializedName("is_like")
    private Integer isLike;

    @SerializedName("count_like")
    private int countLike;

    public boolean isLiked() {
        return Integer.valueOf(1).equals(isLike);
    }

    public Integer getIsLike() {
        return isLike;
    }

    public int getCountLike() {
        return countLike;
    }
}
