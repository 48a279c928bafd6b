/*
 * Gson request body pairing a class id with a from_date/to_date range. All three values are set
 * once in the constructor, and this class has no setters or getters.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostClassIdFromDateToDate {

    @SerializedName("class_id")
    private Integer classId;

    @SerializedName("from_date")
    private Long fromDate;

    @SerializedName("to_date")
    private Long toDate;

    public PostClassIdFromDateToDate(Integer classId, Long fromDate, Long toDate) {
        this.classId = classId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
