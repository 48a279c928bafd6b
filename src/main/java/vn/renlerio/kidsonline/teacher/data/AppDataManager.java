/*
 * Implements the app's DataManager as one injected object that fronts three stores: a local
 * database helper, a preferences helper and a network API helper. Nearly every method forwards its
 * arguments to exactly one of them. Network methods hand back the RxJava Observable that ApiHelper
 * builds, and nothing here subscribes to, schedules or transforms it. Most of this class's own
 * logic covers the current-class state kept in preferences (class id, class type and school id).
 * getSelectedClass, getCurrentClassId and setCurrentClassId read and repair that state together,
 * using classes stored in the database. A few other methods also combine stores: getAuth rebuilds
 * a missing auth value from stored login data, and getNotifications attaches student and school
 * records to cached notifications.
 */
package vn.renlerio.kidsonline.teacher.data;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.base.BaseNetworkModel;
import vn.renlerio.kidsonline.teacher.data.db.DbHelper;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
import vn.renlerio.kidsonline.teacher.data.model.ClassType;
import vn.renlerio.kidsonline.teacher.data.model.Contact;
import vn.renlerio.kidsonline.teacher.data.model.DraftComment;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.attendance.AttendanceResponse;
import vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast.AttendanceBreakfast;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCome;
import vn.renlerio.kidsonline.teacher.data.model.attendance.late.AttendanceLate;
import vn.renlerio.kidsonline.teacher.data.model.attendance.leave.AttendanceLeave;
import vn.renlerio.kidsonline.teacher.data.model.attendance.lunch.AttendanceMeal;
import vn.renlerio.kidsonline.teacher.data.model.daily.BasicLearnActivity;
import vn.renlerio.kidsonline.teacher.data.model.daily.DiningDetail;
import vn.renlerio.kidsonline.teacher.data.model.daily.DinningResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.HygienicResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.AssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.sleep.SleepResponse;
import vn.renlerio.kidsonline.teacher.data.model.health.DataHealth;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthProfile;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.DataHeightWeight;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.Record;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.DataHome;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.home.Task;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.DataMessages;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.model.planStudy.StudyPlanResponse;
import vn.renlerio.kidsonline.teacher.data.model.post.PostAddHeightWeight;
import vn.renlerio.kidsonline.teacher.data.model.post.PostAlbumId;
import vn.renlerio.kidsonline.teacher.data.model.post.PostChangePassword;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdDate;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdFromDateToDate;
import vn.renlerio.kidsonline.teacher.data.model.post.PostClassIdItemId;
import vn.renlerio.kidsonline.teacher.data.model.post.PostCreateAlbum;
import vn.renlerio.kidsonline.teacher.data.model.post.PostCreatePost;
import vn.renlerio.kidsonline.teacher.data.model.post.PostCreateWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.post.PostDeleteImage;
import vn.renlerio.kidsonline.teacher.data.model.post.PostDeleteMessage;
import vn.renlerio.kidsonline.teacher.data.model.post.PostDeletePhoto;
import vn.renlerio.kidsonline.teacher.data.model.post.PostEditGeneralHealth;
import vn.renlerio.kidsonline.teacher.data.model.post.PostEmail;
import vn.renlerio.kidsonline.teacher.data.model.post.PostGetNotification;
import vn.renlerio.kidsonline.teacher.data.model.post.PostLogin;
import vn.renlerio.kidsonline.teacher.data.model.post.PostMarkRead;
import vn.renlerio.kidsonline.teacher.data.model.post.PostOffset;
import vn.renlerio.kidsonline.teacher.data.model.post.PostPhotoIdDescription;
import vn.renlerio.kidsonline.teacher.data.model.post.PostPostId;
import vn.renlerio.kidsonline.teacher.data.model.post.PostRotatePhoto;
import vn.renlerio.kidsonline.teacher.data.model.post.PostStudent;
import vn.renlerio.kidsonline.teacher.data.model.post.PostStudentMessage;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateClassSleepTime;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateLearnContent;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateMedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdatePhoto;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateUserInfo;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUpdateWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.post.PostUserIdDeviceId;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPostDetail;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataGroupInfo;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataTeacherCorner;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.Group;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DailyAssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DiaryPostBody;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DiaryResponse;
import vn.renlerio.kidsonline.teacher.data.model.weekend.StudentWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.WeekendAssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.network.ApiHelper;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.data.prefs.PreferencesHelper;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

/**
 * Scoped as a singleton, so within the injecting component all callers share one instance and the
 * same three helpers behind it.
 */
@Singleton
public class AppDataManager implements DataManager {
    private static final String TAG = "CommentDataManager";

    /**
     * Local database access. Login data, classes, schools, students, albums, posts, notifications,
     * messages, tasks, groups and draft comments are read and written through it.
     */
    private final DbHelper mDbHelper;
    /**
     * Preferences store for small values: credentials, the auth string, language, fetch
     * timestamps, notification class state, and the current class id, class type and school id.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Network access. Every method called on it here returns an Observable, and that Observable is
     * returned to the caller as it is.
     */
    private final ApiHelper mApiHelper;

