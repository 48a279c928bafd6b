/*
 * Holds one comment as Gson reads it from JSON, Realm stores it and Android passes it between
 * components as a Parcelable, with its replies in children and attached student entries in
 * students. Many fields accept two JSON key names. The integer permission and approval flags are
 * exposed as booleans, and the raw attachment code is turned into the nested Type enum on read.
 * The parcel constructor and writeToParcel must keep the same field order, since a parcel carries
 * no field names.
 */
package com.pr.commentmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class Comment extends RealmObject implements BaseCommentModel, Parcelable {

    // Attachment kind, keyed by the integer code sent as type_attach; PostCreateComment and
    // PostUpdateComment write these codes when attaching an image or link.
    public enum Type {
        NONE(0),
        IMAGE(1),
        VIDEO(2),
        OTHER(3);

        private final int type;

        Type(final int type) {
            this.type = type;
        }

        /**
         * Reverse lookup from code to constant, filled once from values() in the static block
         * below; codes must stay distinct or a later constant replaces an earlier one under the
         * same key.
         */
        private static final SparseArray<Type> map = new SparseArray<>();

        static {
            for (Type type : Type.values()) {
                map.put(type.type, type);
            }
        }

        /**
         * Overloads the built-in valueOf(String) to look up by code: valueOf(2) gives VIDEO, while
         * a code with no constant, such as 7, gives null, so callers must handle null.
         */
        public static Type valueOf(int code) {
            return map.get(code);
        }

        public int getType() {
            return type;
        }
    }

    // Gson fills each field from its value key or any alternate key, e.g. "id" or "comment_id",
    // and writes the value key when serializing.
    @PrimaryKey
    @SerializedName(alternate = {"comment_id"}, value = "id")
    private Integer id;

    @SerializedName("parent_id")
    private Integer parentId;

    @SerializedName(alternate = {"object_type"}, value = "type")
    private Integer type;

    @SerializedName(alternate = {"object_id"}, value = "item_id")
    private Integer itemId;

    @SerializedName(alternate = {"creator_id"}, value = "user_id")
    private Integer userId;

    @SerializedName(alternate = {"fullname"}, value = "full_name")
    private String fullName;

    @SerializedName(alternate = {"children"}, value = "childs")
    private RealmList<ChildComment> children;

    @SerializedName(alternate = {"timestamp"}, value = "time")
    private Long time;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName(alternate = {"comment"}, value = "content")
    private String content;

    @SerializedName("can_edit")
    private Integer canEdit;

    @SerializedName("can_delete")
    private Integer canDelete;

    @SerializedName("can_reply")
    private Integer canReply;

    @SerializedName("post_id")
    private Integer postId;

    @SerializedName("album_id")
    private Integer albumId;

    @SerializedName("message_id")
    private Integer messageId;

    @SerializedName("photo_id")
    private Integer photoId;

    @SerializedName("file_attach")
    private String fileAttach;

    @SerializedName("type_attach")
    private Integer typeAttach;

    @SerializedName("is_approved")
    private Integer isApproved;

    @SerializedName("students")
    private RealmList<StudentComment> students;

    // A new comment has no reply list, reads as approved because isApproved starts at 1, and has
    // an empty students list.
    public Comment() {
        this.children = null;
        this.isApproved = 1;
        this.students = new RealmList<>();
    }

    // True only when the stored value is exactly 1; null, 0 or any other number gives false.
    // canDelete, canReply and canEdit use the same test.
    public boolean isApproved() {
        return Integer.valueOf(1).equals(isApproved);
    }

    // A null code is read as 0 so it maps to NONE; any other unknown code returns null.
    public Type getTypeAttach() {
        return Type.valueOf(typeAttach == null ? 0 : typeAttach);
    }

    public void setTypeAttach(Integer typeAttach) {
        this.typeAttach = typeAttach;
    }

    public String getFileAttach() {
        return fileAttach;
    }

    public void setFileAttach(String fileAttach) {
        this.fileAttach = fileAttach;
    }

    public boolean canDelete() {
        return Integer.valueOf(1).equals(canDelete);
    }

    public boolean canReply() {
        return Integer.valueOf(1).equals(canReply);
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    // Returns itemId, which JSON fills from item_id or object_id.
    public Integer getObjectId() {
        return itemId;
    }

    public void setObjectId(Integer objectId) {
        this.itemId = objectId;
    }

    // Returns the type field, filled from JSON type or object_type; it is separate from the
    // attachment Type enum.
    public Integer getObjectType() {
        return type;
    }

    public void setObjectType(Integer objectType) {
        this.type = objectType;
    }

    public String getFullname() {
        return fullName;
    }

    public void setFullname(String fullname) {
        this.fullName = fullname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getComment() {
        return content;
    }

    public void setComment(String comment) {
        this.content = comment;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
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

    // When no replies were set, returns a new empty list that is not stored here, so adding to it
    // does not change the comment; use setChilds to store replies.
    public RealmList<ChildComment> getChilds() {
        return children == null ? new RealmList<>() : children;
    }

    // Copies the given items into a fresh RealmList instead of keeping the caller's list.
    public void setChilds(List<ChildComment> childs) {
        children = new RealmList<>();
        children.addAll(childs);
    }

    // Starts from the same defaults as the public constructor, then reads fields in exactly the
    // order writeToParcel wrote them; a change on one side must be made on the other.
    protected Comment(Parcel in) {
        this.children = null;
        this.isApproved = 1;
        this.students = new RealmList<>();

        id = (Integer) in.readValue(Integer.class.getClassLoader());
        parentId = (Integer) in.readValue(Integer.class.getClassLoader());
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        itemId = (Integer) in.readValue(Integer.class.getClassLoader());
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        fullName = in.readString();

        // writeList on a null list writes only a -1 count, so a comment parceled without replies
        // arrives with an empty, non-null children list.
        children = new RealmList<>();
        in.readList(children, ChildComment.class.getClassLoader());

        time = (Long) in.readValue(Long.class.getClassLoader());
        avatar = in.readString();
        content = in.readString();
        canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        canDelete = (Integer) in.readValue(Integer.class.getClassLoader());
        postId = (Integer) in.readValue(Integer.class.getClassLoader());
        albumId = (Integer) in.readValue(Integer.class.getClassLoader());
        messageId = (Integer) in.readValue(Integer.class.getClassLoader());
        photoId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Replaces the default of 1 with the parceled value, which may be null; in that case
        // isApproved() returns false.
        isApproved = (Integer) in.readValue(Integer.class.getClassLoader());
        canReply = (Integer) in.readValue(Integer.class.getClassLoader());
        fileAttach = in.readString();
        typeAttach = (Integer) in.readValue(Integer.class.getClassLoader());

        students = new RealmList<>();
        in.readList(students, StudentComment.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(parentId);
        dest.writeValue(type);
        dest.writeValue(itemId);
        dest.writeValue(userId);
        dest.writeString(fullName);
        // written with writeList so that readList in the parcel constructor can read it back
        dest.writeList(children);
        dest.writeValue(time);
        dest.writeString(avatar);
        dest.writeString(content);
        dest.writeValue(canEdit);
        dest.writeValue(canDelete);
        dest.writeValue(postId);
        dest.writeValue(albumId);
        dest.writeValue(messageId);
        dest.writeValue(photoId);
        dest.writeValue(isApproved);
        dest.writeValue(canReply);
        dest.writeString(fileAttach);
        dest.writeValue(typeAttach);
        dest.writeList(students);
    }

    // Android reads this static CREATOR field to rebuild Comment objects from a parcel, delegating
    // to the parcel constructor.
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    // Returns the stored list itself, so changes the caller makes to it apply to this comment.
    public RealmList<StudentComment> getStudents() {
        return students;
    }

    public void setStudents(RealmList<StudentComment> students) {
        this.students = students;
    }
}
