/*
 * Combines the preferences, network and database helper contracts into one interface. It adds
 * calls for reconfiguring API endpoints, setting authentication from a token and hash id, reading
 * the selected class and school, and checking whether a class id is an extra class.
 */
package vn.renlerio.kidsonline.teacher.data;

import android.content.SharedPreferences;

import vn.renlerio.kidsonline.teacher.data.db.DbHelper;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.network.ApiHelper;
import vn.renlerio.kidsonline.teacher.data.prefs.PreferencesHelper;

public interface DataManager extends PreferencesHelper, ApiHelper, DbHelper {

    void reConfigPocServerDev();

    void reConfigAppApi();

    void configAuth(String accessToken, String hashId);

    vn.renlerio.kidsonline.teacher.data.model.login.Class getSelectedClass();

    School getSelectedSchool();

    @Override
    SharedPreferences getPrefs();

    boolean isExtraClass(Integer classId);
}
