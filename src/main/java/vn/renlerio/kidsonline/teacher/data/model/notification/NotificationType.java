/*
 * Maps numeric notification type IDs to enum constants, each holding an Android channel ID, a
 * channel-name string resource and a function that builds the Intent to launch for a notification.
 * Lookup goes through valueOf(Integer), which reads a SparseArray filled once from every constant
 * in the static initializer. getTargetIntent then runs the constant's lambda, which passes
 * context, DataManager and Notification to one of the private static builders. Each builder copies
 * IDs, URLs or dates from the Notification into extras for a detail activity, a web view or
 * HomeActivity. Only getTermAssessmentIntent reads DataManager state (the selected class); the
 * other builders ignore that argument.
 */
package vn.renlerio.kidsonline.teacher.data.model.notification;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.ui.album.detail.AlbumDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.assessment.AssessmentContainerActivity;
import vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail.WeekendAssessmentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail.AbsentDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail.MedicineDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail.StudentMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail.MorningMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail.PickOffDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.detail.ThanksMessageDetailActivity;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyActivity;
import vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.PostDetailActivity;
import vn.renlerio.kidsonline.teacher.utils.TriFunction;

/**
 * Type of notifications, include type ID, channel ID (grouping notifications in Android),
 * channel name resource, and the function building the target intent for a notification.
 * Unknown type IDs map to UNDEFINED, which opens the home screen.
 */
