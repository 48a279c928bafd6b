/*
 * Lists image ids to remove, together with a type, an item id and a class id, for Gson. Callers
 * get a Builder from either newBuilder overload and set values with chained calls. Build then
 * copies every Builder field into a new instance.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostDeleteImage {
    @SerializedName(value = "ids")
    private final List<Integer> ids;
    @SerializedName(value = "type")
    private final Integer type;
    @SerializedName(value = "item_id")
    private final Integer itemId;
    /**
     * The only non-final field. The three-argument newBuilder does not seed it, so it stays null
     * unless classId is called before build.
     */
    @SerializedName(value = "class_id")
    private Integer classId;

    private PostDeleteImage(Builder builder) {
        // The ids list is passed by reference, so the built body and the Builder share the same
        // list.
        ids = builder.ids;
        type = builder.type;
        itemId = builder.itemId;
        classId = builder.classId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(List<Integer> ids, Integer type, Integer itemId) {
        return new Builder(ids, type, itemId);
    }

    public static final class Builder {
        private List<Integer> ids;
        private Integer type;
        private Integer itemId;
        private Integer classId;

        private Builder() {
        }

        private Builder(List<Integer> ids, Integer type, Integer itemId) {
            this.ids = ids;
            this.type = type;
            this.itemId = itemId;
        }

        public Builder ids(List<Integer> val) {
            ids = val;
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

        public PostDeleteImage build() {
            return new PostDeleteImage(this);
        }

        public Builder classId(Integer val) {
            classId = val;
            return this;
        }
    }
}
