/*
 * Holds one post as a Realm-stored object whose fields Gson fills from the JSON keys named in
 * @SerializedName, and which Android can pass between components as a Parcelable. Integer flag
 * fields are read as booleans by treating only the value 1 as true, while getId and getMainId turn
 * a null into 0. getUrl builds a full link by passing the stored url through UrlUtils and then
 * appending query keys for the post id and the like and comment flags, unless they already appear.
 * writeToParcel and the Parcel constructor must list fields in the same order, and equals and
 * hashCode draw on the same twenty values so that equal posts hash alike.
 */
package vn.renlerio.kidsonline.teacher.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java8.util.Objects;

import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.UrlUtils;

public class Post extends RealmObject implements Parcelable {

    /**
     * Query keys that getUrl appends. Each key is added only when its text does not already appear
     * anywhere in the URL, and the static getters at the end of the class return these same
     * strings.
     */
    public static final String URL_KEY_POST_ID = "post_id";
    public static final String URL_KEY_IS_LIKE = "is_like";
    public static final String URL_KEY_CAN_LIKE = "can_like";
    public static final String URL_KEY_CAN_COMMENT = "can_comment";

    /**
     * Primary key of the stored Realm row. It may be null after parsing, and getId reports that
     * case as 0.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Integer id;

    /**
     * PostDiffCallback compares this together with id to decide whether two list entries are the
     * same post. A null value reads as 0 through getMainId.
     */
    @SerializedName("main_id")
    @Expose
    private Integer mainId;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("short_description")
    @Expose
    private String shortDescription;

    @SerializedName("author")
    @Expose
    private String author;

    @SerializedName("publish_date")
    @Expose
    private Long publishDate;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Raw flag. canComment() is true only for 1, getCanComment returns the Integer as stored (null
     * included), and getUrl writes it as-is into the can_comment query value.
     */
    @SerializedName("can_comment")
    @Expose
    private Integer canComment;

    @SerializedName("type_comment")
    @Expose
    private Integer typeComment;

    @SerializedName("count_comments")
    @Expose
    private Integer countComments;

    @SerializedName("count_likes")
    @Expose
    private Integer countLikes;

    /**
     * getUrl sends this as the is_like query value, and isLike() treats only 1 as liked.
     */
    @SerializedName("was_liked")
    @Expose
    private Integer wasLiked;

    @SerializedName("text_color")
    @Expose
    private String textColor;

    @SerializedName("background_color")
    @Expose
    private String backgroundColor;

    @SerializedName("was_accepted")
    private Integer wasAccepted;

    @SerializedName("can_delete")
    private Integer canDelete;

    @SerializedName("content")
    private String content;

    @SerializedName("author_avatar")
    private String authorAvatar;

    @SerializedName("created_at")
    private Long createdAt;

    @SerializedName("can_like")
    private Integer canLike;

    @SerializedName("can_edit")
    private Integer canEdit;

    public Post() {
    }

    public String getContent() {
        return content;
    }

