/*
 * Declares the set of server calls the app can make, one method per request. Each method takes one
 * request body and returns an RxJava Observable. The body is either a typed model from the post or
 * data-model packages, or a hand-built Gson JsonObject whose keys the caller must set. The
 * Observable carries either an ApiObject, whose single data value may be null, or an ApiList,
 * whose getData never returns null. Several reads and writes share a model type, so a value
 * returned by a get method can be edited and passed straight back to the matching update method.
 */
package vn.renlerio.kidsonline.teacher.data.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;

import vn.renlerio.kidsonline.teacher.base.BaseNetworkModel;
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
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;

public interface ApiHelper {
    /**
     * Has no parameters and no result, so anything it changes lives inside the implementing class
     * rather than in a returned value.
     */
    void reConfigService();

    /**
     * The login result comes back as an ApiObject, so getData is null when the response has no
     * data field; check it before reading DataLogin.
     */
    Observable<ApiObject<DataLogin>> getLoginData(PostLogin post);

    /**
     * Many reads in this interface share PostClassIdDate as their body, so one body type serves
     * home, messages, assessments, attendance and the daily activity calls.
     */
    Observable<ApiObject<DataHome>> getHome(PostClassIdDate post);

    Observable<ApiObject<DataMessages>> getMessages(PostClassIdDate post);

    Observable<ApiObject<AssessmentResponse>> getDailyAssessment(PostClassIdDate post);

    Observable<ApiObject<AttendanceBreakfast>> getAttendanceBreakfast(PostClassIdDate post);

    Observable<ApiObject<StudentWeekendAssessment>> updateWeekendAssessment(PostUpdateWeekendAssessment post);

    /**
     * Takes the same AssessmentResponse type that getDailyAssessment returns, so a fetched
     * assessment can be edited and sent back as the update body.
     */
    Observable<ApiObject<AssessmentResponse>> updateDailyAssessment(AssessmentResponse post);

    Observable<ApiObject<WeekendAssessmentResponse>> getWeekendAssessment(PostClassIdDate post);

    /**
     * Creation takes its own PostCreateWeekendAssessment body, but it returns the same
     * StudentWeekendAssessment as the update and delete calls.
     */
    Observable<ApiObject<StudentWeekendAssessment>> createWeekendAssessment(PostCreateWeekendAssessment post);

    /**
     * Update and delete both take PostUpdateWeekendAssessment, so the body type alone does not say
     * what will happen; only the method chosen decides that.
     */
    Observable<ApiObject<StudentWeekendAssessment>> deleteWeekendAssessment(PostUpdateWeekendAssessment post);

    /**
     * Returns an ApiList, so getData yields an empty list rather than null when no students come
     * back, and iterating needs no null check.
     */
    Observable<ApiList<Student>> getClassList(PostClassIdDate post);

    /**
     * Uses the same PostClassIdDate body as the class list but returns one Student, which may be
     * null inside the ApiObject.
     */
    Observable<ApiObject<Student>> getStudentDetail(PostClassIdDate post);

    Observable<ApiList<Notification>> getNotifications(PostGetNotification post);

    /**
     * Overloaded by getStudentMessages(PostClassIdFromDateToDate) further down. Java picks the
     * overload by the argument's static type, so a bare null argument does not compile because it
     * matches both.
     */
    Observable<ApiList<StudentMessage>> getStudentMessages(PostClassIdDate post);

    Observable<ApiObject<StudentMessage>> updateStudentMessage(PostStudentMessage post);

    /**
     * Unlike updateStudentMessage, which returns one StudentMessage, creation returns an ApiList,
     * so callers must read getData as a list.
     */
    Observable<ApiList<StudentMessage>> createStudentMessage(PostStudentMessage post);

    Observable<ApiObject<AttendanceResponse>> getAttendance(PostClassIdDate post);

    Observable<ApiObject<AttendanceLeave>> getAttendanceLeave(PostClassIdDate post);

    /**
     * Takes the AttendanceLeave type that getAttendanceLeave returns; breakfast, come, sleep and
     * hygienic calls follow the same read-then-write pairing.
     */
    Observable<ApiObject<AttendanceLeave>> updateAttendanceLeave(AttendanceLeave attendanceLeave);

