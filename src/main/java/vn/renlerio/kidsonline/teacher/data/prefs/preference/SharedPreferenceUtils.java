/*
 * Hands out SharedPreferences backed by SecurePreferences. Two are built lazily and kept in static
 * fields, one for the "saved_state" file and one for "root.xml", and both are keyed by the same
 * fixed password. getPref is an uncached factory for any file and password. The two shared
 * instances use double-checked locking on one common lock over volatile fields, so each is
 * constructed at most once, even when the first calls happen at the same time.
 */
package vn.renlerio.kidsonline.teacher.data.prefs.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.securepreferences.SecurePreferences;

public class SharedPreferenceUtils {

  private static String PREF_NAME_NEW = "saved_state";

  private static volatile SharedPreferences pref;
  private static volatile SharedPreferences rootPref;

  public static SharedPreferences getDefaultPref(Context context) {
    if (pref == null) {
      synchronized (SecurePreferences.class) {
        if (pref == null) {
          pref = new SecurePreferences(
            context,
            "SECURE_PREFS_PASSWORD_PLACEHOLDER",
            PREF_NAME_NEW
          );
        }
      }
    }
    return pref;
  }

  public static SharedPreferences getRootPref(Context context) {
    if (rootPref == null) {
      synchronized (SecurePreferences.class) {
        if (rootPref == null) {
          rootPref = new SecurePreferences(
            context,
            "SECURE_PREFS_PASSWORD_PLACEHOLDER",
            "root.xml"
          );
        }
      }
    }
    return rootPref;
  }

  public static SharedPreferences getPref(Context context, String password, String prefName) {
    return new SecurePreferences(context, password, prefName);
  }

}
