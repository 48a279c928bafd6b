/*
 * Holds one teacher-corner post as Gson parses it through the @SerializedName keys, and carries it
 * between Android components as a Parcelable. Most flag fields are nullable Integers, and the
 * boolean helpers read them with a null-safe equals against 1 (createByApp uses 2), so a missing
 * key reads as false. deletePost and toEdit both turn the detail into a CornerPost: deletePost
 * hands the delete to that class, and toEdit hands the post to CreateCornerPostActivity.
 * writeToParcel and the Parcel constructor must list the fields in the same order with matching
 * write and read calls, or every later field is read from the wrong bytes.
 */
package vn.renlerio.kidsonline.teacher.data.model.teacherCorner;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.create.CreateCornerPostActivity;

/**
 * Fields use boxed types so that a key absent from the JSON stays null instead of becoming 0, and
 * writeValue/readValue below keep that null across a Parcel.
 */
public class CornerPostDetail implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("group_id")
    private Integer groupId;
    @Expose
    @SerializedName("count_like")
    private Integer countLike;
    @Expose
    @SerializedName("count_comment")
    private Integer countComment;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("is_premium")
    private Integer isPremium;
    @Expose
    @SerializedName("is_accepted")
    private Integer isAccepted;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("author")
    private String author;
    @Expose
    @SerializedName("author_avatar")
    private String authorAvatar;
    @Expose
    @SerializedName("role")
    private String role;
    @Expose
    @SerializedName("created_at")
    private Long createdAt;
    @Expose
    @SerializedName("updated_at")
    private Long updatedAt;
    @Expose
    @SerializedName("is_bookmarked")
    private Integer isBookmarked;
    @Expose
    @SerializedName("type_comment")
    private Integer typeComment;
    @Expose
    @SerializedName("views")
    private Integer views;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("tags")
    private List<Tag> tags = null;
    @Expose
    @SerializedName("can_edit")
    private Integer canEdit;
    @Expose
    @SerializedName("can_delete")
    private Integer canDelete;
    @SerializedName("can_bookmark")
    private Integer canBookmark;
    @SerializedName("is_liked")
    private Integer isLiked;
    @SerializedName("author_id")
    private Integer authorId;
    @SerializedName("attach_files")
    private List<AttachFile> attachFiles;
    @SerializedName("can_attach_file")
    private Integer canAttachFile;
    @SerializedName("can_create_survey")
    private Integer canCreateSurvey;
    @SerializedName("can_share")
    private Integer canShare;
    @SerializedName("content_type")
    private Integer contentType;
    @SerializedName("link")
    private String link;

    public Integer getContentType() {
        return contentType;
    }

    public Integer getIsLiked() {
        return isLiked;
    }

    public Integer getCanShare() {
        return canShare;
    }

    public boolean createByApp() {
        // Compares against a boxed 2 instead of unboxing contentType, so a null contentType gives
        // false instead of throwing, and any other value, such as 1, also gives false.
        return Integer.valueOf(2).equals(contentType);
    }

    public boolean canAttachFile() {
        return Integer.valueOf(1).equals(canAttachFile);
    }

    public boolean canCreateSurvey() {
        return Integer.valueOf(1).equals(canCreateSurvey);
    }

    public Integer getCanCreateSurvey() {
        return canCreateSurvey;
    }

    public Integer getCanAttachFile() {
        // Reports a missing value as 1, unlike canAttachFile(): with canAttachFile null,
        // canAttachFile() is false but this getter returns 1, and toEdit passes this getter's
        // value to the editor.
        return canAttachFile == null ? 1 : canAttachFile;
    }

    public List<AttachFile> getAttachFiles() {
        return attachFiles;
    }

    public Integer getAuthorId() {
        return authorId;
    }

    public void setIsLiked(Integer isLiked) {
        // Changes only the local flag; countLike is left as it was, so a caller toggling a like
        // has to adjust it through setCountLike as well.
        this.isLiked = isLiked;
    }

    public boolean canBookmark() {
        return Integer.valueOf(1).equals(canBookmark);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getCountLike() {
        return countLike;
    }

    public void setCountLike(Integer countLike) {
        this.countLike = countLike;
    }

    public Integer getCountComment() {
        return countComment;
    }

    public void setCountComment(Integer countComment) {
        this.countComment = countComment;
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

    public Integer getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(Integer isPremium) {
        this.isPremium = isPremium;
    }

    public Integer getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(Integer isAccepted) {
        this.isAccepted = isAccepted;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getIsBookmarked() {
        return isBookmarked;
    }

    public void setIsBookmarked(Integer isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public Integer getTypeComment() {
        return typeComment;
    }

    public void setTypeComment(Integer typeComment) {
        this.typeComment = typeComment;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public boolean canShare() {
        return Integer.valueOf(1).equals(canShare);
    }

    public boolean openDefault(){
        // True only for contentType 1, while createByApp checks for 2, so at most one of the two
        // is true for a post, and a null contentType makes both false.
        return Integer.valueOf(1).equals(contentType);
    }
    public String getLink() {
        return link;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public Integer getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(Integer canDelete) {
        this.canDelete = canDelete;
    }

    public boolean canComment() {
        Integer c = 1;
        return c.equals(c);
    }

    public boolean isBookmarked() {
        return Integer.valueOf(1).equals(isBookmarked);
    }

    public boolean isLiked() {
        return Integer.valueOf(1).equals(isLiked);
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public boolean canDelete() {
        return Integer.valueOf(1).equals(canDelete);
    }

    public void deletePost(MvpView mvpView, DataManager dataManager) {
        // Wraps this detail in a CornerPost and delegates the delete to it, passing the view and
        // the data manager through unchanged.
        CornerPost post = new CornerPost(this);
        post.deletePost(mvpView, dataManager);
    }

    public Integer getCanBookmark() {
        return canBookmark;
    }

    public void addAttachFile(AttachFile attachFile) {
        // Creates the list on first use, because attachFiles is null when the JSON had no
        // attach_files key or the parcel held a null list; it is the same object that
        // getAttachFiles returns, so callers already holding it see the addition.
        if (attachFiles == null) {
            attachFiles = new ArrayList<>();
        }
        attachFiles.add(attachFile);
    }

    public void toEdit(Context context) {
        Intent intent = new Intent(context, CreateCornerPostActivity.class);
        // An Integer argument picks the Serializable overload of putExtra, so a null
        // canCreateSurvey is stored as a null extra rather than failing on unboxing.
        intent.putExtra("canCreateSurvey", getCanCreateSurvey());
        intent.putExtra("canAttachFile", getCanAttachFile());
        // The editor receives a CornerPost built from this detail, not the detail itself.
        intent.putExtra("post", new CornerPost(this));
        // Starting an activity from a Context that is not an Activity, such as the application
        // context, requires a new task, so the flag lets this method work from either kind of
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with CornerPostDetail(Parcel): writeValue keeps null boxed
        // numbers as null, writeString keeps null strings, and writeTypedList writes a marker for
        // a null list so that createTypedArrayList returns null again.
        dest.writeValue(this.id);
        dest.writeValue(this.groupId);
        dest.writeValue(this.countLike);
        dest.writeValue(this.countComment);
        dest.writeString(this.avatar);
        dest.writeValue(this.type);
        dest.writeValue(this.isPremium);
        dest.writeValue(this.isAccepted);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.authorAvatar);
        dest.writeString(this.role);
        dest.writeValue(this.createdAt);
        dest.writeValue(this.updatedAt);
        dest.writeValue(this.isBookmarked);
        dest.writeValue(this.typeComment);
        dest.writeValue(this.views);
        dest.writeString(this.content);
        dest.writeTypedList(this.tags);
        dest.writeValue(this.canEdit);
        dest.writeValue(this.canDelete);
        dest.writeValue(this.canBookmark);
        dest.writeValue(this.isLiked);
        dest.writeValue(this.authorId);
        dest.writeTypedList(this.attachFiles);
        dest.writeValue(this.canAttachFile);
        dest.writeValue(this.canCreateSurvey);
        dest.writeValue(this.canShare);
        dest.writeValue(this.contentType);
        dest.writeString(this.link);
    }

    /**
     * Gson uses this no-argument constructor and then fills the fields by reflection.
     */
    public CornerPostDetail() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; each cast assumes its slot
     * holds the boxed type written there, so reordering either side causes a ClassCastException or
     * silently swapped values, for example countLike landing in groupId.
     */
    protected CornerPostDetail(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groupId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countLike = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.avatar = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPremium = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isAccepted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.author = in.readString();
        this.authorAvatar = in.readString();
        this.role = in.readString();
        this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
        this.updatedAt = (Long) in.readValue(Long.class.getClassLoader());
        this.isBookmarked = (Integer) in.readValue(Integer.class.getClassLoader());
        this.typeComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.views = (Integer) in.readValue(Integer.class.getClassLoader());
        this.content = in.readString();
        // Tag.CREATOR rebuilds each element, and a tags list that was written as null comes back
        // as null.
        this.tags = in.createTypedArrayList(Tag.CREATOR);
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canDelete = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canBookmark = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isLiked = (Integer) in.readValue(Integer.class.getClassLoader());
        this.authorId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attachFiles = in.createTypedArrayList(AttachFile.CREATOR);
        this.canAttachFile = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canCreateSurvey = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canShare = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contentType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.link = in.readString();
    }

    /**
     * Android finds this public static field by its name when it recreates instances from a
     * Parcel, for example when the detail is read from Intent extras.
     */
    public static final Parcelable.Creator<CornerPostDetail> CREATOR = new Parcelable.Creator<CornerPostDetail>() {
        @Override
        public CornerPostDetail createFromParcel(Parcel source) {
            return new CornerPostDetail(source);
        }

        @Override
        public CornerPostDetail[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel to fill when
            // it reads arrays of this type.
            return new CornerPostDetail[size];
        }
    };
}
