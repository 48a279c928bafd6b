/*
 * Request body for updating a photo's class, type, item, rotation and description, built through
 * the nested Builder. Callers get a Builder from newBuilder, chain its setters and call build,
 * which copies the builder's values into a new instance. Fields never set stay null.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostUpdatePhoto {
    @SerializedName("id")
    private Integer id;
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("type")
    private Integer type;
    @SerializedName("title")
    private String title;
    @SerializedName("item_id")
    private Integer itemId;
    @SerializedName("rotate")
    private Integer rotate;
    @SerializedName("description")
    private String description;

    private PostUpdatePhoto(Builder builder) {
        id = builder.id;
        classId = builder.classId;
        type = builder.type;
        itemId = builder.itemId;
        rotate = builder.rotate;
        description = builder.description;
        // There is no title setter, so title is always sent with the same text as description. For
        // example, building with description "Park" sends both title and description as "Park".
        title = description;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer id;
        private Integer classId;
        private Integer type;
        private Integer itemId;
        private Integer rotate;
        private String description;

        /**
         * Private, so newBuilder is the only way to obtain a Builder.
         */
        private Builder() {
        }

        public Builder classId(Integer val) {
            classId = val;
            return this;
        }

        public Builder id(Integer val) {
            id = val;
            return this;
        }

        public Builder type(Integer val) {
            type = val;
            return this;
        }

        public Builder itemId(Integer val) {
            itemId = val;
            return this;
        }

        public Builder rotate(Integer val) {
            rotate = val;
            return this;
        }

        public Builder description(String val) {
            description = val;
            return this;
        }

        public PostUpdatePhoto build() {
            return new PostUpdatePhoto(this);
        }
    }

}
