/*
 * Request body that records for one class and date whether an item was used, with a comment.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostUpdateMedicineNote {
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("item_id")
    private Integer itemId;
    @SerializedName("used")
    private Integer used;
    @SerializedName("date")
    private Long date;
    @SerializedName("comment")
    private String comment;

    public PostUpdateMedicineNote(Integer classId, Integer itemId, boolean used, Long date, String comment) {
        this.classId = classId;
        this.itemId = itemId;
        // The flag is sent as a number: true becomes 1 and false becomes 0.
        this.used = used ? 1 : 0;
        this.date = date;
        this.comment = comment;
    }
}
