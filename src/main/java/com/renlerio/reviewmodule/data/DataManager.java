package com.renlerio.reviewmodule.data;

import com.renlerio.reviewmodule.data.db.DbHelper;
import com.renlerio.reviewmodule.data.network.ApiHelper;
import com.renlerio.reviewmodule.data.prefs.PreferencesHelper;

/**
 * DataManager combines preference, api and database access in one interface.
 */
public interface DataManager extends PreferencesHelper, ApiHelper, DbHelper {
}
