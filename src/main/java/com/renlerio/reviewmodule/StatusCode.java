/*
 * Maps numeric server statuses to enum constants that carry the string resource of their message.
 * A static SparseArray built once from values() lets valueOf(Integer) find a constant by its
 * status. SUCCESS (1) has no constant, so it looks up as null, like any other unknown number.
 */
package com.renlerio.reviewmodule;

import android.util.SparseArray;

/**
 * Refusal statuses the server may answer with, and their messages. SUCCESS is the status of an
 * accepted request.
 */
public enum StatusCode {
    UNEXPECTED_ERROR(-1, R.string.unexpected_error),
    MISSING_PARAMETERS(2, R.string.missing_parameters),
    NOT_FOUND_USER_FROM_TOKEN(3, R.string.not_found_user_from_token),
    TOKEN_EXPIRED(4, R.string.token_expired),
    INVALID_TOKEN(5, R.string.invalid_token),
    TOKEN_EXCEPTION(6, R.string.token_exception),
    TOKEN_ABSENT(7, R.string.token_absent),
    UNAUTHORIZED(8, R.string.unauthorized),
    NOT_FOUND_SCHOOL(16, R.string.not_found_school),
    UNSUCCESSFULLY(17, R.string.unsuccessfully),
    NOT_FOUND_STUDENT(18, R.string.not_found_student),
    CONTENT_NOT_NULL(41, R.string.content_not_null),
    TOKEN_NOT_FOUND(113, R.string.not_found_token_in_request),
    UPLOAD_ERROR(201, R.string.upload_error),
    NOT_FOUND_ITEM(206, R.string.not_found_item);

    public static final int SUCCESS = 1;

    /**
     * Enum constants exist before this field and the static block below run, so values() is
     * complete when the map is filled.
     */
    private static final SparseArray<StatusCode> map = new SparseArray<>();

    static {
        for (StatusCode statusCode : StatusCode.values()) {
            map.put(statusCode.status, statusCode);
        }
    }

    private final int status;
    private final int stringRes;

    StatusCode(int status, int stringRes) {
        this.status = status;
        this.stringRes = stringRes;
    }

    /**
     * Null for a null or unknown status.
     */
    public static StatusCode valueOf(Integer status) {
        // Example: valueOf(4) gives TOKEN_EXPIRED, while valueOf(1) and valueOf(99) both give
        // null.
        return status == null ? null : map.get(status);
    }

    public int getStringRes() {
        return stringRes;
    }
}
