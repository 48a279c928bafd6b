/*
 * Maps numeric status codes from the server to enum constants, each paired with a string resource
 * for the message shown to the user. On class load, a static block indexes every constant by its
 * status in a SparseArray, so valueOf(Integer) is a single lookup that falls back to
 * UNEXPECTED_ERROR for codes it does not know. isTokenError groups the statuses that concern the
 * token or the user behind it, and log dumps the whole table with its resolved texts for
 * debugging.
 */
package vn.renlerio.kidsonline.teacher.data.network;

import android.app.Activity;
import android.util.Log;
import android.util.SparseArray;

import java.util.stream.Stream;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Each constant carries the int status the server sends and the string resource id used to show
 * it; statuses must stay unique, because the lookup map keeps one constant per status.
 */
public enum ErrorCode {
    /**
     * Returned by valueOf(Integer) for any status with no constant of its own, so callers always
     * get a message to show.
     */
    UNEXPECTED_ERROR(-1, R.string.unexpected_error),

    MISSING_PARAMETERS(2, R.string.missing_parameters),
    NOT_FOUND_USER_FROM_TOKEN(3, R.string.not_found_user_from_token),
    TOKEN_EXPIRED(4, R.string.token_expired),
    INVALID_TOKEN(5, R.string.invalid_token),
    TOKEN_EXCEPTION(6, R.string.token_exception),
    TOKEN_ABSENT(7, R.string.token_absent),
    UNAUTHORIZED(8, R.string.unauthorized),
    NOT_FOUND_CLASS(9, R.string.not_found_class),
    INVALID_TIMESTAMP(10, R.string.invalid_timestamp),
    DATE_IS_OFF_DAY(11, R.string.day_is_off_day),
    DATE_IS_HOLIDAY_DATE(12, R.string.date_is_holiday_date),
    INVALID_DATE_VALUE(14, R.string.invalid_date_value),
    NOT_FOUND_SCHOOL(16, R.string.not_found_school),
    UNSUCCESSFULLY(17, R.string.unsuccessfully),
    NOT_FOUND_STUDENT(18, R.string.not_found_student),
    NOT_ASSIGN_CLASS_LATE(19, R.string.not_asssign_class_late),
    NO_LONGER_ACCESS_CLASS(20, R.string.no_longer_access_class),
    NOT_FOUND_USERNAME(21, R.string.not_found_username),
    LOCKED_USER(22, R.string.locked_user),
    NOT_HAVE_TEACHER_ROLE(23, R.string.not_have_teacher_role),
    INVALID_PASSWORD(24, R.string.invalid_password),
    NOT_FOUND_ABSENT_REQUEST(25, R.string.not_found_absent_request),
    ALREADY_ACCEPTED(26, R.string.already_accepted),
    NOT_FOUND_MEDICINE_NOTE(27, R.string.not_found_medicine_note),
    NOT_FOUND_MORNING_MESSAGE(28, R.string.not_found_morning_message),
    NOT_FOUND_THANKS_MESSAGE(29, R.string.not_found_thanks_message),
    INVALID_STUDENT_LIST(30, R.string.invalid_student_list),
    NOT_FOUND_ACTIVITY(31, R.string.not_found_activity),
    CANNOT_UPDATE_DATE_IN_FUTURE(32, R.string.cannot_update_date_in_future),
    NO_MENU_CODE_FOUND(33, R.string.no_menu_code_found),
    CLASS_HAS_NOT_ASSIGNED_GRADE(34, R.string.class_has_not_assigned_grade),
    CLASS_DOES_NOT_HAVE_MENU(35, R.string.class_does_not_have_menu),
    NO_LEARN_SCHEDULE_IN_DATE(36, R.string.no_learn_schedule_in_date),
    NO_STUDENT_NOTE(37, R.string.no_student_note),
    NOT_TIME_UPDATE(38, R.string.not_time_update),
    NOT_FOUND_TRANSPORT_TICKET(39, R.string.not_found_transport_ticket),
    NOT_FOUND_MESSAGE(40, R.string.not_found_message),
    CONTENT_NOT_NULL(41, R.string.content_not_null),
    DATE_IN_THE_PAST(42, R.string.date_in_the_past),
    INVALID_NAME_ATTACH_FILE(43, R.string.invalid_name_attach_file),