public enum NotificationType {
    /**
     * Constants are not listed in ID order (409 sits between 48 and 49, 408 between 53 and 54),
     * and lookup does not depend on order. Every ID must stay unique: SparseArray.put replaces an
     * existing key, so a repeated ID would resolve to whichever constant is declared later.
     * Several types share a channel ID such as "Messages" or "Post", so they post into the same
     * channel.
     */
    UNDEFINED(-1, "KidsOnline Teacher", -1, (context, dataManager, notification) -> getDefaultIntent(context, dataManager, notification)),
    INTERNAL_POST(30, "Post", R.string.post_title, (context, dataManager, notification) -> getPostIntent(context, dataManager, notification)),
    SCHOOL_POST(31, "Post", R.string.post_title, (context, dataManager, notification) -> getPostIntent(context, dataManager, notification)),
    SCHOOL_ALBUM(32, "DownloadImage", R.string.albums_title, (context, dataManager, notification) -> getAlbumIntent(context, dataManager, notification)),
    NEW_ABSENT_REQUEST(33, "Messages", R.string.absent_request, (context, dataManager, notification) -> getAbsentIntent(context, dataManager, notification)),
    NEW_MEDICINE_NOTE(34, "Messages", R.string.medicine_note, (context, dataManager, notification) -> getMedicineIntent(context, dataManager, notification)),
    NEW_MORNING_MESSAGE(35, "Messages", R.string.morning_message, (context, dataManager, notification) -> getMessageIntent(context, dataManager, notification)),
    REPLY_MORNING_MESSAGE(36, "Messages", R.string.morning_message, (context, dataManager, notification) -> getMessageIntent(context, dataManager, notification)),
    NEW_COMMENT_ALBUM(37, "DownloadImage", R.string.albums_title, (context, dataManager, notification) -> getAlbumIntent(context, dataManager, notification)),
    NEW_COMMENT_POST(38, "Post", R.string.post_title, (context, dataManager, notification) -> getPostIntent(context, dataManager, notification)),
    UPDATE_ABSENT_REQUEST(39, "Messages", R.string.absent_request, (context, dataManager, notification) -> getAbsentIntent(context, dataManager, notification)),
    UPDATE_MEDICINE_NOTE(40, "Messages", R.string.medicine_note, (context, dataManager, notification) -> getMedicineIntent(context, dataManager, notification)),
    UPDATE_MORNING_MESSAGE(41, "Messages", R.string.morning_message, (context, dataManager, notification) -> getMessageIntent(context, dataManager, notification)),
    NEW_THANKS_MESSAGE(42, "Messages", R.string.thanks_message, (context, dataManager, notification) -> getThanksMessageIntent(context, dataManager, notification)),
    NEW_COMMENT_THANKS_MESSAGE(43, "Messages", R.string.thanks_message, (context, dataManager, notification) -> getThanksMessageIntent(context, dataManager, notification)),
    NEW_SURVEY(44, "KidsOnline Teacher", R.string.survey, (context, dataManager, notification) -> getSurveyIntent(context, dataManager, notification)),
    NEW_COMMENT_STUDENT_MESSAGE(45, "Messages", R.string.message_to_student, (context, dataManager, notification) -> getStudentMessageIntent(context, dataManager, notification)),
    REPLY_CENSOR_FEEDBACK_POST(46, "Post", R.string.post_title, (context, dataManager, notification) -> getPostIntent(context, dataManager, notification)),
    REPLY_CENSOR_FEEDBACK_ALBUM(47, "DownloadImage", R.string.albums_title, (context, dataManager, notification) -> getAlbumIntent(context, dataManager, notification)),
    REPLY_CENSOR_FEEDBACK_ASSESSMENT(48, "Activity", R.string.assessment, (context, dataManager, notification) -> getAssessmentIntent(context, dataManager, notification)),
    COMMENT_EXTRACURRICULAR_ASSESSMENT_CENSOR(409, "Activity", R.string.assessment, (context, dataManager, notification) -> getAssessmentIntent(context, dataManager, notification)),
    REPLY_CENSOR_FEEDBACK_WEEKEND_ASSESSMENT(49, "Activity", R.string.assessment, (context, dataManager, notification) -> getWeekendAssessmentIntent(context, dataManager, notification)),
    REPLY_CENSOR_FEEDBACK_DAILY_REPORT(50, "Activity", R.string.assessment, (context, dataManager, notification) -> getAssessmentIntent(context, dataManager, notification)),
    ACCEPT_CENSOR_POST(51, "Post", R.string.post_title, (context, dataManager, notification) -> getPostIntent(context, dataManager, notification)),
    ACCEPT_CENSOR_ALBUM(52, "DownloadImage", R.string.albums_title, (context, dataManager, notification) -> getAlbumIntent(context, dataManager, notification)),
    ACCEPT_CENSOR_ASSESSMENT(53, "Activity", R.string.assessment, (context, dataManager, notification) -> getAssessmentIntent(context, dataManager, notification)),
    EXTRACURRICULAR_ASSESSMENT_CENSOR(408, "Activity", R.string.assessment, (context, dataManager, notification) -> getAssessmentIntent(context, dataManager, notification)),
    ACCEPT_CENSOR_WEEKEND_ASSESSMENT(54, "Activity", R.string.assessment, (context, dataManager, notification) -> getWeekendAssessmentIntent(context, dataManager, notification)),
    ACCEPT_CENSOR_ATTACHMENT(55, "Activity", R.string.assessment, (context, dataManager, notification) -> getAssessmentIntent(context, dataManager, notification)),
    NEW_COMMENT_TERM_ASSESSMENT(56, "KidsOnline Teacher", R.string.assessment, (context, dataManager, notification) -> getTermAssessmentIntent(context, dataManager, notification)),
    NEW_STUDENT_TRANSPORTER_TICKET(57, "Messages", R.string.pick_off, (context, dataManager, notification) -> getPickOffIntent(context, dataManager, notification)),
    UPDATE_STUDENT_TRANSPORTER_TICKET(58, "Messages", R.string.pick_off, (context, dataManager, notification) -> getPickOffIntent(context, dataManager, notification)),
    TEACHER_CORNER_NEW_POST(60, "Health", R.string.teaher_corner, (context, dataManager, notification) -> getTeacherCornerPostIntent(context, dataManager, notification)),
    TEACHER_CORNER_ACCEPT_POST(61, "Health", R.string.teaher_corner, (context, dataManager, notification) -> getTeacherCornerPostIntent(context, dataManager, notification)),
    TEACHER_CORNER_NEW_COMMENT_POST(62, "Health", R.string.teaher_corner, (context, dataManager, notification) -> getTeacherCornerPostIntent(context, dataManager, notification)),
    TEACHER_CORNER_ACCEPT_MEMBER(63, "Health", R.string.teaher_corner, (context, dataManager, notification) -> getTeacherGroupIntent(context, dataManager, notification)),
    TERM_ASSESSMENT(64, "KidsOnline Teacher", R.string.assessment, (context, dataManager, notification) -> getTermAssessmentIntent(context, dataManager, notification)),
    EXTRACURRICULAR_CLASS_POST(400, "Post", R.string.post_title, (context, dataManager, notification) -> getPostIntent(context, dataManager, notification)),
    EXTRACURRICULAR_POST(401, "Post", R.string.post_title, (context, dataManager, notification) -> getPostIntent(context, dataManager, notification)),
    ACCEPT_EXTRACURRICULAR_CLASS_POST(402, "Post", R.string.post_title, (context, dataManager, notification) -> getPostIntent(context, dataManager, notification)),
    ACCEPT_EXTRACURRICULAR_POST(403, "Post", R.string.post_title, (context, dataManager, notification) -> getPostIntent(context, dataManager, notification)),
    EXTRACURRICULAR_CLASS_ALBUM(404, "DownloadImage", R.string.albums_title, (context, dataManager, notification) -> getAlbumIntent(context, dataManager, notification)),
    EXTRACURRICULAR_ALBUM(405, "DownloadImage", R.string.albums_title, (context, dataManager, notification) -> getAlbumIntent(context, dataManager, notification)),
    ACCEPT_EXTRACURRICULAR_CLASS_ALBUM(406, "DownloadImage", R.string.albums_title, (context, dataManager, notification) -> getAlbumIntent(context, dataManager, notification)),
    ACCEPT_EXTRACURRICULAR_ALBUM(407, "DownloadImage", R.string.albums_title, (context, dataManager, notification) -> getAlbumIntent(context, dataManager, notification)),
    BIRTHDAY(100, "KidsOnline Teacher", R.string.birthday, (context, dataManager, notification) -> getDefaultIntent(context, dataManager, notification)),
    CHAT_FLUTTER(1000, "KidsOnline Teacher", R.string.chat, (context, dataManager, notification) -> getDefaultIntent(context, dataManager, notification)),
    DUMMY_TYPE_KCOIN1(200, "KidsOnline Teacher", R.string.kcoin, (context, dataManager, notification) -> getKcoinIntent(context, dataManager, notification)),
    DUMMY_TYPE_KCOIN2(201, "KidsOnline Teacher", R.string.kcoin, (context, dataManager, notification) -> getKcoinIntent(context, dataManager, notification));