    /**
     * Like the other flag checks, this compares against a boxed 1, so a null field yields false
     * instead of throwing while unboxing.
     */
    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public boolean canLike() {
        return Integer.valueOf(1).equals(canLike);
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public boolean canDelete() {
        return Integer.valueOf(1).equals(canDelete);
    }

    public boolean isAccepted() {
        return Integer.valueOf(1).equals(wasAccepted);
    }

    /**
     * Null becomes 0, so equals and PostDiffCallback treat a missing id and an id of 0 as the same
     * value.
     */
    public Integer getId() {
        return id == null ? 0 : id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMainId() {
        return mainId == null ? 0 : mainId;
    }

    public void setMainId(Integer mainId) {
        this.mainId = mainId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Long publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * Returns an empty string when no url is stored. Otherwise each check is a plain substring
     * test on the whole URL, so a key already present anywhere is not added again. Example: if the
     * base-prefixed form is B?x=1, id is 5, wasLiked is 1, canComment is 0 and canLike is 1, the
     * result is B?x=1&post_id=5&is_like=1&can_comment=0&can_like=1. A null field, id included, is
     * written as the text null.
     */
    public String getUrl() {
        if (url == null) return "";
        String fullUrl = UrlUtils.addBaseUrlIfNeed(Constants.BASE_URL, url);
        fullUrl += fullUrl.contains(URL_KEY_POST_ID) ? "" : "&" + URL_KEY_POST_ID + "=" + id;
        fullUrl += fullUrl.contains(URL_KEY_IS_LIKE) ? "" : "&" + URL_KEY_IS_LIKE + "=" + wasLiked;
        fullUrl += fullUrl.contains(URL_KEY_CAN_COMMENT) ? "" : "&" + URL_KEY_CAN_COMMENT + "=" + canComment;
        fullUrl += fullUrl.contains(URL_KEY_CAN_LIKE) ? "" : "&" + URL_KEY_CAN_LIKE + "=" + canLike;
        return fullUrl;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public Integer getCountComments() {
        return countComments;
    }

    public void setCountComments(Integer countComments) {
        this.countComments = countComments;
    }

    public Integer getCountLikes() {
        return countLikes;
    }

    public Integer getWasAccepted() {
        return wasAccepted;
    }

    public void setWasAccepted(Integer wasAccepted) {
        this.wasAccepted = wasAccepted;
    }

    public static Parcelable.Creator<Post> getCREATOR() {
        return CREATOR;
    }

    public void setCountLikes(Integer countLikes) {
        this.countLikes = countLikes;
    }

    public Integer getWasLiked() {
        return wasLiked;
    }

    public void setWasLiked(Integer wasLiked) {
        this.wasLiked = wasLiked;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.mainId);
        dest.writeString(this.avatar);
        dest.writeValue(this.type);
        dest.writeString(this.label);
        dest.writeString(this.title);
        dest.writeString(this.shortDescription);
        dest.writeString(this.author);
        dest.writeValue(this.publishDate);
        dest.writeString(this.url);
        dest.writeValue(this.canComment);
        dest.writeValue(this.typeComment);
        dest.writeValue(this.countComments);
        dest.writeValue(this.countLikes);
        dest.writeValue(this.wasLiked);
        dest.writeString(this.textColor);
        dest.writeString(this.backgroundColor);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. Each cast matches the boxed
     * type that was written at that position.
     */
    protected Post(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mainId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.avatar = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.label = in.readString();
        this.title = in.readString();
        this.shortDescription = in.readString();
        this.author = in.readString();
        this.publishDate = (Long) in.readValue(Long.class.getClassLoader());
        this.url = in.readString();
        this.canComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countComments = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countLikes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wasLiked = (Integer) in.readValue(Integer.class.getClassLoader());
        this.textColor = in.readString();
        this.backgroundColor = in.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Post)) {
            return false;
        }
        Post other = (Post) obj;
        return !(!Objects.equals(getId(), other.getId())
                || !Objects.equals(getMainId(), other.getMainId())
                || !Objects.equals(getAvatar(), other.getAvatar())
                || !Objects.equals(getType(), other.getType())
                || !Objects.equals(getLabel(), other.getLabel())
                || !Objects.equals(getTitle(), other.getTitle())
                || !Objects.equals(getShortDescription(), other.getShortDescription())
                || !Objects.equals(getAuthor(), other.getAuthor())
                || !Objects.equals(getPublishDate(), other.getPublishDate())
                || !Objects.equals(getUrl(), other.getUrl())
                || !Objects.equals(getCanComment(), other.getCanComment())
                || !Objects.equals(getTypeComment(), other.getTypeComment())
                || !Objects.equals(getCountComments(), other.getCountComments())
                || !Objects.equals(getCountLikes(), other.getCountLikes())
                || !Objects.equals(getWasLiked(), other.getWasLiked())
                || !Objects.equals(getTextColor(), other.getTextColor())
                || !Objects.equals(getBackgroundColor(), other.getBackgroundColor())
                || !Objects.equals(getWasAccepted(), other.getWasAccepted())
                || !Objects.equals(canDelete, other.canDelete)
                || !Objects.equals(getCreatedAt(), other.getCreatedAt()));
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getMainId(), getAvatar(), getType(), getLabel(), getTitle(),
                getShortDescription(), getAuthor(), getPublishDate(), getUrl(), getCanComment(),
                getTypeComment(), getCountComments(), getCountLikes(), getWasLiked(),
                getTextColor(), getBackgroundColor(), getWasAccepted(), canDelete, getCreatedAt());
    }

    /**
     * Android looks up this static field by name to rebuild posts from a Parcel, including the
     * Post that PostDiffCallback puts into its payload Bundle.
     */
    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    public boolean canComment() {
        // As with the other flags, only 1 counts as true, and null gives false.
        return Integer.valueOf(1).equals(canComment);
    }

    public boolean isLike() {
        return Integer.valueOf(1).equals(wasLiked);
    }

    public static String getUrlKeyPostId() {
        return URL_KEY_POST_ID;
    }

    public static String getUrlKeyIsLike() {
        return URL_KEY_IS_LIKE;
    }

    public static String getUrlKeyCanLike() {
        return URL_KEY_CAN_LIKE;
    }

    public static String getUrlKeyCanComment() {
        return URL_KEY_CAN_COMMENT;
    }
}
