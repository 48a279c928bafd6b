/*
 * Preference screen that inflates the settings XML and watches the default SharedPreferences. When
 * the ls_language key changes, it passes a preferences helper to AppApi.configAuth, reapplies the
 * locale to the application context, and restarts HomeActivity as a fresh task, finishing the host
 * activity. The listener is registered in onCreatePreferences and unregistered in onDestroy, so
 * both rely on the shared preferences and listener fields. update is a separate path that sets the
 * default locale and pushes the resource configuration again.
 */
package vn.renlerio.kidsonline.teacher.ui.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.preference.PreferenceFragmentCompat;

import com.blankj.utilcode.util.LanguageUtils;

import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper_Factory;
import vn.renlerio.kidsonline.teacher.ui.home.HomeActivity;
import vn.renlerio.kidsonline.teacher.utils.locale.LocaleHelper;

public class SettingFragment extends PreferenceFragmentCompat {
    SharedPreferences preferences;
    /**
     * Kept in a field because SharedPreferences holds its listeners by weak reference, so a
     * listener kept only in a local variable could be collected and stop firing.
     */
    SharedPreferences.OnSharedPreferenceChangeListener listener;
    private String auth;

    public SettingFragment() {

    }

    /**
     * Receives the auth value from SettingActivity; when the system recreates the fragment it uses
     * the no-argument constructor, which leaves auth null.
     */
    public SettingFragment(String auth) {
        this.auth = auth;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.settings);
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Builds an AppPreferencesHelper through its factory, passing getContext as the context
        // provider; the listener below captures this helper.
        AppPreferencesHelper helper = AppPreferencesHelper_Factory.create(this::getContext).get();
        listener = (sharedPreferences, key) -> {

            // Only ls_language triggers the restart; changes to any other key are ignored.
            if (key.equals("ls_language")) {
                // The listener can fire while the fragment has no activity; in that case there is
                // nothing to restart, so it returns early.
                if (getActivity() == null) {
                    return;
                }
                AppApi.configAuth(helper);
                LocaleHelper.onAttach(getActivity().getApplicationContext());
                Intent intent = new Intent(getContext(), HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                // so HomeActivity starts as the only one and each screen is inflated again under
                // the new locale.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Sets the JVM default locale, applies the language through LanguageUtils, then writes the
     * resources' current configuration back with updateConfiguration.
     */
    public void update(Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        LanguageUtils.applyLanguage(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        // Depends on onCreatePreferences having run first, because that is the only place
        // preferences and listener are assigned.
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
        super.onDestroy();
    }
}