    /**
     * Called by the dependency injector. The fields are final, so the three helpers are fixed for
     * the life of the instance.
     */
    @Inject
    public AppDataManager(PreferencesHelper preferencesHelper, ApiHelper apiHelper, DbHelper dbHelper) {
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    /**
     * Both getters expose SharedPreferences objects directly, so callers can read or write keys
     * without going through the typed methods of PreferencesHelper.
     */
    @Override
    public SharedPreferences getRootPreference() {
        return mPreferencesHelper.getRootPreference();
    }

    @Override
    public SharedPreferences getPrefs() {
        return mPreferencesHelper.getPrefs();
    }


    /**
     * The language is only read from and written to preferences; nothing in this class applies it
     * to resources or to the network configuration.
     */
    @Override
    public AppLanguage getAppLanguage() {
        return mPreferencesHelper.getAppLanguage();
    }

    @Override
    public void storeLanguage(AppLanguage lang) {
        mPreferencesHelper.storeLanguage(lang);
    }

    /**
     * Username and password are read from preferences, where storeLoginInfo writes them.
     */
    @Override
    public String getUsername() {
        return mPreferencesHelper.getUsername();
    }

    @Override
    public String getPassword() {
        return mPreferencesHelper.getPassword();
    }

    @Override
    public boolean isSavePassword() {
        return mPreferencesHelper.isSavePassword();
    }

    /**
     * The auto-login flag lives in preferences next to the credentials; this class only passes it
     * through.
     */
    @Override
    public boolean isAutoLogin() {
        return mPreferencesHelper.isAutoLogin();
    }

    @Override
    public void setAutoLogin(boolean isAuto) {
        mPreferencesHelper.setAutoLogin(isAuto);
    }

    /**
     * Username, password and the save flag go to the preferences helper in a single call, so they
     * are written together.
     */
    @Override
    public void storeLoginInfo(String username, String password, boolean isSave) {
        mPreferencesHelper.storeLoginInfo(username,password,isSave);
    }

    /**
     * Both reconfigure methods call static methods on AppApi and do not go through mApiHelper;
     * reConfigService is the variant that also involves the helper.
     */
    @Override
    public void reConfigAppApi(){
        AppApi.reConfigAppServices();
    }

    @Override
    public void reConfigPocServerDev() {
        AppApi.reConfigPocServiceDev();
    }

    /**
     * Hands the preferences helper to AppApi, which takes the auth settings from it.
     */
    @Override
    public void configAuth(String token, String language) {
        AppApi.configAuth(mPreferencesHelper);
    }

    /**
     * The login response is only fetched here. storeLoginData is the separate call that writes it
     * to the database, and getAuth and getDataLogin later read that stored copy.
     */
    @Override
    public Observable<ApiObject<DataLogin>> getLoginData(PostLogin post) {
        return mApiHelper.getLoginData(post);
    }

    /**
     * Requests scoped to one class on one date use PostClassIdDate. The caller fills in both
     * values; this class does not add the current class id or a date.
     */
    @Override
    public Observable<ApiObject<DataHome>> getHome(PostClassIdDate postClassIdDate) {
        return mApiHelper.getHome(postClassIdDate);
    }

    @Override
    public Observable<ApiObject<DataMessages>> getMessages(PostClassIdDate postClassIdDate) {
        return mApiHelper.getMessages(postClassIdDate);
    }

    /**
     * The accept calls send a class id plus an item id and return the server's updated item. No
     * local record is changed here, so any cached copy stays as it was until the caller stores a
     * new one.
     */
    @Override
    public Observable<ApiObject<AbsentRequest>> acceptAbsent(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.acceptAbsent(postClassIdItemId);
    }

    @Override
    public Observable<ApiObject<MedicineNote>> acceptMedicine(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.acceptMedicine(postClassIdItemId);
    }

    @Override
    public Observable<ApiObject<MorningMessage>> acceptMorningMessage(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.acceptMorningMessage(postClassIdItemId);
    }

    /**
     * Writes the full auth string exactly as given. getAuth also calls this to cache a value it
     * has rebuilt.
     */
    @Override
    public void storeAuth(String token) {
        mPreferencesHelper.storeAuth(token);
    }

    /**
     * Returns the stored auth string, or rebuilds it when preferences hold none; TextUtils.isEmpty
     * treats null and "" alike. The rebuilt value is the string "bearer" followed directly by the
     * login token from the database. It is stored, so later calls do not touch the database. With
     * neither source present the result is "", so this method never returns null.
     */
    @Override
    public String getAuth() {
        String auth = mPreferencesHelper.getAuth();
        if(TextUtils.isEmpty(auth)){
            DataLogin dataLogin=getDataLogin();
            if(dataLogin!=null){
                auth="bearer"+dataLogin.getToken();
                storeAuth(auth);
            }
            else {
                auth="";
            }
        }
        return auth;
    }

    /**
     * Persists the whole login response. getAuth and getDataLogin read it back from the database.
     */
    @Override
    public void storeLoginData(DataLogin data) {
        mDbHelper.storeLoginData(data);
    }

    /**
     * Resolves the selected class from the stored class id. When the database lookup yields null,
     * the first entry of getClasses is chosen and written back to preferences. The result is null
     * only when that list is empty.
     */
    @Override
    public Class getSelectedClass() {
        Class c =  mDbHelper.getClass(mPreferencesHelper.getCurrentClassId());
        if (c == null) {
            List<Class> classes = mDbHelper.getClasses();
            // An empty class list skips the fallback, so preferences stay unchanged and the method
            // returns null.
            if (classes.size() > 0) {
                c = classes.get(0);
                // Writes preferences directly instead of calling setCurrentClassId, which calls
                // back into getCurrentClassId and from there into this method. This fallback
                // stores the class id, type and school id of the chosen class.
                mPreferencesHelper.setCurrentClassId(c.getId());
                mPreferencesHelper.setCurrentClassType(c.getClassTypeInt());
                mPreferencesHelper.setCurrentSchoolId(c.getSchoolId());
            }
        }
        return c;
    }

    /**
     * Classes come only from the database; nothing here fetches them from the network.
     */
    @Override
    public List<Class> getClasses() {
        return mDbHelper.getClasses();
    }

    @Override
    public Class getClass(Integer classId) {
        return mDbHelper.getClass(classId);
    }

    /**
     * Album photo sync returns the raw JSON element, so the caller parses the response.
     */
    @Override
    public Observable<ApiObject<JsonElement>> syncPhotos(PostAlbumId postAlbumId) {
        return mApiHelper.syncPhotos(postAlbumId);
    }

    /**
     * Several requests take a raw JsonObject instead of a typed request class. Its keys are built
     * by the caller and passed through unchanged.
     */
    @Override
    public Observable<ApiList<Post>> getMyPosts(JsonObject jsonObject) {
        return mApiHelper.getMyPosts(jsonObject);
    }

    /**
     * Attendance updates send the attendance object itself as the request body and return the
     * server's version of it.
     */
    @Override
    public Observable<ApiObject<AttendanceBreakfast>> updateAttendanceBreakfast(AttendanceBreakfast attendance) {
        return mApiHelper.updateAttendanceBreakfast(attendance);
    }

    @Override
    public Observable<ApiObject<AttendanceMeal>> updateAttendanceMeal(AttendanceMeal attendance) {
        return mApiHelper.updateAttendanceMeal(attendance);
    }

    /**
     * Photo description edits and rotations each return the updated Photo from the server.
     */
    @Override
    public Observable<ApiObject<Photo>> editImageDescription(PostPhotoIdDescription post) {
        return mApiHelper.editImageDescription(post);
    }

    @Override
    public Observable<ApiObject<Photo>> rotateImage(PostRotatePhoto post) {
        return mApiHelper.rotateImage(post);
    }

    /**
     * The school id comes from preferences. Within this class setCurrentClassId,
     * setCurrentSchoolId and the fallback in getSelectedClass update it.
     */
    @Override
    public School getSelectedSchool() {
        return mDbHelper.getSchool(mPreferencesHelper.getCurrentSchoolId());
    }

    /**
     * The user record is read from the database that storeLoginData and updateUser write.
     */
    @Override
    public User getUser() {
        return mDbHelper.getUser();
    }


    /**
     * Sends a full medicine-note update. The V2 methods further down are separate ApiHelper calls
     * with a different request shape.
     */
    @Override
    public Observable<ApiObject<MedicineNote>> updateMedicine(PostUpdateMedicineNote postUpdateMedicineNote) {
        return mApiHelper.updateMedicine(postUpdateMedicineNote);
    }

    /**
     * The detail calls all take a class id plus an item id and return a single item of the
     * matching message type.
     */
    @Override
    public Observable<ApiObject<MedicineNote>> getMedicineNoteDetail(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.getMedicineNoteDetail(postClassIdItemId);
    }

    @Override
    public Observable<ApiObject<MorningMessage>> getMorningMessageDetail(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.getMorningMessageDetail(postClassIdItemId);
    }

    @Override
    public Observable<ApiObject<AbsentRequest>> getAbsentRequestDetail(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.getAbsentRequestDetail(postClassIdItemId);
    }

    @Override
    public Observable<ApiObject<ThanksMessage>> getThanksMessageDetail(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.getThanksMessageDetail(postClassIdItemId);
    }

    /**
     * Read and handled notification ids come from the database as plain id lists.
     */
    @Override
    public List<Integer> getReadNotifications() {
        return mDbHelper.getReadNotifications();
    }

    @Override
    public List<Integer> getHandledNotifications() {
        return mDbHelper.getHandledNotifications();
    }

    /**
     * Writes the given notifications to the database. getNotifications() later reads them back and
     * enriches them.
     */
    @Override
    public void storeNotifications(List<Notification> data) {
        mDbHelper.storeNotifications(data);
    }

    /**
     * Network fetch of notifications. The no-argument getNotifications reads the local copy
     * instead.
     */
    @Override
    public Observable<ApiList<Notification>> getNotifications(PostGetNotification post) {
      return mApiHelper.getNotifications(post);
    }

    /**
     * The timestamp is kept in preferences exactly as given; this class neither reads the clock
     * nor compares values.
     */
    @Override
    public long getLastTimeFetchNotification() {
        return mPreferencesHelper.getLastTimeFetchNotification();
    }

    @Override
    public void setLastTimeFetchNotification(long time) {
        mPreferencesHelper.setLastTimeFetchNotification(time);
    }

    /**
     * The current user id lives in preferences, apart from the User record kept in the database.
     */
    @Override
    public int getCurrentUserId() {
        return mPreferencesHelper.getCurrentUserId();
    }

    @Override
    public void storeCurrentUserId(int id) {
        mPreferencesHelper.storeCurrentUserId(id);
    }

    /**
     * The first-login marker has only a setter with no argument, so this class can set the marker
     * but offers no way to clear it.
     */
    @Override
    public boolean isFirstLoginLocal() {
        return mPreferencesHelper.isFirstLoginLocal();
    }

    @Override
    public void setFirstLoginLocal() {
        mPreferencesHelper.setFirstLoginLocal();
    }

    /**
     * Uses a boxed Long, unlike the primitive long of the notification timestamp; the value passes
     * through to and from preferences unchanged.
     */
    @Override
    public Long getLastTimeFetchAlbum() {
        return mPreferencesHelper.getLastTimeFetchAlbum() ;
    }

    @Override
    public void setLastTimeFetchAlbum(Long time) {
        mPreferencesHelper.setLastTimeFetchAlbum(time);
    }

    /**
     * Removes the album from the local database only. The server-side delete is
     * deleteAlbum(PostAlbumId).
     */
    @Override
    public void deleteAlbum(int albumId) {
        mDbHelper.deleteAlbum(albumId);
    }

    /**
     * Overloads in this class split by source: the no-argument or int-id forms read the database,
     * and the forms taking a request object return a network Observable.
     */
    @Override
    public List<Album> getAlbums() {
        return mDbHelper.getAlbums();
    }

    /**
     * Loads cached notifications and, for each one, sets the student looked up by its student id
     * and the currently selected school. The database list is modified in place and returned; an
     * empty list comes back as it is. getSelectedSchool runs once per notification, so every entry
     * gets the same school and the database is queried for it each time.
     */
    @Override
    public List<Notification> getNotifications() {
        List<Notification> notifications = mDbHelper.getNotifications();
        StreamSupport.stream(notifications).forEach(notification -> {
            notification.setStudent(getStudent(notification.getStudentId()));
            notification.setSchool(getSelectedSchool());
        });
        return notifications;
    }

    /**
     * Arrival and leave attendance updates send and return their own attendance types.
     */
    @Override
    public Observable<ApiObject<AttendanceCome>> updateAttendanceCome(AttendanceCome post) {
        return mApiHelper.updateAttendanceCome(post);
    }

    @Override
    public Observable<ApiObject<AttendanceLeave>> updateAttendanceLeave(AttendanceLeave attendanceLeave) {
        return mApiHelper.updateAttendanceLeave(attendanceLeave);
    }

    /**
     * Sleep data is fetched per class and date, and updated by sending the whole SleepResponse
     * back.
     */
    @Override
    public Observable<ApiObject<SleepResponse>> getSleepActivity(PostClassIdDate postClassIdDate) {
        return mApiHelper.getSleepActivity(postClassIdDate);
    }

    @Override
    public Observable<ApiObject<SleepResponse>> updateSleep(SleepResponse sleepResponse) {
        return mApiHelper.updateSleep(sleepResponse);
    }

    @Override
    public Observable<ApiList<Post>> getPosts(JsonObject jsonObject) {
        return mApiHelper.getPosts(jsonObject);
    }

    /**
     * Marks items read on the server. The read-id list in the database is not touched here.
     */
    @Override
    public Observable<ApiObject<JsonElement>> markReadTicked(PostMarkRead post) {
        return mApiHelper.markReadTicked(post);
    }


    @Override
    public Observable<ApiList<Album>> getAlbums(PostOffset postOffset) {
        return mApiHelper.getAlbums(postOffset);
    }

    /**
     * Fetches the combined attendance response for one class and date. The per-kind getters
     * further down fetch each attendance type on its own.
     */
    @Override
    public Observable<ApiObject<AttendanceResponse>> getAttendance(PostClassIdDate postClassIdDate) {
        return mApiHelper.getAttendance(postClassIdDate);
    }

    /**
     * Writes a list of albums locally. getAlbum(int) reads a single album by id, and clearAlbum
     * empties the stored albums.
     */
    @Override
    public void storeAlbum(List<Album> data) {
        mDbHelper.storeAlbum(data);
    }

    @Override
    public Album getAlbum(int id) {
        return mDbHelper.getAlbum(id);
    }

    /**
     * Student lookup by id in the database. getNotifications relies on it to attach students.
     */
    @Override
    public Student getStudent(int studentId) {
        return mDbHelper.getStudent(studentId);
    }

    /**
     * Returns the stored login response. getAuth uses it to rebuild a missing auth string.
     */
    @Override
    public DataLogin getDataLogin() {
        return mDbHelper.getDataLogin();
    }


    /**
     * Local-only writes. updateUserInfo is the separate network call, and neither one triggers the
     * other.
     */
    @Override
    public void updateStudent(Student student) {
        mDbHelper.updateStudent(student);
    }

    @Override
    public void updateUser(User user) {
        mDbHelper.updateUser(user);
    }

    @Override
    public Observable<ApiObject<JsonObject>> updateUserInfo(PostUpdateUserInfo post) {
        return mApiHelper.updateUserInfo(post);
    }

    /**
     * The token for a password change is passed in by the caller rather than taken from getAuth.
     */
    @Override
    public Observable<ApiObject<JsonElement>> changePassword(PostChangePassword postChangePassword,String token) {
        return mApiHelper.changePassword(postChangePassword,token);
    }

    /**
     * Album create, fetch and delete calls here all go to the network; none of them updates the
     * local album store.
     */
    @Override
    public Observable<ApiObject<Album>> createAlbum(PostCreateAlbum post) {
        return mApiHelper.createAlbum(post);
    }

    @Override
    public Observable<ApiObject<Album>> getAlbum(PostAlbumId postAlbumId) {
        return mApiHelper.getAlbum(postAlbumId);
    }

    @Override
    public Observable<ApiObject<JsonElement>> deleteAlbum(PostAlbumId postAlbumId) {
        return mApiHelper.deleteAlbum(postAlbumId);
    }

    /**
     * Weekend assessments: fetch for a class and date, create per student, and update or delete
     * with the same PostUpdateWeekendAssessment body.
     */
    @Override
    public Observable<ApiObject<WeekendAssessmentResponse>> getWeekendAssessment(PostClassIdDate postClassIdDate) {
        return mApiHelper.getWeekendAssessment(postClassIdDate);
    }

    @Override
    public Observable<ApiObject<StudentWeekendAssessment>> createWeekendAssessment(PostCreateWeekendAssessment post) {
        return mApiHelper.createWeekendAssessment(post);
    }

    /**
     * Hygiene data is fetched per class and date, and updated by sending the whole response object
     * back.
     */
    @Override
    public Observable<ApiObject<HygienicResponse>> getHygienicActivity(PostClassIdDate postClassIdDate) {
        return mApiHelper.getHygienicActivity(postClassIdDate);
    }

    @Override
    public Observable<ApiObject<HygienicResponse>> updateHygienic(HygienicResponse hygienicResponse) {
        return mApiHelper.updateHygienic(hygienicResponse);
    }

    /**
     * Dining is fetched as a DinningResponse and updated by sending one DiningDetail, which
     * returns the refreshed response.
     */
    @Override
    public Observable<ApiObject<DinningResponse>> getDinningActivity(PostClassIdDate postClassIdDate) {
        return mApiHelper.getDinningActivity(postClassIdDate);
    }

    /**
     * Creates a post on the server. storePosts is the separate local write.
     */
    @Override
    public Observable<ApiObject<Post>> createPost(PostCreatePost post) {
        return mApiHelper.createPost(post);
    }

    @Override
    public Observable<ApiObject<DinningResponse>> updateDining(DiningDetail detail) {
        return mApiHelper.updateDining(detail);
    }

    /**
     * The class sleep-time update returns only the base network model, with no sleep data.
     */
    @Override
    public Observable<ApiObject<BaseNetworkModel>> updateClassSleepTime(PostUpdateClassSleepTime postUpdateClassSleepTime) {
        return mApiHelper.updateClassSleepTime(postUpdateClassSleepTime);
    }

    /**
     * Learning content and learning assessment are updated through separate calls, and both return
     * the full LearnResponse.
     */
    @Override
    public Observable<ApiObject<LearnResponse>> getLearn(PostClassIdDate postClassIdDate) {
        return mApiHelper.getLearn(postClassIdDate);
    }

    @Override
    public Observable<ApiObject<LearnResponse>> updateLearnContent(PostUpdateLearnContent postUpdateLearnContent) {
        return mApiHelper.updateLearnContent(postUpdateLearnContent);
    }

    @Override
    public Observable<ApiObject<LearnResponse>> updateLearnAssessment(BasicLearnActivity basicLearnActivity) {
        return mApiHelper.updateLearnAssessment(basicLearnActivity);
    }

    /**
     * Daily assessment uses the same AssessmentResponse type for fetching and for updating.
     */
    @Override
    public Observable<ApiObject<AssessmentResponse>> getDailyAssessment(PostClassIdDate postClassIdDate) {
        return mApiHelper.getDailyAssessment(postClassIdDate);
    }

    @Override
    public Observable<ApiObject<AssessmentResponse>> updateDailyAssessment(AssessmentResponse assessmentResponse) {
        return mApiHelper.updateDailyAssessment(assessmentResponse);
    }

    /**
     * The class list is only fetched here. storeStudents is the call that writes students to the
     * database.
     */
    @Override
    public Observable<ApiList<Student>> getClassList(PostClassIdDate postClassIdDate) {
        return mApiHelper.getClassList(postClassIdDate);
    }

    @Override
    public Observable<ApiObject<StudentWeekendAssessment>> updateWeekendAssessment(PostUpdateWeekendAssessment post) {
        return mApiHelper.updateWeekendAssessment(post);
    }

    /**
     * Surveys take no request parameters at all.
     */
    @Override
    public Observable<ApiList<Survey>> getSurveys() {
        return mApiHelper.getSurveys();
    }

    /**
     * Deleting photos and editing an album both go only to the server.
     */
    @Override
    public Observable<ApiObject<JsonElement>> deletePhotos(PostDeletePhoto postDeletePhoto) {
        return mApiHelper.deletePhotos(postDeletePhoto);
    }

    @Override
    public Observable<ApiObject<Album>> editAlbum(JsonObject album) {
        return mApiHelper.editAlbum(album);
    }

    @Override
    public Observable<ApiObject<StudentWeekendAssessment>> deleteWeekendAssessment(PostUpdateWeekendAssessment post) {
        return mApiHelper.deleteWeekendAssessment(post);
    }

    /**
     * Post deletion takes a caller-built JsonObject, while getPost uses the typed PostPostId.
     */
    @Override
    public Observable<ApiObject<JsonElement>> deletePost(JsonObject postPostId) {
        return mApiHelper.deletePost(postPostId);
    }

    /**
     * Message lists over a date range use PostClassIdFromDateToDate, with the class id and both
     * dates supplied by the caller.
     */
    @Override
    public Observable<ApiList<MedicineNote>> getMedicineNotes(PostClassIdFromDateToDate postClassIdFromDateToDate) {
        return mApiHelper.getMedicineNotes(postClassIdFromDateToDate);
    }

    @Override
    public Observable<ApiList<AbsentRequest>> getAbsentRequests(PostClassIdFromDateToDate postClassIdFromDateToDate) {
        return mApiHelper.getAbsentRequests(postClassIdFromDateToDate);
    }

    @Override
    public Observable<ApiList<MorningMessage>> getMorningMessages(PostClassIdFromDateToDate postClassIdFromDateToDate) {
        return mApiHelper.getMorningMessages(postClassIdFromDateToDate);
    }

    @Override
    public Observable<ApiList<ThanksMessage>> getThanksMessages(PostClassIdFromDateToDate postClassIdFromDateToDate) {
        return mApiHelper.getThanksMessages(postClassIdFromDateToDate);
    }

    @Override
    public Observable<ApiList<PickOffRequest>> getPickOffTickets(PostClassIdFromDateToDate postClassIdFromDateToDate) {
        return mApiHelper.getPickOffTickets(postClassIdFromDateToDate);
    }

    /**
     * Fetches one post by id from the server.
     */
    @Override
    public Observable<ApiObject<Post>> getPost(PostPostId postPostId) {
        return mApiHelper.getPost(postPostId);
    }

    /**
     * Logout only calls the server. This class clears no preferences or database data as part of
     * it.
     */
    @Override
    public Observable<ApiObject<JsonElement>> logout(PostUserIdDeviceId post) {
        return mApiHelper.logout(post);
    }

    /**
     * Network request keyed by email, distinct from getPassword(), which reads the saved password
     * from preferences.
     */
    @Override
    public Observable<ApiObject<JsonElement>> getPassword(PostEmail postEmail) {
        return  mApiHelper.getPassword(postEmail);
    }

    /**
     * Students are replaced or added in the database by DbHelper; getStudents and getStudent read
     * them back.
     */
    @Override
    public void storeStudents(List<Student> data) {
        mDbHelper.storeStudents(data);
    }

    @Override
    public List<Student> getStudents() {
        return mDbHelper.getStudents();
    }

    /**
     * Pick-off requests use the same class-id-plus-item-id request as the other accept and detail
     * calls.
     */
    @Override
    public Observable<ApiObject<PickOffRequest>> acceptPickOff(PostClassIdItemId postClassIdItemId) {
        return  mApiHelper.acceptPickOff(postClassIdItemId);
    }

    @Override
    public Observable<ApiObject<PickOffRequest>> getPickOffRequestDetail(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.getPickOffRequestDetail(postClassIdItemId);
    }

    /**
     * Late attendance is updated one record at a time but fetched as a list.
     */
    @Override
    public Observable<ApiObject<AttendanceLate>> updateAttendanceLate(AttendanceLate attendanceLate) {
        return mApiHelper.updateAttendanceLate(attendanceLate);
    }

    @Override
    public Observable<ApiList<AttendanceLate>> getAttendanceLate(PostClassIdDate postClassIdDate) {
        return mApiHelper.getAttendanceLate(postClassIdDate);
    }

    /**
     * Height and weight records are cached locally. findDuplicateHWRecords queries that cache.
     */
    @Override
    public void storeHeightWeightRecords(List<Record> records) {
        mDbHelper.storeHeightWeightRecords(records);
    }

    @Override
    public Notification getNotification(int notificationId) {
        return mDbHelper.getNotification(notificationId);
    }

    @Override
    public void storePosts(List<Post> posts) {
        mDbHelper.storePosts(posts);
    }

    @Override
    public List<Post> getPosts() {
        return mDbHelper.getPosts();
    }

    /**
     * Asks the database for the stored records of this student on the given date; the matching
     * rule is inside DbHelper.
     */
    @Override
    public List<Record> findDuplicateHWRecords(int currentStudentId, DateTime date) {
        return mDbHelper.findDuplicateHWRecords(currentStudentId,date);
    }

    /**
     * Add, update and delete of height and weight all send a PostAddHeightWeight and return the
     * student's DataHeightWeight.
     */
    @Override
    public Observable<ApiObject<DataHeightWeight>> addHeightWeight(PostAddHeightWeight post) {
        return mApiHelper.addHeightWeight(post);
    }

    @Override
    public Observable<ApiObject<DataHeightWeight>> updateHeightWeight(PostAddHeightWeight post) {
        return mApiHelper.updateHeightWeight(post);
    }

    @Override
    public Observable<ApiObject<DataHeightWeight>> deleteHeightWeightRecord(PostAddHeightWeight post) {
        return mApiHelper.deleteHeightWeightRecord(post);
    }

    @Override
    public Observable<ApiObject<HealthProfile>> editGeneralHealth(PostEditGeneralHealth post) {
        return mApiHelper.editGeneralHealth(post);
    }

    /**
     * Health data and height-weight data are fetched per student with PostStudent.
     */
    @Override
    public Observable<ApiObject<DataHealth>> getHealth(PostStudent post) {
        return  mApiHelper.getHealth(post);
    }

    @Override
    public Observable<ApiObject<DataHeightWeight>> getHeightWeight(PostStudent post) {
        return mApiHelper.getHeightWeight(post);
    }

    /**
     * Per-kind attendance fetches for one class and date.
     */
    @Override
    public Observable<ApiObject<AttendanceBreakfast>> getAttendanceBreakfast(PostClassIdDate postClassIdDate) {
        return mApiHelper.getAttendanceBreakfast(postClassIdDate);
    }

    @Override
    public Observable<ApiObject<AttendanceCome>> getAttendanceCome(PostClassIdDate postClassIdDate) {
        return mApiHelper.getAttendanceCome(postClassIdDate);
    }

    @Override
    public Observable<ApiObject<AttendanceLeave>> getAttendanceLeave(PostClassIdDate postClassIdDate) {
        return mApiHelper.getAttendanceLeave(postClassIdDate);
    }

    @Override
    public Observable<ApiObject<AttendanceMeal>> getAttendanceLunch(PostClassIdDate postClassIdDate) {
        return mApiHelper.getAttendanceLunch(postClassIdDate);
    }

    /**
     * Returns the stored class id whenever it is non-zero, without checking that the class still
     * exists in the database. For 0 it resolves through getSelectedClass and returns 0 only when
     * no class is stored. Example: stored id 0, database classes 5 and 9. getSelectedClass picks 5
     * and writes its id, type and school. setCurrentClassId(5) then finds getCurrentClassId
     * already returning 5 and exits, so the result is 5.
     */
    @Override
    public Integer getCurrentClassId() {
        int classId = mPreferencesHelper.getCurrentClassId();
        if (classId != 0) {
            return classId;
        }


        Class selectedClass = getSelectedClass();
        if (selectedClass == null) {
            return 0;
        }

        // When getSelectedClass reached its fallback, the id is already stored, and this call
        // returns at its first check.
        setCurrentClassId(selectedClass.getId());
        return selectedClass.getId();
    }

    /**
     * Switches the current class. If the id already matches, the method returns without writing,
     * so the stored type and school are not refreshed. Otherwise type and school are copied from
     * the database class before the id is written. For an id the database does not know, only the
     * id changes and the previous type and school stay.
     */
    @Override
    public void setCurrentClassId(int classId) {
        // getCurrentClassId may itself store a default class first. Example: stored id 0, classes
        // 5 and 9, call with 9. The check stores 5 with its type and school, sees 5 ≠ 9, and then
        // writes the type, school and id of class 9.
        if (getCurrentClassId() == classId) {
            return;
        }
        LogUtils.d("setCurrentClassId() called with: classId = [" + classId + "]");

        Class selectedClass = mDbHelper.getClass(classId);
        if (selectedClass != null) {
            mPreferencesHelper.setCurrentClassType(selectedClass.getClassTypeInt());
            mPreferencesHelper.setCurrentSchoolId(selectedClass.getSchoolId());
        }

        mPreferencesHelper.setCurrentClassId(classId);
    }

    /**
     * The choice of the first main class is made by DbHelper.
     */
    @Override
    public int getFirstMainClassId() {
        return mDbHelper.getFirstMainClassId();
    }

    /**
     * Contacts are stored and read locally. getChatContacts is the network source.
     */
    @Override
    public Contact getContact(int contactId) {
        return mDbHelper.getContact(contactId);
    }

    @Override
    public List<Contact> getContacts() {
        return mDbHelper.getContacts();
    }

    @Override
    public void storeContacts(List<Contact> data) {
        mDbHelper.storeContacts(data);
    }

    /**
     * Draft comments are keyed by type, given either as the TypeDraftComment enum or as a plain
     * int. Each overload forwards to the matching DbHelper overload.
     */
    @Override
    public void storeDraftComment(List<DraftComment> draftComment) {
        mDbHelper.storeDraftComment(draftComment);
    }

    @Override
    public void removeDraftComment(DraftComment.TypeDraftComment typeDraftComment) {
        mDbHelper.removeDraftComment(typeDraftComment);
    }

    @Override
    public void deleteDraftCommentByType(int typeDraftComment) {
        mDbHelper.deleteDraftCommentByType(typeDraftComment);
    }

    @Override
    public List<DraftComment> getDraftComment(List<Integer> studentIds, DraftComment.TypeDraftComment typeDraftComment) {
        return mDbHelper.getDraftComment(studentIds,typeDraftComment);
    }

    @Override
    public List<DraftComment> getDraftComment(List<Integer> studentIds, int typeDraftComment) {
        return mDbHelper.getDraftComment(studentIds,typeDraftComment);
    }

    /**
     * The notification class is kept in preferences apart from the current class; setting one does
     * not change the other.
     */
    @Override
    public int getClassIdFromNotification() {
        return mPreferencesHelper.getClassIdFromNotification();
    }

    /**
     * Records the class a notification points to. A class known to the database stores its id and
     * the int value of its type. An unknown id stores 0 for both, so no stale id or type is left
     * from an earlier notification.
     */
    @Override
    public void setClassIdFromNotification(int classId) {
        Class c = mDbHelper.getClass(classId);
        if (c != null) {
            mPreferencesHelper.setClassIdFromNotification(classId);
            mPreferencesHelper.setClassTypeFromNotification(c.getClassType().getType());
        } else {
            mPreferencesHelper.setClassIdFromNotification(0);
            mPreferencesHelper.setClassTypeFromNotification(0);
        }
    }

    @Override
    public ClassType getClassTypeFromNotification() {
        return mPreferencesHelper.getClassTypeFromNotification();
    }

    /**
     * Writes the type alone. Unlike setClassIdFromNotification, it does not check the database or
     * touch the id.
     */
    @Override
    public void setClassTypeFromNotification(int classType) {
        mPreferencesHelper.setClassTypeFromNotification(classType);
    }

    /**
     * Student messages can be fetched by one date or by a date range (the second
     * getStudentMessages overload). Create returns a list, while update returns a single message.
     */
    @Override
    public Observable<ApiObject<StudentMessage>> getStudentMessageDetail(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.getStudentMessageDetail(postClassIdItemId);
    }

    @Override
    public Observable<ApiList<StudentMessage>> getStudentMessages(PostClassIdDate postClassIdDate) {
        return mApiHelper.getStudentMessages(postClassIdDate);
    }

    @Override
    public Observable<ApiList<StudentMessage>> createStudentMessage(PostStudentMessage post) {
        return mApiHelper.createStudentMessage(post);
    }

    @Override
    public Observable<ApiObject<StudentMessage>> updateStudentMessage(PostStudentMessage post) {
        return  mApiHelper.updateStudentMessage(post);
    }

    /**
     * Server-side delete. The local deleteMessage(Integer) below is independent, so deleting here
     * leaves any cached copy in place.
     */
    @Override
    public Observable<ApiObject<JsonElement>> deleteMessage(PostDeleteMessage post) {
        return mApiHelper.deleteMessage(post);
    }

    @Override
    public void deleteMessage(Integer id) {
        mDbHelper.deleteMessage(id);
    }

    /**
     * Writes message tickets to the local database, where deleteMessage(Integer) can later remove
     * one.
     */
    @Override
    public void storeMessages(List<StudentMessage> messageTickets) {
        mDbHelper.storeMessages(messageTickets);
    }

    /**
     * Image delete and update go only to the server. The update returns a BasePhoto rather than a
     * Photo.
     */
    @Override
    public Observable<ApiObject<JsonElement>> deleteImages(PostDeleteImage post) {
        return mApiHelper.deleteImages(post);
    }

    @Override
    public Observable<ApiObject<BasePhoto>> updateImage(PostUpdatePhoto post) {
        return mApiHelper.updateImage(post);
    }

    /**
     * Student detail uses the class-id-and-date request type, like the other per-day fetches.
     */
    @Override
    public Observable<ApiObject<Student>> getStudentDetail(PostClassIdDate post) {
        return mApiHelper.getStudentDetail(post);
    }

    @Override
    public Observable<ApiList<StudentMessage>> getStudentMessages(PostClassIdFromDateToDate postClassIdFromDateToDate) {
        return mApiHelper.getStudentMessages(postClassIdFromDateToDate);
    }

    /**
     * The album order is sent as a caller-built JsonObject, and the raw JSON reply is returned.
     */
    @Override
    public Observable<ApiObject<JsonElement>> sortAlbum(JsonObject jsonObject) {
        return mApiHelper.sortAlbum(jsonObject);
    }

    /**
     * Tasks are stored and read only through the database.
     */
    @Override
    public void storeTasks(List<Task> tasks) {
        mDbHelper.storeTasks(tasks);
    }

    @Override
    public List<Task> getTasks() {
        return mDbHelper.getTasks();
    }

    /**
     * Teacher-corner calls all take a caller-built JsonObject, except the gallery and profile-post
     * lists, which take no arguments.
     */
    @Override
    public Observable<ApiObject<DataTeacherCorner>> getTeacherCorner(JsonObject jsonObject) {
        return mApiHelper.getTeacherCorner(jsonObject);
    }

    @Override
    public Observable<ApiList<CornerPost>> getTeacherCornerGallery() {
        return mApiHelper.getTeacherCornerGallery();
    }

    @Override
    public Observable<ApiList<CornerPost>> getTeacherCornerProfilePosts() {
        return mApiHelper.getTeacherCornerProfilePosts();
    }

    @Override
    public Observable<ApiObject<DataTeacherCorner>> registerTags(JsonObject jsonObject) {
        return mApiHelper.registerTags(jsonObject);
    }

    @Override
    public Observable<ApiObject<DataGroupInfo>> getGroupInfo(JsonObject jsonObject) {
        return mApiHelper.getGroupInfo(jsonObject);
    }

    @Override
    public Observable<ApiObject<CornerPostDetail>> getCornerPostInfo(JsonObject jsonObject) {
        return mApiHelper.getCornerPostInfo(jsonObject);
    }

    @Override
    public Observable<ApiObject<CornerPostDetail>> bookmarkCornerPost(JsonObject jsonObject) {
        return mApiHelper.bookmarkCornerPost(jsonObject);
    }

    @Override
    public Observable<ApiObject<DataGroupInfo>> joinGroup(JsonObject jsonObject) {
        return mApiHelper.joinGroup(jsonObject);
    }

    @Override
    public Observable<ApiObject<CornerPost>> createCornerPost(JsonObject jsonObject) {
        return mApiHelper.createCornerPost(jsonObject);
    }

    @Override
    public Observable<ApiList<CornerPost>> getTagPosts(JsonObject jsonObject) {
        return mApiHelper.getTagPosts(jsonObject);
    }

    @Override
    public Observable<ApiObject<JsonElement>> deleteCornerPost(JsonObject jsonObject) {
        return mApiHelper.deleteCornerPost(jsonObject);
    }

    @Override
    public Observable<ApiObject<CornerPost>> updateCornerPost(JsonObject jsonObject) {
        return mApiHelper.updateCornerPost(jsonObject);
    }

    /**
     * Diary fetch, assessment load, done dates and delete take JsonObject bodies. Create and
     * update use the typed DiaryPostBody.
     */
    @Override
    public Observable<ApiObject<DiaryResponse>> getDiary(JsonObject jsonObject) {
        return mApiHelper.getDiary(jsonObject);
    }

    @Override
    public Observable<ApiObject<DailyAssessmentResponse>> loadAssessment(JsonObject postBody) {
        return mApiHelper.loadAssessment(postBody);
    }

    @Override
    public Observable<ApiObject<JsonObject>> getDoneDates(JsonObject postBody) {
        return mApiHelper.getDoneDates(postBody);
    }

    @Override
    public Observable<ApiObject<DiaryResponse>> createDiary(DiaryPostBody postBody) {
        return mApiHelper.createDiary(postBody);
    }

    @Override
    public Observable<ApiObject<DiaryResponse>> updateDiary(DiaryPostBody postBody) {
        return mApiHelper.updateDiary(postBody);
    }

    @Override
    public Observable<ApiObject<DiaryResponse>> deleteDiary(JsonObject postBody) {
        return mApiHelper.deleteDiary(postBody);
    }

    /**
     * Corner groups are cached locally, and getCornerGroup reads one of them by id.
     */
    @Override
    public void storeGroup(List<Group> groups) {
        mDbHelper.storeGroup(groups);
    }

    @Override
    public Group getCornerGroup(Integer groupId) {
        return mDbHelper.getCornerGroup(groupId);
    }

    /**
     * The welcome-dialog flag is kept in preferences; this class only stores and returns it.
     */
    @Override
    public void setShouldShowWelcomeDialog(boolean show) {
        mPreferencesHelper.setShouldShowWelcomeDialog(show);
    }

    @Override
    public boolean shouldShowWelcomeDialog() {
        return mPreferencesHelper.shouldShowWelcomeDialog();
    }

    /**
     * Rebuilds the helper's services first and then applies auth from preferences, the same step
     * configAuth performs. Because auth runs second, it reads whatever preferences hold at that
     * moment.
     */
    @Override
    public void reConfigService() {
        mApiHelper.reConfigService();
        AppApi.configAuth(mPreferencesHelper);
    }

    /**
     * Fetches chat contacts from the server. storeContacts is the separate local write.
     */
    @Override
    public Observable<ApiList<Contact>> getChatContacts(JsonObject post) {
        return mApiHelper.getChatContacts(post);
    }

    /**
     * The V2 medicine calls are separate ApiHelper methods from getMedicineNotes, acceptMedicine
     * and updateMedicine. updateMedicineV2 sends only a class id and item id rather than a full
     * note.
     */
    @Override
    public Observable<ApiList<MedicineNote>> getMedicinesV2(JsonObject postBody) {
        return  mApiHelper.getMedicinesV2(postBody);
    }

    @Override
    public Observable<ApiObject<MedicineNote>> getMedicinesDetailV2(PostClassIdItemId postBody) {
        return mApiHelper.getMedicinesDetailV2(postBody);
    }

    @Override
    public Observable<ApiObject<MedicineNote>> acceptMedicineV2(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.acceptMedicineV2(postClassIdItemId);
    }

    @Override
    public Observable<ApiObject<MedicineNote>> updateMedicineV2(PostClassIdItemId postClassIdItemId) {
        return mApiHelper.updateMedicineV2(postClassIdItemId);
    }

    /**
     * Study plans are fetched with a caller-built JsonObject.
     */
    @Override
    public Observable<ApiObject<StudyPlanResponse>> getListPlanStudy(JsonObject postPlanStudy) {
        return mApiHelper.getListPlanStudy(postPlanStudy);
    }

    /**
     * Post detail and edit take JsonObject bodies, unlike getPost, which takes PostPostId.
     */
    @Override
    public Observable<ApiObject<Post>> getDetailPost(JsonObject post) {
        return mApiHelper.getDetailPost(post);
    }

    @Override
    public Observable<ApiObject<Post>> editPost(JsonObject post) {
        return mApiHelper.editPost(post);
    }

    /**
     * Answers from the class state kept in preferences, while isExtraClass looks the class up in
     * the database.
     */
    @Override
    public boolean currentClassIsExtra() {
        return mPreferencesHelper.currentClassIsExtra();
    }

    @Override
    public ClassType getCurrentClassType() {
        return mPreferencesHelper.getCurrentClassType();
    }

    /**
     * Writes the type alone. setCurrentClassId and the fallback in getSelectedClass also write it
     * from the class they choose.
     */
    @Override
    public void setCurrentClassType(int classType) {
        mPreferencesHelper.setCurrentClassType(classType);
    }

    /**
     * Local clears only; nothing is sent to the server.
     */
    @Override
    public void clearPosts() {
        mDbHelper.clearPosts();
    }

    @Override
    public void clearAlbum() {
        mDbHelper.clearAlbum();
    }

    /**
     * School lookup by an explicit id, while getSelectedSchool uses the id stored in preferences.
     */
    @Override
    public School getSchool(int schoolId) {
        return mDbHelper.getSchool(schoolId);
    }

    @Override
    public int getCurrentSchoolId() {
        return mPreferencesHelper.getCurrentSchoolId();
    }

    /**
     * Writes the school id alone, without checking it against the current class.
     */
    @Override
    public void setCurrentSchoolId(int schoolId) {
        mPreferencesHelper.setCurrentSchoolId(schoolId);
    }

    /**
     * Returns false for a null id and for an id the database does not know. Otherwise it returns
     * true only when the stored class's type equals ClassType.EXTRACURRICULAR.
     */
    @Override
    public boolean isExtraClass(Integer classId) {
        if (classId == null) {
            return false;
        }

        Class c = mDbHelper.getClass(classId);
        if (c == null) {
            return false;
        }

        return c.getClassType().equals(ClassType.EXTRACURRICULAR);
    }
}
