/*
 * Describes one album as a Realm object read from JSON by Gson and keyed by main_id, holding its
 * photos, counters, permission flags and display colors. The getters for photo, video, like and
 * comment counts and for the upload limit turn null into 0. The boolean helpers turn integer flags
 * into answers, each with its own null rule. copy transfers every stored field from another album,
 * and equals compares them all through the getters, so those defaults take part in equality.
 */
package vn.renlerio.kidsonline.teacher.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java8.util.Objects;

public class Album extends RealmObject {

    /**
     * Read two ways: getMaxOffset returns it as stored, including null, while getOffset turns null
     * into 0.
     */
    @SerializedName("max_offset")
    private Integer maxOffset;

    /**
     * As the Realm primary key, mainId must be unique among stored albums; id and albumId carry no
     * such rule.
     */
    @Expose
    @PrimaryKey
    @SerializedName("main_id")
    private Integer mainId;

    @SerializedName("album_id")
    private Integer albumId;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("views")
    private Integer views;

    @Expose
    @SerializedName("can_comment")
    private Integer canComment;

    @Expose
    @SerializedName("type_comment")
    private Integer typeComment;

    @Expose
    @SerializedName("name")
    private String name;


    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("time")
    private Long time;

    @Expose
    @SerializedName("num_photos")
    private Integer numPhotos;

    @SerializedName("num_videos")
    private Integer numVideos;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("can_edit")
    private Integer canEdit;

    @Expose
    @SerializedName("was_accepted")
    private Integer wasAccepted;

    @Expose
    @SerializedName("background_color")
    private String backgroundColor;

    @Expose
    @SerializedName("text_color")
    private String textColor;

    @SerializedName("photos")
    private RealmList<Photo> photos;

    @SerializedName("can_like")
    private Integer canLike;

    /**
     * Gson accepts either count_likes or count_like when reading, so JSON using either name fills
     * this field; count_comments and count_comment work the same way below.
     */
    @SerializedName(value = "count_likes", alternate = "count_like")
    private Integer countLikes;

    @SerializedName(value = "count_comments", alternate = "count_comment")
    private Integer countComments;

    @SerializedName("was_liked")
    private Integer wasLike;

    @SerializedName("action")
    private Integer action;

    @SerializedName("created_at")
    private Long createdAt;

    @SerializedName("class_id")
    private Integer classId;

    @SerializedName("limit_upload_videos")
    private Integer limitUploadVideos;

    private boolean changed;

    public Album() {
        // photos starts null, so getPhotos can return null until setPhotos or copy supplies a
        // list.
        photos = null;
    }

    public Integer getNumVideos() {
        // A missing num_videos reads as 0, so callers can compare or add without a null check, and
        // equals also sees 0 here.
        return numVideos == null ? 0 : numVideos;
    }

    public void setNumVideos(Integer numVideos) {
        this.numVideos = numVideos;
    }

    // Copies the raw stored values, without the getters' defaults
    public void copy(Album album) {
        // copy assigns all 29 fields declared in the class, so any field added later must be added
        // both here and in equals, or copies will miss it.
        this.id = album.id;
        this.mainId = album.mainId;
        this.name = album.name;
        this.avatar = album.avatar;
        this.description = album.description;
        this.type = album.type;
        this.label = album.label;
        this.textColor = album.textColor;
        this.backgroundColor = album.backgroundColor;
        this.time = album.time;
        this.numPhotos = album.numPhotos;
        this.views = album.views;
        this.canComment = album.canComment;
        this.typeComment = album.typeComment;
        this.canEdit = album.canEdit;
        this.wasAccepted = album.wasAccepted;
        this.photos = album.photos;
        this.canLike = album.canLike;
        this.wasLike = album.wasLike;
        this.changed = album.changed;
        this.albumId = album.albumId;
        this.maxOffset = album.maxOffset;
        this.countLikes = album.countLikes;
        this.countComments = album.countComments;
        this.action = album.action;
        this.createdAt = album.createdAt;
        this.classId = album.classId;
        this.limitUploadVideos = album.limitUploadVideos;
        this.numVideos = album.numVideos;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;

    }

    public Integer getLimitUploadVideos() {
        // A null limit_upload_videos becomes 0, so an album without the field reports a limit of
        // 0.
        return limitUploadVideos == null ? 0 : limitUploadVideos;
    }

    public void setNumPhotos(Integer numPhotos) {
        this.numPhotos = numPhotos;
    }

    public Integer getWasAccepted() {
        return wasAccepted;
    }

    public void setWasAccepted(Integer wasAccepted) {
        this.wasAccepted = wasAccepted;
    }

    public Integer getCanLike() {
        return canLike;
    }

    public Integer getWasLike() {
        return wasLike;
    }

    public void setWasLike(Integer wasLike) {
        this.wasLike = wasLike;
    }

    public boolean isChanged() {
        return changed;
    }

    public Integer getAlbumId() {
        return albumId;
    }

    public void setMaxOffset(Integer maxOffset) {
        this.maxOffset = maxOffset;
    }

    public Integer getCountLikes() {
        // Returns the stored like count, or 0 when it is absent, so setCountLikes(null) reads back
        // as 0.
        return countLikes != null ? countLikes : 0;
    }

