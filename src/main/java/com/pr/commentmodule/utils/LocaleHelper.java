package com.pr.commentmodule.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.pr.commentmodule.data.prefs.AppPreferencesHelper;

import java.util.Locale;

/**
 * Gives screens the language the user chose in the app (default preferences, "ls_language").
 */
public class LocaleHelper {

    /**
     * Without a chosen language the device language stays.
     */
    public static Context onAttach(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(AppPreferencesHelper.KEY_CURRENT_LANGUAGE, null);
        if (language == null) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
