/*
 * Holds one teacher-corner post as received from the server and lets the UI act on it. Gson fills
 * the fields from JSON, and the Parcelable methods carry the whole object between screens. Flags
 * arrive as Integer values, which the boolean helpers read as true only when they equal 1.
 * toDetail and toEdit open other screens. bookmark and deletePost send a JSON body through the
 * DataManager, run the call on an IO thread and report progress and errors to the given MvpView on
 * the main thread. They announce successful changes on the default EventBus with this same
 * instance.
 */
package vn.renlerio.kidsonline.teacher.data.model.teacherCorner;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.create.CreateCornerPostActivity;

public class CornerPost implements Parcelable {
    /**
     * Server id of the post. bookmark and deletePost send it as post_id, and toDetail passes it as
     * postId.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Group the post belongs to. Every request built here sends it as group_id together with the
     * post id.
     */
    @SerializedName("group_id")
    @Expose
    private Integer groupId;
    @SerializedName("count_like")
    @Expose
    private Integer countLike;
    @SerializedName("count_comment")
    @Expose
    private Integer countComment;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * The is_ and can_ Integer fields from here down are read as flags. The boolean helpers below
     * count only the value 1 as true, so null or any other number reads as false.
     */
    @SerializedName("is_premium")
    @Expose
    private Integer isPremium;
    @SerializedName("is_accepted")
    @Expose
    private Integer isAccepted;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("author_avatar")
    @Expose
    private String authorAvatar;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("created_at")
    @Expose
    private Long createdAt;
    @SerializedName("updated_at")
    @Expose
    private Long updatedAt;
    /**
     * Current bookmark state. bookmark() sends the opposite value and then overwrites this field
     * with the value the server returns.
     */
    @SerializedName("is_bookmarked")
    @Expose
    private Integer isBookmarked;
    @SerializedName("type_comment")
    @Expose
    private Integer typeComment;
    @SerializedName("can_bookmark")
    private Integer canBookmark;
    @SerializedName("author_id")
    private Integer authorId;
    @SerializedName("can_edit")
    private Integer canEdit;
    @SerializedName("can_delete")
    private Integer canDelete;

    /**
     * toEdit passes canAttachFile and canCreateSurvey to the edit screen as they are. The
     * CornerPostDetail constructor does not set them, so they stay null on posts built that way.
     */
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

    public Integer getCanBookmark() {
        return canBookmark;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public Integer getCanDelete() {
        return canDelete;
    }

    public Integer getCanShare() {
        return canShare;
    }

    public Integer getContentType() {
        return contentType;
    }

    /**
     * Integer.valueOf(1).equals compares by value and accepts null. So canAttachFile of 1 gives
     * true, while null, 0 or 2 give false. Every boolean helper in this class uses the same test.
     */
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
        return canAttachFile;
    }

    public String getLink() {
        return link;
    }

    /**
     * Copies the list-level fields from a detail response one by one. canAttachFile and
     * canCreateSurvey are not copied and remain null, so canAttachFile() and canCreateSurvey()
     * return false for posts made here.
     */
    public CornerPost(CornerPostDetail cornerPostDetail) {
        this.id = cornerPostDetail.getId();
        this.groupId = cornerPostDetail.getGroupId();
        this.countLike = cornerPostDetail.getCountLike();
        this.countComment = cornerPostDetail.getCountComment();
        this.avatar = cornerPostDetail.getAvatar();
        this.type = cornerPostDetail.getType();
        this.isPremium = cornerPostDetail.getIsPremium();
        this.isAccepted = cornerPostDetail.getIsAccepted();
        this.title = cornerPostDetail.getTitle();
        this.author = cornerPostDetail.getAuthor();
        this.authorAvatar = cornerPostDetail.getAuthorAvatar();
        this.role = cornerPostDetail.getRole();
        this.createdAt = cornerPostDetail.getCreatedAt();
        this.updatedAt = cornerPostDetail.getUpdatedAt();
        this.isBookmarked = cornerPostDetail.getIsBookmarked();
        this.typeComment = cornerPostDetail.getTypeComment();
        this.canBookmark = cornerPostDetail.getCanBookmark();
        this.authorId = cornerPostDetail.getAuthorId();
        this.canEdit = cornerPostDetail.getCanEdit();
        this.canDelete = cornerPostDetail.getCanDelete();
        this.link = cornerPostDetail.getLink();
        this.contentType = cornerPostDetail.getContentType();
        this.canShare = cornerPostDetail.getCanShare();
    }