    Observable<ApiObject<AttendanceBreakfast>> updateAttendanceBreakfast(AttendanceBreakfast attendanceBreakfast);

    Observable<ApiObject<AttendanceCome>> getAttendanceCome(PostClassIdDate post);

    Observable<ApiObject<AttendanceCome>> updateAttendanceCome(AttendanceCome attendanceCome);

    /**
     * Returns AttendanceMeal, the type updateAttendanceMeal accepts, so a value read here can be
     * edited and sent back through that method.
     */
    Observable<ApiObject<AttendanceMeal>> getAttendanceLunch(PostClassIdDate post);


    Observable<ApiObject<SleepResponse>> getSleepActivity(PostClassIdDate post);

    Observable<ApiObject<SleepResponse>> updateSleep(SleepResponse post);

    /**
     * Create and update share DiaryPostBody, while deleteDiary and getDiary take a raw JsonObject
     * whose keys the caller supplies; all four return ApiObject of DiaryResponse.
     */
    Observable<ApiObject<DiaryResponse>> createDiary(DiaryPostBody post);

    Observable<ApiObject<DiaryResponse>> updateDiary(DiaryPostBody post);

    Observable<ApiObject<DiaryResponse>> deleteDiary(JsonObject post);

    Observable<ApiObject<DiaryResponse>> getDiary(JsonObject post);

    /**
     * These list reads take PostClassIdFromDateToDate instead of PostClassIdDate, and the same
     * holds for pick-off, morning, thanks and medicine-note lists.
     */
    Observable<ApiList<AbsentRequest>> getAbsentRequests(PostClassIdFromDateToDate post);

    Observable<ApiList<PickOffRequest>> getPickOffTickets(PostClassIdFromDateToDate post);

    /**
     * The user id is passed as a separate String beside the body, so PostChangePassword alone does
     * not identify whose password changes; the result is an untyped JsonElement.
     */
    Observable<ApiObject<JsonElement>> changePassword(PostChangePassword post, String userId);

    Observable<ApiObject<JsonElement>> getPassword(PostEmail postEmail);


    /**
     * Accept and detail calls for requests all take PostClassIdItemId and return one request
     * object, whose data may be null.
     */
    Observable<ApiObject<AbsentRequest>> acceptAbsent(PostClassIdItemId postClassIdItemId);

    Observable<ApiObject<PickOffRequest>> acceptPickOff(PostClassIdItemId postClassIdItemId);

    Observable<ApiObject<AbsentRequest>> getAbsentRequestDetail(PostClassIdItemId post);

    Observable<ApiObject<PickOffRequest>> getPickOffRequestDetail(PostClassIdItemId post);

    /**
     * Listing takes PostOffset, while getAlbum, deleteAlbum and syncPhotos take PostAlbumId; the
     * last two return an untyped JsonElement instead of an Album.
     */
    Observable<ApiList<Album>> getAlbums(PostOffset post);

    Observable<ApiObject<Album>> getAlbum(PostAlbumId post);

    Observable<ApiObject<Album>> createAlbum(PostCreateAlbum post);

    Observable<ApiObject<Photo>> editImageDescription(PostPhotoIdDescription post);

    /**
     * Unlike createAlbum, editing takes a hand-built JsonObject, so the compiler does not check
     * which fields it carries.
     */
    Observable<ApiObject<Album>> editAlbum(JsonObject post);

    Observable<ApiObject<JsonElement>> deleteAlbum(PostAlbumId post);

    Observable<ApiObject<Photo>> rotateImage(PostRotatePhoto post);

    /**
     * Returns BasePhoto rather than the Photo returned by rotateImage and editImageDescription.
     */
    Observable<ApiObject<BasePhoto>> updateImage(PostUpdatePhoto post);

    Observable<ApiObject<JsonElement>> syncPhotos(PostAlbumId post);

    Observable<ApiObject<JsonElement>> deletePhotos(PostDeletePhoto post);

    Observable<ApiObject<JsonElement>> sortAlbum(JsonObject post);

    /**
     * getPosts and getMyPosts share a JsonObject body and an ApiList of Post result, so only the
     * method chosen separates the two requests.
     */
    Observable<ApiList<Post>> getPosts(JsonObject post);

