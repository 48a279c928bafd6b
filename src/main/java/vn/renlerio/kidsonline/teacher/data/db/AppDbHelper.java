/*
 * Implements DbHelper on top of a Realm database that each method fetches fresh from PrRealm,
 * acting as the app's local store for login data, students, contacts, notifications, albums,
 * posts, tasks, groups, draft comments and height-weight records. Most writes follow one pattern:
 * open a transaction unless the instance is already in one, upsert with copyToRealmOrUpdate keyed
 * on each model's primary key, then commit. Reads mostly return detached copies via copyFromRealm,
 * so callers get plain objects rather than live rows bound to a Realm and thread; getNotification
 * returns the live row instead. Classes, schools and contacts are fully replaced on store, while
 * draft comments are replaced per student and type and trimmed to today's entries before each
 * read. Notifications and albums use an action field to keep some rows out of reads.
 */
package vn.renlerio.kidsonline.teacher.data.db;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.data.db.realm.PrRealm;
import vn.renlerio.kidsonline.teacher.data.model.ClassType;
import vn.renlerio.kidsonline.teacher.data.model.Contact;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment.TypeDraftComment;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.home.Task;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.model.notification.NotificationAction;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.di.ApplicationContext;

/**
 * Singleton so the injector shares one instance; it keeps only the Context, and each method that
 * touches the database gets its Realm from PrRealm, so no Realm is held between calls.
 */
@Singleton
public class AppDbHelper implements DbHelper {

    /**
     * Application context passed to PrRealm on each call and to AppPreferencesHelper in getUser.
     */
    private Context context;

    @Inject
    public AppDbHelper(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Shared upsert used by the record, post, task and group store methods. A null list is
     * ignored; otherwise every item is written with copyToRealmOrUpdate, which inserts new primary
     * keys and replaces all fields of existing rows. If the instance is already in a transaction
     * none is started, and the commit below then ends that open transaction too. The instance is
     * closed when done.
     */
    private <T extends RealmObject> void storeList(List<T> list) {
        if (list == null) {
            return;
        }
        final Realm mRealm = PrRealm.getInstance(context).getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        mRealm.copyToRealmOrUpdate(list);
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
        mRealm.close();
    }

    @Override
    public void storeLoginData(final DataLogin data) {
        // Runs as one transaction: clears all classes and schools so none from an earlier login
        // remain, links each incoming class to its school, then upserts the login record and its
        // user.
        final Realm mRealm = PrRealm.getInstance(context).getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        // Keys the login record by the user's id, so a later login by the same user overwrites
        // that row instead of adding one; data and its user must be non-null.
        data.setId(data.getUser().getId());
        mRealm.delete(Class.class);
        mRealm.delete(School.class);
        // Nested match on school id: 3 classes and 2 schools give 6 comparisons. A class whose
        // school id matches no school gets no school assigned here, and if two schools share an id
        // the later one wins. Each class's school id must be non-null, since equals is called on
        // it.
        for (Class c : data.getClasses()) {
            for (School school : data.getSchools()) {
                if (c.getSchoolId()
                     .equals(school.getId())) {
                    c.setSchool(school);
                }
            }
        }
        mRealm.copyToRealmOrUpdate(data);
        // The user is upserted on its own as well; getUser later finds it by the id kept in
        // preferences.
        mRealm.copyToRealmOrUpdate(data.getUser());
        mRealm.commitTransaction();
    }

    @Override
    public void storeStudents(List<Student> data) {
        Realm mRealm = PrRealm.getInstance(context)
                              .getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        mRealm.copyToRealmOrUpdate(data);
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }

    @Override
    public Class getClass(Integer classId) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final Class result = mRealm.where(Class.class)
                                   .equalTo("id", classId)
                                   .findFirst();
        if (result != null) {
            return mRealm.copyFromRealm(result);
        }
        return null;
    }

