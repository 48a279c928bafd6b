/*
 * Holds shared keys and defaults: preference keys, JSON field names, the authorization scheme
 * word, the default API address, the storage permissions and tag layout sizes. Several fields are
 * not final, so other code can reassign them while the app runs.
 */
package com.renlerio.reviewmodule.utils;

import android.Manifest;

public class Constants {

    /**
     * "Bearer" is the name of the HTTP bearer-token authorization scheme.
     */
    public static String AUTHORIZATION = "Bearer";
    public static String KEY_AUTO_LOGIN = "auto_login_enabled";

    public final static String TAG_JSON_STATUS = "status";
    public final static String TAG_JSON_DATA = "data";

    public static final String PREF_KEY_BASE_URL = "base_url";
    public static final String DEFAULT_API_URL = "https://v3.api-host.example/";

    public static final float LAYOUT_WIDTH_OFFSET = 2;
    public static String PREF_KEY_CURRENT_LANGUAGE = "currentLang";

    //Permission storage on android
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final float DEFAULT_TAG_TEXT_PADDING_TOP = 4;
    public static final float DEFAULT_TAG_TEXT_PADDING_RIGHT = 4;
    public static final float DEFAULT_TAG_TEXT_PADDING_BOTTOM = 4;
    public static final float DEFAULT_TAG_TEXT_PADDING_LEFT = 4;
    public static final float DEFAULT_TAG_MARGIN = 5;
    public static final float DEFAULT_LINE_MARGIN = 5;

}
