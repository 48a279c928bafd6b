/*
 * Holds one pick-off request for a student, parsed by Gson from JSON and passed between components
 * as a Parcelable. It carries policy details, a transporter and a list of PickOffLog entries.
 * Acceptance and activity flags are 0/1 integers read by boolean helpers that accept only 1, while
 * policy status stays a raw code converted on demand. Identity rests on id alone, copy overwrites
 * every field from another instance, and the parcel writer and reader must keep the same field
 * order.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class PickOffRequest implements Parcelable {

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
    @SerializedName("note")
    private String note;
    /**
     * Mapped from the is_accepted key. isAccepted, getAccept and both setAccept overloads all read
     * or write this one field.
     */
    @SerializedName("is_accepted")
    private Integer accept;
    @SerializedName("accept_user")
    private String acceptUser;
    @SerializedName("accept_time")
    private Long acceptTime;
    @SerializedName("type")
    private Integer type;

    @SerializedName("created_at")
    private Long createdAt;
    @SerializedName("is_active")
    private Integer isActive; // 0 or 1
    @SerializedName("policy_status")
    private Integer policyStatus;
    @SerializedName("eraser")
    private String eraserUser;
    @SerializedName("eraser_time")
    private Long eraserTime;
    /**
     * Declared as a plain List, while setDetailPolicies takes only a RealmList.
     */
    @SerializedName("detail_policy")
    private List<DetailPolicy> detailPolicies;
    @SerializedName("transporter")
    private Transporter transporter;
    @SerializedName("logs")
    private List<PickOffLog> logs;

    public List<PickOffLog> getLogs() {
        return logs;
    }

    /**
     * Only the value 1 counts as active, so null, 0 and any other value give false without
     * unboxing.
     */
    public boolean isActive() {
        return Integer.valueOf(1).equals(isActive);
    }

    public Transporter getTransporter() {
        return transporter;
    }

    public boolean isAccepted() {
        return Integer.valueOf(1).equals(accept);
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setPolicyStatus(Integer policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getEraserUser() {
        return eraserUser;
    }

    public void setEraserUser(String eraserUser) {
        this.eraserUser = eraserUser;
    }

    public Long getEraserTime() {
        return eraserTime;
    }

    public void setEraserTime(Long eraserTime) {
        this.eraserTime = eraserTime;
    }

    public void setDetailPolicies(RealmList<DetailPolicy> detailPolicies) {
        this.detailPolicies = detailPolicies;
    }

    public DetailPolicy.PolicyStatus getPolicyStatus() {
        return DetailPolicy.PolicyStatus.valueOf(policyStatus);
    }

    public List<DetailPolicy> getDetailPolicies() {
        return detailPolicies;
    }

    /**
     * Unboxes accept, so accept must be set before calling. isAccepted is the variant that
     * tolerates null.
     */
    public int getAccept() {
        return accept;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }

    /**
     * Overwrites every field from request. detailPolicies, transporter and logs are shared by
     * reference, so later changes to those lists show up in both objects.
     */
    public void copy(PickOffRequest request) {
        this.id = request.id;
        this.studentId = request.studentId;
        this.studentName = request.studentName;
        this.studentAvatar = request.studentAvatar;
        this.sender = request.sender;
        this.date = request.date;
        this.note = request.note;
        this.accept = request.accept;
        this.acceptUser = request.acceptUser;
        this.acceptTime = request.acceptTime;
        this.type = request.type;
        this.createdAt = request.createdAt;
        this.isActive = request.isActive;
        this.policyStatus = request.policyStatus;
        this.eraserUser = request.eraserUser;
        this.eraserTime = request.eraserTime;
        this.detailPolicies = request.detailPolicies;
        this.transporter = request.transporter;
        this.logs = request.logs;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Integer getType() {
        // A missing type reads as 0 rather than null.
        return type == null ? 0 : type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Unboxes id, so id must be set first, whereas equals and hashCode handle a null id.
     */
    public int getId() {
        return id;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public PickOffRequest() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PickOffRequest) {
            Integer otherId = ((PickOffRequest) obj).id;
            // Equality and hashCode both use id only: id 42 hashes to 42, a null id hashes to 0,
            // and two requests with null ids are equal.
            return id != null ? id.equals(otherId) : otherId == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in exactly this sequence, so a field added or moved here
        // must be added or moved there at the same position.
        dest.writeValue(this.id);
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.studentAvatar);
        dest.writeString(this.sender);
        dest.writeValue(this.date);
        dest.writeString(this.note);
        dest.writeValue(this.accept);
        dest.writeString(this.acceptUser);
        dest.writeValue(this.acceptTime);
        dest.writeValue(this.type);
        dest.writeValue(this.createdAt);
        dest.writeValue(this.isActive);
        dest.writeValue(this.policyStatus);
        dest.writeString(this.eraserUser);
        dest.writeValue(this.eraserTime);
        // detailPolicies goes out as a typed list read back with DetailPolicy.CREATOR. logs uses
        // writeList instead, which writes each element with its class name so readList can rebuild
        // it through PickOffLog's class loader.
        dest.writeTypedList(this.detailPolicies);
        dest.writeParcelable(this.transporter, flags);
        dest.writeList(this.logs);
    }

    protected PickOffRequest(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentAvatar = in.readString();
        this.sender = in.readString();
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.note = in.readString();
        this.accept = (Integer) in.readValue(Integer.class.getClassLoader());
        this.acceptUser = in.readString();
        this.acceptTime = (Long) in.readValue(Long.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
        this.isActive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.policyStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eraserUser = in.readString();
        this.eraserTime = (Long) in.readValue(Long.class.getClassLoader());
        // createTypedArrayList gives null when a null list was written, so detailPolicies may be
        // null after unparcelling.
        this.detailPolicies = in.createTypedArrayList(DetailPolicy.CREATOR);
        this.transporter = in.readParcelable(Transporter.class.getClassLoader());
        // logs is created as an empty ArrayList before readList fills it, so it is never null
        // here, even if null was written.
        this.logs = new ArrayList<>();
        in.readList(this.logs, PickOffLog.class.getClassLoader());
    }

    public static final Parcelable.Creator<PickOffRequest> CREATOR = new Parcelable.Creator<PickOffRequest>() {
        @Override
        public PickOffRequest createFromParcel(Parcel source) {
            return new PickOffRequest(source);
        }

        @Override
        public PickOffRequest[] newArray(int size) {
            return new PickOffRequest[size];
        }
    };
}