    @Override
    public int getFirstMainClassId() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final Class classDb = mRealm.where(Class.class)
                                    .equalTo("classType", ClassType.NORMAL.getType())
                                    .findFirst();
        if (classDb != null) {
            return classDb.getId();
        }
        return 0;
    }

    @Override
    public Contact getContact(int contactId) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final Contact contact = mRealm.where(Contact.class)
                                      .equalTo("id", contactId)
                                      .findFirst();
        if (contact != null) {
            return mRealm.copyFromRealm(contact);
        }
        return null;
    }

    @Override
    public List<Contact> getContacts() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final RealmResults<Contact> result = mRealm.where(Contact.class)
                                                   .findAll();
        if (result != null) {
            return mRealm.copyFromRealm(result);
        }
        return new ArrayList<>();
    }

    @Override
    public void storeContacts(List<Contact> contacts) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        mRealm.delete(Contact.class);
        mRealm.copyToRealmOrUpdate(contacts);
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }

    @Override
    public void deleteMessage(Integer id) {

    }

    @Override
    public void storeDraftComment(final List<DraftComment> draftComments) {
        // An empty list returns here, which also keeps the get(0) below from failing.
        if (CollectionUtils.isEmpty(draftComments)) {
            return;
        }
        Realm mRealm = PrRealm.getInstance(context)
                              .getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        // The incoming drafts' student ids form the set of drafts to clear; repeated ids are
        // harmless in the in-condition.
        Integer[] ids = StreamSupport.stream(draftComments)
                                     .map(DraftComment::getStudentId)
                                     .toArray(Integer[]::new);
        //xóa comment của các student
        RealmResults<DraftComment> dbDraftComments = mRealm.where(DraftComment.class)
                                                           .equalTo("type", draftComments.get(0)
                                                                                         .getType())
                                                           .in("studentId", ids)
                                                           .findAll();
        if (CollectionUtils.isNotEmpty(dbDraftComments)) {
            dbDraftComments.deleteAllFromRealm();
        }
        // The delete is committed before the insert starts, so if the upsert then fails the old
        // drafts are already gone.
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        //đẩy các DraftComment
        mRealm.copyToRealmOrUpdate(draftComments);
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }

    @Override
    public void removeDraftComment(TypeDraftComment typeDraftComment) {
        deleteDraftCommentByType(typeDraftComment.getType());
    }

    @Override
    public void deleteDraftCommentByType(int type) {
        Realm mRealm = PrRealm.getInstance(context)
                              .getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        RealmResults<DraftComment> dbDraftComments = mRealm.where(DraftComment.class)
                                                           .equalTo("type", type)
                                                           .findAll();
        if (CollectionUtils.isNotEmpty(dbDraftComments)) {
            dbDraftComments.deleteAllFromRealm();
        }
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }

    /**
     * Keeps a draft of this type only if its dateCreated equals the millisecond value of today's
     * start of day in the default time zone; any other value, even a later time today, is deleted.
     * A draft therefore survives the next read only when its dateCreated was set to the start of
     * its day.
     */
    private void deleteDraftCommentNotToDay(int type) {
        Realm mRealm = PrRealm.getInstance(context)
                              .getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        RealmResults<DraftComment> dbDraftComments = mRealm.where(DraftComment.class)
                                                           .notEqualTo("dateCreated", DateTime.now()
                                                                                              .withTimeAtStartOfDay()
                                                                                              .getMillis())
                                                           .equalTo("type", type)
                                                           .findAll();
        if (CollectionUtils.isNotEmpty(dbDraftComments)) {
            dbDraftComments.deleteAllFromRealm();
        }
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }

    @Override
    public List<DraftComment> getDraftComment(List<Integer> studentIds, TypeDraftComment typeDraftComment) {
        //xóa bớt các comment không phải trong ngày
        deleteDraftCommentNotToDay(typeDraftComment.getType());
        return queryDraftComment(studentIds, typeDraftComment.getType());
    }

    @Override
    public List<DraftComment> getDraftComment(List<Integer> studentIds, int typeDraftComment) {
        //xóa bớt các comment không phải trong ngày
        deleteDraftCommentNotToDay(typeDraftComment);
        return queryDraftComment(studentIds, typeDraftComment);
    }

    /**
     * Matches drafts whose studentId is in studentIds and whose type matches; studentIds must be
     * non-null, since it is turned into an array.
     */
    private List<DraftComment> queryDraftComment(List<Integer> studentIds, int typeDraftComment) {
        Realm mRealm = PrRealm.getInstance(context)
                              .getDefault();
        RealmResults<DraftComment> dbDraftComments = mRealm.where(DraftComment.class)
                                                           .in("studentId", studentIds.toArray(new Integer[0]))
                                                           .equalTo("type", typeDraftComment)
                                                           .findAll();
        if (dbDraftComments != null) {
            return mRealm.copyFromRealm(dbDraftComments);
        }
        return new ArrayList<>();
    }

    @Override
    public List<Class> getClasses() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final RealmResults<Class> result = mRealm.where(Class.class)
                                                 .findAll();
        if (result != null) {
            return mRealm.copyFromRealm(result);
        }
        return new ArrayList<>();
    }

    @Override
    public School getSchool(int schoolId) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final School result = mRealm.where(School.class)
                                    .equalTo("id", schoolId)
                                    .findFirst();
        if (result != null) {
            return mRealm.copyFromRealm(result);
        }
        final School result2 = mRealm.where(School.class)
                                     .findFirst();
        if (result2 != null) {
            return mRealm.copyFromRealm(result2);
        }
        return null;
    }

    @Override
    public User getUser() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper(context);
        final Integer userId = appPreferencesHelper.getCurrentUserId();
        User user = mRealm.where(User.class)
                          .equalTo("id", userId)
                          .findFirst();
        if (user != null) {
            return mRealm.copyFromRealm(user);
        }
        return null;
    }

    @Override
    public List<Integer> getReadNotifications() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final RealmResults<Notification> notifications = mRealm.where(Notification.class)
                                                               .isNotNull("isRead")
                                                               .equalTo("isRead", 1)
                                                               .isNotNull("action")
                                                               .notEqualTo("action", NotificationAction.DELETE.getType())
                                                               .findAll();
        return StreamSupport.stream(notifications)
                            .map(Notification::getId)
                            .collect(Collectors.toList());
    }

    @Override
    public List<Integer> getHandledNotifications() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final RealmResults<Notification> notifications = mRealm.where(Notification.class)
                                                               .isNotNull("isRead")
                                                               .equalTo("isRead", 1)
                                                               .isNotNull("action")
                                                               .notEqualTo("action", NotificationAction.DELETE.getType())
                                                               .findAll();
        return StreamSupport.stream(notifications)
                            .map(Notification::getId)
                            .collect(Collectors.toList());
    }

    @Override
    public void storeNotifications(List<Notification> data) {
        if (data == null) {
            return;
        }
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        // skip notifications already marked as deleted locally
        mRealm.copyToRealmOrUpdate(StreamSupport.stream(data)
                                                .filter(notification -> {
                                                    // One query per incoming item, run inside the open
                                                    // transaction; 20 notifications mean 20 lookups.
                                                    final Notification db = mRealm.where(Notification.class)
                                                                                  .equalTo("id", notification.getId())
                                                                                  .equalTo("action", NotificationAction.DELETE.getType())
                                                                                  .findFirst();
                                                    return db == null;
                                                })
                                                .collect(Collectors.toList()));
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }

    @Override
    public List<Notification> getNotifications() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final RealmResults<Notification> result = mRealm.where(Notification.class)
                                                        .isNotNull("action")
                                                        .notEqualTo("action", NotificationAction.DELETE.getType())
                                                        .sort("createdAt", Sort.DESCENDING)
                                                        .findAll();
        if (result != null) {
            return mRealm.copyFromRealm(result);
        }
        return new ArrayList<>();
    }

    @Override
    public void storeMessages(List<StudentMessage> messageTickets) {
    }

    @Override
    public List<Student> getStudents() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final RealmResults<Student> result = mRealm.where(Student.class)
                                                   .findAll();
        if (result != null) {
            return mRealm.copyFromRealm(result);
        }
        return new ArrayList<>();
    }

    @Override
    public void storeAlbum(List<Album> albums) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        StreamSupport.stream(albums)
                     .forEach(album -> {
                         Album realmObject = mRealm.copyToRealmOrUpdate(album);
                     });
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }

    @Override
    public void deleteAlbum(int albumId) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final Album album = mRealm.where(Album.class)
                                  .equalTo("id", albumId)
                                  .findFirst();
        if (album != null) {
            if (!mRealm.isInTransaction()) {
                mRealm.beginTransaction();
            }
            album.deleteFromRealm();
            if (mRealm.isInTransaction()) {
                mRealm.commitTransaction();
            }
        }
    }

    @Override
    public List<Album> getAlbums() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final RealmResults<Album> result = mRealm.where(Album.class)
                                                 .notEqualTo("action", 2)
                                                 .sort("time", Sort.DESCENDING)
                                                 .findAll();
        if (result != null) {
            return mRealm.copyFromRealm(result);
        }
        return new ArrayList<>();
    }

    @Override
    public Album getAlbum(int id) {
        Realm mRealm = PrRealm.getInstance(context)
                              .getDefault();
        final RealmObject realmObject = mRealm.where(Album.class)
                                              .equalTo("id", id)
                                              .notEqualTo("action", 2)
                                              .findFirst();
        if (realmObject != null) {
            // The query is on Album, so the copy is an Album and the cast holds.
            final RealmObject copyFromRealm = mRealm.copyFromRealm(realmObject);
            return (Album) copyFromRealm;
        }
        return null;
    }

    @Override
    public Student getStudent(int studentId) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final Student student = mRealm.where(Student.class)
                                      .equalTo("studentId", studentId)
                                      .findFirst();
        if (student != null) {
            return mRealm.copyFromRealm(student);
        }
        return null;
    }

    @Override
    public DataLogin getDataLogin() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final DataLogin result = mRealm.where(DataLogin.class)
                                       .findFirst();
        if (result != null) {
            return mRealm.copyFromRealm(result);
        }
        return null;
    }

    @Override
    public void updateStudent(Student student) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        if (student != null) {
            if (!mRealm.isInTransaction()) {
                mRealm.beginTransaction();
            }
            mRealm.copyToRealmOrUpdate(student);
            if (mRealm.isInTransaction()) {
                mRealm.commitTransaction();
            }
        }
    }

    @Override
    public void updateUser(User user) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        if (user != null) {
            if (!mRealm.isInTransaction()) {
                mRealm.beginTransaction();
            }
            mRealm.copyToRealmOrUpdate(user);
            if (mRealm.isInTransaction()) {
                mRealm.commitTransaction();
            }
        }
    }

    @Override
    public List<Record> findDuplicateHWRecords(int currentStudentId, DateTime date) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        Long[] time = new Long[2];
        DateTime trueDateTime = date.withTimeAtStartOfDay();
        // Integer division turns milliseconds into whole seconds; the start of day has no
        // sub-second part, so nothing is lost.
        time[0] = trueDateTime.getMillis() / 1000L;
        // withTime keeps date's calendar day and zone; the zero milliseconds make the value an
        // exact second.
        time[1] = date.withTime(23, 59, 59, 0)
                      .getMillis() / 1000L;
        final RealmResults<Record> result = mRealm.where(Record.class)
                                                  .in("date", time)
                                                  .findAll();
        if (result == null) {
            return new ArrayList<>();
        }
        return mRealm.copyFromRealm(result);
    }

    @Override
    public void storeHeightWeightRecords(List<Record> records) {
        storeList(records);
    }

    @Override
    public Notification getNotification(int notificationId) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final Notification notification = mRealm.where(Notification.class)
                                                .equalTo("id", notificationId)
                                                .findFirst();
        return notification;
    }

    @Override
    public void storePosts(List<Post> posts) {
        storeList(posts);
    }

    @Override
    public List<Post> getPosts() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final RealmResults<Post> result = mRealm.where(Post.class)
                                                .sort("createdAt", Sort.DESCENDING)
                                                .findAll();
        if (result != null) {
            return mRealm.copyFromRealm(result);
        }
        return new ArrayList<>();
    }

    @Override
    public void storeTasks(List<Task> tasks) {
        storeList(tasks);
    }

    @Override
    public List<Task> getTasks() {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final RealmResults<Task> result = mRealm.where(Task.class)
                                                .findAll();
        if (result != null) {
            return mRealm.copyFromRealm(result);
        }
        return new ArrayList<>();
    }

    @Override
    public Group getCornerGroup(Integer groupId) {
        final Realm mRealm = PrRealm.getInstance(context)
                                    .getDefault();
        final Group group = mRealm.where(Group.class)
                                  .equalTo("id", groupId)
                                  .findFirst();
        if (group != null) {
            return mRealm.copyFromRealm(group);
        }
        return null;
    }

    @Override
    public void storeGroup(List<Group> groups) {
        storeList(groups);
    }

    @Override
    public void clearAlbum() {
        Realm mRealm = PrRealm.getInstance(context)
                              .getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        mRealm.delete(Album.class);
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
        mRealm.close();
    }

    @Override
    public void clearPosts() {
        Realm mRealm = PrRealm.getInstance(context)
                              .getDefault();
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        mRealm.delete(Post.class);
        if (mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
        mRealm.close();
    }

}
