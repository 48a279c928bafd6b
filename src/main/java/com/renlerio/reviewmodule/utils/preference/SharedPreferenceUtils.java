/*
 * Hands out SecurePreferences-backed SharedPreferences. Two shared, lazily created instances cover
 * the default file and "root.xml", while any other file name or password gets a new, uncached
 * instance. Both lazy getters use volatile fields with double-checked locking on
 * SecurePreferences.class, so concurrent first calls create only one instance.
 */
package com.renlerio.reviewmodule.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.securepreferences.SecurePreferences;

public class SharedPreferenceUtils {
    private static volatile SharedPreferences pref;
    private static volatile SharedPreferences rootPref;
    private static final String PREF_NAME_NEW = "saved_state.xml";

    public static SharedPreferences getDefaultPref(Context context) {
        if(pref == null) {
            // The null check repeats inside the lock because another thread may have created the
            // instance while this one waited. Only the Context from the first successful call is
            // used, and later contexts are ignored.
            synchronized(SecurePreferences.class) {
                if (pref == null) {
                    pref= new SecurePreferences(context, "PREFERENCES_PASSWORD_PLACEHOLDER", PREF_NAME_NEW);
                }
            }
        }
        return pref;
    }

    /**
     * Builds a new object on every call, so callers that want reuse must keep the returned
     * instance themselves.
     */
    public static SharedPreferences getPref(Context context,String prefName){
        return new SecurePreferences(context, "PREFERENCES_PASSWORD_PLACEHOLDER", prefName);
    }
    public static SharedPreferences getRootPref(Context context){
        if(rootPref == null) {
            synchronized(SecurePreferences.class) {
                if (rootPref == null) {
                    rootPref= new SecurePreferences(context, "PREFERENCES_PASSWORD_PLACEHOLDER", "root.xml");
                }
            }
        }
        return rootPref;
    }

    public static SharedPreferences getPref(Context context,String password,String prefName){
        return new SecurePreferences(context, password, prefName);
    }
}