    NOT_FOUND_POST(50, R.string.not_found_post),
    DELETE_POST_ERROR(51, R.string.delete_post_error),
    NOT_FOUND_ALBUM(52, R.string.not_found_album),
    UPDATE_ALBUM_ERROR(53, R.string.update_album_error),
    OLD_PASSWORD_NOT_CORRECT(54, R.string.old_password_not_correct),
    INVALID_NOTE_ASSESSMENT_WEEKEND(55, R.string.invalid_note_assessment_weekend),
    CANNOT_CREATE_ASSESSMENT_WEEKEND(56, R.string.cannot_create_assessment_weekend),
    INVALID_ASSESSMENT_ID(57, R.string.invalid_assessment_id),
    NOT_FOUND_ASSESSMENT_WEEKEND(58, R.string.not_found_assessment_weekend),
    CANNOT_UPDATE_ASSESSMENT_WEEKEND(59, R.string.cannot_update_assessment_weekend),
    CANNOT_DELETE_ASSESSMENT_WEEKEND(60, R.string.cannot_delete_assessment_weekend),
    NO_ATTENDANCE_MENUS(61, R.string.no_attendance_menus),
    NOT_FOUND_MEAL_MENU(62, R.string.not_found_meal_menu),

    NOT_ATTENDANCE_COME(101, R.string.not_attendance_come),
    NOT_VALID_ATTENDANCE_TIME(102, R.string.not_valid_attendance_time),

    NOT_FOUND_CORNER_GROUP(103, R.string.not_found_corner_group),
    NOT_FOUND_CORNER_POST(104, R.string.not_found_corner_post),
    CAN_NOT_CREATE_POST(105, R.string.can_not_create_post),
    CAN_NOT_UPLOAD_TEACHER_CORNER_ATTACH_FILE(106, R.string.can_not_upload_teacher_corner_attach_file),

    TOKEN_NOT_FOUND(113, R.string.not_found_token_in_request),

    NOT_FOUND_PHOTO_ITEM(200, R.string.not_found_photo_item),
    UPLOAD_ERROR(201, R.string.upload_error),
    NOT_FOUND_PHOTO_TYPE(202, R.string.not_found_photo_type),
    NOT_FOUND_PHOTO(203, R.string.not_found_photo),
    ROTATE_PHOTO_UNSUCCESSFULLY(204, R.string.rotate_photo_unsuccessfully),
    UPDATE_PHOTO_DESCRIPTION_UNSUCCESSFULLY(205, R.string.update_photo_description_unsuccessfully),
    NOT_FOUND_ITEM(206, R.string.not_found_item),

    NO_HEIGHT_WEIGHT_RECORDS(1201, R.string.no_height_weight_records),
    INVALID_HEIGHT_WEIGHT_VALUE(1202, R.string.invalid_height_weight_value),
    HAS_RECORD_HEIGHT_WEIGHT_ON_DATE(1203, R.string.has_record_height_weight_on_date),
    CLASS_EXTRACURRICULAR_NO_ACTIVE(300, R.string.extra_class_inactive),
    NO_TEMPLATE(2003, R.string.no_template);


    /**
     * Keyed by status; SparseArray avoids boxing the int keys. If two constants shared a status,
     * the later put would replace the earlier one and the first could never be looked up.
     */
    private static SparseArray<ErrorCode> map = new SparseArray<>();

    static {
        ErrorCode[] errorCodes = ErrorCode.values();
        for (ErrorCode errorCode : errorCodes) {
            map.put(errorCode.status, errorCode);
        }
    }

    private int status;
    private int stringRes;

    ErrorCode(final int status, int stringRes) {
        this.status = status;
        this.stringRes = stringRes;
    }

    /**
     * A null status counts as a token error. Otherwise it returns true for exactly six statuses:
     * 7, 6, 4, 5, 113 and 3. For example, 4 (TOKEN_EXPIRED) gives true, while 8 (UNAUTHORIZED) and
     * 24 give false.
     */
    public static boolean isTokenError(Integer statusCode) {
        if (statusCode == null)
            return true;
        if (statusCode.equals(TOKEN_ABSENT.getStatus())
                || statusCode.equals(TOKEN_EXCEPTION.getStatus())
                || statusCode.equals(TOKEN_EXPIRED.getStatus())
                || statusCode.equals(INVALID_TOKEN.getStatus())
                || statusCode.equals(TOKEN_NOT_FOUND.getStatus())
                || statusCode.equals(NOT_FOUND_USER_FROM_TOKEN.getStatus())
        ) {
            return true;
        }
        return false;
    }

    public int getStringRes() {
        return stringRes;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Overloads the enum's built-in valueOf(String) with a lookup by status. For example, 24 gives
     * INVALID_PASSWORD, and 999 is absent from the map, so it gives UNEXPECTED_ERROR.
     */
    public static ErrorCode valueOf(Integer code) {
        ErrorCode errorCode = map.get(code);
        return errorCode == null ? ErrorCode.UNEXPECTED_ERROR : errorCode;
    }

    /**
     * Logs one "status: text" line per constant in declaration order, resolving each string
     * resource through the given activity, so the activity must be able to load the app's strings.
     */
    public static void log(Activity activity) {
        Stream.of(ErrorCode.values())
                .forEach(errorCode -> Log.d("ErrorCodeLog", errorCode.getStatus() + ": " + activity.getString(errorCode.getStringRes())));
    }
}
