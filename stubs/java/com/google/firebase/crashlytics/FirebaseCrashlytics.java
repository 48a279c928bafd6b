// Stand-in for firebase-crashlytics' FirebaseCrashlytics (the served versions clash with the
// app's Firebase set): nothing is sent anywhere; log lines and exceptions go to logcat, tagged
// with the user id last set.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static FirebaseCrashlytics instance;
    private String userId;

    public static synchronized FirebaseCrashlytics getInstance() {
        return instance == null ? (instance = new FirebaseCrashlytics()) : instance;
    }

    public void setUserId(String id) { userId = id; }

    public void log(String msg) { Log.i(TAG, "[" + userId + "] " + msg); }

    public void recordException(Throwable t) { Log.e(TAG, "[" + userId + "]", t); }
}
