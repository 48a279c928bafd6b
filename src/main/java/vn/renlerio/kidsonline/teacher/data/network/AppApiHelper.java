/*
 * Implements ApiHelper with no logic of its own: each method passes its argument to the service
 * object that AppApi holds and returns that service's RxJava Observable unchanged. Nothing here
 * caches, retries, maps errors or subscribes. Each method looks up AppApi.getServices() again when
 * it is called, so after reConfigService, every call made from then on goes through the newly
 * chosen interface. An Observable obtained earlier still comes from the service it was created by.
 * A single result arrives wrapped in ApiObject, and several results arrive wrapped in ApiList.
 */
package vn.renlerio.kidsonline.teacher.data.network;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import vn.renlerio.kidsonline.teacher.base.BaseNetworkModel;
import vn.renlerio.kidsonline.teacher.data.db.DbHelper;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
import vn.renlerio.kidsonline.teacher.data.model.Contact;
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
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.DataHome;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.login.DataLogin;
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
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DailyAssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DiaryPostBody;
import vn.renlerio.kidsonline.teacher.data.model.timesheet.DiaryResponse;
import vn.renlerio.kidsonline.teacher.data.model.weekend.StudentWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.WeekendAssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.data.network.api.AppServices;
import vn.renlerio.kidsonline.teacher.data.network.api.ExtraServices;
import vn.renlerio.kidsonline.teacher.data.prefs.PreferencesHelper;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;
import vn.renlerio.kidsonline.teacher.utils.Constants;

/**
 * The network side of DataManager: each call goes to the matching AppServices endpoint of the
 * current AppApi service. For an extracurricular class that service is ExtraServices, whose
 * endpoints are the extracurricular ones; reConfigService switches between the two.
 */
