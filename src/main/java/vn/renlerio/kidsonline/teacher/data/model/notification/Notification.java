/*
 * Holds one notification record. Gson fills it from JSON by the SerializedName keys, Realm stores
 * it keyed by id, and Android passes it between components as a Parcelable. The getters turn raw
 * server values into what the UI uses: null numbers become 0 or -1, integer flags become booleans,
 * integer codes become NotificationType or NotificationAction, and color strings fall back to
 * fixed defaults. Title getters pick the English text when it is requested and present. Parceling
 * depends on writeToParcel and the Parcel constructor handling the fields in the same order.
 */
package vn.renlerio.kidsonline.teacher.data.model.notification;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.UrlUtils;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

public class Notification extends RealmObject implements Parcelable {

  /**
   * Rebuilds instances through the protected Parcel constructor; newArray only allocates an empty
   * array of the requested size.
   */
  public static final Creator<Notification> CREATOR = new Creator<Notification>() {
    @Override
    public Notification createFromParcel(Parcel source) {
      return new Notification(source);
    }

    @Override
    public Notification[] newArray(int size) {
      return new Notification[size];
    }
  };
  /**
   * Realm uses this as the primary key, so two objects with the same id map to one stored row.
   */
  @SerializedName("id")
  @PrimaryKey
  private Integer id;
  @SerializedName("title")
  private String title;
  /**
   * Raw server code; read it through getType, which turns null into -1 before mapping it.
   */
  @SerializedName("type")
  private Integer type;
  /**
   * 1 means read; any other value, including null, reads as unread through isRead, and isDeleted
   * follows the same rule.
   */
  @SerializedName("is_read")
  private Integer isRead;
  @SerializedName("is_deleted")
  private Integer isDeleted;
  @SerializedName("user_id")
  private Integer userId;
  @SerializedName("action")
  private Integer action;
  @SerializedName("date")
  private Long date;
  @SerializedName("item_id")
  private Integer itemId;
  @SerializedName("created_at")
  private Long createdAt;
  @SerializedName("sub_title")
  private String subTitle;
  @SerializedName("icon")
  private String icon;
  @SerializedName("url")
  private String url;
  @SerializedName("student_id")
  private Integer studentId;
  @SerializedName("class_id")
  private Integer classId;
  @SerializedName("url_pop_up")
  private String urlPopup;
  @SerializedName("title_color")
  private String titleColor;
  @SerializedName("sub_title_color")
  private String subTitleColor;
  @SerializedName("submit_color")
  private String submitColor;
  @SerializedName("sound_link")
  private String soundLink;
  @SerializedName("sub_title_en")
  private String subTitleEn;
  @SerializedName("title_en")
  private String titleEn;
  @SerializedName("post_id")
  private Integer postId;
  @SerializedName("group_id")
  private Integer groupId;
  @SerializedName("conversation_id")
  private String conversationId;

  /**
   * Student and School have no SerializedName and are neither written to nor read from the parcel,
   * so a parceled copy arrives with both null.
   */
  private Student student;

  private School school;

  public Notification() {
  }

  /**
   * Reads values in exactly the order writeToParcel writes them, from title and id through to
   * conversationId. Moving or adding a field in only one of the two methods shifts every later
   * value, which can make the casts throw. Boxed numbers go through readValue so a null survives
   * the round trip.
   */
  protected Notification(Parcel in) {
    title = in.readString();
    id = (Integer) in.readValue(Integer.class.getClassLoader());
    type = (Integer) in.readValue(Integer.class.getClassLoader());
    isRead = (Integer) in.readValue(Integer.class.getClassLoader());
    isDeleted = (Integer) in.readValue(Integer.class.getClassLoader());
    userId = (Integer) in.readValue(Integer.class.getClassLoader());
    action = (Integer) in.readValue(Integer.class.getClassLoader());
    date = (Long) in.readValue(Long.class.getClassLoader());
    itemId = (Integer) in.readValue(Integer.class.getClassLoader());
    createdAt = (Long) in.readValue(Long.class.getClassLoader());
    subTitle = in.readString();
    icon = in.readString();
    url = in.readString();
    studentId = (Integer) in.readValue(Integer.class.getClassLoader());
    classId = (Integer) in.readValue(Integer.class.getClassLoader());
    urlPopup = in.readString();
    titleColor = in.readString();
    subTitleColor = in.readString();
    submitColor = in.readString();
    soundLink = in.readString();
    subTitleEn = in.readString();
    titleEn = in.readString();
    postId = (Integer) in.readValue(Integer.class.getClassLoader());
    groupId = (Integer) in.readValue(Integer.class.getClassLoader());
    conversationId = in.readString();
  }

  /**
   * Returns titleEn only when the language is EN and titleEn is non-empty. With EN and an empty or
   * null titleEn, or with any other language, title is returned.
   */
  public String getTitle(AppLanguage appLanguage) {
    if (appLanguage.equals(AppLanguage.EN) && !TextUtils.isEmpty(titleEn)) {
      return titleEn;
    }

    return title;
  }

  /**
   * Uses the same fallback as getTitle, with subTitleEn and subTitle.
   */
  public String getSubTitle(AppLanguage appLanguage) {
    if (appLanguage.equals(AppLanguage.EN) && !TextUtils.isEmpty(subTitleEn)) {
      return subTitleEn;
    }

    return subTitle;
  }

  /**
   * A null becomes 0 in the returned value only; the field itself stays null. getGroupId works the
   * same way.
   */
  public Integer getPostId() {
    if (postId == null) {
      return 0;
    }
    return postId;
  }

  public Integer getGroupId() {
    if (groupId == null) {
      return 0;
    }

    return groupId;
  }

