/*
 * Holds one absent request, filled by Gson from the JSON keys named in @SerializedName and passed
 * between Android components as a Parcelable. The accept and is_active integers count as true only
 * when they equal 1, and policy_status becomes a DetailPolicy.PolicyStatus, where null or unknown
 * codes give NOT_USE. equals and hashCode look only at id, so two instances with the same id count
 * as the same request in sets and maps. writeToParcel and the Parcel constructor must read and
 * write fields in the same order.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.AbsentLog;

public class AbsentRequest implements Parcelable {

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

    @SerializedName("sent_at")
    private Long sentAt;

    @SerializedName("from_date")
    private Long fromDate;

    @SerializedName("to_date")
    private Long toDate;

    @SerializedName("accept")
    private Integer accept;

    @SerializedName("accept_time")
    private Long acceptTime;

    @SerializedName("accept_user")
    private String acceptUser;

    @SerializedName("note")
    private String note;

    @SerializedName("detail_policy")
    private List<DetailPolicy> detailPolicies;

    @SerializedName("policy_status")
    private Integer policyStatus;

    @SerializedName("is_active")
    private Integer isActive;

    @SerializedName("eraser")
    private String eraserUser;

    @SerializedName("eraser_time")
    private Long eraserTime;

    @SerializedName("logs")
    private List<AbsentLog> logs;

    /**
     * Overwrites every field with the other request's values by plain assignment, so
     * detailPolicies and logs become the same list objects as in the source; a null argument
     * throws NullPointerException on the first access.
     */
    public void copy(AbsentRequest request) {
        this.id = request.id;
        this.studentId = request.studentId;
        this.studentName = request.studentName;
        this.studentAvatar = request.studentAvatar;
        this.sender = request.sender;
        this.sentAt = request.sentAt;
        this.fromDate = request.fromDate;
        this.toDate = request.toDate;
        this.accept = request.accept;
        this.acceptTime = request.acceptTime;
        this.acceptUser = request.acceptUser;
        this.note = request.note;
        this.detailPolicies = request.detailPolicies;
        this.policyStatus = request.policyStatus;
        this.isActive = request.isActive;
        this.eraserUser = request.eraserUser;
        this.eraserTime = request.eraserTime;
        this.logs = request.logs;
    }

    public List<AbsentLog> getLogs() {
        return logs;
    }

    public Long getEraserTime() {
        return eraserTime;
    }

    public String getEraserUser() {
        return eraserUser;
    }

    /**
     * True only when the stored code is exactly 1; null, 0 or any other value gives false, and
     * calling equals on a boxed 1 avoids unboxing a null field.
     */
    public boolean isActive() {
        return Integer.valueOf(1).equals(isActive);
    }

    public List<DetailPolicy> getDetailPolicies() {
        return detailPolicies;
    }

    /**
     * Maps the raw code through PolicyStatus.valueOf, so 2 gives INVALID while null or 7 gives
     * NOT_USE.
     */
    public DetailPolicy.PolicyStatus getPolicyStatus() {
        return DetailPolicy.PolicyStatus.valueOf(policyStatus);
    }

    /**
     * Same rule as isActive: only an accept code of 1 counts as accepted, and null gives false.
     */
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

    public Long getSentAt() {
        return sentAt;
    }

    public void setSentAt(Long sentAt) {
        this.sentAt = sentAt;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public Integer getAccept() {
        return accept;
    }

    public void setAccept(Integer accept) {
        this.accept = accept;
    }

    /**
     * When no time is set, this stores the current time in whole seconds (5,432 ms becomes 5) and
     * returns it, so later calls and writeToParcel see that same value rather than null.
     */
    public Long getAcceptTime() {
        if (acceptTime == null) {
            acceptTime = System.currentTimeMillis() / 1000;
        }
        return acceptTime;
    }

    public void setAcceptTime(Long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptUser() {
        return acceptUser;
    }

    public void setAcceptUser(String acceptUser) {
        this.acceptUser = acceptUser;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Uses only id to stay consistent with equals; a null id gives 119, and id 5 gives 119 + 5 =
     * 124.
     */
    @Override
    public int hashCode() {
        return 119 + (this.id != null ? this.id.hashCode() : 0);
    }
    @Override
    public boolean equals(Object obj) {
        // Equal when the other object is an AbsentRequest whose id matches, or when both ids are
        // null; every other field is ignored.
        return obj instanceof AbsentRequest && (this.id == null ? ((AbsentRequest) obj).id == null : this.id.equals(((AbsentRequest) obj).id));
    }

    /**
     * Leaves every field null until setters, copy or deserialization fill them.
     */
    public AbsentRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue so that null values survive the round trip, and
        // strings go through writeString; the order here must match the Parcel constructor
        // exactly.
        dest.writeValue(this.id);
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.sender);
        dest.writeValue(this.sentAt);
        dest.writeValue(this.fromDate);
        dest.writeValue(this.toDate);
        dest.writeValue(this.accept);
        dest.writeValue(this.acceptTime);
        dest.writeString(this.acceptUser);
        dest.writeString(this.note);
        dest.writeTypedList(this.detailPolicies);
        dest.writeValue(this.policyStatus);
        dest.writeValue(this.isActive);
        dest.writeString(this.eraserUser);
        dest.writeValue(this.eraserTime);
        dest.writeTypedList(this.logs);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; moving one line would put values
     * into the wrong fields or fail the casts.
     */
    protected AbsentRequest(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.sender = in.readString();
        this.sentAt = (Long) in.readValue(Long.class.getClassLoader());
        this.fromDate = (Long) in.readValue(Long.class.getClassLoader());
        this.toDate = (Long) in.readValue(Long.class.getClassLoader());
        this.accept = (Integer) in.readValue(Integer.class.getClassLoader());
        this.acceptTime = (Long) in.readValue(Long.class.getClassLoader());
        this.acceptUser = in.readString();
        this.note = in.readString();
        // Rebuilds the list with DetailPolicy.CREATOR, which matches the writeTypedList call on
        // the writing side; logs are rebuilt the same way with AbsentLog.CREATOR.
        this.detailPolicies = in.createTypedArrayList(DetailPolicy.CREATOR);
        this.policyStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isActive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eraserUser = in.readString();
        this.eraserTime = (Long) in.readValue(Long.class.getClassLoader());
        this.logs = in.createTypedArrayList(AbsentLog.CREATOR);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<AbsentRequest> CREATOR = new Parcelable.Creator<AbsentRequest>() {
        @Override
        public AbsentRequest createFromParcel(Parcel source) {
            return new AbsentRequest(source);
        }

        @Override
        public AbsentRequest[] newArray(int size) {
            return new AbsentRequest[size];
        }
    };
}
