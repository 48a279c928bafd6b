/*
 * Declares the settings and session store: welcome-dialog flag, app language, saved login and
 * auto-login, auth token, notification and album fetch times, user and school ids, and the
 * selected class. It also covers a class id and type taken from a notification, which
 * AppPreferencesHelper lets override the selected class when it is read.
 */
package vn.renlerio.kidsonline.teacher.data.prefs;

import android.content.SharedPreferences;

import vn.renlerio.kidsonline.teacher.data.model.ClassType;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

public interface PreferencesHelper {

    void setShouldShowWelcomeDialog(boolean show);

    boolean shouldShowWelcomeDialog();

    /**
     * Exposes the underlying stores, so callers can read or write keys that have no method here.
     */
    SharedPreferences getPrefs();

    SharedPreferences getRootPreference();

    AppLanguage getAppLanguage();

    void storeLanguage(AppLanguage lang);


    String getUsername();

    String getPassword();

    boolean isSavePassword();

    boolean isAutoLogin();

    void storeLoginInfo(String username, String password, boolean isChecked);

    void setAutoLogin(boolean isAuto);

    void storeAuth(String auth);

    String getAuth();

    long getLastTimeFetchNotification();

    void setLastTimeFetchNotification(long time);

    int getCurrentUserId();

    void storeCurrentUserId(int userId);

    boolean isFirstLoginLocal();

    void setFirstLoginLocal();

    Long getLastTimeFetchAlbum();

    void setLastTimeFetchAlbum(Long time);

    void setCurrentClassId(int classId);

    /**
     * In AppPreferencesHelper, returns the notification class when one is set, so this is the
     * class currently in effect, not only the selected one.
     */
    Integer getCurrentClassId();

    void setCurrentSchoolId(int schoolId);

    int getCurrentSchoolId();

    ClassType getCurrentClassType();

    void setCurrentClassType(int classType);

    /**
     * True when the effective class type, with any notification type taken first, is
     * EXTRACURRICULAR.
     */
    boolean currentClassIsExtra();

    void setClassIdFromNotification(int classId);

    int getClassIdFromNotification();

    void setClassTypeFromNotification(int classType);

    ClassType getClassTypeFromNotification();


}