    public Integer getCountComments() {
        return countComments != null ? countComments : 0;
    }

    public void setCanLike(Integer canLike) {
        this.canLike = canLike;
    }

    public void setCountComments(Integer countComments) {
        this.countComments = countComments;
    }

    public void setCountLikes(Integer countLikes) {
        this.countLikes = countLikes;
    }

    public Integer getMaxOffset() {
        return maxOffset;
    }

    public void setAlbumId(Integer albumId) {
        this.albumId = albumId;
    }

    public boolean canEdit() {
        // Only a stored value of exactly 1 counts as editable, and null or any other number gives
        // false; isAlreadyLike and isAccepted follow the same rule for their own fields.
        return Integer.valueOf(1).equals(canEdit);
    }

    public boolean isAlreadyLike() {
        return Integer.valueOf(1).equals(wasLike);
    }

    public boolean isAccepted() {
        return Integer.valueOf(1).equals(wasAccepted);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getNumPhotos() {
        return numPhotos == null ? 0 : numPhotos;
    }

    /**
     * This int overload and the Integer one store the same field. A plain int argument picks this
     * one, while null or an Integer picks the other.
     */
    public void setNumPhotos(int numPhotos) {
        this.numPhotos = numPhotos;
    }

    public int getAccept() {
        return wasAccepted;
    }

    public void setAccept(int accept) {
        this.wasAccepted = accept;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMainId() {
        return mainId;
    }

    public void setMainId(Integer id) {
        this.mainId = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public Integer getCanComment() {
        return canComment;
    }

    public void setCanComment(Integer canComment) {
        this.canComment = canComment;
    }

    public Integer getTypeComment() {
        return typeComment;
    }

    public void setTypeComment(Integer typeComment) {
        this.typeComment = typeComment;
    }

    /**
     * When name is null, this falls back to label without storing it, so later calls follow the
     * current label. equals() goes through this getter.
     */
    public String getName() {
        return name == null ? label : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public RealmList<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(RealmList<Photo> photos) {
        this.photos = photos;
    }

    public int getOffset() {
        // Returns the same value as getMaxOffset, except that a null max_offset gives 0; equals
        // compares the raw value, so null and 0 still differ there.
        return maxOffset == null ? 0 : maxOffset;
    }

    public boolean canLike() {
        // This flag works the other way round: liking is allowed unless can_like is exactly 0, so
        // a missing can_like allows it, whereas canComment below needs exactly 1.
        return !Integer.valueOf(0).equals(canLike);
    }

    public boolean canComment() {
        return Integer.valueOf(1).equals(canComment);
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean getChanged() {
        // Returns the same value as isChanged, which is the accessor equals uses.
        return changed;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(o instanceof Album)) return false;
        Album album = (Album) o;
        // Counts go through defaulting getters, so an album with null num_photos equals one with
        // 0, while views, maxOffset and other raw getters still tell null from 0. With name null
        // and label "A", getName gives "A", so the album matches one named "A" whose label is also
        // "A".
        return isChanged() == album.isChanged() &&
                Objects.equals(this.getId(), album.getId()) &&
                Objects.equals(this.getMainId(), album.getMainId()) &&
                Objects.equals(this.getName(), album.getName()) &&
                Objects.equals(this.getAvatar(), album.getAvatar()) &&
                Objects.equals(this.getDescription(), album.getDescription()) &&
                Objects.equals(this.getType(), album.getType()) &&
                Objects.equals(this.getLabel(), album.getLabel()) &&
                Objects.equals(this.getTextColor(), album.getTextColor()) &&
                Objects.equals(this.getBackgroundColor(), album.getBackgroundColor()) &&
                Objects.equals(this.getTime(), album.getTime()) &&
                Objects.equals(this.getNumPhotos(), album.getNumPhotos()) &&
                Objects.equals(this.getViews(), album.getViews()) &&
                Objects.equals(this.getCanComment(), album.getCanComment()) &&
                Objects.equals(this.getTypeComment(), album.getTypeComment()) &&
                Objects.equals(this.getCanEdit(), album.getCanEdit()) &&
                Objects.equals(this.getWasAccepted(), album.getWasAccepted()) &&
                Objects.equals(this.getPhotos(), album.getPhotos()) &&
                Objects.equals(this.getCanLike(), album.getCanLike()) &&
                Objects.equals(this.getWasLike(), album.getWasLike()) &&
                Objects.equals(this.getAlbumId(), album.getAlbumId()) &&
                Objects.equals(this.getMaxOffset(), album.getMaxOffset()) &&
                Objects.equals(this.getCountLikes(), album.getCountLikes()) &&
                Objects.equals(this.getCountComments(), album.getCountComments()) &&
                Objects.equals(this.getAction(), album.getAction()) &&
                Objects.equals(this.getCreatedAt(), album.getCreatedAt()) &&
                Objects.equals(this.getClassId(), album.getClassId()) &&
                Objects.equals(this.getLimitUploadVideos(), album.getLimitUploadVideos()) &&
                Objects.equals(this.getNumVideos(), album.getNumVideos());
    }
}
