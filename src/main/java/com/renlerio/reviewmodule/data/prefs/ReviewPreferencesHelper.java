/*
 * Reads and writes each setting under one fixed key in the default SharedPreferences, which the
 * constructor opens once. Each setter writes through apply(), so the in-memory value changes at
 * once and the disk write runs in the background. Each getter falls back to false, 0 or an empty
 * string when its key was never written. The class is singleton-scoped, so one instance serves the
 * whole component.
 */
package com.renlerio.reviewmodule.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlerio.reviewmodule.di.ApplicationContext;
import com.renlerio.reviewmodule.utils.preference.SharedPreferenceUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helper class for persisting user info into user {@link SharedPreferences}.
 */
@Singleton
public class ReviewPreferencesHelper implements PreferencesHelper {

    public static final String KEY_CURRENT_LANGUAGE = "ls_language";

    public static final String KEY_USER_ID = "user_id";

    public static final String KEY_TOKEN = "token";

    public static final String KEY_STUDENT_ID = "student_id";
    public static final String KEY_SCHOOL_ID = "school_id";

    public static final String KEY_APP_TYPE = "app_type";

    public static final String KEY_CAN_ATTACH = "comment_can_attach";

    public static final String BASE_URL = "base_url";
    /**
     * Opened once in the constructor and used by every getter and setter; it is package-private,
     * so other classes in this package can reach it too.
     */
    SharedPreferences mPrefs;

    /**
     * Opens the default SharedPreferences.
     *
     * @param context current context
     */
    @Inject
    public ReviewPreferencesHelper(@ApplicationContext Context context) {

        mPrefs = SharedPreferenceUtils.getDefaultPref(context);
    }

    @Override
    public void setCanAttach(boolean can) {
        mPrefs.edit().putBoolean(KEY_CAN_ATTACH, can).apply();
    }

    @Override
    public boolean canAttach() {
        return mPrefs.getBoolean(KEY_CAN_ATTACH, false);
    }

    @Override
    public void storeUserId(Integer userId) {
        // putInt takes a primitive int, so the Integer argument is unboxed here; a null id throws
        // NullPointerException before the edit is applied.
        mPrefs.edit().putInt(KEY_USER_ID, userId).apply();
    }

    @Override
    public void storeToken(String token) {
        mPrefs.edit().putString(KEY_TOKEN, token).apply();
    }

    @Override
    public void storeAppType(Integer type) {
        mPrefs.edit().putInt(KEY_APP_TYPE, type).apply();
    }

    @Override
    public String getToken() {
        // Returns an empty string when no token has been stored.
        return mPrefs.getString(KEY_TOKEN, "");
    }

    @Override
    public int getSchoolId() {
        return mPrefs.getInt(KEY_SCHOOL_ID, 0);
    }

    @Override
    public void setSchoolId(Integer id) {
        // The Integer is unboxed for putInt, as in storeUserId, so passing null throws.
        mPrefs.edit().putInt(KEY_SCHOOL_ID, id).apply();

    }

    @Override
    public Integer getStudentId() {
        // getInt yields a primitive, so a missing student id comes back as 0 boxed into an
        // Integer, not as null.
        return mPrefs.getInt(KEY_STUDENT_ID, 0);
    }

    @Override
    public void setStudentId(Integer id) {
        mPrefs.edit().putInt(KEY_STUDENT_ID, id).apply();

    }

    @Override
    public String getBaseUrl() {
        return mPrefs.getString(BASE_URL, "");
    }

    @Override
    public void storeBaseUrl(String url) {
        mPrefs.edit().putString(BASE_URL, url).apply();

    }

    @Override
    public int getAppType() {
        // Returns 0 when storeAppType has not been called.
        return mPrefs.getInt(KEY_APP_TYPE, 0);
    }
}
