/*
 * Declares the read and write operations for the module's persisted settings: attach permission,
 * user, student and school ids, token, app type and base URL.
 */
package com.renlerio.reviewmodule.data.prefs;

/**
 * Helper class for persisting user info into user {@link android.content.SharedPreferences}.
 */
public interface PreferencesHelper {

    void setCanAttach(boolean can);

    boolean canAttach();

    void storeUserId(Integer userId);

    void storeToken(String token);

    void storeAppType(Integer appType);

    String getToken();

    int getSchoolId();

    void setSchoolId(Integer schoolId);

    Integer getStudentId();

    void setStudentId(Integer studentId);

    String getBaseUrl();

    void storeBaseUrl(String baseUrl);

    int getAppType();
}
