/*
 * Defines the local storage contract the data layer depends on, implemented by AppDbHelper over
 * Realm. Methods pair up as store or update calls that write model objects and getters that return
 * them, with single-item lookups by id, whole-list reads, deletions and table clears. Draft
 * comments are addressed by student ids plus a type, given either as an int or as
 * TypeDraftComment.
 */
package vn.renlerio.kidsonline.teacher.data.db;

import java.util.List;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.data.model.Contact;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment.TypeDraftComment;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.home.Task;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group;

public interface DbHelper {
    void storeLoginData(DataLogin result);

    /**
     * Written fully qualified because the plain name Class in this file resolves to
     * java.lang.Class.
     */
    vn.renlerio.kidsonline.teacher.data.model.login.Class getClass(Integer classId);

    /**
     * In AppDbHelper an unknown id falls back to the first stored school.
     */
    School getSchool(int schoolId);

    User getUser();

    void storeNotifications(List<Notification> data);

    List<Notification> getNotifications();

    void storeMessages(List<StudentMessage> data);

    void deleteMessage(Integer id);

    List<Student> getStudents();

    void storeStudents(List<Student> data);

    Student getStudent(int studentId);

    DataLogin getDataLogin();

    void updateStudent(Student student);

    void updateUser(User user);

    /**
     * In AppDbHelper, returns records whose date equals the start or the 23:59:59 of date's day,
     * in seconds.
     */
    List<Record> findDuplicateHWRecords(int currentStudentId, DateTime date);

    void storeHeightWeightRecords(List<Record> records);

    Notification getNotification(int notificationId);

    void storePosts(List<Post> posts);

    List<Post> getPosts();

    void storeTasks(List<Task> tasks);

    List<Task> getTasks();

    Group getCornerGroup(Integer groupId);

    Contact getContact(int contactId);

    List<Contact> getContacts();

    /**
     * In AppDbHelper, yields 0 when no class of the NORMAL type is stored.
     */
    int getFirstMainClassId();

    List<vn.renlerio.kidsonline.teacher.data.model.login.Class> getClasses();

    void storeContacts(List<Contact> contacts);

    void storeDraftComment(List<DraftComment> draftComments);

    void removeDraftComment(TypeDraftComment typeDraftComment);

    void deleteDraftCommentByType(int type);

    /**
     * In AppDbHelper both overloads first delete that type's drafts not dated today, then return
     * the matches.
     */
    List<DraftComment> getDraftComment(List<Integer> studentIds, int typeDraftComment);

    List<DraftComment> getDraftComment(List<Integer> studentIds, TypeDraftComment typeDraftComment);

    void storeGroup(List<Group> groups);

    void storeAlbum(List<Album> albums);

    void deleteAlbum(int id);

    List<Album> getAlbums();

    Album getAlbum(int id);

    void clearAlbum();

    void clearPosts();

    List<Integer> getReadNotifications();

    List<Integer> getHandledNotifications();
}
