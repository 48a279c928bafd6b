/*
 * Declares the HTTP contract the teacher app uses to reach its backend. Every method is a POST
 * whose path, body and headers come from Retrofit annotations, and Retrofit generates the
 * implementation when this interface is passed to its create method. Most calls return an RxJava
 * Observable or Single, so the request is made when the stream is subscribed and the parsed result
 * or the error arrives through it; one survey call returns a plain Retrofit Call instead. Bodies
 * are either typed request models or Gson JsonObject values built by the caller, serialized by the
 * converter configured on the Retrofit instance, and responses are parsed into ApiObject or
 * ApiList wrappers.
 */
package vn.renlerio.kidsonline.teacher.data.network.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import vn.renlerio.kidsonline.teacher.base.BaseNetworkModel;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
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
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.ui.survey.model.POSTAnswerSurvey;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;

/**
 * Holds no state, so each method stands alone and calls need no particular order. The Retrofit
 * instance that builds this interface needs an RxJava 2 call adapter registered, because Retrofit
 * on its own cannot return Observable or Single. It also needs a converter that can read and write
 * the Gson JsonObject and JsonElement types used below.
 */
public interface AppServices {

    @POST
    Observable<ApiObject<DataLogin>> login(@Url String url, @Body PostLogin postLogin);

    /**
     * Responses typed as JsonElement are not mapped to a model. A caller that needs anything from
     * the payload has to walk the raw JSON tree itself.
     */
    @POST("api/v2/logout")
    Observable<ApiObject<JsonElement>> logout(@Body PostUserIdDeviceId postUserIdDeviceId);

    @POST("api/v4/teacher/home")
    Observable<ApiObject<DataHome>> getHome(@Body PostClassIdDate postClassIdDate);

    /**
     * Here the payload is parsed as a JsonObject rather than a general JsonElement, so the caller
     * gets a key-value tree to read fields from.
     */
    @POST("api/v4/teacher/account/update")
    Observable<ApiObject<JsonObject>> updateUserInfo(@Body PostUpdateUserInfo postUpdateUserInfo);

    /**
     * Retrofit writes the token string unchanged as the Authorization header of this one request.
     * The caller must therefore include any scheme prefix the server expects.
     */
    @POST("api/v4/teacher/account/change-password")
    Observable<ApiObject<JsonElement>> changePassword(@Body PostChangePassword changePassword, @Header("Authorization") String token);

    @POST("api/v2/teacher/resetPassword")
    Observable<ApiObject<JsonElement>> getPassword(@Body PostEmail postEmail);

    /**
     * The wrapper's type argument tells the converter which model to build inside ApiList or
     * ApiObject. A server shape that does not match that model shows up as an error in the stream,
     * not as a partly filled object.
     */
    @POST("api/v4/teacher/class-students-list")
    Observable<ApiList<Student>> getClassList(@Body PostClassIdDate postClassIdDate);

    @POST("api/v4/teacher/detail-student")
    Observable<ApiObject<Student>> getStudentDetail(@Body PostClassIdDate postClassIdDate);

    @POST("api/v4/teacher/attendance/class-attendance-by-date")
    Observable<ApiObject<AttendanceResponse>> getAttendance(@Body PostClassIdDate postMessage);

    @POST("api/v4/teacher/ticket/index")
    Observable<ApiObject<DataMessages>> getMessages(@Body PostClassIdDate postMessage);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, unlike the relative paths around it. For example, with a base path
     * of /app/, "api/v4/x" becomes /app/api/v4/x but "/api/v4/x" becomes /api/v4/x. The paths only
     * match when the base URL has no extra path.
     */
    @POST("/api/v4/teacher/ticket/absent-request/search")
    Observable<ApiList<AbsentRequest>> getAbsentRequests(@Body PostClassIdFromDateToDate postAbsentRequest);

    @POST("api/v4/teacher/ticket/absent-request/information")
    Observable<ApiObject<AbsentRequest>> getAbsentRequestDetail(@Body PostClassIdItemId postAbsentRequest);

