/*
 * Groups nested classes that each wrap the values describing one occurrence, such as an updated
 * message, a finished or failed upload, a deleted photo or a changed count. Code reads them
 * through public fields. Most constructors only store their arguments. OnPostCommentUpdated copies
 * its post id from its superclass, OnMessageUpdated logs a single message and wraps it in a list,
 * and OnPhotoDeleted defaults its position. UploadImageSuccessedV2 is the only class that adds
 * lookups, here over its photos. Several classes have no fields and carry meaning by their type
 * alone.
 */
package vn.renlerio.kidsonline.teacher.data;

import android.app.Activity;
import android.view.View;

import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.data.model.BasePhoto;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.data.model.attendance.come.AttendanceCome;
import vn.renlerio.kidsonline.teacher.data.model.attendance.leave.AttendanceLeave;
import vn.renlerio.kidsonline.teacher.data.model.chat.ContactOnline;
import vn.renlerio.kidsonline.teacher.data.model.chat.Conversation;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnResponse;
import vn.renlerio.kidsonline.teacher.data.model.daily.NotableStudent;
import vn.renlerio.kidsonline.teacher.data.model.health.HealthProfile;
import vn.renlerio.kidsonline.teacher.data.model.health.heightWeight.DataHeightWeight;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.data.model.messages.Transporter;
import vn.renlerio.kidsonline.teacher.data.model.notification.Notification;
import vn.renlerio.kidsonline.teacher.data.model.studentMessage.StudentMessage;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.CornerPost;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.DataGroupInfo;
import vn.renlerio.kidsonline.teacher.data.model.weekend.StudentWeekendAssessment;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.OnLoadDoneListener;
import vn.renlerio.kidsonline.teacher.ui.quickAssessment.OnViewAdded;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.FileEntry;

/**
 * Serves only as a namespace: it has no fields or methods of its own, and every nested type is
 * static, so each event is built without an Events instance.
 */
public class Events {

    public static final class StudentMessageUpdated {

        public final StudentMessage studentMessage;

        /**
         * Stores the message reference as given, so later changes to that object show through the
         * event.
         */
        public StudentMessageUpdated(StudentMessage studentMessage) {
            this.studentMessage = studentMessage;
        }
    }

    public static final class OnEmoticonsPicked {

        public final int studentId;
        /**
         * Keeps the caller's list reference rather than a copy, so changes made to that list after
         * posting are seen by whoever reads the event.
         */
        public final List<Integer> emoticons;

        public OnEmoticonsPicked(int studentId, List<Integer> emoticons) {
            this.studentId = studentId;
            this.emoticons = emoticons;
        }
    }

    /**
     * Carries a callback instead of data, so whoever handles the event can return the chosen
     * students through onStudentPicked.
     */
    public static final class OnStudentPicked {

        public interface OnStudentPickedListener {
            public void onStudentPicked(List<Student> students);
        }

        public final OnStudentPickedListener listener;

        public OnStudentPicked(OnStudentPickedListener listener) {
            this.listener = listener;
        }
    }

    public static class UserInfoUpdated {

        public final User user;

        public UserInfoUpdated(User user) {
            this.user = user;
        }
    }

    public static class StudentInfoUpdated {
        public final Student student;

        public StudentInfoUpdated(Student student) {
            this.student = student;
        }
    }

    public static final class OnCountTicketUpdated {

        public final int count;

        public OnCountTicketUpdated(int count) {
            this.count = count;
        }
    }

    public static class OnCountNotificationUpdated {
        public final int count;

        /**
         * The Integer argument is unboxed into the int field, so passing null throws
         * NullPointerException here, while passing 3 stores 3.
         */
        public OnCountNotificationUpdated(Integer countUnreadNotifications) {
            this.count = countUnreadNotifications;
        }
    }

    public static final class NotificationInHandler {
        public final Notification notification;

        public NotificationInHandler(Notification notification) {
            this.notification = notification;
        }
    }

    public static final class OnTaskUpdated {
        public final int code;

        public OnTaskUpdated(int code) {
            this.code = code;
        }
    }

    public static final class OnSampleCommentPublished {

        public final int studentId;
        public final String comment;

        public OnSampleCommentPublished(int studentId, String comment) {
            this.studentId = studentId;
            this.comment = comment;
        }
    }

    public static final class EventUploadAborted {
        public final int status;
        public final String message;

