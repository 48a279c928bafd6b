/*
 * Sends debug lines under one fixed tag and errors under a caller's tag; String.valueOf turns a
 * null message into "null".
 */
package com.renlerio.reviewmodule.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log.
 */
public final class LogUtils {
    private static final String TAG = "ReviewModule";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