    @POST("api/v4/teacher/ticket/medicine-note/search")
    Observable<ApiList<MedicineNote>> getMedicineNotes(@Body PostClassIdFromDateToDate postClassIdFromDateToDate);

    /**
     * This ticketV2 listing takes a free-form JsonObject instead of the typed date-range model
     * used by getMedicineNotes. The keys the server reads are therefore not checked at compile
     * time and must be spelled correctly by the caller.
     */
    @POST("api/v4/teacher/ticketV2/index")
    Observable<ApiList<MedicineNote>> getMedicinesV2(@Body JsonObject postClassIdFromDateToDate);

    @POST("api/v4/teacher/ticket/medicine-note/information")
    Observable<ApiObject<MedicineNote>> getMedicineNoteDetail(@Body PostClassIdItemId postMedicineNote);

    /**
     * The ticket and ticketV2 medicine-note endpoints exist side by side and both parse into
     * MedicineNote. Choosing a version changes only the path that is hit, not how the response is
     * read.
     */
    @POST("api/v4/teacher/ticketV2/medicine-note/detail")
    Observable<ApiObject<MedicineNote>> getMedicineNoteDetailV2(@Body PostClassIdItemId postMedicineNote);

    @POST("api/v4/teacher/ticket/morning-message/search")
    Observable<ApiList<MorningMessage>> getMorningMessages(@Body PostClassIdFromDateToDate postAbsentRequest);

    @POST("api/v4/teacher/ticket/morning-message/information")
    Observable<ApiObject<MorningMessage>> getMorningMessageDetail(@Body PostClassIdItemId postMorningMessage);

    @POST("api/v4/teacher/ticket/thanks-message/search")
    Observable<ApiList<ThanksMessage>> getThanksMessages(@Body PostClassIdFromDateToDate postAbsentRequest);

    @POST("api/v4/teacher/ticket/thanks-message/information")
    Observable<ApiObject<ThanksMessage>> getThanksMessageDetail(@Body PostClassIdItemId postThanksMessage);

    @POST("api/v4/teacher/ticket/transport-ticket/search")
    Observable<ApiList<PickOffRequest>> getPickOffTickets(@Body PostClassIdFromDateToDate postRequestInfo);

    @POST("api/v4/teacher/ticket/transport-ticket/information")
    Observable<ApiObject<PickOffRequest>> getPickOffRequestDetail(@Body PostClassIdItemId postPickOffRequest);

    @POST("api/v4/teacher/ticket/messages/update-view-status")
    Observable<ApiObject<JsonElement>> markTicketRead(@Body PostMarkRead postMarkRead);

    @POST("api/v4/teacher/ticket/absent-request/accept")
    Observable<ApiObject<AbsentRequest>> acceptAbsent(@Body PostClassIdItemId postClassIdItemId);

    @POST("api/v4/teacher/ticket/medicine-note/accept")
    Observable<ApiObject<MedicineNote>> acceptMedicine(@Body PostClassIdItemId postClassIdItemId);

    @POST("api/v4/teacher/ticketV2/medicine-note/accept")
    Observable<ApiObject<MedicineNote>> acceptMedicineV2(@Body PostClassIdItemId postClassIdItemId);

    @POST("api/v4/teacher/ticket/medicine-note/update-feedback")
    Observable<ApiObject<MedicineNote>> updateMedicineNote(@Body PostUpdateMedicineNote postUpdateMedicineNote);

    /**
     * Unlike updateMedicineNote, this V2 feedback call sends the class-and-item model rather than
     * PostUpdateMedicineNote. Only what that model serializes reaches the server.
     */
    @POST("api/v4/teacher/ticketV2/medicine-note/feedback")
    Observable<ApiObject<MedicineNote>> updateMedicineV2(@Body PostClassIdItemId postClassIdItemId);

