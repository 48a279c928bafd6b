/*
 * Represents one media item (image, audio or video) in an album, post or note. It is mapped from
 * JSON by Gson, stored in Realm with id as the primary key, and passed between components as a
 * Parcelable. All state is read and written through the realmGet$/realmSet$ pairs, and the public
 * getters and setters wrap them. The three of factories convert other photo types and picker
 * entries into this model. equals covers every field except thumbnailVideo, and it decides whether
 * AlbumDiffCallback emits a photo payload for an album.
 */
package vn.renlerio.kidsonline.teacher.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxyInterface;

import java8.util.Objects;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNotePhoto;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UrlUtils;

public class Photo extends RealmObject implements Parcelable,
        vn_renlerio_kidsonline_teacher_data_model_home_PhotoRealmProxyInterface {

    /**
     * Codes stored in mimeType.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    @SerializedName("can_comment")
    private Integer canComment;

    @SerializedName("can_edit")
    private Integer canEdit;

    /**
     * The counts and mimeType are primitive ints, so they stay 0 when the JSON omits them. The
     * other fields stay null in that case.
     */
    @SerializedName("count_comments")
    private int countComments;

    @SerializedName("count_likes")
    private int countLikes;

    @SerializedName("description")
    private String description;

    /**
     * id is null for media picked on the device and not yet saved on the server. getLocalPath uses
     * that null to tell the two cases apart.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("mime_type")
    private int mimeType;

    @SerializedName("path")
    private String path;

    @SerializedName("thumbnail_video")
    private String thumbnailVideo;

    @SerializedName("time")
    private Long time;

    @SerializedName("was_liked")
    private Integer wasLiked;

    public String getThumbnailVideo() {
        return realmGet$thumbnailVideo();
    }

    public Photo setThumbnailVideo(String thumbnailVideo) {
        realmSet$thumbnailVideo(thumbnailVideo);
        return this;
    }

    /**
     * Copies id, description, path and time from the BasePhoto. The counts and the liked, comment
     * and edit flags start at 0. mimeType is set to 0, which matches none of the TYPE_ codes.
     */
    public static Photo of(BasePhoto photo) {
        Photo newPhoto = new Photo();
        newPhoto.setId(photo.getId());
        newPhoto.setDescription(photo.getDescription());
        newPhoto.setPath(photo.getPath());
        newPhoto.setTime(photo.getTime());
        newPhoto.setCountLikes(0);
        newPhoto.setCountComments(0);
        newPhoto.setLiked(0);
        newPhoto.realmSet$canComment(0);
        newPhoto.setCanEdit(0);
        newPhoto.setMimeType(0);
        return newPhoto;
    }

    public static Photo of(MedicineNotePhoto photo) {
        Photo newPhoto = new Photo();
        newPhoto.setId(photo.getId());
        newPhoto.setDescription(photo.getDescription());
        newPhoto.setPath(photo.getUrl());
        // The medicine note's url becomes the path and time is set to 0. The item is always
        // treated as an image.
        newPhoto.setTime(0L);
        newPhoto.setCountLikes(0);
        newPhoto.setCountComments(0);
        newPhoto.setLiked(0);
        newPhoto.realmSet$canComment(0);
        newPhoto.setCanEdit(0);
        newPhoto.setMimeType(TYPE_IMAGE);
        return newPhoto;
    }

    public static Photo of(ImageEntry photo) {
        Photo newPhoto = new Photo();
        // A picked entry has no server id and no time or description. Its path is a device path,
        // and isVideo selects between TYPE_VIDEO and TYPE_IMAGE.
        newPhoto.setId(null);
        newPhoto.setPath(photo.path);
        newPhoto.setMimeType(photo.isVideo ? TYPE_VIDEO : TYPE_IMAGE);
        newPhoto.setCountLikes(0);
        newPhoto.setCountComments(0);
        newPhoto.setLiked(0);
        newPhoto.realmSet$canComment(0);
        newPhoto.setCanEdit(0);
        return newPhoto;
    }

    /**
     * Commenting is allowed unless the stored value is exactly 0, so a null value counts as
     * allowed. isLiked, by contrast, needs exactly 1.
     */
    public boolean canComment() {
        return !Integer.valueOf(0).equals(realmGet$canComment());
    }

    public int getCountLikes() {
        return realmGet$countLikes();
    }

    public void setCountLikes(int countLikes) {
        realmSet$countLikes(countLikes);
    }

    public int getCountComments() {
        return realmGet$countComments();
    }

    public void setCountComments(int countComments) {
        realmSet$countComments(countComments);
    }

    public Integer getLiked() {
        return realmGet$wasLiked();
    }

    public void setLiked(Integer liked) {
        realmSet$wasLiked(liked);
    }

    public Integer getCanEdit() {
        return realmGet$canEdit();
    }

    public void setCanEdit(Integer canEdit) {
        realmSet$canEdit(canEdit);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * Returns the stored path with Constants.IMAGE_URL prefixed by UrlUtils when needed. The
     * stored value stays raw, and that raw value is what gets parcelled.
     */
    public String getPath() {
        return UrlUtils.addBaseUrlIfNeed(Constants.IMAGE_URL, realmGet$path());
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public Long getTime() {
        return realmGet$time();
    }

    public void setTime(Long time) {
        realmSet$time(time);
    }

    /**
     * Editing follows the same rule as canComment: any value other than exactly 0, including null,
     * means editing is allowed.
     */
    public boolean canEdit() {
        return !Integer.valueOf(0).equals(realmGet$canEdit());
    }

    public boolean isLiked() {
        return Integer.valueOf(1).equals(realmGet$wasLiked());
    }

    public int getMimeType() {
        return realmGet$mimeType();
    }

    public void setMimeType(int mimeType) {
        realmSet$mimeType(mimeType);
    }

    /**
     * For a server photo (non-null id), the raw path is passed through
     * GlideHelper.validateImageUrl. For a device-picked item, the raw device path is returned as
     * stored. Neither branch adds the IMAGE_URL prefix that getPath adds.
     */
    public String getLocalPath() {
        if (realmGet$id() != null) {
            return GlideHelper.validateImageUrl(realmGet$path());
        } else {
            return realmGet$path();
        }
    }

    /**
     * Compares the counts, id, description, prefixed path, time, liked, edit and comment flags,
     * and mimeType, but not thumbnailVideo. A change only to the video thumbnail therefore does
     * not count as a content change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Photo)) return false;
        Photo photo = (Photo) o;
        return getCountLikes() == photo.getCountLikes() &&
                getCountComments() == photo.getCountComments() &&
                Objects.equals(getId(), photo.getId()) &&
                Objects.equals(getDescription(), photo.getDescription()) &&
                Objects.equals(getPath(), photo.getPath()) &&
                Objects.equals(getTime(), photo.getTime()) &&
                Objects.equals(realmGet$wasLiked(), photo.realmGet$wasLiked()) &&
                Objects.equals(getCanEdit(), photo.getCanEdit()) &&
                Objects.equals(realmGet$canComment(), photo.realmGet$canComment()) &&
                realmGet$mimeType() == photo.realmGet$mimeType();
    }

    @Override
    public int hashCode() {
        // Leaves out mimeType and thumbnailVideo, but every field it hashes is also compared in
        // equals. Equal photos therefore still hash alike.
        return Objects.hash(getId(), getDescription(), getPath(), getTime(), getCountLikes(), getCountComments(), realmGet$wasLiked(), getCanEdit(), realmGet$canComment());
    }

    /**
     * Realm needs a public no-arg constructor. When the instance is Realm's generated proxy, the
     * proxy's object context is injected before use.
     */
    public Photo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable Integer and Long fields go through writeValue so null is preserved, while
        // primitives use writeInt. The Parcel constructor must read them back in this same order.
        dest.writeValue(this.realmGet$id());
        dest.writeString(this.realmGet$description());
        dest.writeString(this.realmGet$path());
        dest.writeValue(this.realmGet$time());
        dest.writeInt(this.realmGet$countLikes());
        dest.writeInt(this.realmGet$countComments());
        dest.writeValue(this.realmGet$wasLiked());
        dest.writeValue(this.realmGet$canEdit());
        dest.writeValue(this.realmGet$canComment());
        dest.writeInt(this.realmGet$mimeType());
        dest.writeString(this.realmGet$thumbnailVideo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Injects the proxy context the same way the no-arg constructor does. It then restores each
     * field in writeToParcel's order through the realmSet$ accessors.
     */
    protected Photo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$description(in.readString());
        this.realmSet$path(in.readString());
        this.realmSet$time((Long) in.readValue(Long.class.getClassLoader()));
        this.realmSet$countLikes(in.readInt());
        this.realmSet$countComments(in.readInt());
        this.realmSet$wasLiked((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$canEdit((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$canComment((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$mimeType(in.readInt());
        this.realmSet$thumbnailVideo(in.readString());
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    /**
     * In this class these accessors read and write the plain fields. Realm's generated proxy
     * overrides them for managed objects, which is why every other method goes through them
     * instead of touching the fields directly.
     */
    @Override
    public Integer realmGet$canComment() {
        return canComment;
    }

    @Override
    public Integer realmGet$canEdit() {
        return canEdit;
    }

    @Override
    public int realmGet$countComments() {
        return countComments;
    }

    @Override
    public int realmGet$countLikes() {
        return countLikes;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$mimeType() {
        return mimeType;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public String realmGet$thumbnailVideo() {
        return thumbnailVideo;
    }

    @Override
    public Long realmGet$time() {
        return time;
    }

    @Override
    public Integer realmGet$wasLiked() {
        return wasLiked;
    }

    @Override
    public void realmSet$canComment(Integer canComment) {
        this.canComment = canComment;
    }

    @Override
    public void realmSet$canEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public void realmSet$countComments(int countComments) {
        this.countComments = countComments;
    }

    @Override
    public void realmSet$countLikes(int countLikes) {
        this.countLikes = countLikes;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$mimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$thumbnailVideo(String thumbnailVideo) {
        this.thumbnailVideo = thumbnailVideo;
    }

    @Override
    public void realmSet$time(Long time) {
        this.time = time;
    }

    @Override
    public void realmSet$wasLiked(Integer wasLiked) {
        this.wasLiked = wasLiked;
    }
}