    Observable<ApiList<Post>> getMyPosts(JsonObject post);

    Observable<ApiObject<Post>> getDetailPost(@Body JsonObject post);

    Observable<ApiObject<Post>> editPost(@Body JsonObject post);

    Observable<ApiObject<JsonElement>> deletePost(JsonObject post);

    Observable<ApiObject<Post>> createPost(PostCreatePost post);

    /**
     * One of only three Observable calls here with no parameters, alongside
     * getTeacherCornerGallery and getSurveys.
     */
    Observable<ApiList<CornerPost>> getTeacherCornerProfilePosts();

    Observable<ApiList<CornerPost>> getTeacherCornerGallery();

    Observable<ApiObject<JsonElement>> markReadTicked(PostMarkRead post);

    Observable<ApiList<Contact>> getChatContacts(JsonObject post);

    /**
     * getDoneDates and updateUserInfo return a raw JsonObject, so callers read the result by key
     * with no model mapping.
     */
    Observable<ApiObject<JsonObject>> getDoneDates(JsonObject post);

    Observable<ApiObject<JsonObject>> updateUserInfo(PostUpdateUserInfo post);

    Observable<ApiObject<AttendanceMeal>> updateAttendanceMeal(AttendanceMeal attendanceMeal);

    Observable<ApiObject<AttendanceLate>> updateAttendanceLate(AttendanceLate attendanceLate);

    /**
     * Returns an ApiList, while updateAttendanceLate returns a single AttendanceLate, so a read
     * yields many records and each write sends one.
     */
    Observable<ApiList<AttendanceLate>> getAttendanceLate(PostClassIdDate post);


    /**
     * The parameter is named T but holds an ordinary BasicLearnActivity value, since neither the
     * interface nor this method declares a type variable.
     */
    Observable<ApiObject<LearnResponse>> updateLearnAssessment(BasicLearnActivity T);

    Observable<ApiObject<StudyPlanResponse>> getListPlanStudy(JsonObject post);

    Observable<ApiObject<LearnResponse>> getLearn(PostClassIdDate post);

    /**
     * updateLearnContent and updateLearnAssessment both return LearnResponse, the type getLearn
     * yields, so either result can replace the value getLearn returned.
     */
    Observable<ApiObject<LearnResponse>> updateLearnContent(PostUpdateLearnContent post);

    Observable<ApiObject<HygienicResponse>> getHygienicActivity(PostClassIdDate post);

    Observable<ApiObject<HygienicResponse>> updateHygienic(HygienicResponse hygienic);

    Observable<ApiList<MorningMessage>> getMorningMessages(PostClassIdFromDateToDate post);

    Observable<ApiObject<MorningMessage>> getMorningMessageDetail(PostClassIdItemId post);


    Observable<ApiList<ThanksMessage>> getThanksMessages(PostClassIdFromDateToDate post);

    Observable<ApiObject<ThanksMessage>> getThanksMessageDetail(PostClassIdItemId post);


    /**
     * Only morning messages have an accept call among the message kinds; thanks messages offer
     * list and detail reads alone.
     */
    Observable<ApiObject<MorningMessage>> acceptMorningMessage(PostClassIdItemId item);

    Observable<ApiObject<DinningResponse>> getDinningActivity(PostClassIdDate post);

    /**
     * Takes DiningDetail, a different type from the DinningResponse that getDinningActivity
     * returns, so unlike the sleep or hygienic updates the read result is not the update body.
     */
    Observable<ApiObject<DinningResponse>> updateDining(DiningDetail diningDetail);

    Observable<ApiObject<JsonElement>> logout(PostUserIdDeviceId data);

    Observable<ApiList<Survey>> getSurveys();

    /**
     * getMedicineNotes takes a date-range body while getMedicinesV2 takes a raw JsonObject; both
     * return an ApiList of MedicineNote.
     */
    Observable<ApiList<MedicineNote>> getMedicineNotes(PostClassIdFromDateToDate post);

    Observable<ApiObject<MedicineNote>> getMedicineNoteDetail(PostClassIdItemId post);

    /**
     * acceptMedicine and acceptMedicineV2 have the same parameter and result types, so the
     * compiler will not catch a call to the wrong one.
     */
    Observable<ApiObject<MedicineNote>> acceptMedicineV2(PostClassIdItemId post);