    /**
     * Keyed by the numeric type ID. SparseArray accepts negative keys, so UNDEFINED's -1 is stored
     * like any other ID.
     */
    private static final SparseArray<NotificationType> typeMap = new SparseArray<>();

    static {
        for (NotificationType type : NotificationType.values()) {
            typeMap.put(type.type, type);
        }
    }

    /**
     * Numeric ID that valueOf matches against. It is assigned only in the constructor and never
     * changed afterwards.
     */
    private int type;
    private String channelId;
    /**
     * The lambdas built from the constant list all forward to a static builder. None of them uses
     * the constant itself, so the builder has to read any type-specific detail from the
     * notification.
     */
    private TriFunction<Context, DataManager, Notification, Intent> getIntentFunction;
    /**
     * String resource for the channel's display name. UNDEFINED uses -1, which getChannelName
     * turns into an empty name.
     */
    private int channelNameRes;

    NotificationType(final int type, String channelId, int channelNameRes, TriFunction<Context, DataManager, Notification, Intent> getIntentFunction) {
        this.type = type;
        this.channelId = channelId;
        this.channelNameRes = channelNameRes;
        this.getIntentFunction = getIntentFunction;
    }

    /**
     * The Intent is created before the null check, but when no class is selected it is dropped and
     * the home-screen default is returned instead.
     */
    private static Intent getTermAssessmentIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, BaseWebView.class);

        if (dataManager.getSelectedClass() == null) {
            return getDefaultIntent(context, dataManager, notification);
        }
        // Appends "&" and the item ID to the selected class's term-assessment URL. For example,
        // item ID 57 adds "&57" to whatever string getTermAssessment returns. The format uses the
        // device's default locale.
        intent.putExtra("url", dataManager.getSelectedClass().getTermAssessment()+String.format(Locale.getDefault(),"&%d", notification.getItemId()));
        return intent;
    }

    /**
     * Passes the notification's group ID and item ID (as postId) to PostDetailActivity. Only the
     * notification's fields are read.
     */
    private static Intent getTeacherCornerPostIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("groupId", notification.getGroupId());
        intent.putExtra("postId", notification.getItemId());
        return intent;
    }

    /**
     * Builds exactly the same Intent as getTeacherCornerPostIntent. An accepted-member
     * notification therefore opens PostDetailActivity with its item ID passed as postId.
     */
    private static Intent getTeacherGroupIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("groupId", notification.getGroupId());
        intent.putExtra("postId", notification.getItemId());
        return intent;
    }

    /**
     * Only NEW_COMMENT_POST sets showCommentAfterStart. The other post types open the page without it.
     */
    private static Intent getPostIntent(Context context, DataManager dataManager, Notification notification) {
        // The web view receives the notification's own URL unchanged. No ID or class data is added
        // here.
        Intent intent = new Intent(context, BaseWebView.class);
        intent.putExtra("url", notification.getUrl());
        // The test uses the notification's getType(), not the enum constant whose function was
        // called. The flag therefore follows whatever type the Notification object reports.
        if (notification.getType().equals(NEW_COMMENT_POST)) {
            intent.putExtra("showCommentAfterStart", true);
        }
        return intent;
    }

    private static Intent getAlbumIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        // Album, absent, medicine, morning-message, thanks, pick-off and student-message builders
        // all share this pattern. Each passes only the item ID, under the extra key "id", to its
        // detail activity.
        intent.putExtra("id", notification.getItemId());
        return intent;
    }

    private static Intent getAbsentIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, AbsentDetailActivity.class);
        intent.putExtra("id", notification.getItemId());
        return intent;
    }

    private static Intent getMedicineIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, MedicineDetailActivity.class);
        intent.putExtra("id", notification.getItemId());
        return intent;
    }

    private static Intent getMessageIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, MorningMessageDetailActivity.class);
        intent.putExtra("id", notification.getItemId());
        return intent;
    }

    private static Intent getThanksMessageIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, ThanksMessageDetailActivity.class);
        intent.putExtra("id", notification.getItemId());
        return intent;
    }

    /**
     * No extras are added, so the survey screen gets nothing from the notification itself.
     */
    private static Intent getSurveyIntent(Context context, DataManager dataManager, Notification notification) {
        return new Intent(context, SurveyActivity.class);
    }

    /**
     * Used for daily, attachment, daily-report and extracurricular assessment types alike. The
     * item ID goes under "dailyAssessmentId", alongside date, student and class IDs.
     */
    private static Intent getAssessmentIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, AssessmentContainerActivity.class);
        intent.putExtra("date", notification.getDate());
        intent.putExtra("dailyAssessmentId", notification.getItemId());
        intent.putExtra("studentId", notification.getStudentId());
        intent.putExtra("classId", notification.getClassId());
        return intent;
    }

    /**
     * Same extras as getAssessmentIntent, except the item ID is passed as "weekendAssessmentId" to
     * the weekend detail screen.
     */
    private static Intent getWeekendAssessmentIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, WeekendAssessmentDetailActivity.class);
        intent.putExtra("date", notification.getDate());
        intent.putExtra("weekendAssessmentId", notification.getItemId());
        intent.putExtra("studentId", notification.getStudentId());
        intent.putExtra("classId", notification.getClassId());
        return intent;
    }

    private static Intent getPickOffIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, PickOffDetailActivity.class);
        intent.putExtra("id", notification.getItemId());
        return intent;
    }

    private static Intent getStudentMessageIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, StudentMessageDetailActivity.class);
        intent.putExtra("id", notification.getItemId());
        return intent;
    }

    /**
     * Overloads the enum's built-in valueOf(String) to take a numeric ID. Any ID with no constant,
     * for example 59, falls back to UNDEFINED. The argument is unboxed for the SparseArray lookup,
     * so a null Integer throws NullPointerException instead of returning UNDEFINED.
     */
    public static NotificationType valueOf(Integer notificationType) {
        NotificationType type = typeMap.get(notificationType);
        return type == null ? NotificationType.UNDEFINED : type;
    }

    /**
     * Used by UNDEFINED, BIRTHDAY and CHAT_FLUTTER, and as the term-assessment fallback. The whole
     * notification is serialized to a JSON string with the shared AppApi Gson instance and passed
     * to HomeActivity as one extra.
     */
    private static Intent getDefaultIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("notification", AppApi.gson.toJson(notification));
        return intent;
    }

    /**
     * Unlike getDefaultIntent, this opens HomeActivity with only a fixed selectedPosition of 3 and
     * attaches no notification data.
     */
    private static Intent getKcoinIntent(Context context, DataManager dataManager, Notification notification) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("selectedPosition", 3);
        return intent;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getType() {
        return type;
    }

    /**
     * Dispatches to the builder chosen in the constant list. The result depends on which constant
     * this is and on the fields of the given notification.
     */
    public Intent getTargetIntent(Context context, DataManager dataManager, Notification notification) {
        return getIntentFunction.apply(context, dataManager, notification);
    }

    public String getChannelName(Context context) {
        try {
            // Any lookup failure, such as UNDEFINED's resource ID of -1, is caught and returns an
            // empty name instead of propagating to the caller.
            return context.getString(channelNameRes);
        } catch (Exception e) {
            return "";
        }
    }
}