    public boolean canDelete() {
        return Integer.valueOf(1).equals(canDelete);
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    /**
     * Overwrites this instance in place from another post, so every holder of this reference sees
     * the new values. Only the listed fields are copied. canEdit, canDelete, canAttachFile,
     * canCreateSurvey, canShare and contentType keep this object's earlier values.
     */
    public void copy(CornerPost cornerPost) {
        this.id = cornerPost.id;
        this.groupId = cornerPost.groupId;
        this.countLike = cornerPost.countLike;
        this.countComment = cornerPost.countComment;
        this.avatar = cornerPost.avatar;
        this.type = cornerPost.type;
        this.isPremium = cornerPost.isPremium;
        this.isAccepted = cornerPost.isAccepted;
        this.title = cornerPost.title;
        this.author = cornerPost.author;
        this.authorAvatar = cornerPost.authorAvatar;
        this.role = cornerPost.role;
        this.createdAt = cornerPost.createdAt;
        this.updatedAt = cornerPost.updatedAt;
        this.isBookmarked = cornerPost.isBookmarked;
        this.typeComment = cornerPost.typeComment;
        this.canBookmark = cornerPost.canBookmark;
        this.authorId = cornerPost.authorId;
        this.link = cornerPost.link;
    }

    public Integer getAuthorId() {
        return authorId;
    }

    public boolean canBookmark() {
        return Integer.valueOf(1).equals(canBookmark);
    }

    public boolean isAccepted() {
        return Integer.valueOf(1).equals(isAccepted);
    }

    public boolean isPremium() {
        return Integer.valueOf(1).equals(isPremium);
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


    /**
     * groupId and id are Integer objects, so Java's overload rules pick the Serializable form of
     * putExtra. The detail screen receives boxed values, and a null id or group is stored as null
     * rather than unboxed.
     */
    public void toDetail(Context context) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("postId", id);
        context.startActivity(intent);
    }

    public boolean isBookmarked() {
        return Integer.valueOf(1).equals(isBookmarked);
    }


    /**
     * Toggles the bookmark on the server. The body sends bookmarks=0 when the post is bookmarked
     * now and 1 otherwise, so isBookmarked 1 sends 0, while 0 or null sends 1.
     */
    public void bookmark(MvpView mvpView, DataManager dataManager) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("group_id", getGroupId());
        jsonObject.addProperty("post_id", getId());
        jsonObject.addProperty("bookmarks", isBookmarked() ? 0 : 1);

        // The request runs on an IO thread, and every callback below runs on the Android main
        // thread. The view calls and the field update therefore all happen on the UI thread.
        dataManager.bookmarkCornerPost(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CornerPostDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the view before loading is shown, so the
                        // view holds the subscription from its start.
                        mvpView.setDisposable(d);
                        mvpView.showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<CornerPostDetail> cornerPostDetailApiObject) {
                        // Status 1 is treated as success. The flag is taken from the returned
                        // detail rather than from the toggled value that was sent, so the local
                        // state follows the server. Both events carry this same instance, and the
                        // update event is posted before the bookmark event.
                        if (cornerPostDetailApiObject.getStatus() == 1) {
                            setIsBookmarked(cornerPostDetailApiObject.getData().getIsBookmarked());
                            EventBus.getDefault().post(new Events.OnCornerPostUpdated(CornerPost.this));
                            EventBus.getDefault().post(new Events.OnCornerPostBookmarkUpdated(CornerPost.this));
                        } else {
                            // Any other status is passed to the view, and the local flag stays as
                            // it was.
                            mvpView.handlerResponseStatus(cornerPostDetailApiObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, never both. On
                        // failure this observer does not reach hideLoading below, and the error
                        // goes to the view instead.
                        mvpView.handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * Asks the server to delete this post by group and post id. Nothing in this object changes. On
     * status 1, only an OnCornerPostDeleted event carrying this instance reaches listeners, and
     * other statuses go to the view.
     */
    public void deletePost(MvpView mvpView, DataManager dataManager) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("group_id", getGroupId());
        jsonObject.addProperty("post_id", getId());

        dataManager.deleteCornerPost(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mvpView.setDisposable(d);
                        mvpView.showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<JsonElement> jsonElementApiObject) {
                        if (jsonElementApiObject.getStatus() == 1) {
                            EventBus.getDefault().post(new Events.OnCornerPostDeleted(CornerPost.this));
                        } else {
                            mvpView.handlerResponseStatus(jsonElementApiObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mvpView.handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        mvpView.hideLoading();
                    }
                });

    }

    /**
     * No-argument constructor, which Gson can use to create an empty instance before filling its
     * fields.
     */
    public CornerPost() {
    }

    /**
     * Opens CreateCornerPostActivity with the survey and attachment permissions and the whole
     * post. Passing this as a Parcelable extra writes it into a Parcel, so the other screen works
     * on a copy, and changes made there do not reach this instance.
     */
    public void toEdit(Context context) {
        Intent intent = new Intent(context, CreateCornerPostActivity.class);
        intent.putExtra("canCreateSurvey", getCanCreateSurvey());
        intent.putExtra("canAttachFile", getCanAttachFile());
        intent.putExtra("post", this);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order, and the Parcel constructor must read them back in that
     * same order. A field added to one must be added at the same position in the other. writeValue
     * keeps null boxed numbers, and writeString accepts null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeValue(this.canBookmark);
        dest.writeValue(this.authorId);
        dest.writeValue(this.canEdit);
        dest.writeValue(this.canDelete);
        dest.writeValue(this.canAttachFile);
        dest.writeValue(this.canCreateSurvey);
        dest.writeValue(this.canShare);
        dest.writeValue(this.contentType);
        dest.writeString(this.link);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. readValue returns null where
     * null was written, so the casts to Integer and Long keep missing values as null.
     */
    protected CornerPost(Parcel in) {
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
        this.canBookmark = (Integer) in.readValue(Integer.class.getClassLoader());
        this.authorId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canDelete = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canAttachFile = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canCreateSurvey = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canShare = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contentType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.link = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a CornerPost from a Parcel, for
     * example when the extra set in toEdit is read back on the other screen.
     */
    public static final Parcelable.Creator<CornerPost> CREATOR = new Parcelable.Creator<CornerPost>() {
        @Override
        public CornerPost createFromParcel(Parcel source) {
            return new CornerPost(source);
        }

        @Override
        public CornerPost[] newArray(int size) {
            return new CornerPost[size];
        }
    };
}
