/*
 * Request body for rotating a photo. It carries the photo id and a rotate value as primitive ints,
 * which Gson always writes.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostRotatePhoto {
    @SerializedName("photo_id")
    private int photo_id;
    @SerializedName("rotate")
    private int rotate;

    public PostRotatePhoto(int photo_id, int rotate) {
        this.photo_id = photo_id;
        this.rotate = rotate;
    }

    /**
     * Leaves rotate at the int default of 0, so this body sends rotate 0 unless setRotate is
     * called.
     */
    public PostRotatePhoto(int photo_id) {
        this.photo_id = photo_id;
    }

    public int getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(int photo_id) {
        this.photo_id = photo_id;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}
