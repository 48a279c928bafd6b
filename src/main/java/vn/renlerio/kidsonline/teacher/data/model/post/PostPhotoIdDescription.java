/*
 * Request body pairing a photo id with a description text. Both are set once in the constructor
 * and written by Gson under photo_id and description.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostPhotoIdDescription {

    @SerializedName("photo_id")
    private Integer photoId;

    @SerializedName("description")
    private String description;

    public PostPhotoIdDescription(Integer photoId, String description) {
        this.photoId = photoId;
        this.description = description;
    }
}
