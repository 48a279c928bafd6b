/*
 * Declares the teacher app's HTTP endpoints as a Retrofit service. Each method pairs one POST path
 * with either a request body or a set of multipart parts, and names the type the response is
 * parsed into. Every method overrides a declaration in AppServices, so callers that hold an
 * AppServices reference reach these paths through the proxy Retrofit creates from this interface.
 * Most calls return an RxJava Observable or Single, which sends the request only when subscribed.
 * answerSurvey returns a plain Call, which the caller must execute or enqueue. The interface keeps
 * no state, and an Authorization header is set per call only where a parameter supplies it.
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

import vn.renlerio.kidsonline.teacher.base.BaseNetworkModel;
import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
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
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.DataMessages;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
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
import vn.renlerio.kidsonline.teacher.data.model.weekend.StudentWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.model.weekend.WeekendAssessmentResponse;
import vn.renlerio.kidsonline.teacher.data.network.ApiList;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.ui.survey.model.POSTAnswerSurvey;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;

public interface ExtraServices extends AppServices {

    /**
     * The configured converter serializes the body object into the POST payload. With the standard
     * RxJava2 adapter, the Observable emits one parsed ApiObject and then completes. A failed
     * connection or a non-2xx status arrives as an error instead.
     */
    @Override
    @POST("api/v4/teacher/attendance/class-attendance-by-date")
    Observable<ApiObject<AttendanceResponse>> getAttendance(@Body PostClassIdDate model);

    /**
     * This read and the update below use the same AttendanceBreakfast type, so an object fetched
     * here can be changed and posted back without any conversion.
     */
    @Override
    @POST("api/v4/teacher/attendance/class-attendance-breakfast-by-date-v2")
    Observable<ApiObject<AttendanceBreakfast>> getAttendanceBreakfast(@Body PostClassIdDate model);

    /**
     * The whole AttendanceBreakfast object is sent as the body, and the server's copy after the
     * update comes back in the same type.
     */
    @Override
    @POST("api/v4/teacher/attendance/update-class-attendance-breakfast-by-date-v2")
    Observable<ApiObject<AttendanceBreakfast>> updateAttendanceBreakfast(@Body AttendanceBreakfast attendance);

    /**
     * The lunch path is paired with the AttendanceMeal type, which updateAttendanceMeal sends back
     * to the matching lunch update path.
     */
    @Override
    @POST("api/v4/teacher/attendance/class-attendance-lunch-by-date-v2")
    Observable<ApiObject<AttendanceMeal>> getAttendanceLunch(@Body PostClassIdDate model);

    @Override
    @POST("api/v4/teacher/attendance/update-class-attendance-lunch-by-date-v2")
    Observable<ApiObject<AttendanceMeal>> updateAttendanceMeal(@Body AttendanceMeal attendance);

    //Daily activities
    @Override
    @POST("api/v4/teacher/activity/hygienic/index")
    Observable<ApiObject<HygienicResponse>> getHygienicActivity(@Body PostClassIdDate model);

    /**
     * The full HygienicResponse fetched by getHygienicActivity is posted back as the body, so the
     * round trip keeps a single model type.
     */
    @Override
    @POST("api/v4/teacher/activity/hygienic/update-comment")
    Observable<ApiObject<HygienicResponse>> updateHygienic(@Body HygienicResponse hygienicResponse);

    @Override
    @POST("api/v4/teacher/activity/sleep/index")
    Observable<ApiObject<SleepResponse>> getSleepActivity(@Body PostClassIdDate model);

    /**
     * Mirrors updateHygienic: the SleepResponse from getSleepActivity is sent back to the sleep
     * update-comment path.
     */
    @Override
    @POST("api/v4/teacher/activity/sleep/update-comment")
    Observable<ApiObject<SleepResponse>> updateSleep(@Body SleepResponse sleepResponse);

    @Override
    @POST("api/v4/teacher/activity/dining/index")
    Observable<ApiObject<DinningResponse>> getDinningActivity(@Body PostClassIdDate model);

    /**
     * Unlike the other activity updates, this one sends a DiningDetail rather than the fetched
     * DinningResponse, yet it still parses the reply as a DinningResponse.
     */
    @Override
    @POST("api/v4/teacher/activity/dining/update-comment")
    Observable<ApiObject<DinningResponse>> updateDining(@Body DiningDetail diningDetail);

    /**
     * The body is a free-form JsonObject, so the keys are chosen by the caller and Retrofit checks
     * none of them.
     */
    @Override
    @POST("api/v4/teacher/corner/join-group")
    Observable<ApiObject<DataGroupInfo>> joinGroup(@Body JsonObject model);

    /**
     * The file part is a MultipartBody.Part with no name, because it carries its own
     * Content-Disposition header. name and post_id go as separate text parts. Retrofit leaves out
     * any part whose argument is null. The Single emits one parsed result or an error.
     */
    @Override
    @Multipart
    @POST("api/v4/teacher/corner/import-attach-file")
    Single<ApiObject<AttachFile>> uploadFile(@Part MultipartBody.Part file, @Part(value = "name") RequestBody fileName, @Part(value = "post_id") RequestBody postId);

    /**
     * Create, read, update and delete of weekend assessments share the assessment-weekend path
     * prefix. Only the read takes a class-and-date body.
     */
    @Override
    @POST("api/v4/teacher/assessment-weekend/create")
    Observable<ApiObject<StudentWeekendAssessment>> createWeekendAssessment(@Body PostCreateWeekendAssessment post);

    @Override
    @POST("api/v4/teacher/assessment-weekend")
    Observable<ApiObject<WeekendAssessmentResponse>> getWeekendAssessment(@Body PostClassIdDate post);

    /**
     * Update and delete below post the same PostUpdateWeekendAssessment type, so one object built
     * by the caller serves both actions.
     */
    @Override
    @POST("api/v4/teacher/assessment-weekend/update")
    Observable<ApiObject<StudentWeekendAssessment>> updateWeekendAssessment(@Body PostUpdateWeekendAssessment post);

    /**
     * Student details are requested with the same class-and-date body type that the attendance and
     * activity reads use.
     */
    @Override
    @POST("api/v4/teacher/detail-student")
    Observable<ApiObject<Student>> getStudentDetail(@Body PostClassIdDate post);

    @Override
    @POST("api/v4/teacher/assessment-weekend/delete")
    Observable<ApiObject<StudentWeekendAssessment>> deleteWeekendAssessment(@Body PostUpdateWeekendAssessment post);

    /**
     * With the leading slash, Retrofit resolves this path from the host root, not relative to the
     * base URL's path. It reaches the same place as the other endpoints only when the base URL has
     * no path of its own.
     */
    @Override
    @POST("/api/v4/teacher/health/height-weight/insert")
    Observable<ApiObject<DataHeightWeight>> addHeightWeight(@Body PostAddHeightWeight post);

    /**
     * Also starts with a slash, like the insert and delete paths, and posts the same
     * PostAddHeightWeight body type.
     */
    @Override
    @POST("/api/v4/teacher/health/height-weight/update")
    Observable<ApiObject<DataHeightWeight>> updateHeightWeight(@Body PostAddHeightWeight post);

    @Override
    @POST("/api/v4/teacher/health/height-weight/delete")
    Observable<ApiObject<DataHeightWeight>> deleteHeightWeightRecord(@Body PostAddHeightWeight post);

    /**
     * This read has no leading slash, so it resolves relative to the base URL, unlike the three
     * height-weight writes above.
     */
    @Override
    @POST("api/v4/teacher/health/height-weight/index")
    Observable<ApiObject<DataHeightWeight>> getHeightWeight(@Body PostStudent post);

    /**
     * The reply is parsed as a raw JsonObject, so no model type checks its fields.
     */
    @Override
    @POST("api/v4/teacher/account/update")
    Observable<ApiObject<JsonObject>> updateUserInfo(@Body PostUpdateUserInfo post);

    /**
     * Updates the health profile and returns the HealthProfile part. getHealth below returns the
     * larger DataHealth for the same student.
     */
    @Override
    @POST("api/v4/teacher/health/profile/update")
    Observable<ApiObject<HealthProfile>> editGeneralHealth(@Body PostEditGeneralHealth post);

    @Override
    @POST("api/v4/teacher/health/index")
    Observable<ApiObject<DataHealth>> getHealth(@Body PostStudent post);

    /**
     * This overload is chosen by its parameter list and goes to the student-message attach path.
     * Retrofit sends one item_ids[] part for each list element, so an empty list sends none, and a
     * null list or null text part is left out.
     */
    @Override
    @Multipart
    @POST("api/v4/teacher/ticket/student-message/upload-attach-file")
    Single<ApiList<BasePhoto>> uploadPhoto(@Part MultipartBody.Part image, @Part(value = "title") RequestBody title
            , @Part(value = "description") RequestBody description, @Part(value = "rotate") RequestBody rotate, @Part(value = "index") RequestBody index
            , @Part(value = "item_ids[]") List<Integer> studentIds
            , @Part(value = "type") RequestBody type, @Part(value = "class_id") RequestBody classId);

    /**
     * The reply is read as a bare JsonElement, so any JSON shape the server returns is accepted
     * without mapping.
     */
    @Override
    @POST("api/v4/teacher/ticket/student-message/delete-attach-file")
    Observable<ApiObject<JsonElement>> deleteImages(@Body PostDeleteImage image);

    @Override
    @POST("api/v4/teacher/ticket/index")
    Observable<ApiObject<DataMessages>> getMessages(@Body PostClassIdDate post);

    /**
     * Medicine notes follow the ticket pattern used below. Search takes a class and a date range
     * and returns a list, while information and accept take a class and an item id and return one
     * record.
     */
    @Override
    @POST("api/v4/teacher/ticket/medicine-note/update-feedback")
    Observable<ApiObject<MedicineNote>> updateMedicineNote(@Body PostUpdateMedicineNote post);

    @Override
    @POST("api/v4/teacher/ticket/medicine-note/search")
    Observable<ApiList<MedicineNote>> getMedicineNotes(@Body PostClassIdFromDateToDate post);

    @Override
    @POST("api/v4/teacher/ticket/medicine-note/information")
    Observable<ApiObject<MedicineNote>> getMedicineNoteDetail(@Body PostClassIdItemId post);

    @Override
    @POST("api/v4/teacher/ticket/medicine-note/accept")
    Observable<ApiObject<MedicineNote>> acceptMedicine(@Body PostClassIdItemId post);

    /**
     * The leading slash makes this search resolve from the host root, unlike the absent-request
     * information and accept paths that follow.
     */
    @Override
    @POST("/api/v4/teacher/ticket/absent-request/search")
    Observable<ApiList<AbsentRequest>> getAbsentRequests(@Body PostClassIdFromDateToDate post);

    @Override
    @POST("api/v4/teacher/ticket/absent-request/information")
    Observable<ApiObject<AbsentRequest>> getAbsentRequestDetail(@Body PostClassIdItemId post);

    @Override
    @POST("api/v4/teacher/ticket/absent-request/accept")
    Observable<ApiObject<AbsentRequest>> acceptAbsent(@Body PostClassIdItemId post);

    /**
     * Posts a PostMarkRead body and ignores the reply's shape, because it is read as a
     * JsonElement.
     */
    @Override
    @POST("api/v4/teacher/ticket/messages/update-view-status")
    Observable<ApiObject<JsonElement>> markTicketRead(@Body PostMarkRead post);

    /**
     * Transport tickets use the same search, information and accept trio as medicine notes and
     * absent requests.
     */
    @Override
    @POST("api/v4/teacher/ticket/transport-ticket/search")
    Observable<ApiList<PickOffRequest>> getPickOffTickets(@Body PostClassIdFromDateToDate post);

    @Override
    @POST("api/v4/teacher/ticket/transport-ticket/information")
    Observable<ApiObject<PickOffRequest>> getPickOffRequestDetail(@Body PostClassIdItemId post);

    @Override
    @POST("api/v4/teacher/ticket/transport-ticket/accept")
    Observable<ApiObject<PickOffRequest>> acceptPickOff(@Body PostClassIdItemId post);

    /**
     * Morning messages repeat that trio with the MorningMessage type.
     */
    @Override
    @POST("api/v4/teacher/ticket/morning-message/search")
    Observable<ApiList<MorningMessage>> getMorningMessages(@Body PostClassIdFromDateToDate post);

    @Override
    @POST("api/v4/teacher/ticket/morning-message/information")
    Observable<ApiObject<MorningMessage>> getMorningMessageDetail(@Body PostClassIdItemId post);

    @Override
    @POST("api/v4/teacher/ticket/morning-message/accept")
    Observable<ApiObject<MorningMessage>> acceptMorningMessage(@Body PostClassIdItemId post);

    @Override
    @POST("api/v4/teacher/corner/my-posts")
    Observable<ApiList<CornerPost>> getTeacherCornerProfilePosts();

    /**
     * Like the call above, this posts an empty body and parses a list of CornerPost.
     */
    @Override
    @POST("api/v4/teacher/corner/favourites")
    Observable<ApiList<CornerPost>> getTeacherCornerGallery();

    /**
     * The corner endpoints take caller-built JsonObject bodies, so whatever identifies the post or
     * group must be put in by the caller.
     */
    @Override
    @POST("api/v4/teacher/corner/post-info")
    Observable<ApiObject<CornerPostDetail>> getCornerPostInfo(@Body JsonObject post);

    @Override
    @POST("api/v4/teacher/corner/group-info")
    Observable<ApiObject<DataGroupInfo>> getGroupInfo(@Body JsonObject post);

    /**
     * Thanks messages have search and information calls but no accept call.
     */
    @Override
    @POST("api/v4/teacher/ticket/thanks-message/search")
    Observable<ApiList<ThanksMessage>> getThanksMessages(@Body PostClassIdFromDateToDate post);

    @Override
    @POST("api/v4/teacher/ticket/thanks-message/information")
    Observable<ApiObject<ThanksMessage>> getThanksMessageDetail(@Body PostClassIdItemId post);

    /**
     * Java picks between the two getStudentMessages overloads by body type. A
     * PostClassIdFromDateToDate goes to the search path, and a PostClassIdDate goes to the base
     * student-message path.
     */
    @Override
    @POST("api/v4/teacher/ticket/student-message/search")
    Observable<ApiList<StudentMessage>> getStudentMessages(@Body PostClassIdFromDateToDate post);

    @Override
    @POST("api/v4/teacher/ticket/student-message/detail")
    Observable<ApiObject<StudentMessage>> getStudentMessageDetail(@Body PostClassIdItemId post);

    /**
     * Edit and create share PostStudentMessage, but edit returns one StudentMessage while create
     * returns a list.
     */
    @Override
    @POST("api/v4/teacher/ticket/student-message/edit")
    Observable<ApiObject<StudentMessage>> updateStudentMessage(@Body PostStudentMessage post);

    @Override
    @POST("api/v4/teacher/ticket/student-message/create")
    Observable<ApiList<StudentMessage>> createStudentMessage(@Body PostStudentMessage post);

    /**
     * This overload takes a single class and date instead of a date range.
     */
    @Override
    @POST("api/v4/teacher/ticket/student-message")
    Observable<ApiList<StudentMessage>> getStudentMessages(@Body PostClassIdDate post);

    /**
     * Despite the method name, the path edits an attachment's name. The updated photo record is
     * returned as a BasePhoto.
     */
    @Override
    @POST("api/v4/teacher/ticket/student-message/edit-name-attach-file")
    Observable<ApiObject<BasePhoto>> updateImage(@Body PostUpdatePhoto post);

    @Override
    @POST("api/v4/teacher/ticket/student-message/delete")
    Observable<ApiObject<JsonElement>> deleteMessage(@Body PostDeleteMessage post);

    /**
     * Logout uses the v2 path prefix and sends the user and device ids in the body.
     */
    @Override
    @POST("api/v2/logout")
    Observable<ApiObject<JsonElement>> logout(@Body PostUserIdDeviceId post);

    /**
     * The extracurricular home call returns the DataHome aggregate for one class and date.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/home")
    Observable<ApiObject<DataHome>> getHome(@Body PostClassIdDate post);

    /**
     * The attendance-come read and update exchange the same AttendanceCome type, in the same
     * pattern as breakfast and lunch.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/attendance-come")
    Observable<ApiObject<AttendanceCome>> getAttendanceCome(@Body PostClassIdDate post);

    @Override
    @POST("api/v4/teacher/extracurricular/attendance-come/update")
    Observable<ApiObject<AttendanceCome>> updateAttendanceCome(@Body AttendanceCome post);

    /**
     * Attendance-leave follows the same read and update pairing with AttendanceLeave.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/attendance-leave")
    Observable<ApiObject<AttendanceLeave>> getAttendanceLeave(@Body PostClassIdDate post);

    @Override
    @POST("api/v4/teacher/extracurricular/attendance-leave/update")
    Observable<ApiObject<AttendanceLeave>> updateAttendanceLeave(@Body AttendanceLeave post);

    @Override
    @POST("api/v4/teacher/extracurricular/class/list-student")
    Observable<ApiList<Student>> getClassList(@Body PostClassIdDate post);

    /**
     * The read returns a list of AttendanceLate, while the update sends and receives a single
     * AttendanceLate record.
     */
    @Override
    @POST("api/v4/teacher/attendance-late/class-attendance-late-by-date")
    Observable<ApiList<AttendanceLate>> getAttendanceLate(@Body PostClassIdDate post);

    @Override
    @POST("api/v4/teacher/attendance-late/update-class-attendance-late-by-date")
    Observable<ApiObject<AttendanceLate>> updateAttendanceLate(@Body AttendanceLate post);

    /**
     * Surveys use the v3 prefix and post an empty body.
     */
    @Override
    @POST("api/v3/surveys")
    Observable<ApiList<Survey>> getSurvey();

    /**
     * Returns a Retrofit Call, not an Rx type, so nothing is sent until execute or enqueue is
     * called. A Call runs only once, and a retry needs clone. The reply body is parsed straight
     * into a JsonObject, and a null auth argument means Retrofit sends no Authorization header.
     */
    @Override
    @POST("api/v3/surveys-v2/answer")
    Call<JsonObject> answerSurvey(@Body POSTAnswerSurvey post, @Header("Authorization") String auth);

    /**
     * This second uploadPhoto overload differs in its parameter list and targets the
     * extracurricular album upload. Each text part is named after its form field, and any null
     * RequestBody argument is left out of the multipart request.
     */
    @Override
    @Multipart
    @POST("api/v4/teacher/extracurricular/uploadPhoto")
    Single<ApiObject<Photo>> uploadPhoto(@Part MultipartBody.Part image, @Part(value = "description") RequestBody description
            , @Part(value = "rotate") RequestBody rotate, @Part(value = "index") RequestBody index, @Part(value = "album_id") RequestBody albumId
            , @Part(value = "mime_type") RequestBody type, @Part(value = "gen_id") RequestBody genId, @Part(value = "url_video") RequestBody urlVideo,
                                                         @Part(value = "url_aws") RequestBody urlAws);


    /**
     * Bookmarking returns the updated CornerPostDetail for the post named in the JsonObject body.
     */
    @Override
    @POST("api/v4/teacher/corner/bookmarks")
    Observable<ApiObject<CornerPostDetail>> bookmarkCornerPost(@Body JsonObject bookmark);

    /**
     * registerTags and getTeacherCorner post to the same corner path and return DataTeacherCorner.
     * Only the JsonObject the caller builds tells the two requests apart.
     */
    @Override
    @POST("api/v4/teacher/corner")
    Observable<ApiObject<DataTeacherCorner>> registerTags(@Body JsonObject
                                                                  jsonObject);

    /**
     * Edit, delete and create of corner posts all take caller-built JsonObject bodies. Delete
     * reads its reply as a bare JsonElement.
     */
    @Override
    @POST("api/v4/teacher/corner/edit-post")
    Observable<ApiObject<CornerPost>> updateCornerPost(@Body JsonObject jsonObject);

    @Override
    @POST("api/v4/teacher/corner/delete-post")
    Observable<ApiObject<JsonElement>> deleteCornerPost(@Body JsonObject cornerPost);

    /**
     * The daily assessment read and update exchange the same AssessmentResponse type.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/assessment")
    Observable<ApiObject<AssessmentResponse>> getDailyAssessment(@Body PostClassIdDate post);

    @Override
    @POST("api/v4/teacher/extracurricular/assessment/update")
    Observable<ApiObject<AssessmentResponse>> updateDailyAssessment(@Body AssessmentResponse post);

    @Override
    @POST("api/v4/teacher/corner")
    Observable<ApiObject<DataTeacherCorner>> getTeacherCorner(@Body JsonObject jsonObject);

    /**
     * Learning content is read by class and date. The two updates below return a refreshed
     * LearnResponse.
     */
    @Override
    @POST("api/v4/teacher/activity/learn/show-by-date-v2")
    Observable<ApiObject<LearnResponse>> getLearn(@Body PostClassIdDate model);

    /**
     * This update sends a PostUpdateLearnContent body, while the feedback update below sends a
     * single BasicLearnActivity.
     */
    @Override
    @POST("api/v4/teacher/activity/learn/update-basic-activities-by-date-v2")
    Observable<ApiObject<LearnResponse>> updateLearnContent(@Body PostUpdateLearnContent model);

    @Override
    @POST("api/v4/teacher/activity/learn/update-activity-feedback-by-date-v2")
    Observable<ApiObject<LearnResponse>> updateLearnAssessment(@Body BasicLearnActivity basicLearnActivity);

    @Override
    @POST("api/v4/teacher/corner/create-post")
    Observable<ApiObject<CornerPost>> createCornerPost(@Body JsonObject cornerPost);


    /**
     * Tag-filtered corner posts come back as a list. The tags go in the JsonObject body.
     */
    @Override
    @POST("api/v4/teacher/corner/tags-post")
    Observable<ApiList<CornerPost>> getTagPosts(@Body JsonObject tags);

    /**
     * The post list and my-post list share the same JsonObject parameter style and the Post type.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/post")
    Observable<ApiList<Post>> getPosts(@Body JsonObject param);

    @Override
    @POST("api/v4/teacher/extracurricular/post/my-post")
    Observable<ApiList<Post>> getMyPosts(@Body JsonObject param);

    /**
     * This detail call uses the posts/show path, while getPost below uses
     * extracurricular/post/detail with a typed PostPostId body.
     */
    @Override
    @POST("api/v4/teacher/posts/show")
    Observable<ApiObject<Post>> getDetailPost(@Body JsonObject param);

    /**
     * Rotation is done on the server, and the Photo it returns reflects the new state.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/rotatePhoto")
    Observable<ApiObject<Photo>> rotatePhoto(@Body PostRotatePhoto photo);

    /**
     * Albums are requested with a PostOffset body and returned as a list.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/albums")
    Observable<ApiList<Album>> getAlbums(@Body PostOffset post);

    /**
     * Password reset uses the v2 prefix and needs only an email body.
     */
    @Override
    @POST("api/v2/teacher/resetPassword")
    Observable<ApiObject<JsonElement>> getPassword(@Body PostEmail post);

    @Override
    @POST("api/v4/teacher/notifications")
    Observable<ApiList<Notification>> getNotifications(@Body PostGetNotification post);

    /**
     * The Authorization value is passed per call here, and a null value sends no such header.
     */
    @Override
    @POST("api/v4/teacher/account/change-password")
    Observable<ApiObject<JsonElement>> changePassword(@Body PostChangePassword post, @Header("Authorization") String auth);

    /**
     * Album editing takes a free-form JsonObject, while create, detail and delete use typed
     * bodies.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/albums/update")
    Observable<ApiObject<Album>> editAlbum(@Body JsonObject post);

    @Override
    @POST("api/v4/teacher/extracurricular/albums/create")
    Observable<ApiObject<Album>> createAlbum(@Body PostCreateAlbum post);

    @Override
    @POST("api/v4/teacher/extracurricular/albums/detail")
    Observable<ApiObject<Album>> getAlbum(@Body PostAlbumId post);

    /**
     * Delete returns a bare JsonElement, so the caller learns the outcome only from the wrapper,
     * not from a typed record.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/albums/delete")
    Observable<ApiObject<JsonElement>> deleteAlbum(@Body PostAlbumId post);

    /**
     * Editing a photo description returns the updated Photo record.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/editPhoto")
    Observable<ApiObject<Photo>> editImageDescription(@Body PostPhotoIdDescription post);

    @Override
    @POST("api/v4/teacher/extracurricular/deletePhoto")
    Observable<ApiObject<JsonElement>> deletePhoto(@Body PostDeletePhoto post);

    /**
     * The photo order is sent in a caller-built JsonObject, and the reply's shape is not mapped to
     * a type.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/sortingPhotos")
    Observable<ApiObject<JsonElement>> sortAlbum(@Body JsonObject post);

    /**
     * Sync is keyed only by the album id in PostAlbumId.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/syncPhotos")
    Observable<ApiObject<JsonElement>> syncPhotos(@Body PostAlbumId post);

    /**
     * Create uses a typed PostCreatePost body, while edit and delete below take JsonObject bodies.
     */
    @Override
    @POST("api/v4/teacher/extracurricular/post/create")
    Observable<ApiObject<Post>> createPost(@Body PostCreatePost post);

    /**
     * The edit path sits directly under api/v4/teacher, outside the extracurricular/post prefix
     * that create, delete and detail use.
     */
    @Override
    @POST("api/v4/teacher/updatePost")
    Observable<ApiObject<Post>> editPost(@Body JsonObject post);

    @Override
    @POST("api/v4/teacher/extracurricular/post/delete")
    Observable<ApiObject<JsonElement>> deletePost(@Body JsonObject post);

    @Override
    @POST("api/v4/teacher/extracurricular/post/detail")
    Observable<ApiObject<Post>> getPost(@Body PostPostId post);

    /**
     * The sleep-time update parses its reply into BaseNetworkModel rather than SleepResponse.
     */
    @Override
    @POST("api/v4/teacher/activity/sleep/update-time")
    Observable<ApiObject<BaseNetworkModel>> updateClassSleepTime(@Body PostUpdateClassSleepTime post);
}
