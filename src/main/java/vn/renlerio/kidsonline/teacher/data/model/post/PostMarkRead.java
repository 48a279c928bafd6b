/*
 * Request body marking items of one type in a class as read.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostMarkRead {
    @SerializedName(value = "class_id")
    private Integer classId;
    @SerializedName(value = "item_ids")
    private List<Integer> itemIds;
    @SerializedName(value = "type")
    private Integer type;

    public PostMarkRead(Integer classId, Integer type) {
        this.classId = classId;
        this.type = type;
    }

    /**
     * Creates the list on first use, so item_ids is null before any call. Ids keep their insertion
     * order, and duplicates are kept.
     */
    public void addItemId(Integer id) {
        if (itemIds == null) {
            itemIds = new ArrayList<>();
        }
        itemIds.add(id);
    }
}
