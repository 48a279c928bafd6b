package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body for deleting photos (or videos) from an album, by id.
 */
public class PostDeletePhoto {

    @SerializedName("photo_ids")
    private List<Integer> photoIds;

    public PostDeletePhoto(List<Integer> photoIds) {
        this.photoIds = photoIds;
    }

    public PostDeletePhoto(int photoId) {
        this.photoIds = new ArrayList<>();
        this.photoIds.add(photoId);
    }
}