@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Set once by the injected constructor; reConfigService is the only code that reads it.
     */
    private final PreferencesHelper mPreferencesHelper;

    /**
     * Only the preferences are kept: they tell which class is selected.
     */
    @Inject
    public AppApiHelper(Context context, PreferencesHelper preferencesHelper, DbHelper dbHelper) {
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Extracurricular classes (class_type 2) use ExtraServices, every other class AppServices.
     * AppDataManager re-applies the headers right after, which also rebuilds the service.
     */
    @Override
    public void reConfigService() {
        // The selected class is checked each time this runs, so calling it after the selection
        // changes picks the interface for the new class. Calling it again with no change passes
        // the same interface class once more.
        if (mPreferencesHelper.currentClassIsExtra()) {
            AppApi.reConfigAppService(ExtraServices.class);
        } else {
            AppApi.reConfigAppService(AppServices.class);
        }
    }

    /**
     * The only method that builds an address: it joins Constants.LOGIN_URL with the
     * api/v2/teacher/login path and hands that address to the service along with the body. No
     * other method here passes an address.
     */
    @Override
    public Observable<ApiObject<DataLogin>> getLoginData(PostLogin post) {
        return AppApi.getServices().login(Constants.LOGIN_URL + "api/v2/teacher/login", post);
    }

    /**
     * Sends the class-and-date body unchanged and returns the Observable that will carry one
     * DataHome. This method does not subscribe, so the caller chooses when the call runs and on
     * which scheduler.
     */
    @Override
    public Observable<ApiObject<DataHome>> getHome(PostClassIdDate post) {
        return AppApi.getServices().getHome(post);
    }

    /**
     * Takes the same PostClassIdDate body type as getHome and answers with one DataMessages.
     */
    @Override
    public Observable<ApiObject<DataMessages>> getMessages(PostClassIdDate post) {
        return AppApi.getServices().getMessages(post);
    }

    /**
     * Loads an AssessmentResponse, the same type that updateDailyAssessment later posts back
     * whole.
     */
    @Override
    public Observable<ApiObject<AssessmentResponse>> getDailyAssessment(PostClassIdDate post) {
        return AppApi.getServices().getDailyAssessment(post);
    }

    /**
     * Pairs with updateAttendanceBreakfast, which posts the edited AttendanceBreakfast itself as
     * the body.
     */
    @Override
    public Observable<ApiObject<AttendanceBreakfast>> getAttendanceBreakfast(PostClassIdDate post) {
        return AppApi.getServices().getAttendanceBreakfast(post);
    }

    /**
     * Answers with a single StudentWeekendAssessment, as create and delete do.
     * deleteWeekendAssessment also reuses this PostUpdateWeekendAssessment body type.
     */
    @Override
    public Observable<ApiObject<StudentWeekendAssessment>> updateWeekendAssessment(PostUpdateWeekendAssessment post) {
        return AppApi.getServices().updateWeekendAssessment(post);
    }

    /**
     * The model object is itself the request body, and the server's version comes back in the same
     * type.
     */
    @Override
    public Observable<ApiObject<AssessmentResponse>> updateDailyAssessment(AssessmentResponse post) {
        return AppApi.getServices().updateDailyAssessment(post);
    }

    /**
     * Returns the WeekendAssessmentResponse for a class and date, while create, update and delete
     * each return a single StudentWeekendAssessment.
     */
    @Override
    public Observable<ApiObject<WeekendAssessmentResponse>> getWeekendAssessment(PostClassIdDate post) {
        return AppApi.getServices().getWeekendAssessment(post);
    }

    /**
     * Needs its own PostCreateWeekendAssessment body rather than the body type that update and
     * delete share.
     */
    @Override
    public Observable<ApiObject<StudentWeekendAssessment>> createWeekendAssessment(PostCreateWeekendAssessment post) {
        return AppApi.getServices().createWeekendAssessment(post);
    }

    /**
     * Same body type as updateWeekendAssessment; only the service method it calls differs.
     */
    @Override
    public Observable<ApiObject<StudentWeekendAssessment>> deleteWeekendAssessment(PostUpdateWeekendAssessment post) {
        return AppApi.getServices().deleteWeekendAssessment(post);
    }

    /**
     * A list call: many Student objects arrive inside ApiList, whereas getStudentDetail returns
     * one inside ApiObject.
     */
    @Override
    public Observable<ApiList<Student>> getClassList(PostClassIdDate post) {
        return AppApi.getServices().getClassList(post);
    }

    /**
     * Takes the same PostClassIdDate type as the class list but yields a single Student.
     */
    @Override
    public Observable<ApiObject<Student>> getStudentDetail(PostClassIdDate post) {
        return AppApi.getServices().getStudentDetail(post);
    }

    /**
     * The only call that takes a PostGetNotification body; it yields a list.
     */
    @Override
    public Observable<ApiList<Notification>> getNotifications(PostGetNotification post) {
        return AppApi.getServices().getNotifications(post);
    }

    /**
     * One of two overloads. This one takes a PostClassIdDate and the one near the end takes a
     * PostClassIdFromDateToDate. Java chooses the matching service overload from the static type
     * of post when the code is compiled.
     */
    @Override
    public Observable<ApiList<StudentMessage>> getStudentMessages(PostClassIdDate post) {
        return AppApi.getServices().getStudentMessages(post);
    }

    /**
     * Takes the same PostStudentMessage body as createStudentMessage, but returns one message
     * instead of a list.
     */
    @Override
    public Observable<ApiObject<StudentMessage>> updateStudentMessage(PostStudentMessage post) {
        return AppApi.getServices().updateStudentMessage(post);
    }

    /**
     * The answer is typed as ApiList, so the created messages come back as a list of
     * StudentMessage objects.
     */
    @Override
    public Observable<ApiList<StudentMessage>> createStudentMessage(PostStudentMessage post) {
        return AppApi.getServices().createStudentMessage(post);
    }

    /**
     * Returns the AttendanceResponse type; each kind of attendance below has its own get and
     * update pair.
     */
    @Override
    public Observable<ApiObject<AttendanceResponse>> getAttendance(PostClassIdDate post) {
        return AppApi.getServices().getAttendance(post);
    }

    /**
     * Loads the AttendanceLeave that updateAttendanceLeave posts back.
     */
    @Override
    public Observable<ApiObject<AttendanceLeave>> getAttendanceLeave(PostClassIdDate post) {
        return AppApi.getServices().getAttendanceLeave(post);
    }

    /**
     * Posts the whole AttendanceLeave object as the body and returns the same type.
     */
    @Override
    public Observable<ApiObject<AttendanceLeave>> updateAttendanceLeave(AttendanceLeave attendanceLeave) {
        return AppApi.getServices().updateAttendanceLeave(attendanceLeave);
    }

    /**
     * Posts the whole AttendanceBreakfast object as the body and returns the same type.
     */
    @Override
    public Observable<ApiObject<AttendanceBreakfast>> updateAttendanceBreakfast(AttendanceBreakfast attendanceBreakfast) {
        return AppApi.getServices().updateAttendanceBreakfast(attendanceBreakfast);
    }

    /**
     * Loads the AttendanceCome that updateAttendanceCome posts back.
     */
    @Override
    public Observable<ApiObject<AttendanceCome>> getAttendanceCome(PostClassIdDate post) {
        return AppApi.getServices().getAttendanceCome(post);
    }

    /**
     * Posts the whole AttendanceCome object as the body and returns the same type.
     */
    @Override
    public Observable<ApiObject<AttendanceCome>> updateAttendanceCome(AttendanceCome attendanceCome) {
        return AppApi.getServices().updateAttendanceCome(attendanceCome);
    }

    /**
     * Its update partner is updateAttendanceMeal further down, which takes and returns the same
     * AttendanceMeal type.
     */
    @Override
    public Observable<ApiObject<AttendanceMeal>> getAttendanceLunch(PostClassIdDate post) {
        return AppApi.getServices().getAttendanceLunch(post);
    }

    /**
     * Loads the SleepResponse that updateSleep later posts back whole.
     */
    @Override
    public Observable<ApiObject<SleepResponse>> getSleepActivity(PostClassIdDate post) {
        return AppApi.getServices().getSleepActivity(post);
    }

    /**
     * Posts the whole SleepResponse object as the body and returns the same type.
     */
    @Override
    public Observable<ApiObject<SleepResponse>> updateSleep(SleepResponse post) {
        return AppApi.getServices().updateSleep(post);
    }

    /**
     * createDiary and updateDiary share the DiaryPostBody type and the DiaryResponse answer; only
     * the service method they call tells them apart.
     */
    @Override
    public Observable<ApiObject<DiaryResponse>> createDiary(DiaryPostBody post) {
        return AppApi.getServices().createDiary(post);
    }

    /**
     * Same body and answer types as createDiary.
     */
    @Override
    public Observable<ApiObject<DiaryResponse>> updateDiary(DiaryPostBody post) {
        return AppApi.getServices().updateDiary(post);
    }

    /**
     * Takes a raw JsonObject, so the caller builds the keys and nothing here checks them.
     */
    @Override
    public Observable<ApiObject<DiaryResponse>> deleteDiary(JsonObject post) {
        return AppApi.getServices().deleteDiary(post);
    }

    /**
     * Also takes a raw JsonObject that the caller builds, and answers with a DiaryResponse.
     */
    @Override
    public Observable<ApiObject<DiaryResponse>> getDiary(JsonObject post) {
        return AppApi.getServices().getDiary(post);
    }

    /**
     * Takes a class id with a from and to date. The pick-off, morning, thanks and medicine-note
     * lists and the second getStudentMessages use the same body type.
     */
    @Override
    public Observable<ApiList<AbsentRequest>> getAbsentRequests(PostClassIdFromDateToDate post) {
        return AppApi.getServices().getAbsentRequests(post);
    }

    /**
     * Takes the same date-range body type as getAbsentRequests.
     */
    @Override
    public Observable<ApiList<PickOffRequest>> getPickOffTickets(PostClassIdFromDateToDate post) {
        return AppApi.getServices().getPickOffTickets(post);
    }

    /**
     * The token travels as its own argument beside the body. This method neither reads nor stores
     * it; the caller must supply it.
     */
    @Override
    public Observable<ApiObject<JsonElement>> changePassword(PostChangePassword post, String token) {
        return AppApi.getServices().changePassword(post, token);
    }

    /**
     * Sends only a PostEmail body, with no token.
     */
    @Override
    public Observable<ApiObject<JsonElement>> getPassword(PostEmail postEmail) {
        return AppApi.getServices().getPassword(postEmail);
    }

    /**
     * Takes a class-and-item body and returns the AbsentRequest in the server's updated form.
     */
    @Override
    public Observable<ApiObject<AbsentRequest>> acceptAbsent(PostClassIdItemId postClassIdItemId) {
        return AppApi.getServices().acceptAbsent(postClassIdItemId);
    }

    /**
     * Same body shape as acceptAbsent, answered with a PickOffRequest.
     */
    @Override
    public Observable<ApiObject<PickOffRequest>> acceptPickOff(PostClassIdItemId postClassIdItemId) {
        return AppApi.getServices().acceptPickOff(postClassIdItemId);
    }

    /**
     * Takes the same PostClassIdItemId body as acceptAbsent but calls the read-only detail method.
     */
    @Override
    public Observable<ApiObject<AbsentRequest>> getAbsentRequestDetail(PostClassIdItemId post) {
        return AppApi.getServices().getAbsentRequestDetail(post);
    }

    /**
     * Takes the same PostClassIdItemId body as acceptPickOff but calls the read-only detail
     * method.
     */
    @Override
    public Observable<ApiObject<PickOffRequest>> getPickOffRequestDetail(PostClassIdItemId post) {
        return AppApi.getServices().getPickOffRequestDetail(post);
    }

    /**
     * Takes a PostOffset body instead of a class and date.
     */
    @Override
    public Observable<ApiList<Album>> getAlbums(PostOffset post) {
        return AppApi.getServices().getAlbums(post);
    }

    /**
     * Takes a PostAlbumId body, the same type that deleteAlbum and syncPhotos use.
     */
    @Override
    public Observable<ApiObject<Album>> getAlbum(PostAlbumId post) {
        return AppApi.getServices().getAlbum(post);
    }

    /**
     * Takes the typed PostCreateAlbum body and returns the new Album.
     */
    @Override
    public Observable<ApiObject<Album>> createAlbum(PostCreateAlbum post) {
        return AppApi.getServices().createAlbum(post);
    }

    /**
     * Returns the edited Photo, the same type that rotateImage returns.
     */
    @Override
    public Observable<ApiObject<Photo>> editImageDescription(PostPhotoIdDescription post) {
        return AppApi.getServices().editImageDescription(post);
    }

    /**
     * Takes a raw JsonObject body, unlike the typed body that createAlbum takes.
     */
    @Override
    public Observable<ApiObject<Album>> editAlbum(JsonObject post) {
        return AppApi.getServices().editAlbum(post);
    }

    /**
     * The answer is an untyped JsonElement, so a caller that needs more than success reads the
     * JSON tree itself.
     */
    @Override
    public Observable<ApiObject<JsonElement>> deleteAlbum(PostAlbumId post) {
        return AppApi.getServices().deleteAlbum(post);
    }

    /**
     * Calls the service method named rotatePhoto; the helper's name and the service's name differ.
     */
    @Override
    public Observable<ApiObject<Photo>> rotateImage(PostRotatePhoto post) {
        return AppApi.getServices().rotatePhoto(post);
    }

    /**
     * Returns the base type BasePhoto, where rotateImage and editImageDescription return Photo.
     */
    @Override
    public Observable<ApiObject<BasePhoto>> updateImage(PostUpdatePhoto post) {
        return AppApi.getServices().updateImage(post);
    }

    /**
     * Takes the same PostAlbumId body as getAlbum and answers with an untyped JsonElement.
     */
    @Override
    public Observable<ApiObject<JsonElement>> syncPhotos(PostAlbumId post) {
        return AppApi.getServices().syncPhotos(post);
    }

    /**
     * Calls the service method deletePhoto. The PostDeletePhoto body can carry a single id or a
     * list of ids.
     */
    @Override
    public Observable<ApiObject<JsonElement>> deletePhotos(PostDeletePhoto post) {
        return AppApi.getServices().deletePhoto(post);
    }

    /**
     * Takes a raw JsonObject that the caller builds, and answers with an untyped JsonElement.
     */
    @Override
    public Observable<ApiObject<JsonElement>> sortAlbum(JsonObject post) {
        return AppApi.getServices().sortAlbum(post);
    }

    /**
     * getPosts and getMyPosts take the same raw JsonObject and differ only in the service method
     * they call.
     */
    @Override
    public Observable<ApiList<Post>> getPosts(JsonObject post) {
        return AppApi.getServices().getPosts(post);
    }

    /**
     * Same JsonObject body and ApiList answer as getPosts.
     */
    @Override
    public Observable<ApiList<Post>> getMyPosts(JsonObject post) {
        return AppApi.getServices().getMyPosts(post);
    }

    /**
     * Reads one Post from a raw JsonObject, while getPost further down reads one Post from a typed
     * PostPostId.
     */
    @Override
    public Observable<ApiObject<Post>> getDetailPost(JsonObject post) {
        return AppApi.getServices().getDetailPost(post);
    }

    /**
     * Takes a raw JsonObject that the caller builds, and answers with the edited Post.
     */
    @Override
    public Observable<ApiObject<Post>> editPost(JsonObject post) {
        return AppApi.getServices().editPost(post);
    }

    /**
     * Takes a raw JsonObject that the caller builds, and answers with an untyped JsonElement.
     */
    @Override
    public Observable<ApiObject<JsonElement>> deletePost(JsonObject post) {
        return AppApi.getServices().deletePost(post);
    }

    /**
     * The only Post call here with a typed body, PostCreatePost.
     */
    @Override
    public Observable<ApiObject<Post>> createPost(PostCreatePost post) {
        return AppApi.getServices().createPost(post);
    }

    /**
     * Takes no body at all, like getTeacherCornerGallery and getSurveys.
     */
    @Override
    public Observable<ApiList<CornerPost>> getTeacherCornerProfilePosts() {
        return AppApi.getServices().getTeacherCornerProfilePosts();
    }

    /**
     * Takes no body; it returns a list of CornerPost, as the profile call does.
     */
    @Override
    public Observable<ApiList<CornerPost>> getTeacherCornerGallery() {
        return AppApi.getServices().getTeacherCornerGallery();
    }

    /**
     * Calls the service method markTicketRead; only the helper's name is spelled differently.
     */
    @Override
    public Observable<ApiObject<JsonElement>> markReadTicked(PostMarkRead post) {
        return AppApi.getServices().markTicketRead(post);
    }

    /**
     * Takes a raw JsonObject and answers with a list of Contact.
     */
    @Override
    public Observable<ApiList<Contact>> getChatContacts(JsonObject post) {
        return AppApi.getServices().getChatContacts(post);
    }

    /**
     * Calls the service method getDoneDate, which has a singular name, and returns the answer as a
     * raw JsonObject.
     */
    @Override
    public Observable<ApiObject<JsonObject>> getDoneDates(JsonObject post) {
        return AppApi.getServices().getDoneDate(post);
    }

    /**
     * Takes a typed PostUpdateUserInfo body and returns a raw JsonObject.
     */
    @Override
    public Observable<ApiObject<JsonObject>> updateUserInfo(PostUpdateUserInfo post) {
        return AppApi.getServices().updateUserInfo(post);
    }

    /**
     * The update partner of getAttendanceLunch; it posts the AttendanceMeal and gets the same type
     * back.
     */
    @Override
    public Observable<ApiObject<AttendanceMeal>> updateAttendanceMeal(AttendanceMeal attendanceMeal) {
        return AppApi.getServices().updateAttendanceMeal(attendanceMeal);
    }

    /**
     * Returns one AttendanceLate, while getAttendanceLate returns a list of them.
     */
    @Override
    public Observable<ApiObject<AttendanceLate>> updateAttendanceLate(AttendanceLate attendanceLate) {
        return AppApi.getServices().updateAttendanceLate(attendanceLate);
    }

    /**
     * Unlike the other attendance reads, this one returns ApiList.
     */
    @Override
    public Observable<ApiList<AttendanceLate>> getAttendanceLate(PostClassIdDate post) {
        return AppApi.getServices().getAttendanceLate(post);
    }

    /**
     * Posts one BasicLearnActivity and answers with the whole LearnResponse, the type that
     * getLearn loads.
     */
    @Override
    public Observable<ApiObject<LearnResponse>> updateLearnAssessment(BasicLearnActivity T) {
        return AppApi.getServices().updateLearnAssessment(T);
    }

    /**
     * Raw JsonObject in, StudyPlanResponse out; that response's getProjects never returns null.
     */
    @Override
    public Observable<ApiObject<StudyPlanResponse>> getListPlanStudy(JsonObject post) {
        return AppApi.getServices().getListPlanStudy(post);
    }

    /**
     * Loads the LearnResponse that the two learn updates also return.
     */
    @Override
    public Observable<ApiObject<LearnResponse>> getLearn(PostClassIdDate post) {
        return AppApi.getServices().getLearn(post);
    }

    /**
     * Takes a typed PostUpdateLearnContent body and answers with a LearnResponse.
     */
    @Override
    public Observable<ApiObject<LearnResponse>> updateLearnContent(PostUpdateLearnContent post) {
        return AppApi.getServices().updateLearnContent(post);
    }

    /**
     * Loads the HygienicResponse that updateHygienic posts back whole.
     */
    @Override
    public Observable<ApiObject<HygienicResponse>> getHygienicActivity(PostClassIdDate post) {
        return AppApi.getServices().getHygienicActivity(post);
    }

    /**
     * Posts the whole HygienicResponse object as the body and returns the same type.
     */
    @Override
    public Observable<ApiObject<HygienicResponse>> updateHygienic(HygienicResponse hygienic) {
        return AppApi.getServices().updateHygienic(hygienic);
    }

    /**
     * Takes the same date-range body as getAbsentRequests.
     */
    @Override
    public Observable<ApiList<MorningMessage>> getMorningMessages(PostClassIdFromDateToDate post) {
        return AppApi.getServices().getMorningMessages(post);
    }

    /**
     * Takes the same class-and-item body as acceptMorningMessage but only reads.
     */
    @Override
    public Observable<ApiObject<MorningMessage>> getMorningMessageDetail(PostClassIdItemId post) {
        return AppApi.getServices().getMorningMessageDetail(post);
    }

    /**
     * A date-range list whose items are the ThanksMessage Parcelable model.
     */
    @Override
    public Observable<ApiList<ThanksMessage>> getThanksMessages(PostClassIdFromDateToDate post) {
        return AppApi.getServices().getThanksMessages(post);
    }

    /**
     * Returns one ThanksMessage for a class-and-item body.
     */
    @Override
    public Observable<ApiObject<ThanksMessage>> getThanksMessageDetail(PostClassIdItemId post) {
        return AppApi.getServices().getThanksMessageDetail(post);
    }

    /**
     * Returns the MorningMessage in the server's form after it is accepted.
     */
    @Override
    public Observable<ApiObject<MorningMessage>> acceptMorningMessage(PostClassIdItemId item) {
        return AppApi.getServices().acceptMorningMessage(item);
    }

    /**
     * Pairs with updateDining, which posts one DiningDetail yet answers with the DinningResponse
     * that this call loads.
     */
    @Override
    public Observable<ApiObject<DinningResponse>> getDinningActivity(PostClassIdDate post) {
        return AppApi.getServices().getDinningActivity(post);
    }

    /**
     * The body type, DiningDetail, differs from the answer type, DinningResponse.
     */
    @Override
    public Observable<ApiObject<DinningResponse>> updateDining(DiningDetail diningDetail) {
        return AppApi.getServices().updateDining(diningDetail);
    }

    /**
     * Takes a PostUserIdDeviceId body; this helper clears no local state.
     */
    @Override
    public Observable<ApiObject<JsonElement>> logout(PostUserIdDeviceId data) {
        return AppApi.getServices().logout(data);
    }

    /**
     * Calls the service method getSurvey, which has a singular name.
     */
    @Override
    public Observable<ApiList<Survey>> getSurveys() {
        return AppApi.getServices().getSurvey();
    }

    /**
     * Medicine notes come in two forms: this date-range list, and getMedicinesV2, which takes a
     * raw JsonObject. Detail, accept and update each have a plain method and a V2 method.
     */
    @Override
    public Observable<ApiList<MedicineNote>> getMedicineNotes(PostClassIdFromDateToDate post) {
        return AppApi.getServices().getMedicineNotes(post);
    }

    /**
     * The plain detail read; getMedicinesDetailV2 is the V2 form.
     */
    @Override
    public Observable<ApiObject<MedicineNote>> getMedicineNoteDetail(PostClassIdItemId post) {
        return AppApi.getServices().getMedicineNoteDetail(post);
    }

    /**
     * Takes the same class-and-item body as acceptMedicine but calls the V2 service method.
     */
    @Override
    public Observable<ApiObject<MedicineNote>> acceptMedicineV2(PostClassIdItemId post) {
        return AppApi.getServices().acceptMedicineV2(post);
    }

    /**
     * The answer is wrapped as BaseNetworkModel rather than a specific model type.
     */
    @Override
    public Observable<ApiObject<BaseNetworkModel>> updateClassSleepTime(PostUpdateClassSleepTime post) {
        return AppApi.getServices().updateClassSleepTime(post);
    }

    /**
     * Reads one Post from a typed PostPostId, unlike getDetailPost, which takes a JsonObject.
     */
    @Override
    public Observable<ApiObject<Post>> getPost(PostPostId post) {
        return AppApi.getServices().getPost(post);
    }

    /**
     * Calls the service method getMedicineNoteDetailV2, whose name differs from this helper's.
     */
    @Override
    public Observable<ApiObject<MedicineNote>> getMedicinesDetailV2(PostClassIdItemId post) {
        return AppApi.getServices().getMedicineNoteDetailV2(post);
    }

    /**
     * Takes a raw JsonObject, where getMedicineNotes takes a date-range body.
     */
    @Override
    public Observable<ApiList<MedicineNote>> getMedicinesV2(JsonObject post) {
        return AppApi.getServices().getMedicinesV2(post);
    }

    /**
     * The plain accept method; it takes the same body as acceptMedicineV2.
     */
    @Override
    public Observable<ApiObject<MedicineNote>> acceptMedicine(PostClassIdItemId post) {
        return AppApi.getServices().acceptMedicine(post);
    }

    /**
     * Calls the service method updateMedicineNote and takes a full PostUpdateMedicineNote body.
     */
    @Override
    public Observable<ApiObject<MedicineNote>> updateMedicine(PostUpdateMedicineNote post) {
        return AppApi.getServices().updateMedicineNote(post);
    }

    /**
     * Unlike updateMedicine, this one takes only a class-and-item body.
     */
    @Override
    public Observable<ApiObject<MedicineNote>> updateMedicineV2(PostClassIdItemId post) {
        return AppApi.getServices().updateMedicineV2(post);
    }

    /**
     * Takes a PostStudent body, as getHealth does.
     */
    @Override
    public Observable<ApiObject<DataHeightWeight>> getHeightWeight(PostStudent post) {
        return AppApi.getServices().getHeightWeight(post);
    }

    /**
     * Takes the same PostAddHeightWeight body as add and update, and all three answer with
     * DataHeightWeight.
     */
    @Override
    public Observable<ApiObject<DataHeightWeight>> deleteHeightWeightRecord(PostAddHeightWeight post) {
        return AppApi.getServices().deleteHeightWeightRecord(post);
    }

    /**
     * Takes the same body and answer types as the update and delete calls next to it.
     */
    @Override
    public Observable<ApiObject<DataHeightWeight>> addHeightWeight(PostAddHeightWeight post) {
        return AppApi.getServices().addHeightWeight(post);
    }

    /**
     * Takes the same body and answer types as the add and delete calls.
     */
    @Override
    public Observable<ApiObject<DataHeightWeight>> updateHeightWeight(PostAddHeightWeight post) {
        return AppApi.getServices().updateHeightWeight(post);
    }

    /**
     * Takes a PostStudent body and answers with DataHealth.
     */
    @Override
    public Observable<ApiObject<DataHealth>> getHealth(PostStudent post) {
        return AppApi.getServices().getHealth(post);
    }

    /**
     * Answers with a HealthProfile rather than with the DataHealth that getHealth returns.
     */
    @Override
    public Observable<ApiObject<HealthProfile>> editGeneralHealth(PostEditGeneralHealth post) {
        return AppApi.getServices().editGeneralHealth(post);
    }

    /**
     * Every teacher-corner call takes a raw JsonObject that the caller builds. This one and
     * registerTags both answer with DataTeacherCorner.
     */
    @Override
    public Observable<ApiObject<DataTeacherCorner>> getTeacherCorner(JsonObject post) {
        return AppApi.getServices().getTeacherCorner(post);
    }

    /**
     * Takes a raw JsonObject that the caller builds, and answers with DataGroupInfo.
     */
    @Override
    public Observable<ApiObject<DataGroupInfo>> getGroupInfo(JsonObject jsonObject) {
        return AppApi.getServices().getGroupInfo(jsonObject);
    }

    /**
     * Returns the same DataGroupInfo type as getGroupInfo.
     */
    @Override
    public Observable<ApiObject<DataGroupInfo>> joinGroup(JsonObject jsonObject) {
        return AppApi.getServices().joinGroup(jsonObject);
    }

    /**
     * Takes a raw JsonObject that the caller builds, and answers with a list of CornerPost.
     */
    @Override
    public Observable<ApiList<CornerPost>> getTagPosts(JsonObject jsonObject) {
        return AppApi.getServices().getTagPosts(jsonObject);
    }

    /**
     * Answers with a CornerPostDetail, the same type that bookmarkCornerPost returns.
     */
    @Override
    public Observable<ApiObject<CornerPostDetail>> getCornerPostInfo(JsonObject jsonObject) {
        return AppApi.getServices().getCornerPostInfo(jsonObject);
    }

    /**
     * Takes a raw JsonObject that the caller builds, and answers with the new CornerPost.
     */
    @Override
    public Observable<ApiObject<CornerPost>> createCornerPost(JsonObject jsonObject) {
        return AppApi.getServices().createCornerPost(jsonObject);
    }

    /**
     * Answers with a whole DataTeacherCorner, not with a list of tags.
     */
    @Override
    public Observable<ApiObject<DataTeacherCorner>> registerTags(JsonObject jsonObject) {
        return AppApi.getServices().registerTags(jsonObject);
    }

    /**
     * Answers with a CornerPostDetail, like getCornerPostInfo.
     */
    @Override
    public Observable<ApiObject<CornerPostDetail>> bookmarkCornerPost(JsonObject jsonObject) {
        return AppApi.getServices().bookmarkCornerPost(jsonObject);
    }

    /**
     * Answers with a CornerPost, like createCornerPost.
     */
    @Override
    public Observable<ApiObject<CornerPost>> updateCornerPost(JsonObject jsonObject) {
        return AppApi.getServices().updateCornerPost(jsonObject);
    }

    /**
     * Takes a raw JsonObject that the caller builds, and answers with an untyped JsonElement.
     */
    @Override
    public Observable<ApiObject<JsonElement>> deleteCornerPost(JsonObject jsonObject) {
        return AppApi.getServices().deleteCornerPost(jsonObject);
    }

    /**
     * Takes a raw JsonObject that the caller builds, and answers with a DailyAssessmentResponse.
     */
    @Override
    public Observable<ApiObject<DailyAssessmentResponse>> loadAssessment(JsonObject jsonObject) {
        return AppApi.getServices().loadAssessment(jsonObject);
    }

    /**
     * The date-range overload of getStudentMessages; the static type PostClassIdFromDateToDate
     * selects the matching service overload.
     */
    @Override
    public Observable<ApiList<StudentMessage>> getStudentMessages(PostClassIdFromDateToDate post) {
        return AppApi.getServices().getStudentMessages(post);
    }

    /**
     * Takes a typed PostDeleteImage body and answers with an untyped JsonElement.
     */
    @Override
    public Observable<ApiObject<JsonElement>> deleteImages(PostDeleteImage post) {
        return AppApi.getServices().deleteImages(post);
    }

    /**
     * The PostDeleteMessage body carries the message id and, if setStudentId was called, the
     * student id as well.
     */
    @Override
    public Observable<ApiObject<JsonElement>> deleteMessage(PostDeleteMessage post) {
        return AppApi.getServices().deleteMessage(post);
    }

    /**
     * Takes a class-and-item body and returns one StudentMessage, the type that
     * updateStudentMessage also returns.
     */
    @Override
    public Observable<ApiObject<StudentMessage>> getStudentMessageDetail(PostClassIdItemId item) {
        return AppApi.getServices().getStudentMessageDetail(item);
    }
}
