package vn.renlerio.kidsonline.teacher.utils;

import android.util.Log;

import java8.util.function.Function;

import vn.renlerio.kidsonline.teacher.BuildConfig;

/**
 * Thin wrapper over android.util.Log. Debug lines are written only in debug builds; errors are
 * always written.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String message) {
        if (BuildConfig.DEBUG) Log.d(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * The message is built only in debug builds, so costly texts (JSON dumps) are skipped in
     * release. The builder receives the tag.
     */
    public static void e(String tag, Function<Object, String> message) {
        if (BuildConfig.DEBUG) Log.e(tag, String.valueOf(message.apply(tag)));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable != null ? throwable.getMessage() : null), throwable);
    }
}
