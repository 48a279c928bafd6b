package com.renlerio.reviewmodule.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.renlerio.reviewmodule.R;

/**
 * A failed call with its code and either a message or a message resource.
 */
public class NetworkException extends Exception {

    private final int code;
    private String message;
    private int messageId;

    public NetworkException(int code, int messageId) {
        this.code = code;
        this.messageId = messageId;
    }

    public NetworkException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The message, else the text of the message resource, else the generic error text.
     */
    public String getMessage(Context context) {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return context.getString(messageId == 0 ? R.string.unexpected_error : messageId);
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
