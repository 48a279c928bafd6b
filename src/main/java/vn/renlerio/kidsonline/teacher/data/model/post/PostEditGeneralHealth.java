/*
 * Sends a student id and a list of health fields through Gson. A Builder from newBuilder collects
 * both values through chained calls, and build copies them into a new instance with final fields.
 * Either value is null if its Builder method was never called.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.health.HealthField;

public class PostEditGeneralHealth {
    @SerializedName(value = "student_id")
    private final Integer studentId;
    @SerializedName(value = "fields")
    private final List<HealthField> fields;

    private PostEditGeneralHealth(Builder builder) {
        studentId = builder.studentId;
        // The list reference is shared with the Builder, not copied.
        fields = builder.fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer studentId;
        private List<HealthField> fields;

        private Builder() {
        }

        public Builder studentId(Integer val) {
            studentId = val;
            return this;
        }

        public Builder fields(List<HealthField> val) {
            fields = val;
            return this;
        }

        public PostEditGeneralHealth build() {
            return new PostEditGeneralHealth(this);
        }
    }
}
