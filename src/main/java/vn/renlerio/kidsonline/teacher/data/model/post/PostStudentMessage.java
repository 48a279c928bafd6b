/*
 * Request body for a message about one or several students, serialized by Gson: class, item, type,
 * date, content, school and an override flag. A Builder from newBuilder gathers the values through
 * chained calls, and build copies each one into a new instance. Values never given to the Builder
 * stay null.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostStudentMessage {

    @SerializedName("class_id")
    private final Integer classId;
    @SerializedName("item_id")
    private final Integer itemId;
    /**
     * The only non-final field, though this class has no setter for it after build.
     */
    @SerializedName("student_id")
    private Integer studentId;
    @SerializedName("student_ids")
    private final List<Integer> studentIds;
    @SerializedName("type")
    private final Integer type;
    @SerializedName("override")
    private final Integer override;
    @SerializedName("date")
    private final Long date;
    @SerializedName("content")
    private final String content;
    @SerializedName("school_id")
    private final Integer schoolId;

    private PostStudentMessage(Builder builder) {
        // The studentIds list is passed by reference, so the Builder and every instance built from
        // it share one list. The Builder can be reused, and a second build copies its current
        // values again.
        studentIds = builder.studentIds;
        date = builder.date;
        content = builder.content;
        classId = builder.classId;
        override = builder.override;
        itemId = builder.itemId;
        schoolId = builder.schoolId;
        type = builder.type;
        studentId = builder.studentId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Integer> studentIds;
        private Integer studentId;
        private Long date;
        private String content;
        private Integer classId;
        private Integer override;
        private Integer itemId;
        private Integer schoolId;
        private Integer type;

        private Builder() {
        }

        public Builder type(Integer val) {
            type = val;
            return this;
        }

        public Builder studentIds(List<Integer> val) {
            studentIds = val;
            return this;
        }

        public Builder studentId(Integer val) {
            studentId = val;
            return this;
        }

        public Builder date(Long val) {
            date = val;
            return this;
        }

        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder classId(Integer val) {
            classId = val;
            return this;
        }

        /**
         * Turns the flag into a number for the body: true sends override 1 and false sends 0. If
         * this method is never called, override stays null.
         */
        public Builder override(boolean val) {
            override = val? 1:0;
            return this;
        }

        public Builder itemId(Integer val) {
            itemId = val;
            return this;
        }

        public Builder schoolId(Integer val) {
            schoolId = val;
            return this;
        }

        public PostStudentMessage build() {
            return new PostStudentMessage(this);
        }
    }
}