        public EventUploadAborted(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    /**
     * Extends the comment module's change event and mirrors its item id into postId, so the id can
     * be read as a post id without calling the superclass.
     */
    public static final class OnPostCommentUpdated extends com.pr.commentmodule.data.Events.OnCommentChanged {
        /**
         * Not final, because init() assigns it after super(...) has run; it keeps that value
         * unless init() is called again or the field is written directly.
         */
        public int postId;

        /**
         * Each of the three constructors calls init() only after super(...), since postId is read
         * through getItemId() from the superclass and would otherwise stay 0.
         */
        public OnPostCommentUpdated(CommentResponse commentResponse, int commentType, int itemId) {
            super(commentResponse, commentType, itemId);
            init();
        }

        public OnPostCommentUpdated(Likes likes, int commentType, int itemId) {
            super(likes, commentType, itemId);
            init();
        }

        public OnPostCommentUpdated(CommentResponse commentResponse, Likes likes, int commentType, int itemId) {
            super(commentResponse, likes, commentType, itemId);
            init();
        }

        /**
         * Public, so calling it again re-copies whatever getItemId() currently returns.
         */
        public void init() {
            postId = getItemId();
        }
    }

    /**
     * Has the same fields as EventUploadAborted but is a distinct type, so code can tell the two
     * apart by class even though their contents match.
     */
    public static final class EventUploadAbortedV2 {
        public final int status;
        public final String message;

        public EventUploadAbortedV2(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    public static class UploadImageSuccessed {
        public final Album album;
        public final ImageEntry imageEntry;
        public final Photo photo;

        /**
         * Ties together the album, the picked image entry and the photo that resulted from that
         * image.
         */
        public UploadImageSuccessed(Album album, ImageEntry imageEntry, Photo photo) {
            this.album = album;
            this.imageEntry = imageEntry;
            this.photo = photo;
        }
    }

    public static class UploadFileSuccessed {
        public final int itemId;
        public final FileEntry fileEntry;
        public final AttachFile attachFile;

        public UploadFileSuccessed(int itemId, FileEntry fileEntry, AttachFile data) {
            this.itemId = itemId;
            this.fileEntry = fileEntry;
            this.attachFile = data;
        }
    }

    /**
     * Reports one image upload that serves several items at once: itemIds lists the targets and
     * basePhotos holds the resulting photos, which contains and findPhoto search by item id.
     */
    public static class UploadImageSuccessedV2 {
        public final List<Integer> itemIds;
        public final ImageEntry imageEntry;
        /**
         * Both lookup methods iterate this list directly, so a null list makes either of them
         * throw NullPointerException.
         */
        public final List<BasePhoto> basePhotos;

        public UploadImageSuccessedV2(List<Integer> itemIds, ImageEntry imageEntry, List<BasePhoto> basePhotos) {
            this.itemIds = itemIds;
            this.imageEntry = imageEntry;
            this.basePhotos = basePhotos;
        }

        /**
         * A linear scan that skips photos whose item id is null and then compares with
         * Integer.equals, so a null argument never matches and an empty list gives false. Example:
         * item ids [null, 5, 7] with argument 7 skip the first, miss 5, and return true at 7.
         */
        public boolean contains(Integer selectedAlbum) {
            for (BasePhoto basePhoto : basePhotos) {
                if (basePhoto.getItemId() != null && basePhoto.getItemId().equals(selectedAlbum)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Uses the same scan as contains but returns the first matching photo, or null when none
         * matches, so contains(x) is true exactly when findPhoto(x) is non-null.
         */
        public BasePhoto findPhoto(Integer selectedAlbum) {
            for (BasePhoto basePhoto : basePhotos) {
                if (basePhoto.getItemId() != null && basePhoto.getItemId().equals(selectedAlbum)) {
                    return basePhoto;
                }
            }
            return null;
        }
    }

    public static final class UploadImageFailed {
        public final ImageEntry imageEntry;
        public final Album album;
        public final int index;

        /**
         * The constructor takes index first, which differs from the field order; index is stored
         * without any range check.
         */
        public UploadImageFailed(int index, ImageEntry imageEntry, Album album) {
            this.imageEntry = imageEntry;
            this.album = album;
            this.index = index;
        }
    }

    public static class PublishUploadProgressV2 {
        /**
         * A boxed Double stored as given, so it may be null and nothing limits its range.
         */
        public final Double progress;
        public final ImageEntry imageEntry;
        public final List<Integer> itemIds;

        public PublishUploadProgressV2(Double progress, List<Integer> itemIds, ImageEntry imageEntry, int index) {
            this.progress = progress;
            this.imageEntry = imageEntry;
            this.itemIds = itemIds;
        }
    }

    public static class PublishFileUploadProgress {
        public final Double progress;
        public final FileEntry fileEntry;
        public final int itemId;

        public PublishFileUploadProgress(Double progress, int itemId, FileEntry fileEntry, int index) {
            this.progress = progress;
            this.fileEntry = fileEntry;
            this.itemId = itemId;
        }
    }


    public static class PublishUploadProgress {
        public final Double progress;
        public final ImageEntry imageEntry;
        /**
         * Not final, and it stays null when the two-argument constructor is used, so readers must
         * check it before using it.
         */
        public Activity activity;

        public PublishUploadProgress(Double progress, ImageEntry imageEntry) {
            this.progress = progress;
            this.imageEntry = imageEntry;
        }

        public PublishUploadProgress(Double progress, ImageEntry imageEntry, Activity activity) {
            this.progress = progress;
            this.imageEntry = imageEntry;
            this.activity = activity;
        }
    }

    /**
     * Has no fields, so the event carries nothing beyond its type; the other empty classes in this
     * file work the same way.
     */
    public static final class OnImagesUploaded {
    }

    public static final class OnFilesUploaded {
    }

    public static final class OnPostDeleted {

        /**
         * Only the numeric id is carried, so handlers must find the matching post themselves.
         */
        public final int postId;

        public OnPostDeleted(int postId) {
            this.postId = postId;
        }
    }

    public static final class OnAlbumDeleted {

        public final int albumId;

        public OnAlbumDeleted(int albumId) {
            this.albumId = albumId;
        }
    }

    public static final class OnStudentWeekendAssessmentChanged {
        /**
         * Named student, but it holds the whole StudentWeekendAssessment passed to the
         * constructor.
         */
        public final StudentWeekendAssessment student;

        public OnStudentWeekendAssessmentChanged(StudentWeekendAssessment data) {
            student = data;
        }
    }

    public static final class OnCreateQuickAssessmentView {

        public final int id;
        public final OnViewAdded onViewAdded;

        /**
         * Pairs an int id with an OnViewAdded callback, so the handler can answer through that
         * callback.
         */
        public OnCreateQuickAssessmentView(int id, OnViewAdded onViewAdded) {
            this.id = id;
            this.onViewAdded = onViewAdded;
        }
    }

    public static final class OnQuickAssessmentPublished {
        public final Integer id;
        public final ArrayList<NotableStudent> students;
        /**
         * Holds a live View next to plain data, so the event keeps a reference to that view for as
         * long as the event itself is kept.
         */
        public final View customView;
        public final String note;

        public OnQuickAssessmentPublished(Integer id, ArrayList<NotableStudent> students, View customView, String note) {
            this.id = id;
            this.students = students;
            this.customView = customView;
            this.note = note;
        }
    }

    public static final class OnNotificationPushed {
        public final Notification notification;

        public OnNotificationPushed(Notification notification) {
            this.notification = notification;
        }
    }

    public static class OnAlbumUploaded {}

    public static final class OnKcoinUpdated {
        public final boolean isDisplay;
        public final Long kcoinResetTime;
        public final Integer count;
        public final String url;

        /**
         * Arguments come in the order isDisplay, count, url, kcoinResetTime, which differs from
         * the field order; count and kcoinResetTime are boxed and may be null.
         */
        public OnKcoinUpdated(boolean isDisplay, Integer count, String url, Long kcoinResetTime) {
            this.isDisplay = isDisplay;
            this.kcoinResetTime = kcoinResetTime;
            this.count = count;
            this.url = url;
        }
    }

    public static final class OnCurrentNoteUpdated {

        public final String note;

        public OnCurrentNoteUpdated(String note) {
            this.note = note;
        }
    }

    public static final class OnAttendanceUpdated {

    }

    public static final class OnPostCreated {
        public final Post data;

        public OnPostCreated(Post data) {
            this.data = data;
        }
    }

    public static final class OnAlbumUpdated {

        public final Album album;

        public OnAlbumUpdated(Album album) {
            this.album = album;
        }
    }

    public static final class OnPhotoUpdated {
        /**
         * Neither field is final. Each constructor sets exactly one of photo and imageEntry and
         * leaves the other null, so readers must check which one is present.
         */
        public Photo photo;
        public ImageEntry imageEntry;

        public OnPhotoUpdated(Photo photo) {
            this.photo = photo;
        }

        public OnPhotoUpdated(ImageEntry imageEntry) {
            this.imageEntry = imageEntry;
        }
    }

    public static final class OnPhotoDeleted {
        public Photo photo;
        /**
         * The only final field, so every constructor must set it.
         */
        public final int position;
        public ImageEntry imageEntry;

        public OnPhotoDeleted(Photo photo, int selectedPosition) {
            this.photo = photo;
            this.position = selectedPosition;
        }

        /**
         * Stores the given position and leaves photo null, so the event describes an image entry
         * rather than a photo.
         */
        public OnPhotoDeleted(ImageEntry imageEntry, int selectedPosition) {
            this.imageEntry = imageEntry;
            this.position = selectedPosition;
        }

        /**
         * Uses -1 as the position when none is known; for example, new OnPhotoDeleted(photo) gives
         * position -1 and leaves imageEntry null.
         */
        public OnPhotoDeleted(Photo photo) {
            this.photo = photo;
            this.position = -1;
        }
    }

    public static final class OnRefreshTicketRequested {

        /**
         * Carries a completion callback rather than data, so the code doing the refresh can report
         * back when loading ends.
         */
        public final OnLoadDoneListener loadDoneListener;

        public OnRefreshTicketRequested(OnLoadDoneListener onLoadDoneListener) {
            loadDoneListener = onLoadDoneListener;
        }
    }

    public static final class OnLearnUpdated {
        public final LearnResponse learnResponse;

        public OnLearnUpdated(LearnResponse data) {
            this.learnResponse = data;
        }
    }

    public static final class OnHeightWeightUpdated {
        public final DataHeightWeight dataHeightWeight;

        public OnHeightWeightUpdated(DataHeightWeight data) {
            this.dataHeightWeight = data;
        }
    }

    public static final class OnHealthProfileUpdated {
        public final HealthProfile profile;

        public OnHealthProfileUpdated(HealthProfile data) {
            this.profile = data;
        }
    }

    public static final class OnAttendanceLeaveUpdated {
        public final AttendanceLeave attendanceLeave;

        public OnAttendanceLeaveUpdated(AttendanceLeave data) {
            this.attendanceLeave = data;
        }
    }

    public static final class OnAttendanceLateUpdated {

    }

    public static final class OnMessageDeleted {
        public final StudentMessage messageTicket;

        public OnMessageDeleted(StudentMessage studentMessage) {
            this.messageTicket = studentMessage;
        }
    }

    public static final class OnMessageUpdated {
        public final List<StudentMessage> messageTickets;

        /**
         * Serialises the message to JSON with AppApi.gson for a LogUtils.d call on every
         * construction, then wraps it in a new one-element list so both constructors fill the same
         * list field.
         */
        public OnMessageUpdated(StudentMessage data) {
            LogUtils.d("OnMessageUpdated() called with: data = [" + AppApi.gson.toJson(data) + "]");
            this.messageTickets = new ArrayList<>();
            this.messageTickets.add(data);
        }

        /**
         * Stores the given list reference as it is; unlike the single-message form, it neither
         * logs nor copies.
         */
        public OnMessageUpdated(List<StudentMessage> tickets) {
            this.messageTickets = tickets;
        }
    }

    public static final class OnMessageCreated {
        public final List<StudentMessage> messageTickets;

        public OnMessageCreated(List<StudentMessage> data) {
            // Like OnMessageUpdated's list form, it keeps the caller's list rather than a copy.
            this.messageTickets = data;
        }
    }

    public static final class OnTransporterPicked {

        public final Transporter transporter;
        public final int studentId;

        /**
         * Links the picked transporter to the student id it was picked for.
         */
        public OnTransporterPicked(Transporter pickedTransporter, int studentId) {
            this.transporter = pickedTransporter;
            this.studentId = studentId;
        }
    }

    public static final class OnBackgroundLoginFailed {
    }

    /**
     * This class and the Accepted and Updated classes that follow each wrap a single request or
     * message object. Paired types such as MedicineNoteAccepted and MedicineNoteUpdated hold the
     * same model type but are separate classes, so they can be told apart by type.
     */
    public static final class AbsentRequestAccepted {
        public final AbsentRequest absentRequest;

        public AbsentRequestAccepted(AbsentRequest absentRequest) {
            this.absentRequest = absentRequest;
        }
    }

    public static final class PickOffRequestAccepted {
        public final PickOffRequest pickOffRequest;

        public PickOffRequestAccepted(PickOffRequest pickOffRequest) {
            this.pickOffRequest = pickOffRequest;
        }
    }

    public static final class MedicineNoteAccepted {
        public final MedicineNote medicineNote;

        public MedicineNoteAccepted(MedicineNote medicineNote) {
            this.medicineNote = medicineNote;
        }
    }

    public static final class MedicineNoteUpdated {
        public final MedicineNote medicineNote;

        public MedicineNoteUpdated(MedicineNote medicineNote) {
            this.medicineNote = medicineNote;
        }
    }

    public static final class MorningMessageAccepted {
        public final MorningMessage morningMessage;

        public MorningMessageAccepted(MorningMessage morningMessage) {
            this.morningMessage = morningMessage;
        }
    }

    public static final class MorningMessageUpdated {
        public final MorningMessage morningMessage;

        public MorningMessageUpdated(MorningMessage morningMessage) {
            this.morningMessage = morningMessage;
        }
    }

    public static final class ThanksMessageAccepted {
        public final ThanksMessage thanksMessage;

        public ThanksMessageAccepted(ThanksMessage thanksMessage) {
            this.thanksMessage = thanksMessage;
        }
    }

    public static final class ThanksMessageUpdated {
        public final ThanksMessage thanksMessage;

        public ThanksMessageUpdated(ThanksMessage thanksMessage) {
            this.thanksMessage = thanksMessage;
        }
    }

    public static final class AlbumOpened {

        public final Album album;

        public AlbumOpened(Album album) {
            this.album = album;
        }
    }

    /**
     * This class and the next two, OnCornerPostBookmarkUpdated and OnCornerPostDeleted, share the
     * same single CornerPost field and differ only by class.
     */
    public static class OnCornerPostUpdated {
        public final CornerPost cornerPost;

        public OnCornerPostUpdated(CornerPost cornerPost) {
            this.cornerPost = cornerPost;
        }
    }

    public static class OnCornerPostBookmarkUpdated {
        public final CornerPost cornerPost;

        public OnCornerPostBookmarkUpdated(CornerPost cornerPost) {
            this.cornerPost = cornerPost;
        }
    }

    public static class OnCornerPostDeleted {
        public final CornerPost cornerPost;

        public OnCornerPostDeleted(CornerPost cornerPost) {
            this.cornerPost = cornerPost;
        }
    }

    public static class OnRegisterTagClicked {
        public final List<Integer> tags;

        /**
         * Keeps the caller's list of tag ids as given, without copying it.
         */
        public OnRegisterTagClicked(List<Integer> tags) {
            this.tags = tags;
        }
    }

    public static final class UploadFileFailed {
        public final int index;
        public final FileEntry fileEntry;

        /**
         * Records the position of the failed file together with its entry; index is not
         * range-checked.
         */
        public UploadFileFailed(int index, FileEntry fileEntry) {
            this.index = index;
            this.fileEntry = fileEntry;
        }
    }

    public static final class OnGroupUpdated {

        /**
         * Wraps the group data passed in, stored as a reference.
         */
        public final DataGroupInfo dataGroupInfo;


        public OnGroupUpdated(DataGroupInfo dataGroupInfo) {
            this.dataGroupInfo = dataGroupInfo;
        }
    }

    public static final class OnClassChanged {
        /**
         * The full name refers to the login model's Class type, not java.lang.Class.
         */
        public final vn.renlerio.kidsonline.teacher.data.model.login.Class clazz;

        public OnClassChanged(vn.renlerio.kidsonline.teacher.data.model.login.Class clazz) {
            this.clazz = clazz;
        }
    }

    public static class ExtraClassInactive {

    }

    public static class OnAttendanceComeUpdated {
        public final AttendanceCome attendanceCome;

        public OnAttendanceComeUpdated(AttendanceCome data) {
            // Wraps the attendance record passed in, stored as a reference.
            this.attendanceCome = data;
        }
    }

    public static class OnMessageCountUpdated {

        public final int count;

        public OnMessageCountUpdated(int count) {
            this.count = count;
        }
    }

    public static class OnContactOnlinesUpdated {
        public final List<ContactOnline> contactOnlines;

        /**
         * Stores the caller's list of online contacts as given.
         */
        public OnContactOnlinesUpdated(List<ContactOnline> contactOnlines) {
            this.contactOnlines = contactOnlines;
        }
    }

    public static final class OnConversationUpdated {
        public final Conversation conversation;

        public OnConversationUpdated(Conversation conversation) {
            this.conversation = conversation;
        }
    }

    public static final class TicketCountNeedUpdate {

    }

    public static class DateSelected {

        /**
         * Joda DateTime objects are immutable, so together with the final field the date cannot
         * change after the event is built.
         */
        public final DateTime date;

        public DateSelected(DateTime date) {
            this.date = date;
        }
    }

    public static class OnPostLikeUpdate {
        /**
         * Both fields are public and not final, so they can be changed after construction.
         * response is the comment module's ApiObject wrapper around Likes, stored next to an id.
         */
        public Integer id;
        public ApiObject<Likes> response;

        public OnPostLikeUpdate(Integer id, ApiObject<Likes> response) {
            this.id = id;
            this.response = response;
        }
    }
}
