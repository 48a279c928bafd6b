/*
 * Stores whether comments may carry attachments as a boolean in the default shared preferences,
 * which are opened once from the injected application context. Reads fall back to false when the
 * key has never been written.
 */
package com.pr.commentmodule.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.pr.commentmodule.di.ApplicationContext;
import com.pr.commentmodule.utils.preference.SharedPreferenceUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {
    public static final String KEY_CAN_ATTACH = "comment_can_attach";
    public static final String KEY_CURRENT_LANGUAGE = "ls_language";
    SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context) {
        mPrefs = SharedPreferenceUtils.getDefaultPref(context);
    }

    @Override
    public void setCanAttach(boolean canAttach) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // an immediate canAttach call already returns the new value.
        mPrefs.edit().putBoolean(KEY_CAN_ATTACH, canAttach).apply();
    }

    @Override
    public boolean canAttach() {
        return mPrefs.getBoolean(KEY_CAN_ATTACH, false);
    }
}
