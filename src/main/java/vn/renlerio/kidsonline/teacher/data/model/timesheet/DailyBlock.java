/*
 * Pairs a class diary block id with its text, which Gson writes under block_id and content. Being
 * Serializable, it can be put into a Bundle or an Intent extra.
 */
package vn.renlerio.kidsonline.teacher.data.model.timesheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The text saved for one block of a class diary.
 */
public class DailyBlock implements Serializable {

    @SerializedName("block_id")
    private Integer blockId;
    @SerializedName("content")
    private String content;

    public DailyBlock() {
    }

    public void setBlockId(Integer blockId) {
        this.blockId = blockId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