    /**
     * Typed as BaseNetworkModel, the base of ApiObject itself, so Gson reads into the data value
     * only the fields BaseNetworkModel declares.
     */
    Observable<ApiObject<BaseNetworkModel>> updateClassSleepTime(PostUpdateClassSleepTime post);

    Observable<ApiObject<Post>> getPost(PostPostId post);

    /**
     * Has the same signature shape as getMedicineNoteDetail, so choosing between them depends on
     * the method name alone.
     */
    Observable<ApiObject<MedicineNote>> getMedicinesDetailV2(PostClassIdItemId post);

    Observable<ApiList<MedicineNote>> getMedicinesV2(JsonObject post);

    Observable<ApiObject<MedicineNote>> acceptMedicine(PostClassIdItemId post);

    Observable<ApiObject<MedicineNote>> updateMedicine(PostUpdateMedicineNote post);

    /**
     * Takes only PostClassIdItemId, while updateMedicine takes a full PostUpdateMedicineNote body.
     */
    Observable<ApiObject<MedicineNote>> updateMedicineV2(PostClassIdItemId post);

    Observable<ApiObject<DataHeightWeight>> getHeightWeight(PostStudent post);

    /**
     * Deletion takes the same PostAddHeightWeight body as add and update, and all three return the
     * DataHeightWeight type that getHeightWeight reads.
     */
    Observable<ApiObject<DataHeightWeight>> deleteHeightWeightRecord(PostAddHeightWeight post);

    Observable<ApiObject<DataHeightWeight>> addHeightWeight(PostAddHeightWeight post);

    Observable<ApiObject<DataHeightWeight>> updateHeightWeight(PostAddHeightWeight post);

    /**
     * Shares the PostStudent body with getHeightWeight, while editGeneralHealth returns a
     * HealthProfile rather than the DataHealth read here.
     */
    Observable<ApiObject<DataHealth>> getHealth(PostStudent post);

    Observable<ApiObject<HealthProfile>> editGeneralHealth(PostEditGeneralHealth post);

    /**
     * The teacher-corner calls from here through deleteCornerPost all take raw JsonObject bodies,
     * so the keys each needs are set by the caller and never checked at compile time.
     */
    Observable<ApiObject<DataTeacherCorner>> getTeacherCorner(JsonObject post);

    Observable<ApiObject<DataGroupInfo>> getGroupInfo(JsonObject jsonObject);

    Observable<ApiObject<DataGroupInfo>> joinGroup(JsonObject jsonObject);


    Observable<ApiList<CornerPost>> getTagPosts(JsonObject jsonObject);

    Observable<ApiObject<CornerPostDetail>> getCornerPostInfo(JsonObject jsonObject);

    Observable<ApiObject<CornerPost>> createCornerPost(JsonObject jsonObject);

    Observable<ApiObject<DataTeacherCorner>> registerTags(JsonObject jsonObject);

    Observable<ApiObject<CornerPostDetail>> bookmarkCornerPost(JsonObject jsonObject);

    Observable<ApiObject<CornerPost>> updateCornerPost(JsonObject jsonObject);

    Observable<ApiObject<JsonElement>> deleteCornerPost(JsonObject jsonObject);

    /**
     * Returns DailyAssessmentResponse, a different type from the AssessmentResponse that
     * getDailyAssessment returns.
     */
    Observable<ApiObject<DailyAssessmentResponse>> loadAssessment(JsonObject jsonObject);

    /**
     * The range-based overload of getStudentMessages; it returns the same ApiList of
     * StudentMessage as the PostClassIdDate form.
     */
    Observable<ApiList<StudentMessage>> getStudentMessages(PostClassIdFromDateToDate post);

    /**
     * Separate from deletePhotos: this takes PostDeleteImage and that takes PostDeletePhoto, and
     * both return an untyped JsonElement.
     */
    Observable<ApiObject<JsonElement>> deleteImages(PostDeleteImage post);

    Observable<ApiObject<JsonElement>> deleteMessage(PostDeleteMessage post);

    Observable<ApiObject<StudentMessage>> getStudentMessageDetail(PostClassIdItemId item);

}