    @POST("api/v4/teacher/ticket/morning-message/accept")
    Observable<ApiObject<MorningMessage>> acceptMorningMessage(@Body PostClassIdItemId postClassIdItemId);

    @POST("api/v4/teacher/ticket/transport-ticket/accept")
    Observable<ApiObject<PickOffRequest>> acceptPickOff(@Body PostClassIdItemId postClassIdItemId);

    /**
     * The offset and any filters for these post lists live in a JsonObject built by the caller.
     * Nothing in this interface fixes which keys are sent.
     */
    @POST("api/v4/teacher/myPostsV2")
    Observable<ApiList<Post>> getMyPosts(@Body JsonObject postOffset);

    @POST("api/v4/teacher/postsV2")
    Observable<ApiList<Post>> getPosts(@Body JsonObject postOffset);

    /**
     * getDetailPost and getPost post to the same path. One sends a hand-built JsonObject and the
     * other the typed PostPostId model, so both must serialize to the same keys for the server to
     * treat them alike.
     */
    @POST("api/v4/teacher/posts/show")
    Observable<ApiObject<Post>> getDetailPost(@Body JsonObject postId);

    @POST("api/v4/teacher/posts/show")
    Observable<ApiObject<Post>> getPost(@Body PostPostId postPostId);

    @POST("api/v4/teacher/deletePost")
    Observable<ApiObject<JsonElement>> deletePost(@Body JsonObject postPostId);

    @POST("api/v4/teacher/createPost")
    Observable<ApiObject<Post>> createPost(@Body PostCreatePost postCreatePost);

    /**
     * Sends a multipart form. The unnamed MultipartBody.Part must already carry its own form-data
     * name and content, while each RequestBody goes out as a part named by its annotation. A null
     * argument leaves that part out of the request. The Single yields one parsed photo or one
     * error per upload.
     */
    @Multipart
    @POST("api/v4/teacher/uploadPhoto")
    Single<ApiObject<Photo>> uploadPhoto(@Part MultipartBody.Part file,
                                         @Part("description") RequestBody description,
                                         @Part("rotate") RequestBody rotate,
                                         @Part("index") RequestBody index,
                                         @Part("album_id") RequestBody album_id,
                                         @Part("mime_type") RequestBody mime_type,
                                         @Part("gen_id") RequestBody gen_id,
                                         @Part("url_video") RequestBody url_video,
                                         @Part("url_aws") RequestBody url_aws);

    @POST("api/v4/teacher/updatePost")
    Observable<ApiObject<Post>> editPost(@Body JsonObject post);

    @POST("api/v4/teacher/showAlbum")
    Observable<ApiObject<Album>> getAlbum(@Body PostAlbumId postAlbumId);

    @POST("api/v4/teacher/albumsV2")
    Observable<ApiList<Album>> getAlbums(@Body PostOffset postOffset);

    @POST("api/v4/teacher/createAlbum")
    Observable<ApiObject<Album>> createAlbum(@Body PostCreateAlbum album);

    @POST("api/v4/teacher/editPhoto")
    Observable<ApiObject<Photo>> editImageDescription(@Body PostPhotoIdDescription albumId);

    @POST("api/v4/teacher/editAlbum")
    Observable<ApiObject<Album>> editAlbum(@Body JsonObject album);

    @POST("api/v4/teacher/deleteAlbum")
    Observable<ApiObject<JsonElement>> deleteAlbum(@Body PostAlbumId album);

    /**
     * The photo ordering for an album is sent as a caller-built JsonObject. Only a JsonElement
     * comes back, so the new order is not returned as a model.
     */
    @POST("api/v4/teacher/sortingPhotos")
    Observable<ApiObject<JsonElement>> sortAlbum(@Body JsonObject album);

    @POST("api/v4/teacher/syncPhotos")
    Observable<ApiObject<JsonElement>> syncPhotos(@Body PostAlbumId albumId);

