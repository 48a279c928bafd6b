package vn.renlerio.kidsonline.teacher.utils.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.LanguageUtils;

import java.util.Locale;

import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;

/**
 * Applies the language saved under "ls_language" (default: the device language when it is
 * Vietnamese, else English). It reads the plain default preferences, so it works before the
 * Dagger graph exists.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * Updates the context's resources in place and returns the context an Activity should attach:
     * a configuration context on API 24+, the same context below.
     */
    public static Context onAttach(Context context) {
        Configuration configuration = setLocale(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.createConfigurationContext(configuration);
        }
        return context;
    }

    /**
     * Updates the context's resources in place and returns the same context, unwrapped.
     */
    public static Context setLocaleDontWrap(Context context) {
        setLocale(context);
        return context;
    }

    private static Locale getLocale(Context context) {
        String fallback = "vi".equals(LanguageUtils.getSystemLanguage().getLanguage()) ? "vi" : "en";
        String code = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(AppPreferencesHelper.KEY_CURRENT_LANGUAGE, fallback);
        return new Locale(AppLanguage.getLanguage(code).getCode());
    }

    @SuppressWarnings("deprecation")
    private static Configuration setLocale(Context context) {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return configuration;
    }
}
