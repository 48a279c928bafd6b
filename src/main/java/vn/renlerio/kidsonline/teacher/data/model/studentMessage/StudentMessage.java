/*
 * Holds a teacher-to-parent message about one student as Gson reads it, and moves it between
 * screens as a Parcelable. The integer flags for acceptance, commenting, editing, deleting and
 * activity are exposed as booleans that are true only for 1. setPhotos, addPhoto and removeImage
 * change the attachment list in place, and getFiles turns it into AttachFile objects. copy
 * overwrites every field from another message. writeToParcel and the Parcel constructor must walk
 * the twenty fields in the same order, ending with the two typed lists.
 */
package vn.renlerio.kidsonline.teacher.data.model.studentMessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.data.model.CommentResponse;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;

/**
 * A message the teacher sends to a student's parents, with its attachments and history. date,
 * created_at, accept_time and eraser_time are epoch seconds; eraser is who deleted it.
 */
public class StudentMessage implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("student_id")
    private Integer studentId;
    @SerializedName("student_name")
    private String studentName;
    @SerializedName("student_avatar")
    private String studentAvatar;
    @SerializedName("sender")
    private String sender;
    @SerializedName("date")
    private Long date;
    @SerializedName("content")
    private String content;
    /**
     * Kept as a raw Integer, so a missing key stays null; isAccepted() treats null the same as 0.
     */
    @SerializedName("accept")
    private Integer accept;
    @SerializedName("accept_user")
    private String acceptUser;
    @SerializedName("accept_time")
    private Long acceptTime;
    @SerializedName("can_comment")
    private Integer canComment;
    @SerializedName("count_comment")
    private Integer countComment;
    @SerializedName("can_edit")
    private Integer canEdit;
    @SerializedName("can_delete")
    private Integer canDelete;
    @SerializedName("is_active")
    private Integer isActive;
    @SerializedName("eraser")
    private String eraserUser;
    @SerializedName("eraser_time")
    private Long eraserTime;
    @SerializedName("created_at")
    private Long createdAt;
    /**
     * Either list is null when the JSON lacks its key. getLogs and getAttachFiles return the
     * stored list as it is, null included, so changing that list changes this message.
     */
    @SerializedName("logs")
    private List<MessageLog> logs;
    @SerializedName("attach_files")
    private List<BasePhoto> attachFiles;

    /**
     * Lets Gson create the object through a real constructor, so fields start as null before the
     * JSON values are assigned.
     */
    public StudentMessage() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public String getSender() {
        return sender;
    }

    public Long getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getAcceptUser() {
        return acceptUser;
    }

    public Long getAcceptTime() {
        return acceptTime;
    }

    public Integer getCountComment() {
        return countComment;
    }

    public String getEraserUser() {
        return eraserUser;
    }

    public Long getEraserTime() {
        return eraserTime;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public List<MessageLog> getLogs() {
        return logs;
    }

    public List<BasePhoto> getAttachFiles() {
        return attachFiles;
    }

    /**
     * False for null and for any value other than 1.
     */
    public boolean isActive() {
        // Calling equals on a fixed boxed 1 means a null flag gives false, where unboxing would
        // throw a NullPointerException.
        return Integer.valueOf(1).equals(isActive);
    }

    /**
     * False for null and for any value other than 1.
     */
    public boolean isAccepted() {
        return Integer.valueOf(1).equals(accept);
    }

    /**
     * False for null and for any value other than 1.
     */
    public boolean canComment() {
        return Integer.valueOf(1).equals(canComment);
    }

    /**
     * False for null and for any value other than 1.
     */
    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    /**
     * False for null and for any value other than 1.
     */
    public boolean canDelete() {
        return Integer.valueOf(1).equals(canDelete);
    }

    /**
     * The attachments as AttachFile, in a new list; never null.
     */
    public List<AttachFile> getFiles() {
        // Each BasePhoto is wrapped by the AttachFile(BasePhoto) constructor through the
        // streamsupport backport of java.util.stream. When attachFiles is null, that step is
        // skipped and the empty list is returned.
        List<AttachFile> files = new ArrayList<>();
        // A sequential stream collected with toList keeps the order, so three attachments give
        // three AttachFile objects in the same order.
        if (attachFiles != null)
            files.addAll(StreamSupport.stream(attachFiles).map(AttachFile::new).collect(Collectors.toList()));
        return files;
    }

    /**
     * The count is taken from the comment response, not passed in directly.
     */
    public void setCountComment(CommentResponse commentResponse) {
        // commentResponse must not be null; a null count inside it is stored as null.
        this.countComment = commentResponse.getCountComment();
    }

    /**
     * Keeps the caller's list object itself, not a copy, so a later addPhoto adds to that same
     * list. Null is allowed; addPhoto then starts a new list.
     */
    public void setPhotos(List<BasePhoto> photos) {
        this.attachFiles = photos;
    }

    public void addPhoto(BasePhoto photo) {
        // Creates the list on the first add, so a photo can be attached to a message that arrived
        // without attach_files.
        if (attachFiles == null) attachFiles = new ArrayList<>();
        attachFiles.add(photo);
    }

    /**
     * Drops the attachments whose id is in ids.
     */
    public void removeImage(List<Integer> ids) {
        // Nothing happens when either list is null, and an empty ids list keeps every attachment.
        if (attachFiles == null || ids == null) return;
        // Builds a new list instead of removing items in place, so a list handed in through
        // setPhotos or shared by copy is left unchanged. For example, ids [4, 9] applied to photos
        // 4, 5 and 9 leaves only photo 5.
        attachFiles = StreamSupport.stream(attachFiles).filter(photo -> !ids.contains(photo.getId())).collect(Collectors.toList());
    }

    /**
     * Assigns each field from the other message, for refreshing a row in place. Lists are shared
     * by reference.
     */
    public void copy(StudentMessage message) {
        // The argument must not be null. Because attachFiles ends up shared, addPhoto on either
        // message also shows in the other until one of them calls removeImage or setPhotos, which
        // put a different list in place.
        this.id = message.id;
        this.studentId = message.studentId;
        this.studentName = message.studentName;
        this.studentAvatar = message.studentAvatar;
        this.sender = message.sender;
        this.date = message.date;
        this.content = message.content;
        this.accept = message.accept;
        this.acceptUser = message.acceptUser;
        this.acceptTime = message.acceptTime;
        this.canComment = message.canComment;
        this.countComment = message.countComment;
        this.canEdit = message.canEdit;
        this.canDelete = message.canDelete;
        this.isActive = message.isActive;
        this.eraserUser = message.eraserUser;
        this.eraserTime = message.eraserTime;
        this.createdAt = message.createdAt;
        this.logs = message.logs;
        this.attachFiles = message.attachFiles;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.sender);
        dest.writeValue(this.date);
        dest.writeString(this.content);
        dest.writeValue(this.accept);
        dest.writeString(this.acceptUser);
        dest.writeValue(this.acceptTime);
        dest.writeValue(this.canComment);
        dest.writeValue(this.countComment);
        dest.writeValue(this.canEdit);
        dest.writeValue(this.canDelete);
        dest.writeValue(this.isActive);
        dest.writeString(this.eraserUser);
        dest.writeValue(this.eraserTime);
        dest.writeValue(this.createdAt);
        // writeTypedList writes the length, or -1 for a null list, and then each element through
        // its own writeToParcel. That is why MessageLog and BasePhoto must be Parcelable and must
        // be read back with their own CREATORs in the constructor.
        dest.writeTypedList(this.logs);
        dest.writeTypedList(this.attachFiles);
    }

    protected StudentMessage(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.sender = in.readString();
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.content = in.readString();
        this.accept = (Integer) in.readValue(Integer.class.getClassLoader());
        this.acceptUser = in.readString();
        this.acceptTime = (Long) in.readValue(Long.class.getClassLoader());
        this.canComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canDelete = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isActive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eraserUser = in.readString();
        this.eraserTime = (Long) in.readValue(Long.class.getClassLoader());
        this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
        // createTypedArrayList gives null when a null list was written and an ArrayList otherwise,
        // so a null list and an empty list each come back the way they went in.
        this.logs = in.createTypedArrayList(MessageLog.CREATOR);
        this.attachFiles = in.createTypedArrayList(BasePhoto.CREATOR);
    }

    /**
     * Android finds this field by name when it unparcels, so its name and its public static final
     * modifiers must stay.
     */
    public static final Parcelable.Creator<StudentMessage> CREATOR = new Parcelable.Creator<StudentMessage>() {
        @Override
        public StudentMessage createFromParcel(Parcel source) {
            return new StudentMessage(source);
        }

        @Override
        public StudentMessage[] newArray(int size) {
            return new StudentMessage[size];
        }
    };
}