    @POST("api/v4/teacher/rotatePhoto")
    Observable<ApiObject<Photo>> rotatePhoto(@Body PostRotatePhoto photo);

    @POST("api/v4/teacher/deletePhoto")
    Observable<ApiObject<JsonElement>> deletePhoto(@Body PostDeletePhoto postDeletePhoto);

    @POST("api/v4/teacher/attendance-late/class-attendance-late-by-date")
    Observable<ApiList<AttendanceLate>> getAttendanceLate(@Body PostClassIdDate postMessage);

    /**
     * This path has no version segment, but it is still relative, so it resolves against the base
     * URL's path like the v4 endpoints.
     */
    @POST("api/teacher/education-program/load")
    Observable<ApiObject<StudyPlanResponse>> getListPlanStudy(@Body JsonObject jsonObject);

    @POST("api/v4/teacher/activity/learn/show-by-date-v2")
    Observable<ApiObject<LearnResponse>> getLearn(@Body PostClassIdDate postMessage);

    @POST("api/v4/teacher/activity/sleep/update-time")
    Observable<ApiObject<BaseNetworkModel>> updateClassSleepTime(@Body PostUpdateClassSleepTime postMessage);

    @POST("api/v4/teacher/activity/sleep/index")
    Observable<ApiObject<SleepResponse>> getSleepActivity(@Body PostClassIdDate postMessage);

    /**
     * The sleep, hygiene and daily-assessment update calls post the same model type that their
     * index calls return. A fetched object can therefore be changed in place and sent back.
     */
    @POST("api/v4/teacher/activity/sleep/update-comment")
    Observable<ApiObject<SleepResponse>> updateSleep(@Body SleepResponse postMessage);

    @POST("api/v4/teacher/activity/dining/index")
    Observable<ApiObject<DinningResponse>> getDinningActivity(@Body PostClassIdDate postMessage);

    /**
     * Dining is the exception to that pairing: the body is a DiningDetail, while the reply is
     * parsed as the DinningResponse that the dining index call returns.
     */
    @POST("api/v4/teacher/activity/dining/update-comment")
    Observable<ApiObject<DinningResponse>> updateDining(@Body DiningDetail postMessage);

    @POST("api/v4/teacher/activity/hygienic/index")
    Observable<ApiObject<HygienicResponse>> getHygienicActivity(@Body PostClassIdDate postMessage);

    @POST("api/v4/teacher/activity/hygienic/update-comment")
    Observable<ApiObject<HygienicResponse>> updateHygienic(@Body HygienicResponse postMessage);

    @POST("api/v4/teacher/activity/learn/update-basic-activities-by-date-v2")
    Observable<ApiObject<LearnResponse>> updateLearnContent(@Body PostUpdateLearnContent postUpdateLearnContent);

    @POST("api/v4/teacher/activity/learn/update-activity-feedback-by-date-v2")
    Observable<ApiObject<LearnResponse>> updateLearnAssessment(@Body BasicLearnActivity basicLearnActivity);

    /**
     * The attendance update calls likewise post the attendance model of the matching get call and
     * parse the same type from the reply.
     */
    @POST("api/v4/teacher/attendance-late/update-class-attendance-late-by-date")
    Observable<ApiObject<AttendanceLate>> updateAttendanceLate(@Body AttendanceLate postLate);

    @POST("api/v4/teacher/chat/get-contact")
    Observable<ApiList<Contact>> getChatContacts(@Body JsonObject body);

    /**
     * Creating a message returns an ApiList, while editing returns an ApiObject. Callers of the
     * two must read different wrappers.
     */
    @POST("api/v4/teacher/ticket/student-message/create")
    Observable<ApiList<StudentMessage>> createStudentMessage(@Body PostStudentMessage postStudentMessage);

    @POST("api/v4/teacher/ticket/student-message/edit")
    Observable<ApiObject<StudentMessage>> updateStudentMessage(@Body PostStudentMessage postStudentMessage);

