/*
 * Wraps a network failure with a numeric code and either literal text or a string resource id.
 * getMessage(Context) prefers the literal text and falls back to the resource.
 */
package vn.renlerio.kidsonline.teacher.data.network.api;

import android.content.Context;
import android.text.TextUtils;

import vn.renlerio.kidsonline.teacher.R;

public class NetworkException extends Exception {

    private int code;
    private String message;
    private int messageId;

    public NetworkException(int code, int messageId) {
        this.messageId = messageId;
        this.code = code;
    }

    public NetworkException(int code, Throwable throwable) {
        this.code = code;
        if (throwable != null) {
            this.message = throwable.getMessage();
        }
    }

    public NetworkException(int code, String message) {
        this.message = message;
        this.code = code;
    }

    /**
     * Returns empty text when context is null or the resource lookup throws, so callers can show
     * the result without a null check.
     */
    public String getMessage(Context context) {
        if (context == null) {
            return "";
        }
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        try {
            return context.getResources().getString(getMessageId());
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public int getMessageId() {
        // Zero is the int default when no id was passed, so the generic unexpected-error string is
        // used instead.
        return messageId == 0 ? R.string.unexpected_error : messageId;
    }

}
