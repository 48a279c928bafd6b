/*
 * Holds one message record for a student, parsed by Gson from snake_case JSON keys and passed
 * between Android components as a Parcelable. Attachments arrive in two RealmLists, photos and
 * attach files. getFiles merges them and getCountFile counts them. Flags stored as 0/1 integers
 * are read through boolean helpers that treat anything but 1 as false. Identity rests on id alone
 * in equals and hashCode. writeToParcel and the Parcel constructor must walk the fields in the
 * same order.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.data.model.CommentResponse;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import vn.renlerio.kidsonline.teacher.data.model.AttachFile;

public class MorningMessage implements Parcelable {

    @SerializedName("id") private Integer id;
    @SerializedName("student_id") private Integer studentId;
    @SerializedName("student_name") private String studentName;
    @SerializedName("student_avatar") private String studentAvatar;
    @SerializedName("sender") private String sender;
    @SerializedName("date") private Long date;
    @SerializedName("content") private String content;
    /**
     * Read through isAccepted, where only the value 1 counts as accepted, so null and 0 both mean
     * not accepted.
     */
    @SerializedName("accept") private Integer accept;
    @SerializedName("accept_user") private String acceptUser;
    @SerializedName("accept_time") private Long acceptTime;
    @SerializedName("can_comment") private Integer canComment;// 0 or 1
    @SerializedName("count_comment") private Integer countComment;
    @SerializedName("comment_type") private Integer commentType;
    @SerializedName("is_active") private Integer isActive; // 0 or 1
    @SerializedName("eraser") private String eraserUser;
    @SerializedName("eraser_time") private Long eraserTime;
    /**
     * Kept as a raw integer code, which getPolicyStatus converts through
     * DetailPolicy.PolicyStatus.valueOf on every call.
     */
    @SerializedName("policy_status") private Integer policyStatus;

    @SerializedName("logs") private List<MessageLog> logs;
    @SerializedName("created_at") private Long createdAt;

    /**
     * Photos are stored apart from attachFiles, but getFiles turns them into AttachFile entries,
     * so callers that want every attachment should use that method.
     */
    @SerializedName("photos") private RealmList<MedicineNotePhoto> photos;
    @SerializedName("attach_files") private RealmList<AttachFile> attachFiles;

    /**
     * Builds a fresh list on each call, with attachFiles first and then each photo converted by
     * AttachFile's constructor, so changing the result never touches the stored RealmLists. A null
     * list is skipped, so two null lists give an empty list, not null.
     */
    public List<AttachFile> getFiles() {
        List<AttachFile> attachFiles = new ArrayList<>();
        if (this.attachFiles != null)
            attachFiles.addAll(this.attachFiles);
        if (this.photos != null)
            attachFiles.addAll(StreamSupport.stream(this.photos).map(AttachFile::new).collect(Collectors.toList()));
        return attachFiles;
    }

    public RealmList<MedicineNotePhoto> getPhotos() {
        return photos;
    }

    /**
     * Counts the same items getFiles returns without building the list: 2 attachments and 3 photos
     * give 5, matching getFiles().size().
     */
    public int getCountFile() {
        int number = 0;
        if (attachFiles != null)
            number += attachFiles.size();
        if (photos != null)
            number += photos.size();
        return number;
    }

    public RealmList<AttachFile> getAttachFiles() {
        return attachFiles;
    }

    /**
     * Overwrites every field with the other message's values. Lists are assigned by reference, so
     * afterwards both messages share the same logs, photos and attachFiles instances. message must
     * be non-null.
     */
    public void copy(MorningMessage message) {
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
        this.commentType = message.commentType;
        this.isActive = message.isActive;
        this.eraserUser = message.eraserUser;
        this.eraserTime = message.eraserTime;
        this.policyStatus = message.policyStatus;
        this.logs = message.logs;
        this.createdAt = message.createdAt;
        this.photos = message.photos;
        this.attachFiles = message.attachFiles;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public List<MessageLog> getLogs() {
        return logs;
    }

    public DetailPolicy.PolicyStatus getPolicyStatus() {
        return DetailPolicy.PolicyStatus.valueOf(policyStatus);
    }

    public Long getEraserTime() {
        return eraserTime;
    }

    public String getEraserUser() {
        return eraserUser;
    }

    public boolean isActive() {
        // Comparing through equals avoids unboxing, so a null isActive gives false instead of
        // throwing, and any value other than 1 is also false.
        return Integer.valueOf(1).equals(isActive);
    }

    public boolean isAccepted() {
        return Integer.valueOf(1).equals(accept);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getAccept() {
        return accept;
    }

    public void setAccept(Integer accept) {
        this.accept = accept;
    }

    public String getAcceptUser() {
        return acceptUser;
    }

    public void setAcceptUser(String acceptUser) {
        this.acceptUser = acceptUser;
    }

    public Long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(Long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public Integer getCanComment() {
        return canComment;
    }

    public void setCanComment(Integer canComment) {
        this.canComment = canComment;
    }

    public Integer getCountComment() {
        return countComment;
    }

    /**
     * Unlike the other setters, this takes a CommentResponse and copies its count, so
     * commentResponse must be non-null.
     */
    public void setCountComment(CommentResponse commentResponse) {
        this.countComment = commentResponse.getCountComment();
    }

    public Integer getCommentType() {
        return commentType;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    @Override
    public int hashCode() {
        // Hashes id only, matching equals: id 5 gives 17 * 7 + 5 = 124, and a null id gives 119.
        int hash = 7;
        hash = 17 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MorningMessage) {
            Integer otherId = ((MorningMessage) obj).id;
            // Content is ignored and two messages with null ids are equal, so a refreshed copy
            // with the same id counts as the same message in collections.
            return this.id != null ? this.id.equals(otherId) : otherId == null;
        } else {
            return false;
        }
    }

    public MorningMessage() {
    }

    public boolean canComment() {
        // Uses the same 1-only test as isActive, applied to the can_comment flag.
        return Integer.valueOf(1).equals(canComment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // MorningMessage(Parcel) must read in exactly this sequence, because adding or moving a
        // field here without the same change there shifts every later value. Boxed numbers go
        // through writeValue so that null survives the round trip.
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
        dest.writeValue(this.commentType);
        dest.writeValue(this.isActive);
        dest.writeString(this.eraserUser);
        dest.writeValue(this.eraserTime);
        dest.writeValue(this.policyStatus);
        // Typed lists store no class name per element, so the reader must pass the matching
        // CREATOR for logs, photos and attachFiles.
        dest.writeTypedList(this.logs);
        dest.writeValue(this.createdAt);
        dest.writeTypedList(this.photos);
        dest.writeTypedList(this.attachFiles);
    }

    protected MorningMessage(Parcel in) {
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
        this.commentType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isActive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eraserUser = in.readString();
        this.eraserTime = (Long) in.readValue(Long.class.getClassLoader());
        this.policyStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.logs = in.createTypedArrayList(MessageLog.CREATOR);
        this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
        // photos and attachFiles are rebuilt as new RealmList instances before readTypedList fills
        // them, so after unparcelling they are never null.
        this.photos = new RealmList<>();
        in.readTypedList(photos, MedicineNotePhoto.CREATOR);
        this.attachFiles = new RealmList<>();
        in.readTypedList(attachFiles, AttachFile.CREATOR);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<MorningMessage> CREATOR = new Parcelable.Creator<MorningMessage>() {
        @Override
        public MorningMessage createFromParcel(Parcel source) {
            return new MorningMessage(source);
        }

        @Override
        public MorningMessage[] newArray(int size) {
            return new MorningMessage[size];
        }
    };
}
