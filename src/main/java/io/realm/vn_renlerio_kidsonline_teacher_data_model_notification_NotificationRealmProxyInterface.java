/*
 * Declares the accessor contract Realm uses for the stored notification model. Each persisted
 * field has a realmGet$ and realmSet$ pair, which the model class implements and which Realm's
 * proxy overrides to read and write the stored row. Boxed types such as Long and Integer let each
 * of those scalar columns hold null.
 */
package io.realm;

import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.login.School;

/**
 * Each getter is matched by a setter of the same type, so a field's type must agree on both sides
 * of the pair.
 */
public interface vn_renlerio_kidsonline_teacher_data_model_notification_NotificationRealmProxyInterface {
    public Long realmGet$createdAt();
    public void realmSet$createdAt(Long value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public Integer realmGet$action();
    public void realmSet$action(Integer value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$classId();
    public void realmSet$classId(Integer value);
    public Integer realmGet$groupId();
    public void realmSet$groupId(Integer value);
    public Integer realmGet$postId();
    public void realmSet$postId(Integer value);
    public Integer realmGet$itemId();
    public void realmSet$itemId(Integer value);
    public Integer realmGet$isDeleted();
    public void realmSet$isDeleted(Integer value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public Integer realmGet$studentId();
    public void realmSet$studentId(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subTitle();
    public void realmSet$subTitle(String value);
    public String realmGet$titleEn();
    public void realmSet$titleEn(String value);
    public String realmGet$subTitleEn();
    public void realmSet$subTitleEn(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$urlPopup();
    public void realmSet$urlPopup(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$titleColor();
    public void realmSet$titleColor(String value);
    public String realmGet$submitColor();
    public void realmSet$submitColor(String value);
    public String realmGet$subTitleColor();
    public void realmSet$subTitleColor(String value);
    public String realmGet$soundLink();
    public void realmSet$soundLink(String value);
    public Integer realmGet$isRead();
    public void realmSet$isRead(Integer value);
    /**
     * School and student are links to other Realm model objects rather than scalar columns, so
     * reading them gives back the linked object or null.
     */
    public School realmGet$school();
    public void realmSet$school(School value);
    public Student realmGet$student();
    public void realmSet$student(Student value);
    public String realmGet$conversationId();
    public void realmSet$conversationId(String value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
}
