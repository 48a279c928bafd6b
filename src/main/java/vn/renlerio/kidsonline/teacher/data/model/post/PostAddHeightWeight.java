/*
 * Holds a student id, a date, a height, a weight and an optional record id, which Gson writes
 * under the snake_case names on each field. Callers get a Builder from either newBuilder overload,
 * set values with its chained methods, then call build. Build copies every Builder field into a
 * new instance whose first four fields are final.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostAddHeightWeight {
    @SerializedName(value = "student_id")
    private final Integer studentId;
    @SerializedName(value = "date")
    private final Long date;
    @SerializedName(value = "height")
    private final Float height;
    @SerializedName(value = "weight")
    private final Float weight;

    /**
     * The four-argument newBuilder does not set this field. It stays null unless the Builder's
     * recordId method is called before build, and this class has no setter for it afterwards.
     */
    @SerializedName(value = "record_id")
    private Integer recordId;

    private PostAddHeightWeight(Builder builder) {
        studentId = builder.studentId;
        date = builder.date;
        height = builder.height;
        weight = builder.weight;
        recordId = builder.recordId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Seeds the four main values at once. For example, newBuilder(7, d, 110f, 18.5f).build() fills
     * student_id, date, height and weight and leaves record_id null.
     */
    public static Builder newBuilder(Integer studentId,
                                     Long date,
                                     Float height,
                                     Float weight) {
        return new Builder(studentId, date, height, weight);
    }

    public static final class Builder {
        private Integer studentId;
        private Long date;
        private Float height;
        private Float weight;
        private Integer recordId;

        private Builder() {
        }

        private Builder(Integer studentId,
                        Long date,
                        Float height,
                        Float weight) {
            this.studentId = studentId;
            this.date = date;
            this.height = height;
            this.weight = weight;
        }

        public Builder studentId(Integer val) {
            studentId = val;
            return this;
        }

        public Builder date(Long val) {
            date = val;
            return this;
        }

        public Builder height(Float val) {
            height = val;
            return this;
        }

        public Builder weight(Float val) {
            weight = val;
            return this;
        }

        public PostAddHeightWeight build() {
            return new PostAddHeightWeight(this);
        }

        public Builder recordId(Integer val) {
            recordId = val;
            return this;
        }
    }
}