    @POST("api/v4/teacher/ticket/student-message/delete")
    Observable<ApiObject<JsonElement>> deleteMessage(@Body PostDeleteMessage postDeleteMessage);

    /**
     * getStudentMessages is overloaded, and Java picks the endpoint from the static type of the
     * argument. A PostClassIdDate goes to student-message and a PostClassIdFromDateToDate goes to
     * student-message/search. A bare null argument would not compile, since it matches both.
     */
    @POST("api/v4/teacher/ticket/student-message")
    Observable<ApiList<StudentMessage>> getStudentMessages(@Body PostClassIdDate postClassIdDate);

    @POST("api/v4/teacher/ticket/student-message/search")
    Observable<ApiList<StudentMessage>> getStudentMessages(@Body PostClassIdFromDateToDate postDate);

    @POST("api/v4/teacher/ticket/student-message/detail")
    Observable<ApiObject<StudentMessage>> getStudentMessageDetail(@Body PostClassIdItemId postStudentDetail);

    /**
     * Overloads the earlier uploadPhoto, and the argument list selects the endpoint. This one has
     * eight parameters and a List, and it posts to the student-message attachment path. For the
     * item_ids[] part, Retrofit adds one part per list element, all sharing that name, each
     * converted by the converter.
     */
    @Multipart
    @POST("api/v4/teacher/ticket/student-message/upload-attach-file")
    Single<ApiList<BasePhoto>> uploadPhoto(@Part MultipartBody.Part file,
                                                 @Part("title") RequestBody title,
                                                 @Part("description") RequestBody description,
                                                 @Part("rotate") RequestBody rotate,
                                                 @Part("index") RequestBody index,
                                                 @Part("item_ids[]") List<Integer> itemIds,
                                                 @Part("type") RequestBody type,
                                                 @Part("class_id") RequestBody classId);

    @POST("api/v4/teacher/ticket/student-message/delete-attach-file")
    Observable<ApiObject<JsonElement>> deleteImages (@Body PostDeleteImage postDeleteImage);

    /**
     * Renaming an attachment returns the updated BasePhoto. The delete call above returns only raw
     * JSON.
     */
    @POST("api/v4/teacher/ticket/student-message/edit-name-attach-file")
    Observable<ApiObject<BasePhoto>> updateImage (@Body PostUpdatePhoto postUpdatePhoto);

    @POST("api/v4/teacher/assessment-weekend/create")
    Observable<ApiObject<StudentWeekendAssessment>> createWeekendAssessment(@Body PostCreateWeekendAssessment postCreateWeekendAssessment);

    @POST("api/v4/teacher/assessment-weekend/update")
    Observable<ApiObject<StudentWeekendAssessment>> updateWeekendAssessment(@Body PostUpdateWeekendAssessment postUpdateWeekendAssessment);

    /**
     * Deleting posts the same PostUpdateWeekendAssessment model as updating, and the reply is
     * parsed as a StudentWeekendAssessment as well.
     */
    @POST("api/v4/teacher/assessment-weekend/delete")
    Observable<ApiObject<StudentWeekendAssessment>> deleteWeekendAssessment(@Body PostUpdateWeekendAssessment postUpdateWeekendAssessment);

    @POST("api/v4/teacher/assessment-weekend")
    Observable<ApiObject<WeekendAssessmentResponse>> getWeekendAssessment(@Body PostClassIdDate postClassIdDate);

    @POST("api/v4/teacher/attendance/class-attendance-breakfast-by-date-v2")
    Observable<ApiObject<AttendanceBreakfast>> getAttendanceBreakfast(@Body PostClassIdDate postMessage);

    @POST("api/v4/teacher/attendance/update-class-attendance-breakfast-by-date-v2")
    Observable<ApiObject<AttendanceBreakfast>> updateAttendanceBreakfast(@Body AttendanceBreakfast attendanceBreakfast);

    @POST("api/v4/teacher/attendance/class-attendance-come-by-date-v2")
    Observable<ApiObject<AttendanceCome>> getAttendanceCome(@Body PostClassIdDate postMessage);

