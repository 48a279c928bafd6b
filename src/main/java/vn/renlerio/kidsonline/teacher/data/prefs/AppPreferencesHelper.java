/*
 * Stores settings and session data through three SharedPreferences handles. The handle from
 * SharedPreferenceUtils.getDefaultPref holds most values: login details, the auth token, fetch
 * times, school and class selection. The root handle holds the current user id, and
 * PreferenceManager's default preferences hold the language and the first-login flag. The class id
 * and type are also cached in fields, so reads can skip disk and an unchanged class id is not
 * rewritten. When reading the current class id or type, values set from a notification take
 * precedence over the normal selection. Every write uses apply.
 */
package vn.renlerio.kidsonline.teacher.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.LanguageUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import vn.renlerio.kidsonline.teacher.data.model.ClassType;
import vn.renlerio.kidsonline.teacher.data.prefs.preference.SharedPreferenceUtils;
import vn.renlerio.kidsonline.teacher.di.ApplicationContext;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    private static final String KEY_LAST_TIME_REQUEST_NOTIFICATION = "last_time_noti";

    private static final String KEY_PASSWORD = "password";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_AUTO_LOGIN = "autoLogin";
    private static final String KEY_SAVE_PASS_CHECKED = "isSavePassword";
    public static final String KEY_CURRENT_USER_ID = "currentUserId";

    public static final String KEY_CURRENT_LANGUAGE = "ls_language";

    private static final String KEY_AUTHORIZATION = "auth";

    private static final String KEY_CURRENT_CLASS_ID = "current_class_id";
    private static final String KEY_CURRENT_CLASS_ID_NOTIFICATION = "current_class_id_from_notification";
    private static final String KEY_CURRENT_SCHOOL_ID = "current_school_id";
    private static final String KEY_CURRENT_CLASS_TYPE = "current_class_type";
    private static final String KEY_CURRENT_CLASS_TYPE_NOTIFICATION = "current_class_type_noti";


    private static final String KEY_LAST_TIME_FETCH_ALBUM = "last_time_fetch_album";

    /**
     * In-memory copies of the selected class; null and -1 mean nothing was set on this instance,
     * so getters fall back to stored values.
     */
    ClassType currentClassType = null;
    int currentClassId = -1;
    /**
     * Same caching for the class chosen from a notification, with the same null and -1 meanings.
     */
    ClassType classTypeFromNoti = null;
    int classIdFromNoti = -1;

    private static final String KEY_SELECTED_STUDENT_ID = "selectedStudentId";

    private static final String KEY_BASE_URL = "base_url";
    public static final String KEY_MAIN_URL = "main_url";
    public static final String KEY_IMAGE_URL = "image_url";
    public static final String KEY_VIDEO_URL = "video_url";
    public static final String KEY_FILE_URL = "file_url";

    private static final String KEY_UNREAD_NOTIFICATION_COUNT = "unread_notification_count";

    private static final String KEY_SHOW_WELCOME_DIALOG = "show_welcome_dialog";

    /**
     * Last language read or stored; lets storeLanguage skip rewriting an unchanged choice.
     */
    AppLanguage appLanguage = null;

    /**
     * Holds every key here except the user id, the language and the first-login flag.
     */
    private SharedPreferences mPrefs;
    private SharedPreferences rootPref;

    /**
     * Holds only the language code and the first-login flag.
     */
    SharedPreferences languagePrefs;


    @Override
    public SharedPreferences getRootPreference() {
        return rootPref;
    }

    @Override
    public void setShouldShowWelcomeDialog(boolean show) {
        mPrefs.edit().putBoolean(KEY_SHOW_WELCOME_DIALOG, show).apply();
    }

    @Override
    public boolean shouldShowWelcomeDialog() {
        return mPrefs.getBoolean(KEY_SHOW_WELCOME_DIALOG, false);
    }

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context) {
        mPrefs = SharedPreferenceUtils.getDefaultPref(context);
        rootPref = SharedPreferenceUtils.getRootPref(context);
        languagePrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public SharedPreferences getPrefs() {
        return mPrefs;
    }

    @Override
    public AppLanguage getAppLanguage() {
        LogUtils.d("getAppLanguage() called");
        AppLanguage language;
        String languageCode;
        // Default used only when no code is stored: "vi" if the system language is Vietnamese,
        // otherwise "en".
        if (LanguageUtils.getSystemLanguage().getLanguage().equals("vi")) {
            languageCode = "vi";
        } else {
            languageCode = "en";
        }
        language = AppLanguage.getLanguage(languagePrefs.getString(KEY_CURRENT_LANGUAGE, languageCode));
        // Caching the result makes a following storeLanguage with the same language a no-op.
        appLanguage = language;
        return appLanguage;
    }

    @Override
    public void storeLanguage(AppLanguage lang) {
        if (appLanguage != null && appLanguage.equals(lang)) {
            return;
        }
        LogUtils.d("storeLanguage() called with: lang = [" + lang + "]");
        appLanguage = lang;
        languagePrefs.edit().putString(KEY_CURRENT_LANGUAGE, lang.getCode()).apply();
    }

    @Override
    public String getUsername() {

        return mPrefs.getString(KEY_USERNAME, "");
    }

    @Override
    public String getPassword() {

        return mPrefs.getString(KEY_PASSWORD, "");
    }

    @Override
    public boolean isSavePassword() {
        // Saving the password defaults to true when the key was never written.
        return mPrefs.getBoolean(KEY_SAVE_PASS_CHECKED, true);
    }

    @Override
    public boolean isAutoLogin() {
        return mPrefs.getBoolean(KEY_AUTO_LOGIN, false);
    }

    @Override
    public void storeLoginInfo(String username, String password, boolean isChecked) {
        // All three values go into one editor, so they are applied as a single batch.
        mPrefs.edit().putString(KEY_USERNAME, username)
                .putString(KEY_PASSWORD, password)
                .putBoolean(KEY_SAVE_PASS_CHECKED, isChecked)
                .apply();
    }

    @Override
    public void setAutoLogin(boolean isChecked) {
        mPrefs.edit().putBoolean(KEY_AUTO_LOGIN, isChecked).apply();
    }


    @Override
    public void storeAuth(String auth) {
        mPrefs.edit().putString(KEY_AUTHORIZATION, auth).apply();
    }

    @Override
    public String getAuth() {
        return mPrefs.getString(KEY_AUTHORIZATION, "");
    }

    @Override
    public long getLastTimeFetchNotification() {
        return mPrefs.getLong(KEY_LAST_TIME_REQUEST_NOTIFICATION, 0);
    }

    @Override
    public void setLastTimeFetchNotification(long time) {
        mPrefs.edit().putLong(KEY_LAST_TIME_REQUEST_NOTIFICATION, time).apply();
    }

    @Override
    public int getCurrentUserId() {
        // The user id is read from the root preferences, not mPrefs; 0 when unset.
        return rootPref.getInt(KEY_CURRENT_USER_ID, 0);
    }

    @Override
    public void storeCurrentUserId(int userId) {
        rootPref.edit().putInt(KEY_CURRENT_USER_ID, userId).apply();
    }

    @Override
    public boolean isFirstLoginLocal() {
        // Literal key; stays true until setFirstLoginLocal runs.
        return languagePrefs.getBoolean("firstLoginLocal", true);
    }

    @Override
    public void setFirstLoginLocal() {
        languagePrefs.edit().putBoolean("firstLoginLocal", false).apply();
    }


    @Override
    public Long getLastTimeFetchAlbum() {
        return mPrefs.getLong(KEY_LAST_TIME_FETCH_ALBUM, 0L);
    }

    @Override
    public void setLastTimeFetchAlbum(Long time) {
        mPrefs.edit().putLong(KEY_LAST_TIME_FETCH_ALBUM, time).apply();
    }

    @Override
    public void setCurrentClassId(int classId) {
        // An unchanged id skips the write. Because the cache starts at -1, the first call on an
        // instance writes unless classId is -1.
        if (currentClassId != classId) {
            currentClassId = classId;
            LogUtils.d("setCurrentClassId() called with: classId = [" + classId + "]");
            mPrefs.edit().putInt(KEY_CURRENT_CLASS_ID, classId).apply();

        }
    }

    @Override
    public Integer getCurrentClassId() {
        // Lookup order is a nonzero notification class id, then the cached selection, then the
        // stored value with 0 as the default. Example: after setClassIdFromNotification(12) and
        // setCurrentClassId(5), this returns 12 until the notification id is set to 0.
        int classIdFromNoti = getClassIdFromNotification();
        if (classIdFromNoti != 0) {
            LogUtils.d("getCurrentClassId() called");
            return classIdFromNoti;
        }
        if (currentClassId != -1) {
            return currentClassId;
        }
        return mPrefs.getInt(KEY_CURRENT_CLASS_ID, 0);
    }

    @Override
    public void setCurrentSchoolId(int classId) {
        mPrefs.edit().putInt(KEY_CURRENT_SCHOOL_ID, classId).apply();
    }

    @Override
    public int getCurrentSchoolId() {
        return mPrefs.getInt(KEY_CURRENT_SCHOOL_ID, 0);
    }

    @Override
    public ClassType getCurrentClassType() {
        // Same precedence as getCurrentClassId: notification type, then cache, then the stored
        // int, which defaults to 1.
        ClassType classTypeFromNoti = getClassTypeFromNotification();
        if (classTypeFromNoti != null) {
            return classTypeFromNoti;
        }
        if (currentClassType != null) {
            return currentClassType;
        }
        // A null from ClassType.valueOf falls back to NORMAL.
        ClassType valueOf = ClassType.valueOf(mPrefs.getInt(KEY_CURRENT_CLASS_TYPE, 1));
        return valueOf != null ? valueOf : ClassType.NORMAL;
    }

    @Override
    public void setCurrentClassType(int classType) {
        // For an int valueOf does not recognise, the cache is null. The getter then reads that
        // same int from disk, gets null again and returns NORMAL.
        currentClassType = ClassType.valueOf(classType);
        mPrefs.edit().putInt(KEY_CURRENT_CLASS_TYPE, classType).apply();
    }

    @Override
    public boolean currentClassIsExtra() {
        ClassType classTypeFromNoti = getClassTypeFromNotification();
        // If a notification type is set it decides. Otherwise getCurrentClassType answers, after
        // checking the notification type itself.
        return (classTypeFromNoti != null ? classTypeFromNoti.equals(ClassType.EXTRACURRICULAR) :
                getCurrentClassType().equals(ClassType.EXTRACURRICULAR));
    }

    @Override
    public void setClassIdFromNotification(int classId) {
        if (classIdFromNoti != classId) {
            classIdFromNoti = classId;
            LogUtils.d("setClassIdFromNotification() called with: classId = [" + classId + "]");
            mPrefs.edit().putInt(KEY_CURRENT_CLASS_ID_NOTIFICATION, classId).apply();
        }
    }

    @Override
    public int getClassIdFromNotification() {
        // If nothing was set on this instance, reads the stored id, defaulting to 0;
        // getCurrentClassId treats 0 as no notification class.
        if (classIdFromNoti != -1) {
            return classIdFromNoti;
        }
        LogUtils.d("getClassIdFromNotification() called");
        return mPrefs.getInt(KEY_CURRENT_CLASS_ID_NOTIFICATION, 0);
    }

    @Override
    public ClassType getClassTypeFromNotification() {
        if (classTypeFromNoti != null) {
            return classTypeFromNoti;
        }
        // The stored default 0 goes through ClassType.valueOf; callers treat a null result as no
        // notification type.
        return ClassType.valueOf(mPrefs.getInt(KEY_CURRENT_CLASS_TYPE_NOTIFICATION, 0));
    }

    @Override
    public void setClassTypeFromNotification(int classTypeFromNotification) {
        // Unlike the class-id setter, this always writes, even when the value is unchanged.
        classTypeFromNoti = ClassType.valueOf(classTypeFromNotification);
        mPrefs.edit().putInt(KEY_CURRENT_CLASS_TYPE_NOTIFICATION, classTypeFromNotification).apply();
    }

}
