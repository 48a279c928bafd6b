/*
 * Holds one parent's thank-you message as Gson reads it from the server, and carries it between
 * Android components as a Parcelable. The integer flags stay raw in the fields and are exposed as
 * booleans that are true only for 1. The setters and copy let an object already held in a list be
 * changed in place. writeToParcel and the Parcel constructor walk the thirteen fields in one fixed
 * order, and CREATOR relies on that order to rebuild the object.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A thank-you message a parent sent about a student. date, created_at and eraser_time are epoch
 * seconds; eraser is who deleted it.
 */
public class ThanksMessage implements Parcelable {

    /**
     * Every field is a boxed type, so a key missing from the JSON stays null instead of turning
     * into 0 or false.
     */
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
    @SerializedName("count_comment")
    private Integer countComment;
    @SerializedName("is_active")
    private Integer isActive;
    @SerializedName("is_viewed")
    private Integer isViewed;
    @SerializedName("eraser")
    private String eraserUser;
    @SerializedName("eraser_time")
    private Long eraserTime;
    @SerializedName("created_at")
    private Long createdAt;

    /**
     * Lets Gson build the object through a real constructor; the protected Parcel constructor is
     * the only other way to create one.
     */
    public ThanksMessage() {
    }

    public Integer getId() {
        return id;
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

    /**
     * False for null and for any value other than 1.
     */
    public boolean isActive() {
        // Calling equals on a fixed boxed 1 means a null field gives false, where unboxing
        // isActive would throw a NullPointerException.
        return Integer.valueOf(1).equals(isActive);
    }

    /**
     * False for null and for any value other than 1.
     */
    public boolean isViewed() {
        return Integer.valueOf(1).equals(isViewed);
    }

    /**
     * Stores the value as given; passing null clears the count, and getCountComment then returns
     * null.
     */
    public void setCountComment(Integer countComment) {
        this.countComment = countComment;
    }

    /**
     * The int is boxed on assignment, so isViewed() is true after setIsViewed(1) and false after
     * setIsViewed(0) or any other value.
     */
    public void setIsViewed(int isViewed) {
        this.isViewed = isViewed;
    }

    /**
     * Assigns each field from the other message, for refreshing a row in place.
     */
    public void copy(ThanksMessage message) {
        // The argument must not be null, because this first read would throw. Every value copied
        // is a String, Integer or Long, none of which can change, so sharing them between the two
        // objects is harmless.
        this.id = message.id;
        this.studentId = message.studentId;
        this.studentName = message.studentName;
        this.studentAvatar = message.studentAvatar;
        this.sender = message.sender;
        this.date = message.date;
        this.content = message.content;
        this.countComment = message.countComment;
        this.isActive = message.isActive;
        this.isViewed = message.isViewed;
        this.eraserUser = message.eraserUser;
        this.eraserTime = message.eraserTime;
        this.createdAt = message.createdAt;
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
        // writeValue tags each boxed value with its type, so a null id, date or flag survives the
        // round trip and readValue gives null back; writeString keeps null strings in the same
        // way.
        dest.writeValue(this.id);
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.sender);
        dest.writeValue(this.date);
        dest.writeString(this.content);
        dest.writeValue(this.countComment);
        dest.writeValue(this.isActive);
        dest.writeValue(this.isViewed);
        dest.writeString(this.eraserUser);
        dest.writeValue(this.eraserTime);
        dest.writeValue(this.createdAt);
    }

    protected ThanksMessage(Parcel in) {
        // The class loader only matters for Parcelable or Serializable values; boxed numbers are
        // restored from their type tag.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.sender = in.readString();
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.content = in.readString();
        this.countComment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isActive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isViewed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eraserUser = in.readString();
        this.eraserTime = (Long) in.readValue(Long.class.getClassLoader());
        this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android finds this field by name when it unparcels, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ThanksMessage> CREATOR = new Parcelable.Creator<ThanksMessage>() {
        @Override
        public ThanksMessage createFromParcel(Parcel source) {
            return new ThanksMessage(source);
        }

        @Override
        public ThanksMessage[] newArray(int size) {
            // Only allocates the array; every slot is null until the framework fills it.
            return new ThanksMessage[size];
        }
    };
}