    @POST("api/v4/teacher/attendance/update-class-attendance-come-by-date")
    Observable<ApiObject<AttendanceCome>> updateAttendanceCome(@Body AttendanceCome postLate);

    @POST("api/v4/teacher/attendance/class-attendance-leave-by-date-v2")
    Observable<ApiObject<AttendanceLeave>> getAttendanceLeave(@Body PostClassIdDate postMessage);

    @POST("api/v4/teacher/attendance/update-class-attendance-leave-by-date-v2")
    Observable<ApiObject<AttendanceLeave>> updateAttendanceLeave(@Body AttendanceLeave attendanceLeave);

    @POST("api/v4/teacher/attendance/class-attendance-lunch-by-date-v2")
    Observable<ApiObject<AttendanceMeal>> getAttendanceLunch(@Body PostClassIdDate postMessage);

    @POST("api/v4/teacher/attendance/update-class-attendance-lunch-by-date-v2")
    Observable<ApiObject<AttendanceMeal>> updateAttendanceMeal(@Body AttendanceMeal attendanceMeal);

    @POST("api/v3/surveys")
    Observable<ApiList<Survey>> getSurvey();

    /**
     * Returns a plain Retrofit Call, so nothing is sent until the caller runs execute or enqueue,
     * and the call is not part of any Rx stream. The reply is a bare JsonObject rather than an
     * ApiObject wrapper. The token is written as the Authorization header as given.
     */
    @POST("api/v3/surveys-v2/answer")
    Call<JsonObject> answerSurvey(@Body POSTAnswerSurvey answer,
                                  @Header("Authorization") String token);

    @POST("api/v4/teacher/activity/assessment/index")
    Observable<ApiObject<AssessmentResponse>> getDailyAssessment(@Body PostClassIdDate postMessage);

    @POST("api/v4/teacher/activity/assessment/update-comment")
    Observable<ApiObject<AssessmentResponse>> updateDailyAssessment(@Body AssessmentResponse postMessage);

    /**
     * Creating and updating a diary both post a DiaryPostBody and both parse a DiaryResponse.
     * Loading and deleting use caller-built JsonObject bodies instead.
     */
    @POST("api/v4/teacher/class-diary/create-diary")
    Observable<ApiObject<DiaryResponse>> createDiary(@Body DiaryPostBody diaryPostBody);

    @POST("api/v4/teacher/class-diary/load")
    Observable<ApiObject<DiaryResponse>> getDiary(@Body JsonObject classIdFromDateToDate);

    @POST("api/v4/teacher/class-diary/load-assessment")
    Observable<ApiObject<DailyAssessmentResponse>> loadAssessment(@Body JsonObject body);

    /**
     * The done-date reply is left as a JsonObject, so its fields are read by key rather than
     * through a model.
     */
    @POST("api/v4/teacher/class-diary/load-done-date")
    Observable<ApiObject<JsonObject>> getDoneDate(@Body JsonObject body);

    @POST("api/v4/teacher/class-diary/delete-diary")
    Observable<ApiObject<DiaryResponse>> deleteDiary(@Body JsonObject body);

    @POST("api/v4/teacher/class-diary/update-diary")
    Observable<ApiObject<DiaryResponse>> updateDiary(@Body DiaryPostBody diaryPostBody);

    /**
     * The health profile and the height-weight history are both requested with a PostStudent body,
     * but they are parsed into different models.
     */
    @POST("api/v4/teacher/health/index")
    Observable<ApiObject<DataHealth>> getHealth(@Body PostStudent postStudent);

    @POST("api/v4/teacher/health/profile/update")
    Observable<ApiObject<HealthProfile>> editGeneralHealth(@Body PostEditGeneralHealth healthProfile);

    @POST("api/v4/teacher/health/height-weight/index")
    Observable<ApiObject<DataHeightWeight>> getHeightWeight(@Body PostStudent postStudent);