  public String getSoundLink() {
    return soundLink;
  }

  /**
   * A null or empty value gives the fixed default. A string that Color.parseColor rejects, such as
   * "red1", is caught and gives the same default, so callers always get a usable color int.
   */
  public int getSubmitColor() {
    if (TextUtils.isEmpty(submitColor)) {
      return Color.parseColor("#ffffff");
    }
    try {
      return Color.parseColor(submitColor);
    } catch (Exception ex) {
      //if input color is not correct
      return Color.parseColor("#ffffff");
    }
  }

  /**
   * Follows the same pattern as getSubmitColor, with its own default; getSubTitleColor does too.
   */
  public int getTitleColor() {
    if (TextUtils.isEmpty(titleColor)) {
      return Color.parseColor("#f06d66");
    }
    try {
      return Color.parseColor(titleColor);
    } catch (Exception ex) {
      //if input color is not correct
      return Color.parseColor("#f06d66");
    }
  }

  public int getSubTitleColor() {
    if (TextUtils.isEmpty(subTitleColor)) {
      return Color.parseColor("#4b5461");
    }
    try {
      return Color.parseColor(subTitleColor);
    } catch (Exception ex) {
      //if input color is not correct
      return Color.parseColor("#4b5461");
    }
  }

  public String getUrlPopup() {
    return urlPopup;
  }

  /**
   * True only when the mapped type equals NotificationType.BIRTHDAY.
   */
  public boolean isCongratulationNotification() {
    return getType().equals(NotificationType.BIRTHDAY);
  }

  public Integer getClassId() {
    return classId;
  }

  /**
   * Unlike getPostId, this writes 0 into the field when it is null, so later reads and
   * writeToParcel see 0 instead of null.
   */
  public Integer getStudentId() {
    if (studentId == null) {
      studentId = 0;
    }
    return studentId;
  }

  /**
   * Passes the stored url through UrlUtils.addBaseUrlIfNeed with Constants.BASE_URL, while setUrl
   * stores its argument unchanged.
   */
  public String getUrl() {
    return UrlUtils.addBaseUrlIfNeed(Constants.BASE_URL, url);
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getIcon() {
    return icon;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * A null code is replaced by -1 and written back to the field before NotificationType.valueOf
   * maps it.
   */
  public NotificationType getType() {
    if (type == null) {
      type = -1;
    }
    return NotificationType.valueOf(type);
  }

  public void setType(Integer type) {
    this.type = type;
  }

  /**
   * Calling equals on Integer 1 keeps a null field from throwing; null, 0 or 2 all give false.
   */
  public boolean isRead() {
    return Integer.valueOf(1).equals(isRead);
  }

  public void setIsRead(Integer isRead) {
    this.isRead = isRead;
  }

  public boolean isDeleted() {
    return Integer.valueOf(1).equals(isDeleted);
  }

  public void setIsDeleted(Integer isDeleted) {
    this.isDeleted = isDeleted;
  }

  public Integer getUserId() {
    return userId;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }

  /**
   * NotificationAction.valueOf returns null for a code with no constant, for example 4.
   */
  public NotificationAction getAction() {
    return NotificationAction.valueOf(action.intValue());
  }

  public void setAction(Integer action) {
    this.action = action;
  }

  public Long getDate() {
    return date;
  }

  public void setDate(Long date) {
    this.date = date;
  }

  public Integer getItemId() {
    return itemId;
  }

  public void setItemId(Integer itemId) {
    this.itemId = itemId;
  }

  public Long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Long createdAt) {
    this.createdAt = createdAt;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order must mirror the Parcel constructor. writeValue is used for Integer and Long fields
    // so that null values are kept.
    dest.writeString(title);
    dest.writeValue(id);
    dest.writeValue(type);
    dest.writeValue(isRead);
    dest.writeValue(isDeleted);
    dest.writeValue(userId);
    dest.writeValue(action);
    dest.writeValue(date);
    dest.writeValue(itemId);
    dest.writeValue(createdAt);
    dest.writeString(subTitle);
    dest.writeString(icon);
    dest.writeString(url);
    dest.writeValue(studentId);
    dest.writeValue(classId);
    dest.writeString(urlPopup);
    dest.writeString(titleColor);
    dest.writeString(subTitleColor);
    dest.writeString(submitColor);
    dest.writeString(soundLink);
    dest.writeString(subTitleEn);
    dest.writeString(titleEn);
    dest.writeValue(postId);
    dest.writeValue(groupId);
    dest.writeString(conversationId);
  }

  /**
   * Covers nine post-related types. Each comparison calls getType again, and the first call may
   * write -1 into a null type.
   */
  public boolean isPostNotification() {
    return getType() == NotificationType.INTERNAL_POST || getType() == NotificationType.SCHOOL_POST
        || getType() == NotificationType.NEW_COMMENT_POST
        || getType() == NotificationType.ACCEPT_CENSOR_POST
        || getType() == NotificationType.REPLY_CENSOR_FEEDBACK_POST
        || getType() == NotificationType.EXTRACURRICULAR_CLASS_POST
        || getType() == NotificationType.EXTRACURRICULAR_POST
        || getType() == NotificationType.ACCEPT_EXTRACURRICULAR_CLASS_POST
        || getType() == NotificationType.ACCEPT_EXTRACURRICULAR_POST;
  }

  public Student getStudent() {
    return student;
  }

  public void setStudent(Student student) {
    this.student = student;
  }

  public School getSchool() {
    return school;
  }

  public void setSchool(School school) {
    this.school = school;
  }

  public String getConversationId() {
    return conversationId;
  }

  public void setConversationId(String conversationId) {
    this.conversationId = conversationId;
  }
}
