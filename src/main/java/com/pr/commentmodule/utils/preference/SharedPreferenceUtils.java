/*
 * Lazily opens the "comment_module" preferences once per process and hands the same instance to
 * every caller.
 */
package com.pr.commentmodule.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtils {
    private static final String PREF_NAME = "comment_module";

    private static volatile SharedPreferences pref;

    /**
     * The module's own settings file, opened once with the application context.
     */
    public static SharedPreferences getDefaultPref(Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two first callers from both opening the file.
        if (pref == null) {
            synchronized (SharedPreferenceUtils.class) {
                if (pref == null) {
                    pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                }
            }
        }
        return pref;
    }
}
