/*
 * Holds one medicine request for a student, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Status codes are kept as nullable Integers and turned into booleans
 * by comparing them with fixed values, so a missing code reads as false. canUpdate checks the
 * current time against the note's from/to range, and getHistoryFeedbacks uses it to drop today's
 * feedback while that range is open. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and equality and hashing depend only on id.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;

public class MedicineNote implements Parcelable {

  @SerializedName("id") private Integer id;
  @SerializedName("student_id") private Integer studentId;
  @SerializedName("student_name") private String studentName;
  @SerializedName("student_avatar") private String studentAvatar;
  /**
   * fromDate and toDate are treated as epoch seconds: canUpdate multiplies them by 1000 before
   * building a DateTime.
   */
  @SerializedName("from_date") private Long fromDate;
  @SerializedName("to_date") private Long toDate;
  @SerializedName("symptom") private String symptom;
  /**
   * The alternate name lets Gson fill this field from either JSON key; isAccepted checks for 1 and
   * isUnAccepted checks for 2, so null or any other value satisfies neither.
   */
  @SerializedName(value = "accept", alternate = "is_accepted") private Integer accept;
  @SerializedName(value = "accept_time", alternate = "accepted_at") private Long acceptTime;
  @SerializedName("accept_user") private String acceptUser;
  @SerializedName("sent_at") private Long sentAt;
  @SerializedName("sender") private String sender;
  @SerializedName("count_medicines") private Integer countMedicines;
  @SerializedName(value = "medicines", alternate = "drugs")
  private List<Medicine> medicines = null;
  /**
   * This is read from JSON and parcelled, but getCountAttachFiles ignores it and counts photos
   * instead.
   */
  @SerializedName("count_attach_files") private Integer countAttachFiles;
  @SerializedName("feedback") private List<MedicineFeedback> feedback = null;
  @SerializedName("photos") private List<MedicineNotePhoto> photos;
  @SerializedName("is_active") private Integer isActive;
  @SerializedName("eraser") private String eraserUser;
  @SerializedName("eraser_time") private Long eraserTime;
  @SerializedName("policy_status") private Integer policyStatus;
  @SerializedName("logs") private List<MedicineLog> logs;
  @SerializedName("comment") private String comment;
  @SerializedName("accepted_label") private String acceptedLabel;
  @SerializedName("accepted_color") private String acceptedColor;
  @SerializedName("feedback_day") private MedicineFeedback feedbackForDay;
  @SerializedName("policy_label") private String policyLabel;
  @SerializedName("policy_color") private String policyColor;
  @SerializedName("can_feedback") private Integer canFeedback;
  @SerializedName("can_accept") private Integer canAccept;
  @SerializedName("accept_note") private String acceptedNote;

  public MedicineNote() {
  }

  /**
   * Shallow copy: the list fields end up sharing the source's list objects. comment,
   * feedbackForDay, policyLabel, policyColor and canFeedback are not assigned, so they keep this
   * object's current values.
   */
  public void copy(MedicineNote copy) {
    this.id = copy.id;
    this.studentId = copy.studentId;
    this.studentName = copy.studentName;
    this.studentAvatar = copy.studentAvatar;
    this.fromDate = copy.fromDate;
    this.toDate = copy.toDate;
    this.symptom = copy.symptom;
    this.accept = copy.accept;
    this.acceptTime = copy.acceptTime;
    this.acceptUser = copy.acceptUser;
    this.sentAt = copy.sentAt;
    this.sender = copy.sender;
    this.countMedicines = copy.countMedicines;
    this.medicines = copy.medicines;
    this.countAttachFiles = copy.countAttachFiles;
    this.feedback = copy.feedback;
    this.photos = copy.photos;
    this.isActive = copy.isActive;
    this.eraserUser = copy.eraserUser;
    this.eraserTime = copy.eraserTime;
    this.policyStatus = copy.policyStatus;
    this.logs = copy.logs;
    this.acceptedNote = copy.acceptedNote;
    this.acceptedLabel = copy.acceptedLabel;
    this.acceptedColor = copy.acceptedColor;
    this.canAccept = copy.canAccept;
  }

  public List<MedicineLog> getLogs() {
    return logs;
  }

  /**
   * Mapping the raw integer to the enum is left to DetailPolicy.PolicyStatus.valueOf.
   */
  public DetailPolicy.PolicyStatus getPolicyStatus() {
    return DetailPolicy.PolicyStatus.valueOf(policyStatus);
  }

  public Long getEraserTime() {
    return eraserTime;
  }

  public String getEraserUser() {
    return eraserUser;
  }

  /**
   * Calling equals on a constant makes this null-safe: a null or non-1 isActive gives false
   * instead of throwing.
   */
  public boolean isActive() {
    return Integer.valueOf(1).equals(isActive);
  }

  public List<MedicineNotePhoto> getPhotos() {
    return photos;
  }

  public boolean isAccepted() {
    return Integer.valueOf(1).equals(accept);
  }

  public boolean isUnAccepted() {
    return Integer.valueOf(2).equals(accept);
  }

  public String getAcceptedNote() {
    return acceptedNote;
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

  public String getSymptom() {
    return symptom;
  }

  public void setSymptom(String symptom) {
    this.symptom = symptom;
  }

  public Integer getAccept() {
    return accept;
  }

  public void setAccept(Integer accept) {
    this.accept = accept;
  }

  public Long getAcceptTime() {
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

  public Long getSentAt() {
    return sentAt;
  }

  public void setSentAt(Long sentAt) {
    this.sentAt = sentAt;
  }

  public String getSender() {
    return sender;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }

  public Integer getCountMedicines() {
    return countMedicines;
  }

  public void setCountMedicines(Integer countMedicines) {
    this.countMedicines = countMedicines;
  }

  public List<Medicine> getMedicines() {
    return medicines;
  }

  public void setMedicines(List<Medicine> medicines) {
    this.medicines = medicines;
  }

  /**
   * The count comes from the photos list rather than the countAttachFiles field, so it stays in
   * step with the photos actually held; null photos give 0.
   */
  public Integer getCountAttachFiles() {
    return photos == null ? 0 : photos.size();
  }

  public void setCountAttachFiles(Integer countAttachFiles) {
    this.countAttachFiles = countAttachFiles;
  }

  public List<MedicineFeedback> getFeedback() {
    return feedback;
  }

  public void setFeedback(List<MedicineFeedback> feedback) {
    this.feedback = feedback;
  }

  /**
   * Only id feeds the hash, which keeps it consistent with equals; a null id gives 17 * 7 + 0 =
   * 119.
   */
  @Override public int hashCode() {
    int hash = 7;
    hash = 17 * hash + (this.id != null ? this.id.hashCode() : 0);
    return hash;
  }

  /**
   * Two notes are equal when their ids match; a null id equals only another null id.
   */
  @Override public boolean equals(Object obj) {
    // The instanceof test also rejects null.
    if (!(obj instanceof MedicineNote)) {
      return false;
    }
    Integer otherId = ((MedicineNote) obj).id;
    return id != null ? id.equals(otherId) : otherId == null;
  }

  /**
   * True only strictly between the start of the from day and 23:59:59 of the to day, using the
   * default time zone of DateTime. For example, with fromDate and toDate on the same day, any
   * moment that day before 23:59:59 qualifies, but midnight itself does not because isAfter is
   * strict. A null fromDate or toDate throws NullPointerException on unboxing.
   */
  public boolean canUpdate() {
    return new DateTime().isAfter(
            new DateTime(this.getFromDate() * 1000L).withTimeAtStartOfDay())
               && new DateTime().isBefore(
                   new DateTime(this.getToDate() * 1000L).withHourOfDay(23)
                       .withMinuteOfHour(59)
                       .withSecondOfMinute(59));
  }

  /**
   * This reads the server-sent canAccept flag, while canAccept() below uses only isActive, so the
   * two can disagree.
   */
  public boolean acceptable() {
    return Integer.valueOf(1).equals(canAccept) ? true : false;
  }

  public boolean canAccept() {
    return this.isActive();
  }

  /**
   * While canUpdate is true and feedback exists, this returns a new list without entries whose
   * date formats to today's ddMMyyyy string. Otherwise it returns the feedback field itself, which
   * may be null and is the same list object. Null from or to dates make canUpdate throw before the
   * null check on feedback is reached.
   */
  public List<MedicineFeedback> getHistoryFeedbacks() {
    List<MedicineFeedback> removeDateFromFeedback = new ArrayList<>();
    if (canUpdate() && this.getFeedback() != null) {
      //remove date today
      removeDateFromFeedback = StreamSupport.stream(this.getFeedback())
          .filter(s -> !DateTimeUtils.get_ddMMyyyy_fromEpoch(s.getDate())
              .equals(DateTimeUtils.getCurrentddMMyyyy()))
          .collect(Collectors.toList());
    } else {
      removeDateFromFeedback = this.getFeedback();
    }
    return removeDateFromFeedback;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getAcceptedLabel() {
    return acceptedLabel;
  }

  public void setAcceptedLabel(String acceptedLabel) {
    this.acceptedLabel = acceptedLabel;
  }

  public String getAcceptedColor() {
    return acceptedColor;
  }

  public void setAcceptedColor(String acceptedColor) {
    this.acceptedColor = acceptedColor;
  }

  public MedicineFeedback getFeedbackForDay() {
    return feedbackForDay;
  }

  public void setFeedbackForDay(MedicineFeedback feedbackForDay) {
    this.feedbackForDay = feedbackForDay;
  }

  public String getPolicyLabel() {
    return policyLabel;
  }

  public void setPolicyLabel(String policyLabel) {
    this.policyLabel = policyLabel;
  }

  public String getPolicyColor() {
    return policyColor;
  }

  public void setPolicyColor(String policyColor) {
    this.policyColor = policyColor;
  }

  public Integer getCanFeedback() {
    return canFeedback;
  }

  public void setCanFeedback(Integer canFeedback) {
    this.canFeedback = canFeedback;
  }

  public Integer getCanAccept() {
    return canAccept;
  }

  public void setCanAccept(Integer canAccept) {
    this.canAccept = canAccept;
  }

  /**
   * Like the other status checks, a null or non-1 canFeedback gives false.
   */
  public boolean canFeedback() {
    return Integer.valueOf(1).equals(canFeedback);
  }

  /**
   * Reads must follow writeToParcel field for field, because Parcel has no keys; changing the
   * order or count on one side without the other mixes up every later field. readValue restores
   * null boxed numbers, and createTypedArrayList returns null for a list that was written as null.
   */
  protected MedicineNote(Parcel in) {
    id = (Integer) in.readValue(Integer.class.getClassLoader());
    studentId = (Integer) in.readValue(Integer.class.getClassLoader());
    studentName = in.readString();
    studentAvatar = in.readString();
    fromDate = (Long) in.readValue(Long.class.getClassLoader());
    toDate = (Long) in.readValue(Long.class.getClassLoader());
    symptom = in.readString();
    accept = (Integer) in.readValue(Integer.class.getClassLoader());
    acceptTime = (Long) in.readValue(Long.class.getClassLoader());
    acceptUser = in.readString();
    sentAt = (Long) in.readValue(Long.class.getClassLoader());
    sender = in.readString();
    countMedicines = (Integer) in.readValue(Integer.class.getClassLoader());
    medicines = in.createTypedArrayList(Medicine.CREATOR);
    countAttachFiles = (Integer) in.readValue(Integer.class.getClassLoader());
    feedback = in.createTypedArrayList(MedicineFeedback.CREATOR);
    photos = in.createTypedArrayList(MedicineNotePhoto.CREATOR);
    isActive = (Integer) in.readValue(Integer.class.getClassLoader());
    eraserUser = in.readString();
    eraserTime = (Long) in.readValue(Long.class.getClassLoader());
    policyStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    logs = in.createTypedArrayList(MedicineLog.CREATOR);
    comment = in.readString();
    acceptedLabel = in.readString();
    acceptedColor = in.readString();
    feedbackForDay = in.readParcelable(MedicineFeedback.class.getClassLoader());
    policyLabel = in.readString();
    policyColor = in.readString();
    canFeedback = (Integer) in.readValue(Integer.class.getClassLoader());
    canAccept = (Integer) in.readValue(Integer.class.getClassLoader());
    acceptedNote = in.readString();
  }

  /**
   * Boxed numbers go through writeValue rather than writeInt or writeLong so that nulls survive
   * the round trip. writeParcelable records the class of feedbackForDay so the constructor can
   * rebuild it with readParcelable.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(studentId);
    dest.writeString(studentName);
    dest.writeString(studentAvatar);
    dest.writeValue(fromDate);
    dest.writeValue(toDate);
    dest.writeString(symptom);
    dest.writeValue(accept);
    dest.writeValue(acceptTime);
    dest.writeString(acceptUser);
    dest.writeValue(sentAt);
    dest.writeString(sender);
    dest.writeValue(countMedicines);
    dest.writeTypedList(medicines);
    dest.writeValue(countAttachFiles);
    dest.writeTypedList(feedback);
    dest.writeTypedList(photos);
    dest.writeValue(isActive);
    dest.writeString(eraserUser);
    dest.writeValue(eraserTime);
    dest.writeValue(policyStatus);
    dest.writeTypedList(logs);
    dest.writeString(comment);
    dest.writeString(acceptedLabel);
    dest.writeString(acceptedColor);
    dest.writeParcelable(feedbackForDay, flags);
    dest.writeString(policyLabel);
    dest.writeString(policyColor);
    dest.writeValue(canFeedback);
    dest.writeValue(canAccept);
    dest.writeString(acceptedNote);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Android uses this to rebuild notes from a Parcel; MedicineResponse also passes it to
   * createTypedArrayList.
   */
  public static final Parcelable.Creator<MedicineNote> CREATOR =
      new Parcelable.Creator<MedicineNote>() {
        @Override public MedicineNote createFromParcel(Parcel source) {
          return new MedicineNote(source);
        }

        @Override public MedicineNote[] newArray(int size) {
          return new MedicineNote[size];
        }
      };
}
