/*
 * Reply comment that is parsed from JSON with Gson, stored in Realm, and passed between Android
 * components as a Parcelable. Gson accepts several key names per field, and the permission and
 * approval values are integer flags where only 1 means true. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so the two must be changed together.
 */
package com.pr.commentmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChildComment extends RealmObject implements BaseCommentModel, Parcelable {

  /**
   * Primary key, so copyToRealmOrUpdate in the in-memory cache replaces an existing reply with the
   * same id, and deleteComment finds it by this field.
   */
  @PrimaryKey
  @SerializedName(value = "id", alternate = {"comment_id"})
  private Integer id;

  @SerializedName(value = "parent_id")
  private Integer parentId;

  @SerializedName(value = "type", alternate = {"object_type"})
  private Integer type;

  /**
   * Exposed through getObjectId and setObjectId.
   */
  @SerializedName(value = "item_id", alternate = {"object_id"})
  private Integer itemId;

  @SerializedName(value = "user_id", alternate = {"creator_id"})
  private Integer userId;

  @SerializedName(value = "full_name", alternate = {"fullname"})
  private String fullName;

  @SerializedName("avatar")
  private String avatar;

  @SerializedName(value = "content", alternate = {"comment"})
  private String content;

  @SerializedName(value = "time", alternate = "timestamp")
  private Long time;

  @SerializedName("album_id")
  private Integer albumId;

  @SerializedName("post_id")
  private Integer postId;

  @SerializedName("photo_id")
  private Integer photoId;

  @SerializedName("message_id")
  private Integer messageId;

  /**
   * This flag and the three below hold 1 for yes; null or any other value reads as false through
   * the boolean getters.
   */
  @SerializedName("can_edit")
  private Integer canEdit;

  @SerializedName("can_delete")
  private Integer canDelete;

  @SerializedName("is_approved")
  private Integer isApproved;

  @SerializedName("can_reply")
  private Integer canReply;

  @SerializedName("file_attach")
  private String fileAttach;

  @SerializedName("type_attach")
  private Integer typeAttach;

  @Override
  public boolean isApproved() {
    // Comparing from the constant side keeps a null field from throwing and makes it false.
    return Integer.valueOf(1).equals(isApproved);
  }

  @Override
  public Comment.Type getTypeAttach() {
    // A missing type is read as 0, without writing to the field.
    return Comment.Type.valueOf(typeAttach == null ? 0 : typeAttach);
  }

  public void setTypeAttach(Integer typeAttach) {
    this.typeAttach = typeAttach;
  }

  @Override
  public String getFileAttach() {
    return fileAttach;
  }

  public void setFileAttach(String fileAttach) {
    this.fileAttach = fileAttach;
  }

  @Override
  public boolean canDelete() {
    return Integer.valueOf(1).equals(canDelete);
  }

  @Override
  public boolean canReply() {
    return Integer.valueOf(1).equals(canReply);
  }

  @Override
  public boolean canEdit() {
    return Integer.valueOf(1).equals(canEdit);
  }

  @Override
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @Override
  public Integer getObjectId() {
    return itemId;
  }

  public void setObjectId(Integer objectId) {
    this.itemId = objectId;
  }

  @Override
  public Integer getObjectType() {
    return type;
  }

  public void setObjectType(Integer objectType) {
    this.type = objectType;
  }

  @Override
  public String getFullname() {
    return fullName;
  }

  public void setFullname(String fullname) {
    this.fullName = fullname;
  }

  @Override
  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  @Override
  public String getComment() {
    return content;
  }

  public void setComment(String comment) {
    this.content = comment;
  }

  @Override
  public Long getTime() {
    return time;
  }

  public void setTime(Long time) {
    this.time = time;
  }

  /**
   * Returns the raw flag, null included, unlike canEdit, which reduces it to a boolean.
   */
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

  /**
   * Defaults to approved, so a reply built here or parsed from JSON with no "is_approved" key
   * counts as approved until a value is set.
   */
  public ChildComment() {
    this.isApproved = 1;
  }

  protected ChildComment(Parcel in) {
    this.isApproved = 1;
    // readValue pairs with writeValue, which records a type tag, so a null boxed field comes back
    // as null.
    this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    this.parentId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.type = (Integer) in.readValue(Integer.class.getClassLoader());
    this.itemId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.fullName = in.readString();
    this.avatar = in.readString();
    this.content = in.readString();
    this.time = (Long) in.readValue(Long.class.getClassLoader());
    this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
    this.canDelete = (Integer) in.readValue(Integer.class.getClassLoader());
    // postId is read before albumId, unlike the declaration order, because this is the order
    // writeToParcel uses.
    this.postId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.albumId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.messageId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.photoId = (Integer) in.readValue(Integer.class.getClassLoader());
    // Replaces the default of 1 with the value that was written, which may be null.
    this.isApproved = (Integer) in.readValue(Integer.class.getClassLoader());
    this.canReply = (Integer) in.readValue(Integer.class.getClassLoader());
    this.fileAttach = in.readString();
    this.typeAttach = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  /**
   * No file descriptors are written, so no special content flags are needed.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Boxed fields go through writeValue so nulls survive the round trip; any field added here
    // must be read at the same position in the Parcel constructor.
    dest.writeValue(this.id);
    dest.writeValue(this.parentId);
    dest.writeValue(this.type);
    dest.writeValue(this.itemId);
    dest.writeValue(this.userId);
    dest.writeString(this.fullName);
    dest.writeString(this.avatar);
    dest.writeString(this.content);
    dest.writeValue(this.time);
    dest.writeValue(this.canEdit);
    dest.writeValue(this.canDelete);
    dest.writeValue(this.postId);
    dest.writeValue(this.albumId);
    dest.writeValue(this.messageId);
    dest.writeValue(this.photoId);
    dest.writeValue(this.isApproved);
    dest.writeValue(this.canReply);
    dest.writeString(this.fileAttach);
    dest.writeValue(this.typeAttach);
  }

  /**
   * Parcelable requires this static field to rebuild instances and arrays on the receiving side.
   */
  public static final Parcelable.Creator<ChildComment> CREATOR =
      new Parcelable.Creator<ChildComment>() {
        @Override
        public ChildComment createFromParcel(Parcel source) {
          return new ChildComment(source);
        }

        @Override
        public ChildComment[] newArray(int size) {
          return new ChildComment[size];
        }
      };
}