    /**
     * The three height-weight write paths begin with a slash, so they resolve from the host root
     * and ignore any base URL path. Insert, update and delete all post a PostAddHeightWeight and
     * parse a DataHeightWeight.
     */
    @POST("/api/v4/teacher/health/height-weight/insert")
    Observable<ApiObject<DataHeightWeight>> addHeightWeight(@Body PostAddHeightWeight postAddHeightWeight);

    @POST("/api/v4/teacher/health/height-weight/update")
    Observable<ApiObject<DataHeightWeight>> updateHeightWeight(@Body PostAddHeightWeight postAddHeightWeight);

    @POST("/api/v4/teacher/health/height-weight/delete")
    Observable<ApiObject<DataHeightWeight>> deleteHeightWeightRecord(@Body PostAddHeightWeight postAddHeightWeight);

    /**
     * The notification paging and filters travel in PostGetNotification, and the reply is read
     * through the list wrapper.
     */
    @POST("api/v4/teacher/notifications")
    Observable<ApiList<Notification>> getNotifications(@Body PostGetNotification postGetNotification);

    /**
     * getTeacherCorner and registerTags post to the same corner path and parse the same
     * DataTeacherCorner. The request differs only in the keys the caller puts into the JsonObject.
     */
    @POST("api/v4/teacher/corner")
    Observable<ApiObject<DataTeacherCorner>> getTeacherCorner(@Body JsonObject body);

    @POST("api/v4/teacher/corner/group-info")
    Observable<ApiObject<DataGroupInfo>> getGroupInfo(@Body JsonObject body);

    @POST("api/v4/teacher/corner")
    Observable<ApiObject<DataTeacherCorner>> registerTags(@Body JsonObject body);

    /**
     * Joining a group replies with the same DataGroupInfo model that getGroupInfo returns.
     */
    @POST("api/v4/teacher/corner/join-group")
    Observable<ApiObject<DataGroupInfo>> joinGroup(@Body JsonObject body);

    @POST("api/v4/teacher/corner/tags-post")
    Observable<ApiList<CornerPost>> getTagPosts(@Body JsonObject body);

    /**
     * The gallery and profile-post listings take no body, so each is sent as a POST with an empty
     * body and depends on nothing but the path and any headers the client adds.
     */
    @POST("api/v4/teacher/corner/favourites")
    Observable<ApiList<CornerPost>> getTeacherCornerGallery();

    @POST("api/v4/teacher/corner/my-posts")
    Observable<ApiList<CornerPost>> getTeacherCornerProfilePosts();

    @POST("api/v4/teacher/corner/create-post")
    Observable<ApiObject<CornerPost>> createCornerPost(@Body JsonObject body);

    @POST("api/v4/teacher/corner/post-info")
    Observable<ApiObject<CornerPostDetail>> getCornerPostInfo(@Body JsonObject body);

    /**
     * Bookmarking replies with a CornerPostDetail, the same model that getCornerPostInfo returns.
     */
    @POST("api/v4/teacher/corner/bookmarks")
    Observable<ApiObject<CornerPostDetail>> bookmarkCornerPost(@Body JsonObject body);

    @POST("api/v4/teacher/corner/delete-post")
    Observable<ApiObject<JsonElement>> deleteCornerPost(@Body JsonObject body);

    @POST("api/v4/teacher/corner/edit-post")
    Observable<ApiObject<CornerPost>> updateCornerPost(@Body JsonObject body);

    /**
     * Form-data names come only from the annotations. The first RequestBody is therefore sent as
     * name and the second as post_id, whatever the Java parameters are called. The Single yields
     * one AttachFile or an error.
     */
    @Multipart
    @POST("api/v4/teacher/corner/import-attach-file")
    Single<ApiObject<AttachFile>> uploadFile(@Part MultipartBody.Part file,
                                           @Part("name") RequestBody title,
                                           @Part("post_id") RequestBody description);

}
